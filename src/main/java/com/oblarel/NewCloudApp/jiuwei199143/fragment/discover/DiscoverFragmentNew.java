/*
 * Builds a tabbed pager from a tab list fetched from the server, with one DiscoverChildFragment
 * per entry, created with that entry's id. Fragments and titles are filled in step so the same
 * index is the same page. The title bar's back icon is hidden when the views are set up.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.discover;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.FragmentViewPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragmentNew extends BaseFragment {
    Unbinder unbinder;
    TabLayout tabs;
    ViewPager viewpager;
    ImmersionTitleView mImmersionTitleView;
    private ArrayList<Fragment> fragments;
    private List<String> titles;

    public DiscoverFragmentNew() {
        fragments = new ArrayList();
        titles = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_discover_new, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // mImmersionTitleView comes from the binding, so this needs onCreateView's bind to have
        // run first.
        mImmersionTitleView.getIVBack().setVisibility(View.GONE);
        getTabs();
    }


    private void getTabs() {
        HttpUtils.postDefault(this, Api.GET_TAB, MapUtils.getInstance(), DiscoverTabBean.class, new OKHttpListener<DiscoverTabBean>() {
            @Override
            public void onSuccess(DiscoverTabBean bean) {
                for (DiscoverTabBean.DataBean data : bean.getData()) {
                    tabs.addTab(tabs.newTab().setText(data.getName()));
                    // Each page gets the entry's id, which it sends as the id parameter of its
                    // list requests.
                    fragments.add(new DiscoverChildFragment(data.getId()));
                    titles.add(data.getName());
                }
                FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments, titles);
                viewpager.setAdapter(adapter);
                tabs.setupWithViewPager(viewpager);
                viewpager.setCurrentItem(0);
                // The limit equals the number of pages, so with five tabs all five stay alive once
                // created; ViewPager treats a limit below 1 as 1 when the list is empty.
                viewpager.setOffscreenPageLimit(titles.size());
            }
        });
    }

}
