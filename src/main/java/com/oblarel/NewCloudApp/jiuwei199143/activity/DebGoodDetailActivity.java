/*
 * Shows one product's detail page and turns taps into cart, order, favourite, share and group-buy
 * requests. initData reads the product_id, ap_id and livePlanId extras and fires the detail,
 * review and related-grid requests. The detail reply fills productBean, type, is_sku and tuan_id,
 * which the click handlers read later, so a purchase tapped before that reply finds them empty.
 * The type code picks the price block: 4 and 5 show the plain price, 0 to 2 a flash-sale price,
 * and 6 a group-buy section whose join and start flows share partinTuanId and isPinTuan with
 * submitOrder. A one-minute timer, cancelled in onPause and restarted in onResume, refreshes the
 * group-buy marquee, and every resume refreshes the cart badge.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSON;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GoodDetailCommentAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GoodDetailElementAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GoodDetailPicAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GoodDetailShouHouAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GoodDetailYouLikeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailCommentBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailYouLikeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandInnerValueBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.JoinOtherTuanBena;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserActiveBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserTuanBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DownloadPictureUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MyCountDownTimer;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.AddSpecificationPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.BannerLoader;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ConnectServicePopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DaoJiShiViewMillisecond;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GraduallyTextView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.LookImagePopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.LookMorePinPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyBanner;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyListView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PinTuanPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SelectNumberPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.TitleNameView;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the page itself, the activity serves as the banner click listener, the scroll listener
 * that toggles the back-to-top icon, and the quantity picker's confirm callback.
 */
@Deprecated
public class DebGoodDetailActivity extends BaseActivity implements OnBannerListener, ObservableScrollView.OnScrollListener, SelectNumberPopWindow.SelectConfirm {
    @Bind(R.id.banner_youth)
    MyBanner bannerYouth;
    @Bind(R.id.ll_call_service)
    LinearLayout llCallService;
    @Bind(R.id.ll_shop_cart)
    RelativeLayout llShopCart;
    @Bind(R.id.btn_add_cart)
    Button btnAddCart;
    @Bind(R.id.tv_group_price)
    TextView tvGroupPrice;
    @Bind(R.id.tv_group_original_price)
    TextView tvGroupOriginalPrice;
    @Bind(R.id.mTitleNameView)
    TitleNameView mTitleNameView;
    @Bind(R.id.tv_good_desc)
    TextView tvGoodDesc;
    @Bind(R.id.productPicCharListView)
    MyListView productPicCharListView;
    @Bind(R.id.tv_pic_char)
    TextView tvPicChar;
    @Bind(R.id.tv_good_element)
    TextView tvGoodElement;
    @Bind(R.id.tv_good_name)
    TextView tvGoodName;
    @Bind(R.id.rl_group)
    RelativeLayout rlGroup;
    @Bind(R.id.productCommentListView)
    MyListView productCommentListView;
    @Bind(R.id.tv_look_more)
    TextView tvLookMore;
    @Bind(R.id.gv_like)
    GridViewForScrollView gvLike;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.tv_manager_price)
    TextView tvManagerPrice;
    @Bind(R.id.goodElementListView)
    MyListView goodElementListView;
    @Bind(R.id.llGoodElement)
    LinearLayout llGoodElement;
    @Bind(R.id.iv_open_manager_for_99)
    ImageView ivOpenManagerFor99;
    @Bind(R.id.iv_pic_logo)
    ImageView ivPicLogo;
    @Bind(R.id.llPicChar)
    LinearLayout llPicChar;
    @Bind(R.id.llCommentLayout)
    LinearLayout llCommentLayout;
    @Bind(R.id.iv_guama_logo)
    ImageView ivGuamaLogo;
    @Bind(R.id.tv_good_share_text)
    TextView tvGoodShareText;
    @Bind(R.id.ll_share_other_layout)
    TextView llShareOtherLayout;
    @Bind(R.id.ll_add_buy_layout)
    LinearLayout llAddBuyLayout;
    @Bind(R.id.scrollView)
    ObservableScrollView scrollView;
    @Bind(R.id.iv_empty)
    ImageView ivEmpty;
    @Bind(R.id.iv_backtitle)
    ImageView ivBacktitle;
    @Bind(R.id.tv_manager_save_meney)
    TextView tvSaveMoney;
    @Bind(R.id.tv_product_tips)
    TextView tvProductTips;
    @Bind(R.id.ll_collect_layout)
    ImageView ivCollect;
    @Bind(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @Bind(R.id.iv_huge)
    ImageView ivHuge;
    @Bind(R.id.iv_overflow)
    ImageView ivOverflow;
    ImageView ivGoodImageShare;
    LinearLayout llLike;
    @Bind(R.id.tv_good_shouhou_baozhang)
    TextView tvGoodShouhouBaozhang;
    @Bind(R.id.listViewShouhou)
    MyListView listViewShouhou;
    @Bind(R.id.llShouhouBaozhang)
    LinearLayout llShouhouBaozhang;
    @Bind(R.id.tv_commont_price)
    TextView tvCommonPrice;
    @Bind(R.id.rl_common_good_price)
    RelativeLayout rlCommonGoodPrice;
    @Bind(R.id.rl_group_buy_good_price)
    RelativeLayout rlGroupBuyGoodPrice;
    @Bind(R.id.mDaoJiShiViewMillisecond)
    DaoJiShiViewMillisecond mDaoJiShiViewMillisecond;
    @Bind(R.id.tv_miaosha_desc)
    TextView tvMiaoshaDesc;
    @Bind(R.id.tv_cart_num)
    TextView tvCartNum;
    @Bind(R.id.tv_display_saled)
    TextView tvDisplaySaled;
    @Bind(R.id.tv_look_comment_num)
    TextView tvLookCommentNum;
    @Bind(R.id.vf_pin_marquee)
    ViewFlipper marqueeView;
    @Bind(R.id.vs_group_booking)
    ViewStub vsGroupBooking;
    @Bind(R.id.tv_people_num)
    TextView tvPeopleNum;
    @Bind(R.id.rl_group_booking)
    RelativeLayout rlGroupBooking;
    @Bind(R.id.ll_back_layout)
    ImageView ivShopCart;
    @Bind(R.id.btn_buy)
    Button btnBuy;

    View mView;
    private String product_id;
    private String product_freeshipping;
    private String livePlanId;
    private String ap_id;
    /**
     * Detail payload from the last successful detail request; null until then, and most purchase
     * paths read it.
     */
    private GoodDetailBean.DataBean productBean;
    /**
     * Three parallel lists filled by updateBanner, where index i in each describes the same
     * banner; they are only appended to, never cleared.
     */
    final List<String> imageUrls = new ArrayList<>();
    final List<String> imageTypes = new ArrayList<>();
    final List<String> videoUrls = new ArrayList<>();
    private List<GoodDetailBean.DataBean.ProductBannersBean> product_banners;
    /**
     * Quantity sent as num by both the cart and order requests; stays 1 unless confirm stores a
     * value from the quantity picker.
     */
    private int purchasenumtext = 1;
    /**
     * Mirrors the favourite icon and decides whether a tap on it adds a favourite or asks to
     * remove one.
     */
    private boolean isCollected = false;
    private Dialog dialog;
    private TextView mProgress;
    private LinearLayout succeedLl;
    private LinearLayout failLl;
    private ProgressBar mDownProgressBar;
    private GraduallyTextView mGraduallyTextView;
    private List<String> imagePath;
    private List<String> defeatedImagePath;

    /**
     * Tracking parameters built in updateBaseInfo and reused by the add-to-cart tracking event.
     */
    private JSONObject productParamJ;

    /**
     * The string "1" marks a product with several SKUs, which sends buy and cart taps through the
     * spec picker instead of submitting the default sku_id.
     */
    private String is_sku;
    private LinearLayout llLookMore;
    private String cart_nums;
    private UserTuanBean userTuanBean;
    /**
     * Created only in the type 6 branch of the detail reply, so the pause and resume handlers must
     * tolerate null.
     */
    private TimeCount timeCount;
    /**
     * Group id from the detail reply; only joinPintuan sends it, while submitOrder reads the tuan
     * id from productBean instead.
     */
    private String tuan_id;
    /**
     * Group to join, sent as partin_tuan_id by submitOrder; set to "0" by the start and buy-alone
     * buttons and to a real id by the join paths.
     */
    private String partinTuanId;
    /**
     * True for start-group and join flows, false for buy-alone; submitOrder and showChooseStandPop
     * branch on it.
     */
    private boolean isPinTuan;
    /**
     * Product type from the detail reply, 0 until that arrives; read by updateManagerGood,
     * updateBaseInfo, the add-to-cart button and the spec picker.
     */
    public int type;
    /**
     * Set in onPause so that onResume restarts the marquee timer only after a real pause.
     */
    private boolean timeCountSPause;

    @Override
    protected void initData() {
        // Registers this activity so onScrolled can toggle the back-to-top icon. The three
        // requests that follow are independent and may finish in any order; each fills only its
        // own section.
        scrollView.setListener(this);
        product_id = getIntent().getStringExtra("product_id");
        ap_id = getIntent().getStringExtra("ap_id");
        livePlanId = getIntent().getStringExtra("livePlanId");
        HttpGoodDetailData();
        HttpProductCommentData();
        HttpProductYouLikeData();
    }

    /**
     * Called only from the type 6 branch of the detail reply. It inflates the group-booking stub,
     * wires the "more" link to the list held in userTuanBean and fetches this product's open
     * groups. Because the link checks userTuanBean itself, a tap before the request returns shows
     * a toast instead of an empty pop-up.
     */
    private void groupLookinit() {
        vsGroupBooking = (ViewStub) findViewById(R.id.vs_group_booking);
        // inflate() puts the stub's layout into the hierarchy; the views looked up next exist only
        // after this call.
        vsGroupBooking.inflate();
        View tv = findViewById(R.id.tv_look_more_pop);
        llLookMore = findViewById(R.id.ll_look_more);
        tv.setOnClickListener(v -> {
            if (userTuanBean == null || userTuanBean.getData() == null || userTuanBean.getData().size() == 0) {
                ToastUtil.toast("没有更多拼团信息");
                return;
            }
            new LookMorePinPopWindow(mActivity, userTuanBean).show();
            if (!TextUtils.isEmpty(getEventName())) {
                Constant.trackEvent(mActivity, "home_sellgroup_more");
            }
        });
        MapUtils params = MapUtils.getInstance();
        params.put("product_id", product_id);
        // onEmpty hides the look-more row; onSuccess keeps the bean for the pop-up, builds the
        // flipper pages and shows the row.
        HttpUtils.postDefault(this, Api.GETUSERTUAN, params, UserTuanBean.class, new OKHttpListener<UserTuanBean>() {
            @Override
            public void onEmpty(BaseBean mBean) {
                super.onEmpty(mBean);
                llLookMore.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(UserTuanBean bean) {
                userTuanBean = bean;
                ViewFlipper vfPin = findViewById(R.id.vf_pin);
                setVfPin(vfPin, bean.getData());
                llLookMore.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Packs the open groups two per flipper page so the marquee flips a pair at a time. Each row
     * shows nickname, avatar, the remaining-people count and a countdown, and its join link calls
     * joinPintuan with that row's group id.
     */
    private void setVfPin(ViewFlipper vfPin, List<UserTuanBean.DataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            UserTuanBean.DataBean bean = list.get(i);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_gooddetailgroupbook, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            ImageView ivGoodImage = view.findViewById(R.id.iv_good_image);
            TextView tvShort = view.findViewById(R.id.tv_short);
            tvShort.setText(bean.getResidue_people_num());
            DaoJiShiViewMillisecond mDaoJiShiViewMillisecond = view.findViewById(R.id.mDaoJiShiViewMillisecond);
            TextView tvGoGroup = view.findViewById(R.id.tv_go_group);
            tvName.setText(bean.getWx_nickname());
            GlideUtil.load(mActivity, bean.getWx_headimg(), ivGoodImage);
            // The expiration value is multiplied by 1000 before it reaches the countdown view, so
            // 90 becomes 90000, the same scaling the flash-sale branches use.
            mDaoJiShiViewMillisecond.setData(bean.getExpiration_time() * 1000, null);
            mDaoJiShiViewMillisecond.setColor(R.color.c_555555);
            tvGoGroup.setOnClickListener(v -> {
                joinPintuan(bean.getPartin_tuan_id());
            });
            // Even indices start a new vertical page holding the row plus a 1 dp divider; odd
            // indices complete that page and add it. With three rows: i=0 starts page A, i=1 fills
            // and adds A, and i=2 starts page B and, being last, adds it alone. The page being
            // built is kept in the linearLayout field between iterations, which replaces the view
            // bound to that field.
            if (i % 2 == 0) {
                linearLayout = new LinearLayout(mActivity);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.addView(view);
                View view1 = new View(mActivity);
                view1.setBackgroundResource(R.color.c_f2f2f2);
                linearLayout.addView(view1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(1)));
                if (i == list.size() - 1) {
                    vfPin.addView(linearLayout);
                }
            } else {
                linearLayout.addView(view);
                vfPin.addView(linearLayout);
            }

        }
    }

    /**
     * Requests reviews keyed by product_id and/or ap_id; with neither set, nothing is sent. An
     * onEmpty reply, a null data list or an empty one all hide the whole review block, and
     * otherwise the list is handed to the adapter. The isFinishing check keeps a late reply from
     * touching views of a closing activity.
     */
    private void HttpProductCommentData() {
        MapUtils params = MapUtils.getInstance();
        if (TextUtils.isEmpty(product_id) && TextUtils.isEmpty(ap_id)) {
            return;
        }
        if (!TextUtils.isEmpty(product_id)) {
            params.put("product_id", product_id);
        }
        if (!TextUtils.isEmpty(ap_id)) {
            params.put("ap_id", ap_id);
        }
        HttpUtils.postDialog(this, Api.GETPRODUCTEVALUATION, params, GoodDetailCommentBean.class, new OKHttpListener<GoodDetailCommentBean>() {
            @Override
            public void onEmpty(BaseBean mBean) {
                super.onEmpty(mBean);
                if (llCommentLayout != null) {
                    llCommentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(BaseBean mBean) {
                super.onNext(mBean);
            }

            @Override
            public void onSuccess(GoodDetailCommentBean bean) {
                if (isFinishing()) {
                    return;
                }
                List<GoodDetailCommentBean.DataBean> productCommentList = bean.getData();

                // Computing the two flags separately keeps size() from being called on a null
                // list, even though they are combined with the non-short-circuit &.
                boolean isHasComment = productCommentList != null;
                boolean notEmpty = false;
                if (isHasComment) {
                    notEmpty = productCommentList.size() > 0;
                }
                if (isHasComment & notEmpty) {
                    GoodDetailCommentAdapter adapter = new GoodDetailCommentAdapter(mActivity, productCommentList);
                    if (productCommentListView != null) {
                        productCommentListView.setAdapter(adapter);
                    }
                } else {
                    if (llCommentLayout != null) {
                        llCommentLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Records the group id and sets isPinTuan before the request, so a later joinOtherTuan() or
     * submitOrder sends that id as partin_tuan_id. tuan_id comes from the detail reply and is null
     * until it arrives. The reply is shown in PinTuanPopWindow, and the tracking event fires at
     * once without waiting for it.
     */
    public void joinPintuan(String partin_tuan_id) {
        partinTuanId = partin_tuan_id;
        isPinTuan = true;
        MapUtils map = MapUtils.getInstance();
        map.put("partin_tuan_id", partin_tuan_id);
        map.put("tuan_id", tuan_id);
        HttpUtils.postDialog(this, Api.PARTINTUAN, map, JoinOtherTuanBena.class, new OKHttpListener<JoinOtherTuanBena>() {
            @Override
            public void onSuccess(JoinOtherTuanBena bena) {
                new PinTuanPopWindow(mActivity, bena).show();
            }
        });
        Constant.trackEvent(mActivity, getEventName());
    }

    /**
     * Fills the product grid from the same product_id/ap_id parameters; tapping a cell opens
     * GoodDetailActivity for that cell's product_id. The adapter is built before the gvLike null
     * check, so a missing grid skips only the binding.
     */
    private void HttpProductYouLikeData() {
        MapUtils params = MapUtils.getInstance();
        if (TextUtils.isEmpty(product_id) && TextUtils.isEmpty(ap_id)) {
            return;
        }
        if (!TextUtils.isEmpty(product_id)) {
            params.put("product_id", product_id);
        }
        if (!TextUtils.isEmpty(ap_id)) {
            params.put("ap_id", ap_id);
        }
        HttpUtils.postDialog(this, Api.PRODUCT_GET_BRANDPRODUCT, params, GoodDetailYouLikeBean.class, new OKHttpListener<GoodDetailYouLikeBean>() {
            @Override
            public void onNext(BaseBean mBean) {
                super.onNext(mBean);
            }

            @Override
            public void onSuccess(GoodDetailYouLikeBean bean) {
                if (isFinishing()) {
                    return;
                }
                final List<GoodDetailYouLikeBean.DataBean> productCommentList = bean.getData();
                GoodDetailYouLikeAdapter adapter = new GoodDetailYouLikeAdapter(getActivity(), productCommentList);
                if (gvLike == null) {
                    return;
                }
                gvLike.setAdapter(adapter);

                // The listener captures the list from this reply, so position indexes the same
                // list the adapter displays.
                gvLike.setOnItemClickListener((parent, view, position, id) -> {
                    Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                    intent.putExtra("product_id", productCommentList.get(position).getProduct_id());
                    startActivity(intent);
                });
            }
        });
    }

    /**
     * Central reply handler for the page: it sets the fields that the sections and click paths
     * depend on, then fills the price block, banners, base info and tab lists.
     */
    private void HttpGoodDetailData() {
        MapUtils map = MapUtils.getInstance();
        if (TextUtils.isEmpty(product_id) && TextUtils.isEmpty(ap_id)) {
            return;
        }
        if (!TextUtils.isEmpty(product_id)) {
            map.put("product_id", product_id);
        }
        if (!TextUtils.isEmpty(ap_id)) {
            map.put("ap_id", ap_id);
        }
        HttpUtils.postDialog(this, Api.GET_PRODUCT_DETAIL, map, GoodDetailBean.class, new OKHttpListener<GoodDetailBean>() {
            @Override
            public void onNext(BaseBean mBean) {
                super.onNext(mBean);
            }

            @Override
            public void onSuccess(GoodDetailBean bean) {
                if (mActivity.isFinishing()) {
                    return;
                }
                productBean = bean.getData();
                if (productBean == null) {
                    return;
                }
                // Only a product_num of exactly "0" shows the out-of-stock overlay; any other
                // value, including null, hides it.
                if ("0".equals(productBean.getProduct_num())) {
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(productBean.getProduct_tips())) {
                    if (tvProductTips != null) {
                        tvProductTips.setText(productBean.getProduct_tips());
                        tvProductTips.setVisibility(View.VISIBLE);
                    }
                }
                if (tvSaveMoney != null) {
                    tvSaveMoney.setText(getString(R.string.tv_good_remain, bean.getData().getSave_price_num()));
                }
                if (TextUtils.isEmpty(bean.getData().getDisplay_saled())) {
                    if (tvDisplaySaled != null) {
                        tvDisplaySaled.setVisibility(View.GONE);
                    }
                } else {
                    if (tvDisplaySaled != null) {
                        tvDisplaySaled.setText(bean.getData().getDisplay_saled());
                        tvDisplaySaled.setVisibility(View.VISIBLE);
                    }
                }
                // Only a product_code of "1" shows this logo; the image itself is loaded later in
                // updateBaseInfo.
                String product_code = bean.getData().getProduct_code();
                if (ivGuamaLogo != null) {
                    if ("1".equals(product_code)) {
                        ivGuamaLogo.setVisibility(View.VISIBLE);
                    } else {
                        ivGuamaLogo.setVisibility(View.GONE);
                    }
                }
                // is_sku and product_freeshipping are kept as strings, and the click handlers
                // compare them with "1".
                is_sku = productBean.getIs_sku();
                product_freeshipping = productBean.getProduct_freeshipping();

                // updateManagerGood runs before the price block is chosen. In the block, 4 and 5
                // show the plain price; any other value shows the activity block, where 0 and 1
                // start a countdown, 2 hides it, 6 sets up group buying, and other codes leave its
                // labels untouched apart from the original price.
                type = productBean.getType();
                updateManagerGood(type);
                if (type == 4) {
                    rlCommonGoodPrice.setVisibility(View.VISIBLE);
                    rlGroupBuyGoodPrice.setVisibility(View.GONE);
                } else if (type == 5) {
                    rlCommonGoodPrice.setVisibility(View.VISIBLE);
                    rlGroupBuyGoodPrice.setVisibility(View.GONE);
                } else {
                    tvGroupOriginalPrice.setText("原价¥" + bean.getData().getProduct_market_price());
                    rlCommonGoodPrice.setVisibility(View.GONE);
                    rlGroupBuyGoodPrice.setVisibility(View.VISIBLE);
                    mDaoJiShiViewMillisecond.setVisibility(View.VISIBLE);
                    switch (type) {
                        case 0:
                            tvDisplaySaled.setVisibility(View.GONE);
                            tvMiaoshaDesc.setText("距结束");
                            // expired_time is parsed as an int and scaled by 1000, so "3600" gives
                            // 3600000; a non-numeric string throws NumberFormatException inside
                            // this callback.
                            mDaoJiShiViewMillisecond.setData(Integer.parseInt(productBean.getExpired_time()) * 1000, null);
                            tvGroupPrice.setText("秒杀价¥" + productBean.getAcivity_price());
                            break;
                        case 1:
                            tvDisplaySaled.setVisibility(View.GONE);
                            tvMiaoshaDesc.setText("距开始");
                            mDaoJiShiViewMillisecond.setData(Integer.parseInt(productBean.getExpired_time()) * 1000, null);
                            tvGroupPrice.setText("秒杀价¥" + productBean.getAcivity_price());
                            break;
                        case 2:
                            tvDisplaySaled.setVisibility(View.GONE);
                            tvMiaoshaDesc.setText("秒杀结束");
                            mDaoJiShiViewMillisecond.setVisibility(View.GONE);
                            tvGroupPrice.setText("秒杀价¥" + productBean.getAcivity_price());
                            break;
                        case 6:
                            rlGroupBooking.setVisibility(View.VISIBLE);
                            rlGroup.setVisibility(View.GONE);
                            marqueeView.setVisibility(View.VISIBLE);
                            // The timer gets Integer.MAX_VALUE ms, about 24.8 days, with a 60000
                            // ms interval; each tick calls getuserActive to refresh the marquee.
                            timeCount = new TimeCount(Integer.MAX_VALUE, 1000 * 60);
                            timeCount.start();
                            groupLookinit();
                            tvGroupPrice.setText("拼团价¥" + bean.getData().getTuan_price());
                            tvPeopleNum.setText(bean.getData().getPeople_num() + "人拼团");
                            // In group mode the two bottom buttons are relabelled with their
                            // prices: the add-cart button becomes the buy-alone path and the buy
                            // button starts a group, which onViewClicked relies on when choosing a
                            // tracking name.
                            btnAddCart.setText("¥" + bean.getData().getPrice() + "\n" + "单独购买");
                            btnBuy.setText("¥" + bean.getData().getTuan_price() + "\n" + "发起拼单");
                            tuan_id = bean.getData().getTuan_id();
                            break;
                        default:
                            break;
                    }
                }


                // updateBaseInfo reads type to build its tracking parameters, so these calls must
                // stay after type is set above.
                product_banners = productBean.getProduct_banners();
                updateBanner();
                updateBaseInfo();
                updatePicAndCharView();
                // An is_collect of "1" means already favourited; anything else, including null,
                // shows the empty icon.
                if (!TextUtils.isEmpty(productBean.getIs_collect()) && "1".equals(productBean.getIs_collect())) {
                    ivCollect.setBackgroundResource(R.mipmap.iv_collect);
                    isCollected = true;
                } else {
                    ivCollect.setBackgroundResource(R.mipmap.iv_collect_no);
                    isCollected = false;
                }
            }
        });
    }

    /**
     * Type 5 hides the add-to-cart button and places the cart badge 30 dp from the right; every
     * other type shows the button and uses 15 dp, with a 3 dp top margin in both cases. The cast
     * requires the badge's parent to be a RelativeLayout.
     */
    private void updateManagerGood(int type) {
        if (type == 5) {
            if (btnAddCart != null) {
                btnAddCart.setVisibility(View.GONE);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvCartNum.getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dp2px(3), DensityUtil.dp2px(30), 0);
            tvCartNum.setLayoutParams(layoutParams);
        } else {
            if (btnAddCart != null) {
                btnAddCart.setVisibility(View.VISIBLE);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvCartNum.getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dp2px(3), DensityUtil.dp2px(15), 0);
            tvCartNum.setLayoutParams(layoutParams);
        }
    }

    /**
     * Countdown timer used only as a repeating trigger: each tick refreshes the group-buy marquee,
     * and onFinish does nothing.
     */
    class TimeCount extends MyCountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getuserActive();
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Rebuilds the marquee from the server list. Old entries are removed only when the new list is
     * non-empty, so a null or empty reply leaves the previous entries showing. Each entry shows
     * nickname and note separated by a tab, plus the avatar.
     */
    private void getuserActive() {
        MapUtils params = MapUtils.getInstance();
        HttpUtils.postDefault(this, Api.ACTIVEPINTUAN, params, UserActiveBean.class, new OKHttpListener<UserActiveBean>() {
            @Override
            public void onSuccess(UserActiveBean bean) {
                List<UserActiveBean.DataBean> lits = bean.getData();
                if (lits != null && lits.size() > 0) {
                    if (marqueeView != null) {
                        marqueeView.removeAllViews();
                    }
                    for (int i = 0; i < lits.size(); i++) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_flipper_item, null);
                        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
                        ImageView ivFlipper = (ImageView) view.findViewById(R.id.iv_flipper);
                        tvMessage.setText(lits.get(i).getWx_nickname() + "\t" + lits.get(i).getNotestr());
                        GlideUtil.load(mActivity, lits.get(i).getWx_headimg(), ivFlipper);
                        marqueeView.addView(view);
                    }
                }
            }
        });
    }

    /**
     * Fills the rich-text and parameter lists when present, then the after-sale list.
     * Long-pressing a rich-text row passes that row's text field, used as an image address, to
     * savePicture; returning true consumes the press so no item click follows.
     */
    private void updatePicAndCharView() {
        final List<GoodDetailBean.DataBean.ProductRichTextsBean> productRichTexts = productBean.getProduct_rich_texts();
        if (productRichTexts != null) {
            GoodDetailPicAdapter goodDetailPicAdapter = new GoodDetailPicAdapter(getActivity(), productRichTexts);
            productPicCharListView.setAdapter(goodDetailPicAdapter);
            productPicCharListView.setOnItemLongClickListener((parent, view, position, id) -> {
                String pic = productRichTexts.get(position).getProduct_rich_text();
                savePicture(pic);
                return true;
            });
        }
        List<GoodDetailBean.DataBean.ParametesBean> productParametes = productBean.getParametes();
        if (productParametes != null) {
            GoodDetailElementAdapter goodDetailElementAdapter = new GoodDetailElementAdapter(getActivity(), productParametes);
            goodElementListView.setAdapter(goodDetailElementAdapter);
        }
        updateShouhouView();
    }

    /**
     * The save prompt appears only when both storage permissions are granted, since
     * RxPermissions.request emits a single true only in that case. Errors from the stream are
     * ignored.
     */
    private void savePicture(String pic) {
        // A new RxPermissions instance is created per save; a denial shows DialogUtils'
        // no-permission dialog instead of the save prompt.
        RxPermissions permissions = new RxPermissions(mActivity);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            showSaveDig(pic);
                        } else {
                            DialogUtils.showNotPermission(mActivity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The download starts only from the positive button, and only for a non-empty address.
     */
    private void showSaveDig(String pic) {
        new MyAlertDialog(mActivity).setTitle("保存图片").setMessage("确定保存图片至本地吗?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (noName, view1) -> {
                    if (!TextUtils.isEmpty(pic)) {
                        toDown(pic);
                    }
                }).create().show();
    }

    /**
     * Prepares a one-image save. Both path lists are cleared so counts start at zero; one Dialog
     * is reused across saves, but a fresh layout is inflated each time, so mProgress and the other
     * view fields always point at the current dialog's views. The dialog cannot be cancelled and
     * closes on success or two seconds after a failure.
     */
    private void toDown(String pic) {
        // Exactly one picture is saved per call, so the bar and counter run from 0 to 1.
        int size = 1;
        //失败图片地址
        if (defeatedImagePath == null) {
            defeatedImagePath = new ArrayList<>();
        } else {
            defeatedImagePath.clear();
        }
        //保存后图片地址
        if (imagePath == null) {
            imagePath = new ArrayList<>();
        } else {
            imagePath.clear();
        }

        if (dialog == null) {
            dialog = new Dialog(mActivity, R.style.selectorDialog);
        }
        Window window = dialog.getWindow();
        // A dim amount of 0 keeps the page behind the progress dialog undimmed.
        window.setDimAmount(0.0f);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.download_p, null);
        dialog.setContentView(view);
        mProgress = (TextView) view.findViewById(R.id.mProgress);
        succeedLl = (LinearLayout) view.findViewById(R.id.succeedLl);
        failLl = (LinearLayout) view.findViewById(R.id.failLl);
        mDownProgressBar = (ProgressBar) view.findViewById(R.id.mProgressBar);
        mGraduallyTextView = (GraduallyTextView) view.findViewById(R.id.mGraduallyTextView);
        mGraduallyTextView.setText("图片正在保存..");
        mGraduallyTextView.startLoading();
        dialog.setCancelable(false);
        dialog.show();
        mDownProgressBar.setMax(size);
        download(size, pic);
    }

    /**
     * 下载图片
     */
    private void download(int size, String pic) {
        mProgress.setText("0/" + size + "张");
        mDownProgressBar.setProgress(0);
        DownloadPictureUtil downloadPictureUtil = new DownloadPictureUtil(mActivity);
        // The file name is the text after the last slash, so "img/p/a.jpg" gives "a.jpg"; an
        // address without any slash passes null as the name.
        downloadPictureUtil.examinePicture(pic.lastIndexOf("/") != -1 ? pic.substring(pic.lastIndexOf("/") + 1, pic.length()) : null, pic, new DownloadPictureUtil.onReturnName() {
            @Override
            public void filePath(String filePath) {
                // Each saved file advances the counter, for example "1/1张"; once the count equals
                // size the dialog closes and a success toast shows, unless the activity is already
                // finishing.
                imagePath.add(filePath);
                mProgress.setText(imagePath.size() + "/" + size + "张");
                mDownProgressBar.setProgress(imagePath.size());
                if (imagePath.size() == size) {
                    if (mActivity.isFinishing()) {
                        return;
                    }
                    dialog.dismiss();
                    ToastUtil.toast("图片保存成功！");
                }
            }

            @Override
            public void defeated(String defeated) {
                // A failure swaps the success layout for the failure one and dismisses the dialog
                // 2000 ms later through a posted runnable.
                defeatedImagePath.add(defeated);
                succeedLl.setVisibility(View.GONE);
                failLl.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }, 2000);
            }
        });
    }

    /**
     * Same long-press-to-save behaviour as the rich-text list, using the service field of the
     * pressed row as the image address.
     */
    private void updateShouhouView() {
        final List<GoodDetailBean.DataBean.ServiceBean> productService = productBean.getService();
        if (productService != null) {
            GoodDetailShouHouAdapter goodDetailShouHouAdapter = new GoodDetailShouHouAdapter(getActivity(), productService);
            listViewShouhou.setAdapter(goodDetailShouHouAdapter);
            listViewShouhou.setOnItemLongClickListener((parent, view, position, id) -> {
                String pic = productService.get(position).getService();
                savePicture(pic);
                return true;
            });
        }
    }

    /**
     * Empty prices become empty text rather than leaving earlier content. productParamJ is built
     * from the displayed name and common price, the title view's isProprietary after setDate, and
     * whether type is 6; one product_detail_click event is sent per detail reply.
     */
    private void updateBaseInfo() {
        if (!TextUtils.isEmpty(productBean.getOnsale_price())) {
            tvManagerPrice.setText(productBean.getOnsale_price());
        } else {
            tvManagerPrice.setText("");
        }
        if (!TextUtils.isEmpty(productBean.getShow_price())) {
            tvCommonPrice.setText(productBean.getShow_price());
        } else {
            tvCommonPrice.setText("");
        }
        tvGoodName.setText(productBean.getProduct_name());
        mTitleNameView.setDate(productBean.getTags(), productBean.getProduct_name());
        tvGoodDesc.setText(productBean.getProduct_description());
        tvLookCommentNum.setText("商品评论（" + productBean.getEvaluation() + "）");
        GlideUtil.loadUnknownImgSize(getActivity(), productBean.getDirectors_logo(), ivOpenManagerFor99);
        GlideUtil.loadUnknownImgSize(getActivity(), productBean.getPic_logo(), ivPicLogo);
        GlideUtil.loadUnknownImgSize(getActivity(), productBean.getGuama_logo(), ivGuamaLogo);
        productParamJ = Constant.getProductParam(tvGoodName.getText().toString(), tvCommonPrice.getText().toString(), null, mTitleNameView.isProprietary, type == 6);
        Constant.trackEvent(mActivity, "product_detail_click", productParamJ);
    }

    /**
     * With a null banner list the banner is left unconfigured. Otherwise auto-play is turned off
     * and each banner contributes its image, type and video address at the same index in the three
     * lists before the banner receives them.
     */
    private void updateBanner() {
        if (product_banners == null) {
            return;
        }
        bannerYouth.isAutoPlay(false);
        for (int i = 0; i < product_banners.size(); i++) {
            GoodDetailBean.DataBean.ProductBannersBean productBannersBean = product_banners.get(i);
            imageUrls.add(productBannersBean.getBanner());
            imageTypes.add(productBannersBean.getType());
            videoUrls.add(productBannersBean.getVideo_url());
        }
        //设置轮播时间
        bannerYouth.setDelayTime(3000);
        bannerYouth.updateBannerStyle(2);
        //设置图片加载器
        bannerYouth.setImageLoader(new BannerLoader());
        bannerYouth.setOnBannerListener(this);
        //设置图片网址或地址的集合
        bannerYouth.setImages(imageUrls);
        bannerYouth.setImagesType(imageTypes);
        bannerYouth.setVideoUrl(videoUrls);
        //banner轮播监听
        bannerYouth.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //banner设置方法全部调用完毕时最后调用
        bannerYouth.start();
    }

    /**
     * Only banners of type "1" open the viewer. Every banner, not just the tapped one, is
     * converted into a picture entry so that position indexes the same item inside the viewer;
     * taps on other types do nothing.
     */
    @Override
    public void OnBannerClick(int position) {
        if ("1".equals(product_banners.get(position).getType())) {
            List<DiscoverMateriaBean.DataBean.ImgListBean> pictureList = new ArrayList<>();
            for (int i = 0; i < product_banners.size(); i++) {
                DiscoverMateriaBean.DataBean.ImgListBean pictureBean = new DiscoverMateriaBean.DataBean.ImgListBean();
                pictureBean.setImg_url(product_banners.get(i).getBanner());
                pictureBean.setType(product_banners.get(i).getType());
                pictureBean.setVideo_url(product_banners.get(i).getVideo_url());
                pictureList.add(pictureBean);
            }
            new LookImagePopWindow(mActivity, pictureList, position, null).show(getWindow().getDecorView());
        }
    }

    /**
     * Reads data.cart_nums straight from the raw response with fastjson. An empty value or "0"
     * hides the badge, and any other text is shown as-is. A non-JSON body or a missing data object
     * throws inside the try and is only logged, leaving the badge unchanged.
     */
    private void HttpShopCartNumData() {
        MapUtils params = MapUtils.getInstance();
        HttpUtils.postDefault(this, Api.GET_CARTNUMS, params, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean mBean) {
                super.onNext(mBean);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (isFinishing()) {
                    return;
                }
                try {
                    com.alibaba.fastjson.JSONObject jo = JSON.parseObject(bean.response);
                    com.alibaba.fastjson.JSONObject data = jo.getJSONObject("data");
                    cart_nums = data.getString("cart_nums");
                    if (TextUtils.isEmpty(cart_nums) || "0".equals(cart_nums)) {
                        tvCartNum.setVisibility(View.GONE);
                    } else {
                        tvCartNum.setVisibility(View.VISIBLE);
                        tvCartNum.setText(cart_nums);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Refreshes the cart badge on every resume, for example after returning from the cart page.
     * The timer is restarted only after a pause, and only when group mode created one.
     */
    @Override
    public void onResume() {
        super.onResume();
        HttpShopCartNumData();
        if (timeCountSPause) {
            if (timeCount != null) {
                timeCount.start();
            }
            timeCountSPause = false;
        }
    }

    /**
     * The flag is set before cancelling so the next onResume knows to restart the timer.
     */
    @Override
    public void onPause() {
        super.onPause();
        timeCountSPause = true;
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void setListener() {

    }

    /**
     * Releases the price countdown view and the banner before the base class tears the activity
     * down.
     */
    @Override
    protected void onDestroy() {
        mDaoJiShiViewMillisecond.destroy();
        if (bannerYouth != null) {
            bannerYouth.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_good_detail;
    }

    /**
     * One handler for every bound click target; most cases also send a tracking event after their
     * action.
     */
    @OnClick({R.id.ll_shop_cart, R.id.btn_add_cart, R.id.btn_buy, R.id.ll_share_other_layout
            , R.id.ll_collect_layout, R.id.ll_back_layout, R.id.iv_backtitle
            , R.id.tv_pic_char, R.id.tv_good_element, R.id.tv_good_shouhou_baozhang, R.id.iv_open_manager_for_99
            , R.id.tv_look_more, R.id.ll_call_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look_more:
                Intent getAllCommentIntent = new Intent(getActivity(), AllCommentActivity.class);
                getAllCommentIntent.putExtra("product_id", product_id);
                startActivity(getAllCommentIntent);
                Constant.trackEvent(mActivity, "product_detail_evaluate");
                break;
            case R.id.iv_open_manager_for_99:
                Intent dredgeDirectorIntent = new Intent();
                dredgeDirectorIntent.setClass(mActivity, DredgeDirectorActivity.class);
                startActivity(dredgeDirectorIntent);
                Constant.trackEvent(mActivity, "product_detail_director_open");
                break;
            case R.id.iv_backtitle:
                // Scrolls the page back to its origin; onScrolled hides the icon again once the
                // offset falls below its threshold.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.ll_back_layout:
                finish();
                break;
            case R.id.ll_share_other_layout:
                shareView();
                Constant.trackEvent(mActivity, "product_detail_share");
                break;
            case R.id.ll_collect_layout:
                // Removing a favourite asks for confirmation first, while adding one sends the
                // request at once.
                if (isCollected) {
                    new MyAlertDialog(mActivity).setTitle("取消收藏").setMessage("确定要取消收藏这个商品吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", (di, which) -> HttpCancelCollect()).create().show();
                } else {
                    HttpCollect();
                }
                break;
            case R.id.btn_buy:
                // Buy-now is treated as starting a group: partin_tuan_id "0" with isPinTuan true.
                // Multi-SKU products open the spec picker in mode 2; others show the quantity
                // picker when show_select_quantity is "1", or else submit at once with the current
                // quantity, 1 by default.
                partinTuanId = "0";
                isPinTuan = true;
                if (!TextUtils.isEmpty(is_sku) && "1".equals(is_sku)) {
                    HttpGoodStandData(2);
                } else {
                    if (productBean != null && TextUtils.equals("1", productBean.getShow_select_quantity())) {
                        SelectNumberPopWindow numberPopwindow = new SelectNumberPopWindow(mActivity);
                        numberPopwindow.setSelectConfirm(this);
                        numberPopwindow.show();
                    } else {
                        confirm(purchasenumtext);
                    }
                }
                // The tracking name follows the button label, which only the type 6 branch sets to
                // the start-group text, so group starts are logged apart from direct purchases.
                if (btnBuy.getText().toString().contains("发起拼单")) {
                    Constant.trackEvent(mActivity, "start_sell");
                } else {
                    Constant.trackEvent(mActivity, "product_detail_buyimme");
                }
                break;
            case R.id.ll_call_service:
                new ConnectServicePopWindow(mActivity).showAsDropDown(ivShopCart);
                break;
            case R.id.btn_add_cart:
                isPinTuan = false;
                partinTuanId = "0";
                // In group mode this button buys alone: isPinTuan is false, so submitOrder sends
                // tuan_id "0". Multi-SKU products still go through the spec picker in mode 2.
                if (type == 6) {
                    if (!TextUtils.isEmpty(is_sku) && "1".equals(is_sku)) {
                        HttpGoodStandData(2);
                    } else {
                        try {
                            submitOrder();
                            Constant.trackEvent(mActivity, "buy_oneself");
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.toast("订单提交失败");
                        }
                    }
                } else {
                    //加入购物车
                    if (!TextUtils.isEmpty(product_freeshipping) && "1".equals(product_freeshipping)) {
                        // Products with product_freeshipping "1" cannot go into the cart; the
                        // toast is the only result and no tracking event is sent.
                        ToastUtil.toast("单品包邮商品，不可加入购物车，只能单独购买!");
                    } else {
                        if (!TextUtils.isEmpty(is_sku) && "1".equals(is_sku)) {
                            //多商品
                            HttpGoodStandData(1);
                        } else {
                            //单商品
                            HttpAddShopCart();
                        }
                        Constant.trackEvent(mActivity, "product_detail_shopcard_add", productParamJ);
                    }
                }
                break;
            case R.id.ll_shop_cart:
                startActivity(new Intent(getActivity(), ShopCartActivity.class));
                Constant.trackEvent(mActivity, "product_detail_shopcart");
                break;
            case R.id.tv_pic_char:
                // The three tabs form one selector: the tapped tab gets white text on the accent
                // background, the other two the reverse, and only its section stays visible. The
                // next two cases repeat this for their own tabs.
                tvPicChar.setTextColor(mActivity.getResources().getColor(R.color.white));
                tvPicChar.setBackgroundColor(mActivity.getResources().getColor(R.color.c_e2141e));
                tvGoodElement.setTextColor(mActivity.getResources().getColor(R.color.c_e2141e));
                tvGoodElement.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                tvGoodShouhouBaozhang.setTextColor(mActivity.getResources().getColor(R.color.c_e2141e));
                tvGoodShouhouBaozhang.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                llPicChar.setVisibility(View.VISIBLE);
                llGoodElement.setVisibility(View.GONE);
                llShouhouBaozhang.setVisibility(View.GONE);
                Constant.trackEvent(mActivity, "product_detail_pictext");
                break;
            case R.id.tv_good_element:
                tvGoodElement.setTextColor(mActivity.getResources().getColor(R.color.white));
                tvGoodElement.setBackgroundColor(mActivity.getResources().getColor(R.color.c_e2141e));
                tvPicChar.setTextColor(mActivity.getResources().getColor(R.color.c_e2141e));
                tvPicChar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                tvGoodShouhouBaozhang.setTextColor(mActivity.getResources().getColor(R.color.c_e2141e));
                tvGoodShouhouBaozhang.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                llPicChar.setVisibility(View.GONE);
                llGoodElement.setVisibility(View.VISIBLE);
                llShouhouBaozhang.setVisibility(View.GONE);
                Constant.trackEvent(mActivity, "product_detail_param");
                break;
            case R.id.tv_good_shouhou_baozhang:
                tvGoodShouhouBaozhang.setTextColor(mActivity.getResources().getColor(R.color.white));
                tvGoodShouhouBaozhang.setBackgroundColor(mActivity.getResources().getColor(R.color.c_e2141e));
                tvGoodElement.setTextColor(mActivity.getResources().getColor(R.color.c_e2141e));
                tvGoodElement.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                tvPicChar.setTextColor(mActivity.getResources().getColor(R.color.c_e2141e));
                tvPicChar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                llGoodElement.setVisibility(View.GONE);
                llPicChar.setVisibility(View.GONE);
                llShouhouBaozhang.setVisibility(View.VISIBLE);
                Constant.trackEvent(mActivity, "product_detail_aftersale");
                break;
            default:
                break;
        }
    }

    /**
     * Callback from SelectNumberPopWindow: stores the chosen quantity so submitOrder sends it as
     * num. Any exception, such as a NullPointerException while productBean is still null, ends as
     * a failure toast.
     */
    @Override
    public void confirm(int purchaseNumText) {
        try {
            this.purchasenumtext = purchaseNumText;
            submitOrder();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toast("订单提交失败");
        }
    }

    /**
     * Joins an existing group by its id. Multi-SKU products go to the spec picker in mode 2 with
     * isPinTuan set, which filters out zero group prices; others submit at once with the current
     * quantity.
     */
    public void joinOtherTuan(String partin) {
        partinTuanId = partin;
        isPinTuan = true;
        if (!TextUtils.isEmpty(is_sku) && "1".equals(is_sku)) {
            HttpGoodStandData(2);
        } else {
            try {
                submitOrder();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.toast("订单提交失败");
            }
        }
    }

    /**
     * Reuses whatever group id partinTuanId currently holds, such as the one joinPintuan stored.
     */
    public void joinOtherTuan() {
        joinOtherTuan(partinTuanId);
    }

    /**
     * Guards run in order: no login token opens the login screen, a grade of -1 stops with no
     * message, and a missing productBean shows a toast. Only then is the share pop-up built from
     * the product's URL, name and description.
     */
    private void shareView() {
        if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
            OtherUtils.toLoginActivity(mActivity);
            return;
        }
        if (UserModel.getInstance().getGrade() == -1) {
            return;
        }
        if (productBean == null) {
            ToastUtil.toast("商品为空不可以分享");
            return;
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setShareUrl(productBean.getShare_url());
        shareBean.setDescription(productBean.getProduct_description());
        shareBean.setTitle(productBean.getProduct_name());
        // The first banner image, if there is one, becomes the share image; otherwise none is set.
        if (product_banners != null && product_banners.size() != 0) {
            shareBean.setImageUrl(product_banners.get(0).getBanner());
        }
        shareBean.setShareProductId(product_id);
        SharePopwindow sharePopwindow = new SharePopwindow(mActivity, shareBean, 1);
        sharePopwindow.show(llAddBuyLayout);
    }

    /**
     * Only a successful reply clears the flag and swaps the icon; on any other outcome both stay
     * as they were. With an empty product_id the request goes out without it.
     */
    private void HttpCancelCollect() {
        MapUtils params = MapUtils.getInstance();
        if (!TextUtils.isEmpty(product_id)) {
            params.put("product_id", product_id);
        }
        HttpUtils.postDialog(this, Api.MEMBER_GET_DELECTCOLLECT, params, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean mBean) {
                super.onNext(mBean);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                isCollected = false;
                ToastUtil.toast("商品已取消收藏");
                ivCollect.setBackgroundResource(R.mipmap.iv_collect_no);
            }
        });
    }

    /**
     * Mirror of HttpCancelCollect: a successful reply sets the flag and shows the filled icon.
     */
    private void HttpCollect() {
        MapUtils params = MapUtils.getInstance();
        if (!TextUtils.isEmpty(product_id)) {
            params.put("product_id", product_id);
        }
        HttpUtils.postDialog(this, Api.MEMBER_GET_ADDCOLLECT, params, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean mBean) {
                super.onNext(mBean);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                isCollected = true;
                ToastUtil.toast("商品已收藏");
                ivCollect.setBackgroundResource(R.mipmap.iv_collect);

            }
        });
    }

    /**
     * Adds the default SKU from productBean with the current quantity. product_id, live_plan_id
     * and ap_id are sent only when present. On success it posts "needrefresh" on EventBus and then
     * updates the badge from the returned cart_nums with the same rule as HttpShopCartNumData.
     */
    private void HttpAddShopCart() {
        if (productBean == null) {
            ToastUtil.toast("没有获得产品信息不可以提交");
            return;
        }
        MapUtils params = MapUtils.getInstance();
        if (!TextUtils.isEmpty(product_id)) {
            params.put("product_id", product_id);
        }
        if (!TextUtils.isEmpty(livePlanId)) {
            params.put("live_plan_id", livePlanId);
        }
        if (!TextUtils.isEmpty(ap_id)) {
            params.put("ap_id", ap_id);
        }
        params.put("sku_id", productBean.getSku_id());
        params.put("num", purchasenumtext);
        HttpUtils.postDialog(this, Api.ADDPRODUCTNUM, params, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean mBean) {
                super.onNext(mBean);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    EventBus.getDefault().post("needrefresh");
                    ToastUtil.toast("加入购物车成功");
                    com.alibaba.fastjson.JSONObject jo = JSON.parseObject(bean.response);
                    com.alibaba.fastjson.JSONObject data = jo.getJSONObject("data");
                    String cart_nums = data.getString("cart_nums");
                    if (TextUtils.isEmpty(cart_nums) || "0".equals(cart_nums)) {
                        tvCartNum.setVisibility(View.GONE);
                    } else {
                        tvCartNum.setVisibility(View.VISIBLE);
                        tvCartNum.setText(cart_nums);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 提单
     */
    private void submitOrder() throws Exception {
        // For a plain single buy the body is
        // {"cart":[{"sku_id":..,"num":1,"tuan_id":"0","partin_tuan_id":"0"}]}, with live_plan_id
        // and ap_id added only when present. Starting a group sends productBean's tuan id with
        // partin_tuan_id "0"; joining sends the chosen group's id. A null productBean throws here,
        // and every caller turns that into a toast.
        JSONObject object = new JSONObject();
        JSONArray ja = new JSONArray();
        JSONObject jo = new JSONObject();
        jo.put("sku_id", productBean.getSku_id());
        jo.put("num", purchasenumtext);
        if (!TextUtils.isEmpty(livePlanId)) {
            jo.put("live_plan_id", livePlanId);
        }
        if (isPinTuan) {
            //发起拼团
            jo.put("tuan_id", productBean.getTuan_id());
        } else {
            //普通
            jo.put("tuan_id", "0");
        }
        jo.put("partin_tuan_id", partinTuanId);
        if (!TextUtils.isEmpty(ap_id)) {
            jo.put("ap_id", ap_id);
        }
        ja.put(jo);
        object.put("cart", ja);
        // The reply's data string is mapped to SubmitNewBean with Gson and handed, together with
        // livePlanId, to SubmitOrderNewActivity; a malformed reply is only logged and nothing
        // opens.
        HttpUtils.postDialogFornJson(this, Api.GET_ORDERCHECKOUT, object.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    JSONObject jo = new JSONObject(bean.response);
                    SubmitNewBean mSubmitBean = HttpUtils.mGson.fromJson(jo.getString("data"), SubmitNewBean.class);
                    Intent submitOrderintent = new Intent(mActivity, SubmitOrderNewActivity.class);
                    submitOrderintent.putExtra("livePlanId", livePlanId);
                    submitOrderintent.putExtra("mSubmitBean", mSubmitBean);
                    mActivity.startActivity(submitOrderintent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取商品规格信息
     */
    private void HttpGoodStandData(final int type) {
        // Requires a login token and otherwise sends the user to log in. The type parameter hides
        // the field of the same name and is the picker mode: 1 from add-to-cart, 2 from the buy
        // and join paths.
        if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
            ToastUtil.toast("用户未登录");
            OtherUtils.toLoginActivity(mActivity);
            return;
        }
        MapUtils params = MapUtils.getInstance();
        if (TextUtils.isEmpty(product_id) && TextUtils.isEmpty(ap_id)) {
            return;
        }
        if (!TextUtils.isEmpty(product_id)) {
            params.put("product_id", product_id);
        }
        if (!TextUtils.isEmpty(ap_id)) {
            params.put("ap_id", ap_id);
        }
        HttpUtils.postDialog(this, Api.GET_PRODUCT_SKU, params, GoodStandBean.class, new OKHttpListener<GoodStandBean>() {
            @Override
            public void onNext(BaseBean mBean) {
                super.onNext(mBean);
            }

            @Override
            public void onSuccess(GoodStandBean bean) {
                List<GoodStandBean.DataBean> specifiaVluesList = bean.getData();
                showChooseStandPop(type, specifiaVluesList);
            }
        });
    }

    /**
     * @param standType       加入购物车还是直接购买
     */
    private void showChooseStandPop(int standType, List<GoodStandBean.DataBean> specifiaVluesList) {
        // Branches on the activity field type, not on standType. For a group-buy product with
        // isPinTuan set, values whose tuan_price is "0.00" or "0" are removed in place first. The
        // backward loop keeps unvisited indices valid: for prices ["0.00","9.90","0"] it removes
        // index 2, then index 0, leaving ["9.90"].
        if (type == 6 && isPinTuan) {
            for (int k = 0; k < specifiaVluesList.size(); k++) {
                List<GoodStandInnerValueBean> speciValues = specifiaVluesList.get(k).getValue();
                for (int position = speciValues.size() - 1; position >= 0; position--) {
                    String gropPrice = speciValues.get(position).getTuan_price();
                    if ("0.00".equals(gropPrice) || "0".equals(gropPrice)) {
                        speciValues.remove(position);
                    }
                }
            }
            // The extra arguments open the picker in group mode with the group to join, which is
            // "0" when starting a new group.
            new AddSpecificationPopWindow(mActivity, productBean, standType, specifiaVluesList, tvCartNum, ap_id, livePlanId, true, partinTuanId).show(llBottomLayout);
        } else {
            new AddSpecificationPopWindow(mActivity, productBean, standType, specifiaVluesList, tvCartNum, ap_id, livePlanId).show(llBottomLayout);
        }

    }

    /**
     * EventBus subscriber for string events: only "llQRcode" acts, opening GoodShareActivity with
     * the same product_id and ap_id. Any other string, including the "needrefresh" posted by
     * HttpAddShopCart, is ignored here.
     */
    @Subscribe
    public void updata(String updata) {
        switch (updata) {
            case "llQRcode":
                Intent shareIntent = new Intent();
                shareIntent.setClass(mActivity, GoodShareActivity.class);
                shareIntent.putExtra("product_id", product_id);
                shareIntent.putExtra("ap_id", ap_id);
                startActivity(shareIntent);
                break;
        }
    }

    /**
     * The back-to-top icon shows once the vertical offset reaches screen height minus 103 dp minus
     * the status bar. For example, with a 1920 px screen, 309 px for 103 dp and a 72 px status
     * bar, the threshold is 1539 px, so an offset of 1600 shows the icon and one of 1500 hides it.
     */
    @Override
    public void onScrolled(int dx, int dy, int oldx, int oldy) {
        if (dy >= DensityUtil.getHeight(mActivity) - DensityUtil.dp2px(103) - DensityUtil.getStatusBarHeight(mActivity)) {
            ivBacktitle.setVisibility(View.VISIBLE);
        } else {
            ivBacktitle.setVisibility(View.GONE);
        }
    }
}
