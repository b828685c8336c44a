/*
 * Feeds ViewPager2 from a fixed fragment list, returning the list's own instance for each
 * position.
 */
package com.calmevel.zilihjAndroid.common.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScreenSlidePagerAdapter(fa: FragmentActivity, val list: List<Fragment>) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int) = list[position]


}
