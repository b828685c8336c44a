/*
 * Shows a fixed list of ready-made views as ViewPager pages, adding a view to the container when
 * its page is created and removing it when the page is destroyed.
 */
package com.calmevel.zilihjAndroid.common.cadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QuickPageAdapter<T extends View> extends PagerAdapter {

    private List<T> mList;

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public QuickPageAdapter(List<T> list) {
        this.mList = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mList.get(position));
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @NotNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        // instantiateItem returns the view itself as the page key, so matching is by identity.
        return object == view;
    }

}
