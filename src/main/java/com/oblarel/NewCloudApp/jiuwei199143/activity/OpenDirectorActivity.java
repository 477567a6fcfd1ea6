/*
 * Builds a promotional page that shows top banners, an inviter header with a share button, a
 * flipping feed of recent user activity, and products grouped by tabs and labels. initData creates
 * the adapters, starts a one-minute timer and fires requests for share data, user activity and
 * page content. The content request fills the banners and footer images, and a second request sets
 * up the tabs. Picking a tab refills the label grid; picking a label calls getProductList, which
 * replaces the product list. typeSelectIndex is shared between the label adapter, the tab listener
 * and the label click handler, and onPause/onResume stop and restart the timer.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BannerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DredgeDirectorNewPicAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.OpenDirectorAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.OpenDirectorTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DirectorShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DirectorSpecialBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DredgeDirectorOtherBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OpenDirectorTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ScondLabelProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserActiveBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MyCountDownTimer;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OpenDirectorActivity extends BaseActivity {

    RecyclerView list;
    CircleImageView ivHeadImage;
    TextView tvInviter;
    TextView tvShare;
    LinearLayout rlShare;
    ImmersionTitleView mImmersionTitleView;
    ConstraintLayout refreshLayout;
    TabLayout tab;
    RecyclerView typeList;
    CollapsingToolbarLayout toolbarLayout;
    AppBarLayout appBar;
    ViewFlipper marqueeView;
    RecyclerView adList;
    ImageView tagImage;
    /**
     * Position of the highlighted label within the current tab's label list. The label adapter
     * reads it through the supplier lambda given at construction, so changing it only shows after
     * a notify call.
     */
    private int typeSelectIndex = 0;
    /**
     * Kept from the tabs response so the tab listener can look up the label list for the tapped
     * tab position.
     */
    private OpenDirectorTypeBean openDirectorTypeBean;
    private OpenDirectorAdapter openDirectorAdapter;
    private OpenDirectorTypeAdapter openDirectorTypeAdapter;
    private RecyclerView mRecyclerViewPic;
    private View footView;
    /**
     * Share permission from the inviter response; only the value 1 opens the share popup in
     * tvShare, and any other value, including the default 0, shows the locked-store dialog.
     */
    private int is_share;
    /**
     * Stays null until an inviter response carries share_msg; tvShare checks this before sharing.
     */
    private ShareBean shareBean;
    //用户动态提示信息计时器
    private TimeCount timeCount;
    //定时器标志:pause
    private boolean timeCountSPause;

    public static void startTarget(Activity activity) {
        activity.startActivity(new Intent(activity, OpenDirectorActivity.class));
    }

    /**
     * 53dp converted to pixels once, when the field is set. The app bar listener uses it to tell
     * when the bar has collapsed to within this height of its bottom.
     */
    private int tabHeight = ScreenUtils.dpToPx(53);

    /**
     * Dereferences bannerAdapter and openDirectorAdapter, which only initData assigns, so this
     * relies on being called after initData.
     */
    @Override
    protected void setListener() {
        bannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseBannerBean baseBannerBean = bannerAdapter.getItem(position);
            // A banner click passes the banner's value and type to SkipUtils, which picks the
            // target screen.
            SkipUtils.skipActivity(new SkipBean(baseBannerBean.getValue(), baseBannerBean.getType()), mActivity);
        });
        openDirectorAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductNewBean productBean = openDirectorAdapter.getItem(position);
            // Product clicks always use skip type "1" with the product id.
            SkipUtils.skipActivity(new SkipBean(productBean.getProduct_id(), "1"), mActivity);
        });
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. Example: a 600px bar with a 159px tabHeight gives 600 - 159 - 441 = 0 at
        // offset -441, so the marquee and share row are hidden from there on and shown again above
        // that point.
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                marqueeView.setVisibility(View.VISIBLE);
                rlShare.setVisibility(View.VISIBLE);
            } else if (appBarLayout.getHeight() - tabHeight + verticalOffset <= 0) {
                marqueeView.setVisibility(View.GONE);
                rlShare.setVisibility(View.GONE);
            } else {
                marqueeView.setVisibility(View.VISIBLE);
                rlShare.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_open_director;
    }

    private BannerAdapter bannerAdapter;

    @Override
    protected void initData() {
        // Integer.MAX_VALUE milliseconds is about 24.8 days, so in practice this ticks every 60000
        // ms for as long as the screen runs, and each tick refreshes the activity feed.
        timeCount = new TimeCount(Integer.MAX_VALUE, 60 * 1000);
        timeCount.start();
        PopMananger.getInstance().showActvityPop(this, 8);
        bannerAdapter = new BannerAdapter(new ArrayList<>());
        // This layout manager reports that it cannot scroll vertically, so the banner list never
        // scrolls by itself.
        adList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adList.setAdapter(bannerAdapter);


        openDirectorAdapter = new OpenDirectorAdapter(new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(openDirectorAdapter);

        // The supplier lambda lets the adapter read the current typeSelectIndex whenever it binds,
        // rather than a copy taken now.
        openDirectorTypeAdapter = new OpenDirectorTypeAdapter(new ArrayList<>(), () -> typeSelectIndex);
        // Must follow the creation of openDirectorAdapter, because the footer is attached to it.
        // The footer's image adapter is only set later, when getData's first response arrives.
        initFoot();
        // The three requests are issued independently, so their responses may arrive in any order.
        getSharedata();
        getUserActive();
        getData();
    }

    private void initFoot() {
        // Inflated with a null parent and added as a footer, so the image list appears after all
        // product rows.
        footView = LayoutInflater.from(this).inflate(R.layout.od_foot, null);
        mRecyclerViewPic = footView.findViewById(R.id.mRecyclerViewPic);
        mRecyclerViewPic.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewPic.setFocusable(false);
        openDirectorAdapter.addFooterView(footView);
    }

    private void getData() {
        // The page-content request supplies the title, an optional background color, the top
        // banners and the footer images.
        HttpUtils.postDialog(this,
                Api.DIRECTOR_DIRECTOR_IMAGE,
                MapUtils.getInstance(),
                DredgeDirectorOtherBean.class,
                new OKHttpListener<DredgeDirectorOtherBean>() {
                    @Override
                    public void onSuccess(DredgeDirectorOtherBean bean) {
                        DredgeDirectorOtherBean.DataBean data = bean.getData();
                        if (data != null) {
                            mImmersionTitleView.setTitle(data.getPage_title());
                            String back_color_value = data.getBack_color_value();
                            // An empty color string is skipped. Color.parseColor throws
                            // IllegalArgumentException on a string it cannot parse.
                            if (!TextUtils.isEmpty(back_color_value))
                                refreshLayout.setBackgroundColor(Color.parseColor(back_color_value));

                            // Clear, then add, so the banner list holds only this response's
                            // items.
                            bannerAdapter.getData().clear();
                            bannerAdapter.addData(data.getTop_advert_imgs());
                            List<DredgeDirectorOtherBean.DataBean.AdvertImgsBean> advertImgsBeans = data.getAdvert_imgs();
                            DredgeDirectorNewPicAdapter adapter =
                                    new DredgeDirectorNewPicAdapter(R.layout.item_new_other_dredgedirector, advertImgsBeans);
                            mRecyclerViewPic.setAdapter(adapter);
                        }
                    }
                });
        // Uses only the banner items present when this response arrives. The content response
        // above clears and re-adds the banner items, which replaces whatever items were in the
        // list before.
        HttpUtils.postDialog(this,
                Api.DIRECTOR_DIRECTOR_SPECIAL_MEMBER,
                MapUtils.getInstance(),
                DirectorSpecialBean.class,
                new OKHttpListener<DirectorSpecialBean>() {
                    @Override
                    public void onSuccess(DirectorSpecialBean bean) {
                        if (bean.getData().getIs_show().equals("1")) {
                            // This writes into banner item 0, so it is skipped when no banner
                            // is in the list.
                            if (!bannerAdapter.getData().isEmpty()) {
                                bannerAdapter.getData().get(0).setDirectorSpecialBean(bean);
                                bannerAdapter.notifyItemChanged(0);
                            }
                        }
                    }
                });
        // Tab response: exactly one tab shows its image in tagImage instead of a TabLayout, and
        // otherwise one custom tab view is built per entry.
        HttpUtils.postDialog(this,
                Api.GET_NEW_DIR_TABS,
                MapUtils.getInstance(),
                OpenDirectorTypeBean.class,
                new OKHttpListener<OpenDirectorTypeBean>() {
                    @Override
                    public void onSuccess(OpenDirectorTypeBean bean) {
                        OpenDirectorActivity.this.openDirectorTypeBean = bean;

                        if (openDirectorTypeBean.getData().size() == 1) {
                            tab.setVisibility(View.GONE);
                            tagImage.setVisibility(View.VISIBLE);
                            // The image is loaded with the first value from
                            // ScreenUtils.getAppSize() passed to GlideUtil.loadImageSetHeight.
                            GlideUtil.loadImageSetHeight(mActivity, openDirectorTypeBean.getData().get(0).getTab_img(), tagImage, ScreenUtils.getAppSize()[0]);
                        }else {
                            tab.setVisibility(View.VISIBLE);
                            tagImage.setVisibility(View.GONE);
                            for (int i = 0; i < openDirectorTypeBean.getData().size(); i++) {
                                OpenDirectorTypeBean.DataBean dataBean = openDirectorTypeBean.getData().get(i);
                                View view = LayoutInflater.from(OpenDirectorActivity.this).inflate(R.layout.od_tab_item, null);
                                View indicator = view.findViewById(R.id.indicator);
                                ImageView tabCover = view.findViewById(R.id.tab_cover);
                                GlideUtil.load(mActivity, dataBean.getTab_img(), tabCover);
                                // Only the first tab starts with a visible indicator, matching the
                                // tab that TabLayout selects when the first tab is added.
                                if (i == 0) {
                                    indicator.setVisibility(View.VISIBLE);
                                } else {
                                    indicator.setVisibility(View.INVISIBLE);
                                }
                                tab.addTab(tab.newTab().setCustomView(view));
                            }
                            // Registered after all tabs are added, so adding the first tab does
                            // not trigger onTabSelected. The initial label grid and product list
                            // are filled by the code after this branch instead.
                            tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    View indicatorView = tab.getCustomView().findViewById(R.id.indicator);
                                    if (openDirectorTypeBean.getData().size() == 1) {
                                        indicatorView.setVisibility(View.INVISIBLE);
                                    } else {
                                        indicatorView.setVisibility(View.VISIBLE);
                                    }
                                    // Each tab change restarts at the first label, matching the
                                    // getProductList call for item 0 below.
                                    typeSelectIndex = 0;

                                    // The column count comes from the number of labels. With 1–2
                                    // labels there are 2 columns; with 3, 5 or 6 labels there are
                                    // 3 columns; with any other count, including 4 and 7 or more,
                                    // there are 4 columns. For example, 5 labels fill two rows of
                                    // 3 and 4 labels fill one row of 4.
                                    switch (openDirectorTypeBean.getData().get(tab.getPosition()).getLabel_list().size()) {
                                        case 1:
                                        case 2:
                                            // These grids report that they cannot scroll
                                            // vertically, so the label grid never scrolls by
                                            // itself.
                                            typeList.setLayoutManager(new GridLayoutManager(mActivity, 2) {
                                                @Override
                                                public boolean canScrollVertically() {
                                                    return false;
                                                }
                                            });
                                            break;
                                        case 3:
                                        case 5:
                                        case 6:
                                            typeList.setLayoutManager(new GridLayoutManager(mActivity, 3) {
                                                @Override
                                                public boolean canScrollVertically() {
                                                    return false;
                                                }
                                            });
                                            break;
                                        default:
                                            typeList.setLayoutManager(new GridLayoutManager(mActivity, 4) {
                                                @Override
                                                public boolean canScrollVertically() {
                                                    return false;
                                                }
                                            });
                                            break;
                                    }

                                    // Clear, then add, so the previous tab's labels do not remain.
                                    openDirectorTypeAdapter.getData().clear();
                                    openDirectorTypeAdapter.addData(openDirectorTypeBean.getData().get(tab.getPosition()).getLabel_list());
                                    typeList.setAdapter(openDirectorTypeAdapter);
                                    //只有一个品类时隐藏品类
                                    if (openDirectorTypeAdapter.getData().size() == 1) {
                                        typeList.setVisibility(View.GONE);
                                    } else {
                                        typeList.setVisibility(View.VISIBLE);
                                    }
                                    // Loads products for the first label of the chosen tab, which
                                    // is the label typeSelectIndex now marks.
                                    getProductList(openDirectorTypeAdapter.getItem(0).getLabels_id(), openDirectorTypeAdapter.getItem(0).getType());
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {
                                    // Hides the indicator of the tab being left, so only the
                                    // selected tab shows one.
                                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {
                                }
                            });
                        }

                        // Chooses the starting columns with the same 2/3/4 rule as the tab
                        // listener. This count is read from entry typeSelectIndex, which is 0
                        // unless a label has already been picked.
                        switch (openDirectorTypeBean.getData().get(typeSelectIndex).getLabel_list().size()) {
                            case 1:
                            case 2:
                                typeList.setLayoutManager(new GridLayoutManager(mActivity, 2));
                                break;
                            case 3:
                            case 5:
                            case 6:
                                typeList.setLayoutManager(new GridLayoutManager(mActivity, 3));
                                break;
                            default:
                                typeList.setLayoutManager(new GridLayoutManager(mActivity, 4));
                                break;
                        }
                        // getData is only called from initData here, and the adapter starts empty
                        // there, so this first fill adds entry 0's labels without clearing.
                        openDirectorTypeAdapter.addData(openDirectorTypeBean.getData().get(0).getLabel_list());
                        typeList.setAdapter(openDirectorTypeAdapter);
                        //只有一个品类时隐藏品类
                        if (openDirectorTypeAdapter.getData().size() == 1) {
                            typeList.setVisibility(View.GONE);
                        }
                        openDirectorTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                            // Tapping the label that is already selected does nothing, which
                            // avoids a repeat product request.
                            if (typeSelectIndex == position) return;
                            typeSelectIndex = position;
                            // A full refresh is needed because both the old and the new label
                            // change how they draw once typeSelectIndex moves.
                            adapter.notifyDataSetChanged();
                            getProductList(openDirectorTypeAdapter.getItem(position).getLabels_id(), openDirectorTypeAdapter.getItem(position).getType());
                        });
                        // Loads the first label's products as soon as the tabs arrive, since no
                        // tab-selected callback has run.
                        getProductList(openDirectorTypeAdapter.getItem(0).getLabels_id(), openDirectorTypeAdapter.getItem(0).getType());
                    }
                });
    }

    /**
     * Fetches the products for one label and replaces the product list with them. When type is
     * "2", the response data is marked with product list type 2 before it reaches the adapter.
     */
    private void getProductList(String labels_id, String type) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("labels_id", labels_id);
        HttpUtils.postDialog(this,
                Api.GET_LABEL_PRODUCTS,
                mapUtils,
                ScondLabelProductBean.class,
                new OKHttpListener<ScondLabelProductBean>() {
                    @Override
                    public void onSuccess(ScondLabelProductBean bean) {
                        if(type.equals("2")){
                            bean.getData().setProduct_listType(2);
                        }
                        // Clear, then add, then scroll to the top, so a new label never shows the
                        // previous label's rows or scroll position.
                        openDirectorAdapter.getData().clear();
                        openDirectorAdapter.addData(bean.getData().getProduct_list());
                        list.scrollToPosition(0);
                    }
                });
    }

    /**
     * 获取分享数据
     */
    private void getSharedata() {
        MapUtils mapUtils = MapUtils.getInstance();
        // Sends an empty invitation_code with the inviter request.
        mapUtils.put("invitation_code", "");
        HttpUtils.postDefault(this,
                Api.INVITER_MESSAGE,
                mapUtils,
                DirectorShareBean.class,
                new OKHttpListener<DirectorShareBean>() {
                    @Override
                    public void onSuccess(DirectorShareBean bean) {
                        // Works in stages. is_share is stored whenever data exists; the avatar and
                        // greeting need show_msg; the share bean and the click listener need
                        // share_msg. Each missing part stops the work there, so earlier steps stay
                        // applied.
                        if (bean == null) return;
                        if (bean.getData() != null) {
                            is_share = bean.getData().getIs_share();
                        }
                        if (bean.getData() == null || bean.getData().getShow_msg() == null) {
                            return;
                        }
                        GlideUtil.loadCircular(mActivity, bean.getData().getShow_msg().getWx_headimg(), ivHeadImage);
                        tvInviter.setText(
                                bean.getData().getShow_msg().getWx_nickname() + "\t" + bean.getData().getShow_msg().getWelcome_language());
                        if (bean.getData().getShare_msg() == null) {
                            return;
                        }
                        shareBean = new ShareBean();
                        shareBean.setTitle(bean.getData().getShare_msg().getTitle());
                        shareBean.setImageUrl(bean.getData().getShare_msg().getLogo());
                        shareBean.setDescription(bean.getData().getShare_msg().getDescribe());
                        shareBean.setShareUrl(bean.getData().getShare_msg().getUrl());
                        shareBean.setInvitation_code(bean.getData().getShare_msg().getInvitation_code());
                        // The share button only gets its click handler once a complete share bean
                        // exists.
                        tvShare.setOnClickListener(view -> {
                            tvShare();
                        });
                    }
                });
    }

    /**
     * 分享
     */
    public void tvShare() {
        // A missing user token sends the user to login and returns early, so the tracking event
        // below is skipped in that case.
        if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
            OtherUtils.toLoginActivity(mActivity);
            return;
        }
        if (shareBean == null) {
            ToastUtil.toast("没有分享信息");
        } else if (is_share == 1) {
            new SharePopwindow(mActivity, shareBean, 3).show(tvShare);
        } else {
            MyAlertDialog dialog = new MyAlertDialog(mActivity);
            dialog.setMessage("您还未解锁商城，解锁商城后才可以分享哦");
            dialog.setPositiveButton("确定", null);
            dialog.create().show();
        }
        // This runs after any of the three outcomes above, as long as the user has a token.
        Constant.trackEvent(mActivity, "home_director_open_share");
    }


    /**
     * Timer that calls getUserActive on every tick; onFinish does nothing, because the total
     * duration is never reached in practice.
     */
    class TimeCount extends MyCountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {// 每个计时间隔触发
            getUserActive();
        }

        @Override
        public void onFinish() {// 计时完毕时触发

        }
    }


    /**
     * 用户动态提示信息
     */
    private void getUserActive() {
        // Each successful response with entries rebuilds the flipper. All old views are removed
        // and one view is added per entry, showing the avatar and the nickname and text joined by
        // a tab. A null or empty list leaves the current views in place.
        HttpUtils.postDefault(this, Api.USER_ACTIVE, MapUtils.getInstance(), UserActiveBean.class, new OKHttpListener<UserActiveBean>() {
            @Override
            public void onSuccess(UserActiveBean bean) {
                List<UserActiveBean.DataBean> mList = bean.getData();
                if (mList != null && mList.size() > 0) {
                    if (marqueeView != null)
                        marqueeView.removeAllViews();
                    for (int i = 0; i < mList.size(); i++) {
                        View view = LayoutInflater.from(OpenDirectorActivity.this.getActivity()).inflate(R.layout.view_flipper_item, null);
                        TextView tvMessage = view.findViewById(R.id.tv_message);
                        ImageView ivFlipper = view.findViewById(R.id.iv_flipper);
                        tvMessage.setText(mList.get(i).getWx_nickname() + "\t" + mList.get(i).getText());
                        GlideUtil.load(mActivity, mList.get(i).getWx_headimg(), ivFlipper);
                        marqueeView.addView(view);
                    }
                }
            }
        });
    }

    /**
     * EventBus handler. The "loginSucceed" string reloads the inviter data, so is_share, the
     * header and shareBean are fetched again after login; other strings are ignored.
     */
    @Override
    @Subscribe
    public void onEventMainThread(String hint) {
        if ("loginSucceed".equals(hint)) {
            getSharedata();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set only in onPause, so the first onResume does not restart the timer that
        // initData already started.
        if (timeCountSPause) {
            timeCount.start();
            timeCountSPause = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        timeCountSPause = true;
        // The timer is cancelled while the screen is not in the foreground, so no activity
        // requests are made then.
        timeCount.cancel();
    }
}
