/*
 * A bottom tab bar that shows one of four fragments in a single container by hiding the current
 * fragment and showing or adding the target. Tab clicks go through setCurrentItem, which sends
 * users without identity to login for COLLECT and STORE. For allowed tabs it restyles the tabs,
 * notifies the listener and switches fragments. setFragmentList must run before any selection,
 * because the fragment list is indexed by the tab's index.
 */
package com.calmevel.zilihjAndroid.main.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ColorUtils
import com.calmevel.zilihj.baseAppModule.LoginTypeManager
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseFragment
import com.calmevel.zilihjAndroid.base.BaseFrameLayout
import com.calmevel.zilihjAndroid.databinding.ViewBottomNavigationBinding

class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<ViewBottomNavigationBinding>(context, attrs, defStyleAttr) {

    /**
     * The fragment last shown in the container. It can be an instance restored by the manager
     * rather than one from mFragments, and it is null until the first switch.
     */
    private var mCurrentFragment: Fragment? = null
    private var mOnBottomTabSelectListener: OnBottomTabSelectListener? = null


    /**
     * Starts at HOME, so the first setBottomTabUi call unstyles HOME before styling the chosen
     * tab.
     */
    private var mCurrentIndex: TabBarItemIndex = TabBarItemIndex.HOME

    /**
     * Read by position TabBarItemIndex.index, so entry 0 must be the HOME fragment and entry 3 the
     * USER fragment. Empty until setFragmentList.
     */
    private var mFragments: ArrayList<BaseFragment<*>> = arrayListOf()

    val currentIndex: TabBarItemIndex
        get() = mCurrentIndex

    init {
        binding.flTab0Content.setOnClickListener {
            setCurrentItem(TabBarItemIndex.HOME)
        }

        binding.flTab1Content.setOnClickListener {
            setCurrentItem(TabBarItemIndex.COLLECT)
        }

        binding.flTab2Content.setOnClickListener {
            setCurrentItem(TabBarItemIndex.STORE)
        }

        binding.flTab3Content.setOnClickListener {
            setCurrentItem(TabBarItemIndex.USER)
        }

    }

    /**
     * Numbers with no matching tab, such as 7, make getItem return null and are ignored.
     */
    fun setCurrentItem(index: Int) {
        val item = TabBarItemIndex.getItem(index)
        item?.let {
            setCurrentItem(it)
        }
    }

    fun setCurrentItem(indexItem: TabBarItemIndex) {

        // Without identity only HOME and USER get through. The other two open login and return,
        // leaving the styling, listener and fragment unchanged.
        if (UserDao.isNoIdentity()) {
            when (indexItem) {
                TabBarItemIndex.COLLECT -> {
                    LoginTypeManager.goLogin()
                    return
                }
                TabBarItemIndex.STORE -> {
                    LoginTypeManager.goLogin()
                    return
                }
                TabBarItemIndex.HOME -> {
                }
                TabBarItemIndex.USER -> {
                }
            }

        }

        setBottomTabUi(indexItem)
        mOnBottomTabSelectListener?.onBottomTabSelect(indexItem)
        // Needs at least index+1 fragments in the list, for example 3 entries for STORE.
        val targetFragment = mFragments[indexItem.index]
        switchContent(targetFragment, indexItem.index)

    }

    private fun setBottomTabUi(index: TabBarItemIndex) {
        // The old tab is unstyled before the new one is styled, so reselecting the current tab
        // still ends up styled as selected.
        setTabSelect(mCurrentIndex, false)
        setTabSelect(index, true)
        mCurrentIndex = index
    }

    private fun setTabSelect(tabBarItemIndex: TabBarItemIndex, isSelected: Boolean) {

        fun setImage(
            selected: Boolean,
            index: TabBarItemIndex,
            imageView: ImageView,
            textView: TextView,
        ) {
            if (selected) {
                // selected tab text color
                textView.setTextColor(ColorUtils.getColor(R.color.tab_text_selected))
                imageView.setImageResource(index.focusImage)

            } else {
                // unselected tab text color
                textView.setTextColor(ColorUtils.getColor(R.color.tab_text_unselected))
                imageView.setImageResource(index.normalImage)
            }
        }

        // Views are matched by tab position: COLLECT uses imgTab1/tvTab1 and STORE uses
        // imgTab2/tvTab2, whatever the branch order.
        when (tabBarItemIndex) {
            TabBarItemIndex.HOME -> {
                setImage(isSelected, tabBarItemIndex, binding.imgTab0, binding.tvTab0)

            }
            TabBarItemIndex.STORE -> {
                setImage(isSelected, tabBarItemIndex, binding.imgTab2, binding.tvTab2)

            }
            TabBarItemIndex.COLLECT -> {
                setImage(isSelected, tabBarItemIndex, binding.imgTab1, binding.tvTab1)

            }
            TabBarItemIndex.USER -> {
                setImage(isSelected, tabBarItemIndex, binding.imgTab3, binding.tvTab3)


            }
        }
    }

    private fun switchContent(targetFragment: BaseFragment<*>, tagPage: Int) {
        // Reselecting the tab whose fragment is current starts no transaction.
        if (mCurrentFragment != targetFragment) {
            val transaction = (context as FragmentActivity).supportFragmentManager.beginTransaction()
            mCurrentFragment?.let {
                transaction.hide(it)
            }
            val added = targetFragment.isAdded
            var shownFragment: Fragment = targetFragment
            if (!added) {
                // A fragment restored by the manager can carry tag "TAG"+index while this instance
                // reports not added; in that case the restored one is shown rather than adding this one.
                val restored = (context as FragmentActivity).supportFragmentManager.findFragmentByTag("TAG"+tagPage)
                if (restored==null) {
                    // The tag "TAG"+index, for example "TAG2" for STORE, is what the lookup above
                    // finds after recreation. commitAllowingStateLoss lets the switch commit even
                    // after state has been saved.
                    transaction.add(R.id.fl_fm_content_navigation, targetFragment, "TAG" + tagPage).commitAllowingStateLoss()
                } else {
                    shownFragment = restored
                    transaction.show(restored).commitAllowingStateLoss()
                }

            } else {
                transaction.show(targetFragment).commitAllowingStateLoss()
            }

            // Recording the fragment actually shown lets the next switch hide the restored
            // instance instead of the unadded one.
            mCurrentFragment = shownFragment
        }
    }

    /**
     * Only stores the references and shows nothing, so a setCurrentItem call is needed afterwards
     * to display a tab.
     */
    fun setFragmentList(fragments: ArrayList<BaseFragment<*>>, onBottomTabSelectListener: OnBottomTabSelectListener) {
        this.mOnBottomTabSelectListener = onBottomTabSelectListener
        this.mFragments = fragments

    }


    fun interface OnBottomTabSelectListener {
        fun onBottomTabSelect(index: TabBarItemIndex)

    }

    /**
     * Wires the centre add button, which is separate from tab selection and from the login check.
     */
    fun setOnCreateMottoClickListener(action: () -> Unit) {
        binding.flCenterAdd.setOnClickListener {
            action.invoke()
        }
    }


}
