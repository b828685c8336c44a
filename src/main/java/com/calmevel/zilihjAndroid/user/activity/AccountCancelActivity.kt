/*
 * Runs account cancellation in three steps. The user ticks the agreement box under the agreement
 * fragment, and a verification code is then sent to the bound phone. The code typed into an alert
 * is passed to destroy. The phone number comes from bind info, which is requested last in
 * initialize after every observer is registered.
 */
package com.calmevel.zilihjAndroid.user.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.login.vm.AccountViewModel
import com.calmevel.zilihjAndroid.common.widget.Alert
import com.calmevel.zilihjAndroid.databinding.ActivityAccountCancelBinding
import com.calmevel.zilihjAndroid.main.activity.MainActivity
import com.calmevel.zilihjAndroid.user.bean.LogoutEvent
import com.calmevel.zilihjAndroid.user.fragment.ACAgreementFragment
import com.calmevel.zilihjAndroid.user.vm.UserViewModel
import org.greenrobot.eventbus.EventBus

class AccountCancelActivity : BaseActivity<ActivityAccountCancelBinding>() {
    /**
     * This is the fragment on screen now; show hides it before the next one is shown, so only one
     * stays visible.
     */
    private var currentFragment: Fragment? = null
    private val agreementF = ACAgreementFragment()

    private val mUserViewModel: UserViewModel by viewModels()
    private val mAccountViewModel: AccountViewModel by viewModels()
    private var phone = ""

    override fun initialize() {
        show(agreementF)
        binding.llAgreement.setOnClickListener {
            // isSelected doubles as the agreement flag that the logout button checks, and the icon
            // is swapped by hand to match it.
            binding.ivAgreement.isSelected = !binding.ivAgreement.isSelected
            binding.ivAgreement.setImageResource(if (binding.ivAgreement.isSelected) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
        }
        // The code goes to the bound phone that the bind info names; a failed request shows the
        // server's message and leaves the user on this page.
        binding.tvLogout.setOnClickListener {
            if (binding.ivAgreement.isSelected) mAccountViewModel.sendLoginVCode(phone) else ToastUtils.showShort("请先阅读并同意注销协议")
        }
        mUserViewModel.mBindInfoLD.observe(this) { phone = it?.data?.phone ?: "" }
        mAccountViewModel.mLoginVCodeLD.observe(this) {
            // Only a non-null answer opens the alert, and the confirm callback passes the typed
            // code with the same phone to destroy.
            if (it != null) Alert(this).setTitle("验证码已发送至$phone").setEdit(null, "请输入验证码").setConfirm { code ->
                mAccountViewModel.destroy(phone, code)
            }.setCancel().show()
        }
        // The answer is the device's new visitor identity, stored as a logout stores it.
        mAccountViewModel.mLogoutLD.observe(this) {
            if (it != null) {
                // The stored bean is replaced before the event is posted, so listeners see the new
                // identity. finishToActivity then closes the activities above MainActivity and
                // keeps MainActivity open.
                UserDao.saveLoginBean(it)
                EventBus.getDefault().post(LogoutEvent())
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
        }
        mUserViewModel.getBindInfo()
    }

    /**
     * Each call uses its own transaction. A fragment that is already added is only shown, so it is
     * never added to R.id.fragment twice. commitAllowingStateLoss lets the commit run after state
     * is saved, but the change can be lost on restore.
     */
    private fun show(fragment: Fragment) {
        val fm: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        if (currentFragment != null) {
            ft.hide(currentFragment!!)
        }
        if (fragment.isAdded) {
            ft.show(fragment).commitAllowingStateLoss()
        } else {
            ft.add(R.id.fragment, fragment).commitAllowingStateLoss()
        }
        currentFragment = fragment
    }
}
