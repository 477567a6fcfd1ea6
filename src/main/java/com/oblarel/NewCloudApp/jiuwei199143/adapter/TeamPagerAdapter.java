/*
 * Serves a fixed list of prebuilt page views to a ViewPager: instantiateItem adds the view at a
 * position to the container and returns that view as the page key, destroyItem removes the same
 * view, and isViewFromObject matches by identity. setPrimaryItem records the page the pager
 * reports as current, and getCurrentItemView returns it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TeamPagerAdapter extends PagerAdapter {

    private List<View> mItemList;
    //记录当前展示的View
    private View currentView;

    public TeamPagerAdapter(List<View> list) {
        mItemList = list;
    }

    /**
     * 当前展示的view回调
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position,
                               Object object) {
        currentView = (View) object;
    }

    /**
     * Returns null until the pager has called setPrimaryItem, and the cast requires the page views
     * to be ViewGroups.
     */
    public ViewGroup getCurrentItemView() {
        return (ViewGroup) currentView;
    }


    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks for an item.
        return mItemList != null ? mItemList.size() : 0;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(position);
        if (view != null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(getItemView(position));
    }

    /**
     * 获取当前item
     */
    private View getItemView(int position) {
        if (mItemList != null) {
            return mItemList.get(position);
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
