/*
 * Builds a promotional screen from four server requests: the inviter's greeting and share data, up
 * to three product categories shown as tabs, top banners with a bottom image list and a background
 * color, and a marquee of recent user activity. setListener configures the three nested lists and
 * starts the share, product and image requests, and initData starts a one-minute timer that
 * refreshes the marquee. Fields filled by response callbacks hold shared state: shareBean and
 * is_share are read by tvShare, and dataBean1 to dataBean3 are read by the tab handlers. A
 * "loginSucceed" event fetches the share data again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BannerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DredgeDirectorNewAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DredgeDirectorNewPicAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DirectorShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DredgeDirectorBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DredgeDirectorOtherBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserActiveBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MyCountDownTimer;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class DredgeDirectorActivity extends BaseActivity {

    /**
     * Passes no extras, because everything on the screen is loaded from the server once it opens.
     */
    public static void startTarget(Activity activity) {
        activity.startActivity(new Intent(activity, DredgeDirectorActivity.class));
    }

    @BindView(R.id.scrollView)
    NestedScrollView mObservableScrollView;
    @BindView(R.id.immersionTitleView)
    ImmersionTitleView mImmersionTitleView;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.riv_head_image)
    CircleImageView ivHeadImage;
    @BindView(R.id.tv_inviter)
    TextView tvInviter;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_dredge)
    ImageView ivDredge;
    @BindView(R.id.rl_share)
    LinearLayout rlShare;
    @BindView(R.id.flipper)
    ViewFlipper marqueeView;
    @BindView(R.id.rv_director_new)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R.id.tv_title_3)
    TextView tvTitle3;
    @BindView(R.id.iv_arrow_1)
    ImageView ivArrow1;
    @BindView(R.id.iv_arrow_2)
    ImageView ivArrow2;
    @BindView(R.id.iv_arrow_3)
    ImageView ivArrow3;
    @BindView(R.id.ll_layout_1)
    LinearLayout llLayout1;
    @BindView(R.id.ll_layout_2)
    LinearLayout llLayout2;
    @BindView(R.id.ll_layout_3)
    LinearLayout llLayout3;
    @BindView(R.id.ll_arrow_layout_1)
    LinearLayout llArrowLayout1;
    @BindView(R.id.ll_arrow_layout_2)
    LinearLayout llArrowLayout2;
    @BindView(R.id.ll_arrow_layout_3)
    LinearLayout llArrowLayout3;
    @BindView(R.id.view1)
    View viewLine1;
    @BindView(R.id.view2)
    View viewLine2;
    @BindView(R.id.ll_content_layout)
    LinearLayout llContentLayout;
    @BindView(R.id.rv_director_new_pic)
    RecyclerView mRecyclerViewPic;

    /**
     * Stays null until an INVITER_MESSAGE response carries share_msg; while it is null, tvShare
     * only shows a "no share info" toast.
     */
    private ShareBean shareBean;
    /**
     * Copied from the inviter response. Only the value 1 opens the share popup; any other value,
     * including the default 0, shows the unlock dialog.
     */
    private int is_share;
    /**
     * Created empty in setListener and refilled by each getOtherData response.
     */
    private BannerAdapter bannerAdapter;
    /**
     * The product list currently chosen for display; it keeps its last value when the selected
     * category bean is null.
     */
    private List<ProductBean> product_list = new ArrayList<>();
    /**
     * Replaced by a new adapter each time a non-empty list is selected, and emptied through
     * setNewData(null) otherwise.
     */
    private DredgeDirectorNewAdapter dredgeDirectorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_dredgedirector;
    }

    public void onClick(View view) {
        // Each title tab passes its index, 0 to 2, first to updateTitleView for the styling and
        // then to updateDataList for the contents.
        switch (view.getId()) {
            case R.id.iv_back_top:
                // Jumps straight to the top with no animation.
                mObservableScrollView.scrollTo(0, 0);
                break;
            case R.id.tv_share:
                tvShare();
                break;

            case R.id.tv_title_1:
                updateTitleView(0);
                updateDataList(0);
                break;
            case R.id.tv_title_2:
                updateTitleView(1);
                updateDataList(1);
                break;

            case R.id.tv_title_3:
                updateTitleView(2);
                updateDataList(2);
                break;
            default:
                break;
        }
    }


    /**
     * Takes the LayoutParams object from tvTitle1, sets 31dp height and wrap-content width, and
     * hands that one object to all three titles. A tag outside 0..2 deselects every title and
     * hides every arrow.
     */
    private void updateTitleView(int tag) {
        ViewGroup.LayoutParams layoutParams = tvTitle1.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(31);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        tvTitle1.setSelected(tag == 0);
        tvTitle2.setSelected(tag == 1);
        tvTitle3.setSelected(tag == 2);

        ivArrow1.setVisibility(tag == 0 ? View.VISIBLE : View.INVISIBLE);
        ivArrow2.setVisibility(tag == 1 ? View.VISIBLE : View.INVISIBLE);
        ivArrow3.setVisibility(tag == 2 ? View.VISIBLE : View.INVISIBLE);

        tvTitle1.setLayoutParams(layoutParams);
        tvTitle2.setLayoutParams(layoutParams);
        tvTitle3.setLayoutParams(layoutParams);

    }

    /**
     * 分享
     */
    public void tvShare() {
        // A logged-out user is sent to login and returns here, so the tracking event below is
        // recorded only for logged-in users, whichever branch runs.
        if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
            OtherUtils.toLoginActivity(mActivity);
            return;
        }
        if (shareBean == null) {
            ToastUtil.toast("没有分享信息");
        } else if (is_share == 1) {
            // Mode 2 is passed to SharePopwindow, and the popup is anchored at the share button.
            SharePopwindow sharePopwindow = new SharePopwindow(mActivity, shareBean, 2);
            sharePopwindow.show(tvShare);
        } else {
            final MyAlertDialog dialog = new MyAlertDialog(mActivity);
            dialog.setMessage("您还未解锁商城，解锁商城后才可以分享哦");
            dialog.setPositiveButton("确定", null);
            dialog.create().show();
        }
        Constant.trackEvent(mActivity, "home_director_open_share");
    }

    /**
     * 获取公告栏
     */
    private TimeCount timeCount;
    /**
     * Set in onPause so that onResume restarts only a timer that was actually cancelled.
     */
    private boolean timeCountSPause;

    @Override
    public void onResume() {
        super.onResume();
        if (timeCountSPause) {
            timeCount.start();
            timeCountSPause = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        timeCountSPause = true;
        // Cancelling stops the marquee requests while the screen is in the background.
        timeCount.cancel();
    }

    // 倒计时定时器
    class TimeCount extends MyCountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getuserActive();
        }
    }

    /**
     * Posts empty parameters to USER_ACTIVE. A non-empty result replaces all flipper children with
     * one inflated row per entry; an empty or null list leaves the current rows in place.
     */
    private void getuserActive() {
        HttpUtils.postDefault(DredgeDirectorActivity.this, Api.USER_ACTIVE, MapUtils.getInstance(), UserActiveBean.class, new OKHttpListener<UserActiveBean>() {
            @Override
            public void onSuccess(UserActiveBean userActiveBean) {
                List<UserActiveBean.DataBean> data = userActiveBean.getData();
                if (data != null && data.size() > 0) {
                    if (marqueeView != null) {
                        marqueeView.removeAllViews();
                    }
                    for (int i = 0; i < data.size(); i++) {
                        // Inflated with a null parent; each row shows the nickname and the text
                        // separated by a tab, plus the avatar loaded through Glide.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_flipper_item, null);
                        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
                        ImageView ivFlipper = (ImageView) view.findViewById(R.id.iv_flipper);
                        tvMessage.setText(data.get(i).getWx_nickname() + "\t" + data.get(i).getText());
                        GlideUtil.load(mActivity, data.get(i).getWx_headimg(), ivFlipper);
                        marqueeView.addView(view);
                    }
                }
            }
        });

    }

    /**
     * 获取邀请人及分享信息
     */
    private void getSharedata() {
        MapUtils instance = MapUtils.getInstance();
        // The invitation code is sent empty.
        instance.put("invitation_code", "");
        HttpUtils.postDefault(DredgeDirectorActivity.this, Api.INVITER_MESSAGE, instance, DirectorShareBean.class, new OKHttpListener<DirectorShareBean>() {
            @Override
            public void onSuccess(DirectorShareBean directorShareBean) {
                // is_share is updated before any other check, so it changes even when show_msg or
                // share_msg is missing.
                if (directorShareBean == null) return;
                if (directorShareBean.getData() != null) {
                    is_share = directorShareBean.getData().getIs_share();
                }
                if (directorShareBean.getData() == null || directorShareBean.getData().getShow_msg() == null) return;
                GlideUtil.loadCircular(mActivity, directorShareBean.getData().getShow_msg().getWx_headimg(), ivHeadImage);
                tvInviter.setText(directorShareBean.getData().getShow_msg().getWx_nickname() + "\t" + directorShareBean.getData().getShow_msg().getWelcome_language());
                // Without share_msg, shareBean keeps whatever value it had before, which may be
                // null.
                if (directorShareBean.getData().getShare_msg() == null)
                    return;
                // A fresh ShareBean is built on each response, replacing the previous one.
                shareBean = new ShareBean();
                shareBean.setTitle(directorShareBean.getData().getShare_msg().getTitle());
                shareBean.setImageUrl(directorShareBean.getData().getShare_msg().getLogo());
                shareBean.setDescription(directorShareBean.getData().getShare_msg().getDescribe());
                shareBean.setShareUrl(directorShareBean.getData().getShare_msg().getUrl());
                shareBean.setInvitation_code(directorShareBean.getData().getShare_msg().getInvitation_code());
            }
        });
    }


    /**
     * The first three categories from NEWDIRECTORPRODUCT, one per tab; any entries past the third
     * are ignored.
     */
    private DredgeDirectorBean.DataBean dataBean1;
    private DredgeDirectorBean.DataBean dataBean2;
    private DredgeDirectorBean.DataBean dataBean3;

    @BindView(R.id.rv_dredge_list)
    RecyclerView dredgeList;

    @Override
    protected void setListener() {
        // All three lists refuse vertical scrolling, so they scroll together with the outer
        // NestedScrollView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }
        });
        mRecyclerViewPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }
        });

        bannerAdapter = new BannerAdapter(new ArrayList());

        dredgeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }
        });
        dredgeList.setAdapter(bannerAdapter);

        // The back-to-top button appears once scrollY passes DensityUtil.getHeight for this
        // activity and is hidden again below it. The visibility checks skip calls that would
        // change nothing.
        mObservableScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > DensityUtil.getHeight(DredgeDirectorActivity.this)) {
                if (ivBackTop.getVisibility() != View.VISIBLE) {
                    ivBackTop.setVisibility(View.VISIBLE);
                }
            } else {
                if (ivBackTop.getVisibility() == View.VISIBLE) {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        // A banner click passes that item's value and type to SkipUtils for navigation.
        bannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseBannerBean data = bannerAdapter.getItem(position);
            SkipUtils.skipActivity(new SkipBean(data.getValue(), data.getType()), DredgeDirectorActivity.this);
        });

        // These three requests run independently, and their callbacks may arrive in any order.
        getSharedata();
        newDirectorProduct();
        getOtherData();
    }

    @Override
    protected void initData() {
        // Integer.MAX_VALUE milliseconds is about 24.8 days, so with a 60000 ms interval the timer
        // keeps ticking once a minute for as long as the screen stays open.
        timeCount = new TimeCount(Integer.MAX_VALUE, 1000 * 60);
        timeCount.start();

        mRecyclerView.setFocusable(false);
        mRecyclerViewPic.setFocusable(false);

        PopMananger.getInstance().showActvityPop(DredgeDirectorActivity.this, 8);

        // Default background; getOtherData overwrites it when the server sends a non-empty
        // back_color_value, which Color.parseColor must be able to parse or it throws
        // IllegalArgumentException.
        llContentLayout.setBackgroundColor(Color.parseColor("#ab182c"));
    }

    /**
     * 获取底部顶部轮播，还有最下面图片列表
     */
    private void getOtherData() {
        HttpUtils.postDefault(DredgeDirectorActivity.this, Api.DIRECTOR_DIRECTOR_IMAGE, MapUtils.getInstance(), DredgeDirectorOtherBean.class, new OKHttpListener<DredgeDirectorOtherBean>() {
            @Override
            public void onSuccess(DredgeDirectorOtherBean dredgeDirectorOtherBean) {
                DredgeDirectorOtherBean.DataBean data = dredgeDirectorOtherBean.getData();
                if (data != null) {
                    String back_color_value = data.getBack_color_value();
                    if (!TextUtils.isEmpty(back_color_value))
                        llContentLayout.setBackgroundColor(Color.parseColor(back_color_value));

                    // Clearing first makes the new top adverts replace the old ones instead of
                    // being appended.
                    bannerAdapter.getData().clear();
                    bannerAdapter.addData(data.getTop_advert_imgs());

                    List<DredgeDirectorOtherBean.DataBean.AdvertImgsBean> advert_imgs = data.getAdvert_imgs();
                    // A new adapter is built for every response, so the bottom image list is
                    // replaced wholesale.
                    DredgeDirectorNewPicAdapter adapter = new DredgeDirectorNewPicAdapter(R.layout.item_new_other_dredgedirector, advert_imgs);
                    mRecyclerViewPic.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * 获取分类商品列表
     */
    private void newDirectorProduct() {
        HttpUtils.postDefault(DredgeDirectorActivity.this, Api.NEWDIRECTORPRODUCT, MapUtils.getInstance(), DredgeDirectorBean.class, new OKHttpListener<DredgeDirectorBean>() {
            @Override
            public void onSuccess(DredgeDirectorBean dredgeDirectorBean) {
                List<DredgeDirectorBean.DataBean> data = dredgeDirectorBean.getData();
                if (data != null && data.size() > 0) {
                    // Only indices 0 to 2 are stored, so dataBean1 to dataBean3 always line up
                    // with the first three categories in order.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 0) {
                            dataBean1 = data.get(0);
                        } else if (i == 1) {
                            dataBean2 = data.get(1);
                        } else if (i == 2) {
                            dataBean3 = data.get(2);
                        }
                    }
                    // One divider is shown per gap between tabs: with 2 categories, viewLine1 is
                    // shown, viewLine2 is hidden, and dataBean3 stays null, so the third tab is
                    // hidden as well.
                    if (data.size() == 1) {
                        viewLine1.setVisibility(View.GONE);
                        viewLine2.setVisibility(View.GONE);
                    } else if (data.size() == 2) {
                        viewLine1.setVisibility(View.VISIBLE);
                        viewLine2.setVisibility(View.GONE);
                    } else {
                        viewLine1.setVisibility(View.VISIBLE);
                        viewLine2.setVisibility(View.VISIBLE);
                    }

                    // Fills the list with the first category before the titles are set, then
                    // performClick fires whatever click listener tvTitle1 has, so the first tab
                    // ends up selected.
                    updateDataList(0);
                    updateTitleData();

                    tvTitle1.performClick();
                }
            }
        });
    }

    /**
     * 更新标题数据
     */
    private void updateTitleData() {
        // A tab and its arrow area are shown only when the bean exists and has a non-empty title;
        // otherwise both are GONE.
        if (dataBean1 != null && !TextUtils.isEmpty(dataBean1.getTitle())) {
            llLayout1.setVisibility(View.VISIBLE);
            llArrowLayout1.setVisibility(View.VISIBLE);
            tvTitle1.setText(dataBean1.getTitle());
        } else {
            llLayout1.setVisibility(View.GONE);
            llArrowLayout1.setVisibility(View.GONE);
        }
        if (dataBean2 != null && !TextUtils.isEmpty(dataBean2.getTitle())) {
            llLayout2.setVisibility(View.VISIBLE);
            llArrowLayout2.setVisibility(View.VISIBLE);
            tvTitle2.setText(dataBean2.getTitle());
        } else {
            llLayout2.setVisibility(View.GONE);
            llArrowLayout2.setVisibility(View.GONE);
        }
        if (dataBean3 != null && !TextUtils.isEmpty(dataBean3.getTitle())) {
            llLayout3.setVisibility(View.VISIBLE);
            llArrowLayout3.setVisibility(View.VISIBLE);
            tvTitle3.setText(dataBean3.getTitle());
        } else {
            llLayout3.setVisibility(View.GONE);
            llArrowLayout3.setVisibility(View.GONE);
        }
    }

    /**
     * 更新列表
     *
     * @param tag 选中的标题序号
     */
    private void updateDataList(int tag) {
        // When the chosen bean is null, product_list is not reassigned and the list from the
        // earlier selection stays in place.
        if (tag == 0) {
            if (dataBean1 != null) product_list = dataBean1.getProduct_list();
        } else if (tag == 1) {
            if (dataBean2 != null) product_list = dataBean2.getProduct_list();
        } else if (tag == 2) {
            if (dataBean3 != null) product_list = dataBean3.getProduct_list();
        }
        // A non-empty list gets a new adapter. A null or empty list clears the existing adapter if
        // there is one, and otherwise leaves the list unset.
        if (product_list != null && product_list.size() > 0) {
            dredgeDirectorAdapter = new DredgeDirectorNewAdapter(R.layout.item_new_dredgedirector, product_list);
            mRecyclerView.setAdapter(dredgeDirectorAdapter);
        } else if (dredgeDirectorAdapter != null) {
            dredgeDirectorAdapter.setNewData(null);
        }
    }

    @Override
    @Subscribe
    public void onEventMainThread(String messageEvent) {
        // After login the share request runs again, so is_share and shareBean reflect the newly
        // logged-in user.
        if ("loginSucceed".equals(messageEvent)) {
            getSharedata();
        }
    }

}
