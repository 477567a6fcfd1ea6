/*
 * Builds the discover screen's pager from a tab list fetched from the server. Each tab code is
 * mapped to a page fragment, and fragments and titles are filled in step so the same index is the
 * same page. Once the adapter is set, each tab gets a custom view whose bold title and visible
 * indicator mark the selected tab, and selectedLi moves that look and records a click event. An
 * activity popup is requested when the views are set up and again each time the fragment is shown
 * after being hidden.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.discover;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.FragmentViewPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverFragment extends BaseFragment {
    Unbinder unbinder;
    TabLayout tabs;
    ViewPager viewpager;
    ImmersionTitleView mImmersionTitleView;
    /**
     * Parallel to titles: a fragment and its title are only ever added together in getTabs.
     */
    private ArrayList<Fragment> fragments;
    private List<String> titles;

    public DiscoverFragment() {
        fragments = new ArrayList();
        titles = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_discover, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        getTabs();

        // The host activity is cast to BaseActivity, so hosting this fragment elsewhere throws
        // ClassCastException here.
        PopMananger.getInstance().showActvityPop((BaseActivity) getActivity(),2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, not when it is being hidden.
        if (!hidden) {
            PopMananger.getInstance().showActvityPop((BaseActivity) getActivity(),2);
        }
    }

    private void getTabs() {
        HttpUtils.postDefault(this, Api.GETTABS, MapUtils.getInstance(), DiscoverTabBean.class, new OKHttpListener<DiscoverTabBean>() {
            @Override
            public void onSuccess(DiscoverTabBean bean) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    String code = bean.getData().get(i).getCodeX();
                    // map the tab code to the page shown for it
                    int index = -1;
                    // Codes not listed leave index at -1, so that entry gets no page and no title;
                    // for codes [spdt, xyz, gsdt] the pager shows DiscoverTagFragment(1) then
                    // DiscoverTagFragment(2).
                    switch (code) {
                        case "gsdt":
                            index = 0;
                            break;

                        case "spdt":
                            index = 1;
                            break;

                        case "mdpyq":
                            index = 2;
                            break;

                        case "sxy":
                            index = 3;
                            break;

                    }
                    // Pages are appended in the server's order, not in index order.
                    switch (index) {
                        case 0:
                            DiscoverTagFragment coffeeFragment = new DiscoverTagFragment(2);
                            fragments.add(coffeeFragment);
                            break;

                        case 1:
                            DiscoverTagFragment fragment = new DiscoverTagFragment(1);
                            fragments.add(fragment);
                            break;

                        case 2:
                            PyqMessageFragment pyqMessageFragment = new PyqMessageFragment();
                            fragments.add(pyqMessageFragment);
                            break;

                        case 3:
                            fragments.add(ShangxyFragment.getInstance());
                            break;

                    }
                    // Adding the title under the same test as the fragment keeps both lists the
                    // same length, which getTabView's titles.get(i) relies on.
                    if (index != -1) {
                        titles.add(bean.getData().get(i).getName());
                    }
                }
                FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments, titles);
                viewpager.setAdapter(adapter);
                // setupWithViewPager creates the tabs from the pager's adapter, so the custom
                // views are attached only after it.
                tabs.setupWithViewPager(viewpager);
                viewpager.setCurrentItem(0);
                // With at most four pages, a limit of four keeps every page alive once it is
                // created.
                viewpager.setOffscreenPageLimit(4);
                for (int i = 0; i < fragments.size(); i++) {
                    TabLayout.Tab tabAt = tabs.getTabAt(i);
                    // Position 0 starts bold with its indicator shown, matching setCurrentItem(0).
                    tabAt.setCustomView(getTabView(titles.get(i), i));
                }
                // Registered after setup, so the initial selection of tab 0 sends no tracking
                // event.
                tabs.addOnTabSelectedListener(selectedLi);
            }
        });
    }

    private View getTabView(String title, int position) {
        // Inflated without a parent; the TabLayout adopts it through setCustomView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.discover_tab_layout, null);
        TextView tv = v.findViewById(R.id.title);
        tv.setText(title);
        View indicator = v.findViewById(R.id.indicator);
        if (position == 0) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            indicator.setVisibility(View.VISIBLE);
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            indicator.setVisibility(View.INVISIBLE);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; unbind throws if it has already run.
        unbinder.unbind();
    }

    private TabLayout.OnTabSelectedListener selectedLi = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            CharSequence text = tab.getText();
            // A tab with empty text skips both the tracking event and the selected styling.
            if (TextUtils.isEmpty(text)){
                return;
            }
            try {
                // JSONObject.put declares the checked JSONException, hence the catch.
                Constant.trackEvent(mContext,"discover_tab_click", new JSONObject().put("name",text.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Assumes every tab got a custom view in getTabs; otherwise customView is null.
            View customView = tab.getCustomView();
            TextView tv = customView.findViewById(R.id.title);
            View indicator = customView.findViewById(R.id.indicator);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            indicator.setVisibility(View.VISIBLE);

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Reverses onTabSelected's styling: normal weight, indicator hidden but still taking
            // space.
            View customView = tab.getCustomView();
            TextView tv = customView.findViewById(R.id.title);
            View indicator = customView.findViewById(R.id.indicator);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            indicator.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
}
