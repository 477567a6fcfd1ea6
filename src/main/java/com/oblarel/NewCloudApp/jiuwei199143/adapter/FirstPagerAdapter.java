/*
 * Feeds a ViewPager from a list of ready-made ImageViews. Each page is the list's ImageView
 * itself, added to the pager when needed and removed when destroyed.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class FirstPagerAdapter extends PagerAdapter {
    /**
     * Each ImageView can be attached to only one parent, so each entry serves as exactly one page.
     */
    private List<ImageView> ivList;

    public FirstPagerAdapter(List<ImageView> ivList) {
        this.ivList = ivList;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of throwing.
        if (ivList != null) return ivList.size();
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // The default answer is POSITION_UNCHANGED, so notifyDataSetChanged keeps the existing
        // pages rather than recreating them.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {

        ((ViewPager) container).removeView((View) object);
    }

    /**
     * 每次加载之后容器增加的view
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // addView throws if the view already has a parent. The removal in destroyItem makes the
        // view attachable again later.
        ImageView iv = ivList.get(position);
        container.addView(iv);
        return iv;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so identity comparison is
        // enough.
        return view == object;
    }
}
