package com.calmevel.zilihjAndroid.user.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.databinding.ActivityAccountCancelBinding
import com.calmevel.zilihjAndroid.user.fragment.ACAgreementFragment

class AccountCancelActivity : BaseActivity<ActivityAccountCancelBinding>() {
    private var currentFragment: Fragment? = null
    /**
     * Created once per activity and reused across show calls.
     */
    private val agreementF = ACAgreementFragment()

    override fun initialize() {
        show(agreementF)
    }

    /**
     * Hides the previous fragment instead of replacing it, so each fragment keeps its view state;
     * re-adding an already-added fragment is avoided by checking isAdded.
     */
    private fun show(fragment: Fragment) {
        val fm: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        if (currentFragment != null) {
            ft.hide(currentFragment!!)
        }
        if (fragment.isAdded) {
            // State loss is allowed, so a commit after onSaveInstanceState does not throw.
            ft.show(fragment).commitAllowingStateLoss()
        } else {
            ft.add(R.id.fragment, fragment).commitAllowingStateLoss()
        }
        currentFragment = fragment
    }
}
