/*
 * Shows the shops the user follows above a list of recommended shops, and lets the user follow or
 * unfollow shops from either list. initData sets up two non-scrolling RecyclerViews over their
 * backing lists, then requests both lists from the server. Every follow change posts to
 * Api.SHOP_FOCUS, and on success the followed list is reloaded from the server. The recommended
 * list is patched in place instead, by setting is_follow on the affected rows and notifying the
 * adapter. Taps on recommended rows pass the shop id, follow flag and position to
 * focusRecommendShop through three fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ShopFocusAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ShopRecommendAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShopFocusListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShopRecommendListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DisplayCutoutUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.FocusSuccessPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SlideScrollView;

import java.util.ArrayList;
import java.util.List;

public class ShopFocusActivity extends BaseActivity {

  @BindView(R.id.rv_focus)
  RecyclerView rvFocus;
  @BindView(R.id.mRecyclerViewHot)
  RecyclerViewForScrollView rvRecommendShopList;
  @BindView(R.id.mSlideScrollView)
  SlideScrollView mSlideScrollView;
  @BindView(R.id.mSmartRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.ll_no_focus_shop)
  LinearLayout llNoFocusShop;

  /**
   * Backing list for shopFocusAdapter. It is emptied and refilled on each successful getFocusData
   * call, so a position into it is valid only until the next reload.
   */
  private List<ShopFocusListBean.DataBean> listsShopFocus = new ArrayList<>();
  private ShopFocusAdapter shopFocusAdapter;

  /**
   * Backing list for the recommended adapter. Rows here are edited in place when a follow state
   * changes, and the adapter is notified per item.
   */
  private List<ShopRecommendListBean.DataBean> listsShopRecommend = new ArrayList<>();
  private ShopRecommendAdapter shopRecommendAdapter;
  /**
   * Follow flag of the last tapped recommended row, where 1 means followed. It is sent as the
   * request type, so 0 asks to follow and 1 asks to unfollow.
   */
  private int is_follow;
  private String shop_id;
  /**
   * Adapter position of the last tapped recommended row.
   */
  private int currentPosition;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields from this activity's window.
    ButterKnife.bind(this);
  }

  @Override
  public int setContentViewId() {
    return R.layout.activity_shop_focus;
  }

  /**
   * Passes no extras, because the screen loads all its data from the server.
   */
  public static void startTarget(Context mContext){
    mContext.startActivity(new Intent(mContext,ShopFocusActivity.class));
  }

  @Override
  protected void setListener() {
    // Pull-to-refresh and load-more are both turned off, so the lists change only through the
    // requests in this class.
    mSmartRefreshLayout.setEnableRefresh(false);
    mSmartRefreshLayout.setEnableLoadMore(false);

    // Status bar height in pixels, used below as a top margin so that a pinned bar starts under
    // the status bar.
    int verticalOffset = DisplayCutoutUtil.getStatusBarHeight(mActivity);

    int width = DensityUtil.dp2px(45f);
    int height = DensityUtil.dp2px(45.f);

    // COLLAPSE_MODE_PIN keeps a view fixed while the CollapsingToolbarLayout collapses. This one
    // is 45dp square, and lp1 below spans the full width at the same height.
    CollapsingToolbarLayout.LayoutParams lp = new CollapsingToolbarLayout.LayoutParams(width,height);
    lp.topMargin = verticalOffset;
    lp.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);


    CollapsingToolbarLayout.LayoutParams lp1 = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,height);
    lp1.topMargin = verticalOffset;
    lp1.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
  }

  @Override
  protected void initData() {


    // The adapter reads listsShopFocus directly, so its rows are refreshed by clearing and
    // refilling that list and then calling notifyDataSetChanged.
    shopFocusAdapter = new ShopFocusAdapter(R.layout.item_shop_focus,listsShopFocus);
    // Not focusable, so the list does not take focus and make the enclosing scroll view jump to
    // it.
    rvFocus.setFocusable(false);
    // Vertical scrolling is disabled so the list lays out all of its rows and the outer scroll
    // view does the scrolling.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
        false){
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    rvFocus.setLayoutManager(linearLayoutManager);
    rvFocus.setAdapter(shopFocusAdapter);
    // Child clicks are dispatched by view id, and only the follow-status icon is handled.
    shopFocusAdapter.setOnItemChildClickListener((adapter, view, position) -> {

      switch (view.getId()) {
        case R.id.iv_focus_status:
          //取消关注
          String focusShopId = listsShopFocus.get(position).getShop_id();
          // A new dialog is built on every tap. Both buttons dismiss it, and only tv_sure sends
          // the request.
          Dialog dialog = new Dialog(mActivity);
          dialog.setContentView(R.layout.dialog_cancel_focus_shop);


          dialog.show();

          dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
          });

          dialog.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dialog.dismiss();
            // The shop id was read when the row was tapped, so a reload of the list in between
            // does not change it. Type 1 means unfollow.
            cancelFocusShop(focusShopId,1);
          });
          break;

        default:
          break;
      }
    });

    // Same setup as the followed list: not focusable and not scrolling inside the scroll view.
    shopRecommendAdapter = new ShopRecommendAdapter(R.layout.item_shop_recommend, listsShopRecommend);
    rvRecommendShopList.setFocusable(false);
    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
        false){
          @Override
          public boolean canScrollVertically() {
            return false;
          }
        };
    rvRecommendShopList.setLayoutManager(linearLayoutManager2);
    rvRecommendShopList.setAdapter(shopRecommendAdapter);
    shopRecommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {

      switch (view.getId()) {
        case R.id.ll_focus_layout:
          // The tapped row's state goes into fields for focusRecommendShop to read. It copies them
          // before posting, so a later tap does not affect a request already sent.
          currentPosition = position;
          //关注
          ShopRecommendListBean.DataBean b = this.listsShopRecommend.get(position);
          is_follow = b.getIs_follow();
          shop_id = b.getShop_id();
          // A followed row (1) asks for confirmation before unfollowing. Any other value follows
          // at once, without a dialog.
          if(b.getIs_follow() == 1 ){
            // 取消关注
            Dialog dialog = new Dialog(mActivity);
            dialog.setContentView(R.layout.dialog_cancel_focus_shop);


            dialog.show();

            dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
              dialog.dismiss();
            });

            dialog.findViewById(R.id.tv_sure).setOnClickListener(v -> {
              dialog.dismiss();
              focusRecommendShop();
            });

          }else{
            focusRecommendShop();
          }

          break;

        default:
          break;
      }
    });
    // 获取关注列表
    getFocusData();

    getRecommendListData();

  }
  // 取消关注商城
  private void cancelFocusShop(String shop_id, int type) {

    // Sends the unfollow request and, on success, reloads the followed list and clears the
    // is_follow flag of matching rows in the recommended list.
    MapUtils instance = MapUtils.getInstance();
    // This method sends its shop_id parameter, not the field of the same name that
    // focusRecommendShop reads.
    instance.put("shop_id",shop_id);
    instance.put("type",type);

    HttpUtils.postDefault(this, Api.SHOP_FOCUS, instance, BaseBean.class,
      new OKHttpListener<BaseBean>() {
        @Override
        public void onSuccess(BaseBean bean) {
          // Checks every recommended row instead of stopping at the first match, so duplicate ids
          // are all cleared. For rows A, B, A and shop_id A, rows 0 and 2 get is_follow 0 and are
          // each notified.
          for (int i = 0; i < listsShopRecommend.size(); i++) {
            // A null id matches no row, not even one whose own id is null.
            if (shop_id != null && shop_id.equals(listsShopRecommend.get(i).getShop_id())) {
              listsShopRecommend.get(i).setIs_follow(0);
              shopRecommendAdapter.notifyItemChanged(i);
            }
          }
          // Reloads the followed list from the server instead of removing the row locally.
          ShopFocusActivity.this.getFocusData();
        }

        @Override
        public void onNext(BaseBean baseBean) {
          super.onNext(baseBean);
        }
      });
  }

  // 关注或取消关注推荐商城
  private void focusRecommendShop() {

    // The success callback uses these copies, so it acts on the row and flag that were actually
    // sent.
    final String sentShopId = shop_id;
    final int sentFollow = is_follow;
    final int sentPosition = currentPosition;
    MapUtils instance = MapUtils.getInstance();
    instance.put("shop_id",sentShopId);
    instance.put("type",sentFollow);

    HttpUtils.postDefault(this, Api.SHOP_FOCUS, instance, BaseBean.class,
        new OKHttpListener<BaseBean>() {
          @Override
          public void onSuccess(BaseBean bean) {

            int newFollow;
            // Flips the sent flag. Sending 0 (follow) gives 1 and shows the success popup; sending
            // 1 gives 0 with no popup.
            if(sentFollow == 0){
              newFollow = 1;
              showFocusSuccess();
            }else{
              newFollow = 0;
            }
            // Only the tapped position changes here, unlike cancelFocusShop, which updates every
            // row with the same shop id.
            listsShopRecommend.get(sentPosition).setIs_follow(newFollow);
            shopRecommendAdapter.notifyItemChanged(sentPosition);

            // Reloads the followed list so that a shop just followed or unfollowed is added to it
            // or dropped from it.
            ShopFocusActivity.this.getFocusData();
          }

          @Override
          public void onNext(BaseBean baseBean) {
            super.onNext(baseBean);
          }
        });
  }

  // 显示关注成功提示
  private void showFocusSuccess() {
    FocusSuccessPopWindow focusSuccessPopWindow = new FocusSuccessPopWindow(mActivity, 1);
    // The popup is anchored to the window's root view.
    focusSuccessPopWindow.showAsDropDown((mActivity.getWindow().getDecorView()));
  }
  // 获取已关注商城列表
  private void getFocusData() {
    MapUtils instance = MapUtils.getInstance();

    HttpUtils.postDialog(this, Api.FOCUS_SHOP_LIST, instance, ShopFocusListBean.class,
        new OKHttpListener<ShopFocusListBean>() {
          @Override public void onSuccess(ShopFocusListBean shopFocusListBean) {
            String json = JSON.toJSONString(shopFocusListBean);
            // A null or empty response hides the list and shows the empty-state layout. The old
            // rows stay in listsShopFocus but are no longer visible.
            if(shopFocusListBean != null && shopFocusListBean.getData().size() > 0 ){
              rvFocus.setVisibility(View.VISIBLE);
              llNoFocusShop.setVisibility(View.GONE);
              List<ShopFocusListBean.DataBean> data = shopFocusListBean.getData();
              // Replaced as a whole, so shops unfollowed on the server also disappear here.
              listsShopFocus.clear();
              listsShopFocus.addAll(data);
              shopFocusAdapter.notifyDataSetChanged();
            }else{
              rvFocus.setVisibility(View.GONE);
              llNoFocusShop.setVisibility(View.VISIBLE);
            }


          }

          @Override
          public void onNext(BaseBean baseBean) {
            super.onNext(baseBean);
          }
        });
  }


  // 获取推荐商城列表
  private void getRecommendListData() {

    MapUtils instance = MapUtils.getInstance();

    HttpUtils.postDialog(this, Api.RECOMMEND_SHOP_LIST, instance, ShopRecommendListBean.class,
      new OKHttpListener<ShopRecommendListBean>() {
        @Override
        public void onSuccess(ShopRecommendListBean bean) {
          String json = JSON.toJSONString(bean);
          // Replaces the whole recommended list, which also discards any is_follow values changed
          // locally.
          List<ShopRecommendListBean.DataBean> data = bean.getData();
          listsShopRecommend.clear();
          listsShopRecommend.addAll(data);
          shopRecommendAdapter.notifyDataSetChanged();
        }

        @Override
        public void onNext(BaseBean baseBean) {
          super.onNext(baseBean);
        }
      });
  }

}
