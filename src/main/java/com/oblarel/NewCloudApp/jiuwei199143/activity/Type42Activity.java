/*
 * Shows a second-level page identified by the "value" intent extra: a tinted title bar, a top
 * banner, a pager of label tabs and a list of ads. initData wires the share button and ad list,
 * then getData fires four independent requests keyed by second_id, whose callbacks fill the
 * colors, the banner, the ads and the tabs in whatever order they return. The tab callback builds
 * one SecondLabelFragment per label, attaches the pager and only then creates the label popup, so
 * the change button does nothing until tabs have loaded. The popup and the pager share
 * dialogSelectIndex to keep the highlighted label in step with the current page.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewAdAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.SecondLabelTabAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.SecondLabelFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级页面样式42 带底部广告带分类导航
 */

public class Type42Activity extends BaseActivity implements View.OnClickListener {
    /**
     * These views are assigned by Type42Activity_ViewBinding, so they are null until binding runs
     * and again after unbind.
     */
    ImmersionTitleView title_bar;
    LinearLayout container;
    ImageView banner;
    TabLayout tab_layout;
    ImageView change;
    ViewPager view_pager;
    RecyclerView adList;
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Id of this page, sent as second_id in every request here and passed on to each tab fragment.
     */
    private String value;
    /**
     * Parallel to titles: entry i is the fragment and titles entry i is its tab label; both grow
     * only in the tab callback.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Starts empty and is replaced by the banner response; only its first entry is ever used.
     */
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    private SecondLabelTabBean secondLabelTabBean;
    /**
     * Banner taps open the target described by the first banner; taps before the banner response
     * arrives, or when it held no banners, are ignored.
     */
    @Override
    protected void setListener() {
        banner.setOnClickListener(v->{
            if(bannerBeanList.size()==0)
                return;
            SkipBean skipBean= new SkipBean();
            skipBean.setValue(bannerBeanList.get(0).getValue());
            skipBean.setTitle(bannerBeanList.get(0).getBanner_title());
            skipBean.setType(bannerBeanList.get(0).getType());
            SkipUtils.skipActivity(skipBean, mActivity);
        });
    }

    @Override
    protected void initData() {
        value= getIntent().getStringExtra("value");
        // The share icon is inflated separately and placed in the title bar's right slot; tapping
        // it fetches share data before anything is shown.
        View view = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        ImageView share=(ImageView)view.findViewById(R.id.share_icon);
        share.setOnClickListener(v->{showShareWindow();
        });
        title_bar.setFLRightChild(view);

        adList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; the ad response appends to it later.
        newAdAdapter = new NewAdAdapter(new ArrayList<>(),0,0);
        adList.setAdapter(newAdAdapter);
        getData();

    }
    /**
     * Requests the share text, image, link and name for this page and shows them in a
     * SharePopwindow anchored on container; nothing appears unless the request succeeds.
     */
    private void showShareWindow(){
        MapUtils mapUtils=MapUtils.getInstance();
        mapUtils.put("second_id",value);
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, mapUtils, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean pageShareBean) {
                ShareBean shareBean= new ShareBean();
                shareBean.setDescription(pageShareBean.getData().getPage_text());
                shareBean.setImageUrl(pageShareBean.getData().getPage_img());
                shareBean.setShareUrl(pageShareBean.getData().getPage_url());
                shareBean.setTitle(pageShareBean.getData().getPage_name());
                new SharePopwindow(mActivity,shareBean,3).show(container);
            }
        });
    }
    private void getData(){
        MapUtils mapUtils=MapUtils.getInstance();
        mapUtils.put("second_id",value);
        // Colors are optional: blank values leave the default backgrounds, and the top color
        // paints both the title bar and the collapsing toolbar so they match.
        HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, mapUtils, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean activityInfoBean) {
                title_bar.setTitle(activityInfoBean.getData().getSecond_title());
                if(StringUtils.isNotBlank(activityInfoBean.getData().getTop_color_value())) {
                    title_bar.setBackgroundColor(Color.parseColor(activityInfoBean.getData().getTop_color_value()));
                    collapsingToolbarLayout.setBackgroundColor(Color.parseColor(activityInfoBean.getData().getTop_color_value()));
                }
                if(StringUtils.isNotBlank(activityInfoBean.getData().getBack_color_value())) {
                    container.setBackgroundColor(Color.parseColor(activityInfoBean.getData().getBack_color_value()));
                }
            }
        });
        HttpUtils.postDefault(this, Api.GET_TOP_BANNER, mapUtils, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bannerListBeam) {
                bannerBeanList=bannerListBeam.getData();
                if(bannerListBeam.getData().size()>0){
                    BannerBean bannerBean= bannerListBeam.getData().get(0);
                    try {
                        // Scales the banner height to keep the image's aspect ratio: the first
                        // value of getAppSize times img_height over img_width, e.g. 1080 * 400 /
                        // 750 = 576 in integer math. A non-numeric size or a zero width throws, is
                        // caught, and the height stays as laid out.
                        banner.getLayoutParams().height = ScreenUtils.getAppSize()[0] * Integer.parseInt(bannerBean.getImg_height()) / Integer.parseInt(bannerBean.getImg_width());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    GlideUtil.load(Type42Activity.this,bannerBean.getBanner_img(), banner);

                }
            }
        });
        //获取广告
        HttpUtils.postDefault(this, Api.GET_AD, mapUtils, TopTabBean.class, new OKHttpListener<TopTabBean>() {
            @Override
            public void onSuccess(TopTabBean topTabBean) {
                newAdAdapter.addData(topTabBean.getData());
            }
        });
        HttpUtils.postDefault(this, Api.GET_TYPE42_TAB, mapUtils, SecondLabelTabBean.class, new OKHttpListener<SecondLabelTabBean>() {
            @Override
            public void onSuccess(SecondLabelTabBean bean) {
                // Kept for initAlertDialog, which fills the popup grid from the same label list.
                secondLabelTabBean=bean;
                for(SecondLabelTabBean.DataBean dataBean:bean.getData()){
                    titles.add(dataBean.getLabel_name());
                    tab_layout.addTab(tab_layout.newTab().setText(dataBean.getLabel_name()));
                    SecondLabelFragment fragment= new SecondLabelFragment();
                    Bundle bundle= new Bundle();
                    // Each fragment gets the page id, its label id, the label's type_style as
                    // span, and style 1.
                    bundle.putString("second_id",value);
                    bundle.putString("labels_id",dataBean.getLabels_id());
                    bundle.putString("span",dataBean.getType_style());
                    bundle.putInt("style",1);
                    fragment.setArguments(bundle);
                    mFragmentList.add(fragment);
                }
                TabFragmentPageAdapter adapter= new TabFragmentPageAdapter(getSupportFragmentManager());
                view_pager.setAdapter(adapter);
                // setupWithViewPager rebuilds the tabs from the adapter's page titles, so custom
                // views must be applied after it.
                tab_layout.setupWithViewPager(view_pager);
                // Tab 0 is styled as selected inside getTabView because the listener below only
                // reacts to later selection changes.
                for(int i=0;i<tab_layout.getTabCount();i++) {
                    tab_layout.getTabAt(i).setCustomView(getTabView(i));
                }
                tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        TextView title=(TextView)tab.getCustomView().findViewById(R.id.name);
                        LinearLayout container=(LinearLayout) tab.getCustomView().findViewById(R.id.container);
                        title.setTextColor(getResources().getColor(R.color.white));
                        container.setBackground(OtherUtils.getDrawable(R.drawable.second_label_tab_select));
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        TextView title=(TextView)tab.getCustomView().findViewById(R.id.name);
                        LinearLayout container=(LinearLayout) tab.getCustomView().findViewById(R.id.container);
                        title.setTextColor(getResources().getColor(R.color.c_333333));
                        container.setBackgroundColor(getResources().getColor(R.color.white));
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // The limit equals the tab count, so every label fragment is kept alive once
                // created.
                view_pager.setOffscreenPageLimit(bean.getData().size());
                // Runs last because it reads secondLabelTabBean set above.
                initAlertDialog();
            }
        });
    }
    /**
     * Serves fragments and titles by the same position from the two parallel lists.
     */
    class TabFragmentPageAdapter extends FragmentPagerAdapter {
        public TabFragmentPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public Fragment getItem(int position) {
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

    private PopupWindow popupWindow;
    private int dialogSelectIndex;
    private NewAdAdapter newAdAdapter;
    /**
     * Builds the label chooser popup once, as a four-column grid of the same labels. The adapter
     * reads dialogSelectIndex through a supplier, so each refresh highlights whatever index is
     * current. Choosing an item stores its index, refreshes the grid, closes the popup and moves
     * the pager, which in turn fires the tab selection listener.
     */
    private void initAlertDialog(){
        View view= LayoutInflater.from(this).inflate(R.layout.second_label_tab_window,null);
        popupWindow= new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView listView=(RecyclerView)view.findViewById(R.id.list);
        listView.setLayoutManager(new GridLayoutManager(this,4));
        SecondLabelTabAdapter secondLabelTabAdapter= new SecondLabelTabAdapter(()->dialogSelectIndex);
        listView.setAdapter(secondLabelTabAdapter);
        secondLabelTabAdapter.refreshItems(secondLabelTabBean.getData());
        secondLabelTabAdapter.setOnItemClickListener((itemView, dialogSelectIndex) -> {
                this.dialogSelectIndex=dialogSelectIndex;
                secondLabelTabAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
                view_pager.setCurrentItem(dialogSelectIndex);
        });
        // Any dismissal, including one caused by choosing an item, resets the arrow to point down.
        popupWindow.setOnDismissListener(()->{change.setImageResource(R.mipmap.arrow_down);});
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override public int setContentViewId() {
        return R.layout.activity_type42;
    }

    /**
     * Toggles the label popup from the change button, flipping its arrow icon to match.
     */
    @Override public void onClick(View view) {
        switch (view.getId()){
            case R.id.change:
                // Syncs the highlighted label with the visible page before the grid is refreshed;
                // this runs even before the popup exists.
                dialogSelectIndex = view_pager.getCurrentItem();
                // Null until the tab response has arrived.
                if(popupWindow==null)
                    return;
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                    change.setImageResource(R.mipmap.arrow_down);
                }else {
                    change.setImageResource(R.mipmap.arrow_up);
                    ((RecyclerView) popupWindow.getContentView().findViewById(R.id.list)).getAdapter().notifyDataSetChanged();
                    // Opens below the tab strip.
                    popupWindow.showAsDropDown(tab_layout, 0, 0, Gravity.BOTTOM);
                }
                break;
        }
    }
    /**
     * Builds a tab's custom view from titles; only index 0 gets the selected colors and
     * background, the rest keep the layout defaults.
     */
    private View getTabView(int index){
        View view= LayoutInflater.from(this).inflate(R.layout.second_label_tab_item,null);
        TextView title=(TextView)view.findViewById(R.id.name);
        title.setText(titles.get(index));
        LinearLayout container=(LinearLayout) view.findViewById(R.id.container);
        if(index==0){
            title.setTextColor(getResources().getColor(R.color.white));
            container.setBackground(OtherUtils.getDrawable(R.drawable.second_label_tab_select));
        }
        return view;
    }
}
