/*
 * Shows one shop's page. The shop id arrives as an Intent extra, and a header request fills in the
 * name, label, fan count, follow state and header colour, plus a list of tabs. The tab list feeds
 * a ViewPager of fragments and two tab strips. One strip sits in the collapsing header and the
 * other takes its place when the app bar is almost fully collapsed. The app bar offset listener
 * also fades the header content. Follow, share, search and close are click handlers. Follow and
 * share each post one request and update the UI from its callback, reading the shared shop_id and
 * is_follow fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.HomeTabAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShopShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TabListVO;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DisplayCutoutUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.FocusSuccessPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ShopDetailActivity extends BaseActivity {
    @BindView(R.id.tb_layout_toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_search_top_layout)
    LinearLayout llSearchTopLayout;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.ll_focus_layout)
    LinearLayout llFocusLayout;
    @BindView(R.id.ctl_collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.mClContent)
    ConstraintLayout mClContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_share_back_layout)
    LinearLayout llShareBackLayout;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.iv_share_shop)
    ImageView ivShareShop;
    ImageView ivShare;
    @BindView(R.id.iv_focus)
    ImageView ivFocus;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.ll_tablayout)
    LinearLayout llTabLayout;
    @BindView(R.id.magic_indicator2)
    MagicIndicator magicIndicator2;
    @BindView(R.id.ll_search_layout)
    LinearLayout llSearchLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.ll_content_info_layout)
    LinearLayout llContentInfoLayout;
    @BindView(R.id.ll_tablayout2)
    LinearLayout llTabLayout2;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.mVpMain)
    ViewPager mVpMain;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    /**
     * Backing list for the pager adapter and both tab navigators. All three read it by index, so
     * it must keep the same contents while they are attached.
     */
    private List<TabListVO> tabLists = new ArrayList<>();
    public static String shop_home = "home";
    public static String shop_goods = "goods";
    public static String shop_new = "new";
    public static String shop_hot = "hot";
    /**
     * Header colour string from the server. It is kept so the offset listener can repaint the
     * expanded tab strip with the same colour.
     */
    private String colorStringBg;
    /**
     * Read once in initData and sent as the shop_id parameter by the header, share and follow
     * requests.
     */
    private String shop_id;
    /**
     * Follow state as the UI reads it: 0 shows the follow icon and the "关注" label, and any other
     * value hides the icon and shows "已关注". focusShop sends it as the request type.
     */
    private int is_follow;
    /**
     * Builds the launch Intent with the "shop_id" extra that initData requires. Without it, the
     * activity shows a toast and closes.
     */
    public static void startTarget(Context mContext, String shop_id) {
        Intent intent = new Intent(mContext, ShopDetailActivity.class);
        intent.putExtra("shop_id", shop_id);
        mContext.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void setListener() {
        //获取状态栏高度
        int statusBarHeight = DisplayCutoutUtil.getStatusBarHeight(mActivity);
        int barHeight=DensityUtil.dp2px(45);
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams
                (barHeight, barHeight);
        layoutParams.topMargin = statusBarHeight;
        layoutParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        CollapsingToolbarLayout.LayoutParams layoutParams1 = new CollapsingToolbarLayout.LayoutParams
                (CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, barHeight);
        layoutParams1.topMargin = statusBarHeight;
        layoutParams1.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        // Runs on every app bar scroll step. It turns the offset into a collapse fraction that
        // drives both the fade and the choice of which tab strip is visible.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            try {
                // verticalOffset is zero or negative while collapsing. For example, with a total
                // scroll range of 300, an offset of -150 gives 0.5 and an offset of -285 gives
                // 0.95.
                float offsetPercent = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                LogUtil.logD("偏移量：" + offsetPercent);
                // Snaps near-ends to exact ends, so the header is fully opaque or fully hidden at
                // the edges. For example, 0.95 becomes 1 and gives alpha 0, and 0.06 becomes 0 and
                // gives alpha 1.
                if(offsetPercent>0.9){
                    offsetPercent = 1f;
                }else if(offsetPercent<0.1){
                    offsetPercent = 0f;
                }
                // Alpha is the inverse of the collapse fraction. At 0.5 collapse the header
                // content is half transparent.
                mClContent.setAlpha(1-offsetPercent);
                // After snapping, any fraction above 0.9 is exactly 1. The strips therefore swap
                // at the same moment the header content reaches alpha 0.
                if (offsetPercent > 0.9) {
                    llTabLayout.setVisibility(View.GONE);
                    llTabLayout2.setVisibility(View.VISIBLE);
                } else {
                    // colorStringBg stays null until the shop header arrives, and it can be empty
                    // or unparsable. Color.parseColor then throws and the catch below absorbs it,
                    // after the visibility lines before it have already run.
                    llTabLayout.setVisibility(View.VISIBLE);
                    llTabLayout2.setVisibility(View.GONE);
                    llTabLayout.setBackgroundColor(Color.parseColor(colorStringBg));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initData() {
        // Null and empty ids are both rejected by TextUtils.isEmpty.
        shop_id = getIntent().getStringExtra("shop_id");
        if(!TextUtils.isEmpty(shop_id)){
            getShopData();
        }else{
            ToastUtil.toast("请求店铺信息出错了");
            finish();
        }
    }

    private void getShopData() {
        MapUtils params = MapUtils.getInstance();
        params.put("shop_id",shop_id);
        // The header request. The success callback touches the views directly and only acts when
        // the response's data object is non-null.
        HttpUtils.postDefault(this, Api.GET_SHOP_HEAD_INFO, params, ShopDetailBean.class,new OKHttpListener<ShopDetailBean>() {
            @Override
            public void onSuccess(ShopDetailBean data) {
                JSON.toJSONString(data);
                ShopDetailBean.DataBean dataBean = data.getData();
                if(dataBean!=null){
                    // The follow state from the server replaces the local value, so later taps on
                    // the follow button send this value as their type.
                    is_follow=dataBean.getIs_follow();
                    ivFocus.setVisibility(is_follow==0?View.VISIBLE:View.GONE);
                    tvFocus.setText(is_follow==0?"关注":"已关注");
                    // Stored before parsing, so the offset listener also sees an empty value when
                    // the server sends none.
                    colorStringBg = dataBean.getBg_value();
                    // An empty colour string falls back to a fixed colour. A non-empty string is
                    // handed to Color.parseColor as given.
                    mClContent.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(colorStringBg)?"#5cadff":colorStringBg));
                    tvShopName.setText(dataBean.getShop_name());
                    // These two lines set the same views as the two above them. For follow values
                    // 0 and 1 the results agree. For any other value this pair wins, showing the
                    // icon and "关注".
                    ivFocus.setVisibility(dataBean.getIs_follow() == 1 ?View.GONE:View.VISIBLE);
                    tvFocus.setText(dataBean.getIs_follow() == 1 ?"已关注":"关注");
                    // The label view is hidden rather than left blank when the server sends no
                    // label.
                    if(!TextUtils.isEmpty(dataBean.getShop_label())){
                        tvShopType.setVisibility(View.VISIBLE);
                        tvShopType.setText(dataBean.getShop_label());
                    }else{
                        tvShopType.setVisibility(View.GONE);
                    }
                    tvFocusNum.setText(dataBean.getFollow_fans());
                    List<TabListVO> shop_tabs = dataBean.getShop_tabs();
                    // A null or empty tab list leaves the pager and both strips as they were.
                    if(shop_tabs!=null&&shop_tabs.size()>0){
                        updateTabList(shop_tabs);
                    }

                }
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }
        });
    }
    /**
     * Builds the pager and both tab strips from one tab list and keeps the strips in step with the
     * pager. The early return repeats the caller's check, so an empty list never replaces existing
     * tabs.
     */
    private void updateTabList(List<TabListVO> data_tab_list) {
        if(data_tab_list==null||data_tab_list.size()<=0)return;
        // Clears and refills the same list instance that the adapters capture, so their getCount
        // and index lookups always read the current tabs.
        tabLists.clear();
        tabLists.addAll(data_tab_list);
        // Each tab's fragment also gets shop_id, so every page loads content for this shop.
        HomeTabAdapter mPagerAdapter = new HomeTabAdapter(getSupportFragmentManager(), tabLists,shop_id);
        mVpMain.setAdapter(mPagerAdapter);
        // Navigator for the strip inside the expanded header, which is shown over the shop colour.
        final CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabLists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is inflated from a layout holding a text view and an underline view.
                // That underline acts as the selection marker because getIndicator returns null.
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.indicator_main_title);
                TextView tv_title = (TextView) simplePagerTitleView.findViewById(R.id.tv_title);
                View view_line = simplePagerTitleView.findViewById(R.id.view_line);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A fixed 72dp width gives every tab the same size whatever its name length.
                layoutParams.width = DensityUtil.dp2px(72);
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tv_title.setLayoutParams(layoutParams);
                tv_title.setText(tabLists.get(index).getTabs_name());
                tv_title.setGravity(Gravity.CENTER_HORIZONTAL);

                // Both states use white text here, so selection is shown only by the underline
                // turning visible or invisible.
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title.setTextColor(getResources().getColor(R.color.white));
                        view_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(getResources().getColor(R.color.white));
                        view_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(final int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // The outer index is captured, not the listener's own index parameter. Setting the
                // pager item then reaches both strips through the page change listener added
                // below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVpMain.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No sliding indicator is drawn. The per-title underline handles selection.
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Navigator for the strip shown when the app bar is collapsed. It uses its own title
        // layout and a second pair of text colours, and uses the same tab list and pager.
        final CommonNavigator commonNavigator2 = new CommonNavigator(mActivity);
        commonNavigator2.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabLists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.indicator_main_title2);
                TextView tv_title2 = (TextView) simplePagerTitleView.findViewById(R.id.tv_title);
                View view_line2 = simplePagerTitleView.findViewById(R.id.view_line);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DensityUtil.dp2px(72);
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tv_title2.setLayoutParams(layoutParams);
                tv_title2.setText(tabLists.get(index).getTabs_name());
                tv_title2.setGravity(Gravity.CENTER_HORIZONTAL);

                // Unlike the header strip, this one changes text colour on selection as well as
                // the underline.
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title2.setTextColor(getResources().getColor(R.color.home_ser));
                        view_line2.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title2.setTextColor(getResources().getColor(R.color.c_w_333333));
                        view_line2.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(final int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVpMain.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator2.setNavigator(commonNavigator2);
        // Neither indicator is tied to the pager any other way, so this listener forwards every
        // scroll, select and state event to both. Without it the strips would not follow swipes or
        // clicks.
        mVpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mMagicIndicator.onPageScrolled(i, v, i1);
                magicIndicator2.onPageScrolled(i, v, i1);
            }
            @Override
            public void onPageSelected(int i) {
                mMagicIndicator.onPageSelected(i);
                magicIndicator2.onPageSelected(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
                mMagicIndicator.onPageScrollStateChanged(i);
                magicIndicator2.onPageScrollStateChanged(i);
            }
        });
        // Selects the first tab. The offscreen limit keeps up to four pages on each side of the
        // current one alive, so moving between them does not rebuild their fragments.
        mVpMain.setCurrentItem(0);
        mVpMain.setOffscreenPageLimit(4);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so any code that runs inside super.onCreate sees the
        // @BindView fields as null.
        ButterKnife.bind(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_focus_layout, R.id.iv_share_shop, R.id.ll_search_top_layout, R.id.ll_search_layout, R.id.iv_close})
    public void onViewClicked(View view) {
        // The two search entry points, in the header and in the collapsed bar, open the same
        // search screen with the same event name.
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.iv_share_shop:
                getShareShop();
                break;
            case R.id.ll_focus_layout:
                focusShop();
                break;
            case R.id.ll_search_layout:
            case R.id.ll_search_top_layout:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("event_name", "home_search");
                startActivity(intent);
                break;
        }
    }

    /**
     * Asks the server for the shop's share data and opens the share window when a shop link is
     * returned.
     */
    private void getShareShop() {
        MapUtils params = MapUtils.getInstance();
        params.put("shop_id",shop_id);
        HttpUtils.postDefault(this, Api.GET_SHOP_SHARE, params,ShopShareBean.class,new OKHttpListener<ShopShareBean>() {
            @Override
            public void onSuccess(ShopShareBean data) {
                JSON.toJSONString(data);
                // When the user's grade is -1, the callback does nothing, with no window and no
                // toast.
                if (UserModel.getInstance().getGrade() != -1) {
                    if(data!=null&&data.getData()!=null){
                        ShopShareBean.DataBean dataBean = data.getData();
                        ShareBean shareMsg = new ShareBean();
                        // A response without a shop URL shows the same error toast as a missing
                        // data object.
                        if (!TextUtils.isEmpty(dataBean.getShop_url())) {
                            shareMsg.setShareUrl(dataBean.getShop_url());
                            shareMsg.setDescription(dataBean.getShop_text());
                            shareMsg.setTitle(dataBean.getShop_name());
                            shareMsg.setImageUrl(dataBean.getShop_img());
                            // The window takes the server's link, text, name and image, and is
                            // anchored to the pager view.
                            SharePopwindow sharePopwindow = new SharePopwindow(mActivity, shareMsg, 3);
                            sharePopwindow.show(mVpMain);
                        }else{
                            ToastUtil.toast("店铺分享出错了");
                        }
                    }else{
                        ToastUtil.toast("店铺分享出错了");
                    }
                }
            }

            @Override
            public void onEmpty(BaseBean baseBean) {
                super.onEmpty(baseBean);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }
        });
    }

    /**
     * Toggles following the shop. The request carries the current follow state, and the UI changes
     * only in the success callback.
     */
    private void focusShop() {
        MapUtils params = MapUtils.getInstance();
        params.put("shop_id",shop_id);
        // Captured before the call so the callback branches on the value that was sent. A type of
        // 0 asks to follow and sets the state to 1 on success. Any other value asks to unfollow
        // and sets it to 0.
        final int type = is_follow;
        params.put("type",type);
        HttpUtils.postDefault(this, Api.SHOP_FOCUS, params,BaseBean.class,new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // The state is set from the sent type only after the server accepts the request, so a
                // failed call leaves the button unchanged. Each tap sends one request, and taps
                // made before a reply arrives all send the same type.
                if(type==0){
                    is_follow=1;
                    showFocusSuccess();
                }else{
                    is_follow=0;
                }
                // Applies the same icon and label rule as the header load, so both paths always
                // show one consistent follow state.
                ivFocus.setVisibility(is_follow==0?View.VISIBLE:View.GONE);
                tvFocus.setText(is_follow==0?"关注":"已关注");
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }
        });
    }

    /**
     * Shown only after a successful follow, not after unfollowing. The popup is anchored to the
     * window's decor view.
     */
    private void showFocusSuccess() {
        FocusSuccessPopWindow successPopWindow = new FocusSuccessPopWindow(mActivity,1);
        successPopWindow.showAsDropDown(mActivity.getWindow().getDecorView());
    }
}
