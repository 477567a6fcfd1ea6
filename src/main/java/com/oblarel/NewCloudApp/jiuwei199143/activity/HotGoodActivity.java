/*
 * Shows a second-level page as tabs: one SecondLabelFragment per label in a ViewPager, with a
 * share icon in the title bar. initData reads the "value" and "tabIndex" extras, styles the title
 * bar and calls getData. getData sends two independent requests: one sets the title and bar
 * colors, and the other builds the fragments and tab titles. Fragments and titles are kept in
 * parallel lists that TabFragmentPageAdapter reads by position.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.SecondLabelFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;
import java.util.List;

public class HotGoodActivity extends BaseActivity {

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.title_bar)
    ImmersionTitleView title_bar;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    private String value;
    private int tabIndex;//默认选中的tab index

    /**
     * Parallel to titles: index i holds the fragment for the tab named titles.get(i).
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public int setContentViewId() {
        return R.layout.activity_hot_good;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        // Defaults to the first tab when the extra is absent.
        tabIndex = getIntent().getIntExtra("tabIndex", 0);
        // The share icon layout is inflated without a parent and handed to the title bar's right
        // slot; tapping it opens the share popup.
        View share_layout = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        ImageView share_icon = share_layout.findViewById(R.id.share_icon);
        share_icon.setImageDrawable(OtherUtils.getColorDrawable(Color.WHITE, R.mipmap.share_icon));
        share_icon.setOnClickListener((view) -> showShareWindow());
        title_bar.setFLRightChild(share_layout);
        title_bar.setBackColor(Color.WHITE);
        title_bar.setTitleColor(Color.WHITE);
        title_bar.getTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        getData();
    }

    private void getData() {

        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, mapUtils, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean bean) {
                title_bar.setTitle(bean.getData().getSecond_title());
                // A blank color keeps the default backgrounds; a non-blank string that is not a
                // color makes Color.parseColor throw.
                if (StringUtils.isNotBlank(bean.getData().getTop_color_value())) {
                    title_bar.setBackgroundColor(Color.parseColor(bean.getData().getTop_color_value()));
                    tab_layout.setBackgroundColor(Color.parseColor(bean.getData().getTop_color_value()));
                }
            }
        });
        HttpUtils.postDefault(this, Api.GET_TYPE42_TAB, mapUtils, SecondLabelTabBean.class, new OKHttpListener<SecondLabelTabBean>() {
            @Override
            public void onSuccess(SecondLabelTabBean bean) {
                for (SecondLabelTabBean.DataBean dataBean : bean.getData()) {
                    titles.add(dataBean.getLabel_name());
                    SecondLabelFragment secondLabelFragment = new SecondLabelFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("second_id", value);
                    bundle.putString("labels_id", dataBean.getLabels_id());
                    // Each label's type_style is passed through as a string for the fragment's
                    // column count.
                    bundle.putString("span", dataBean.getType_style());
                    bundle.putInt("style", 2);
                    secondLabelFragment.setArguments(bundle);
                    mFragmentList.add(secondLabelFragment);
                }
                // The adapter is created only after every fragment is listed, so getCount and
                // getPageTitle see the full set.
                TabFragmentPageAdapter adapter = new TabFragmentPageAdapter(getSupportFragmentManager());
                view_pager.setAdapter(adapter);
                tab_layout.setupWithViewPager(view_pager);
                // A limit equal to the tab count keeps every fragment alive; with 4 tabs, all 4
                // stay loaded while paging.
                view_pager.setOffscreenPageLimit(bean.getData().size());
                // ViewPager clamps tabIndex into the range of existing pages.
                view_pager.setCurrentItem(tabIndex);
                // Posted so the tabs are laid out before OtherUtils adjusts the indicator.
                tab_layout.post(() -> OtherUtils.setIndicator(tab_layout, 10, 10));
            }
        });

    }

    /**
     * Fetches share text, image, link and title for this second_id on each tap and shows the popup
     * anchored on the root container.
     */
    private void showShareWindow() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, mapUtils, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean bean) {
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(bean.getData().getPage_text());
                shareBean.setImageUrl(bean.getData().getPage_img());
                shareBean.setShareUrl(bean.getData().getPage_url());
                shareBean.setTitle(bean.getData().getPage_name());
                new SharePopwindow(mActivity, shareBean, 3).show(container);
            }
        });
    }


    /**
     * Serves fragments and tab titles from the activity's two lists; both must hold the same
     * number of entries for each position to resolve.
     */
    class TabFragmentPageAdapter extends FragmentPagerAdapter {

        public TabFragmentPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
