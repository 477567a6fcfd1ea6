/*
 * Binds the views of a live-stream control screen onto a LivingControlFragment using Butter Knife
 * helpers, and routes taps on selected views to that fragment's single onClick. The constructor
 * looks up each view in the given source hierarchy by resource id, casts it to the field's type
 * and assigns it on the target. Views that need clicks also get a debounced listener, and each
 * such view is kept in a field of this binding. unbind reverses both steps: it nulls the target's
 * view fields, detaches every listener it set and drops its own view references. The binding is
 * single-use, so unbind may run only once, after the constructor.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.BubbleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

public class LivingControlFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and click callbacks. The constructor sets it and unbind
   * clears it to null, which is how unbind detects a second call.
   */
  private LivingControlFragment target;

  /**
   * Each ...ClickView field holds a view that got a click listener, so unbind can remove that
   * listener later. This includes views with no matching field on the target, such as the finish
   * and ad-close buttons.
   */
  private View rlShopClickView;

  private View etMessageClickView;

  private View tvUnreadClickView;

  private View tvErrorRefreshClickView;

  private View llShowParentClickView;

  private View ivLiveShareClickView;

  private View btnHeartClickView;

  private View closeClickView;

  private View sendButtonClickView;

  private View lianJiClickView;

  private View containerTopClickView;

  private View rankTopLayoutClickView;

  private View ivSmallWindowClickView;

  private View ivFinishliveClickView;

  private View ad2CloseClickView;

  /**
   * Looks up every required view under source and assigns it to target. A missing id or a wrong
   * view type makes the Butter Knife helpers throw an IllegalStateException whose message includes
   * the quoted field or method description, so the layout and the field types must match.
   */
  public LivingControlFragment_ViewBinding(final LivingControlFragment target, View source) {
    // Stored first so that unbind can later reach the fragment whose fields it must clear.
    this.target = target;

    // Reused for each clickable view, it holds the found view through lookup, cast, storage in a
    // ...ClickView field and listener attachment.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // only need a field and no listener.
    target.chatListView = Utils.findRequiredViewAsType(source, R.id.chat_listview, "field 'chatListView'", ListView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", CircleImageView.class);
    target.tvHeadline = Utils.findRequiredViewAsType(source, R.id.tv_headline, "field 'tvHeadline'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    // Clickable views are first found as plain Views so the same instance can be cast into the
    // target field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    rlShopClickView = view;
    // DebouncingOnClickListener passes a click to doClick only when no other debounced click has
    // just been accepted, so a fast double tap on any of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick with the tapped view, so onClick must tell
        // the views apart, for example by their ids.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_message, "field 'etMessage' and method 'onClick'");
    target.etMessage = Utils.castView(view, R.id.et_message, "field 'etMessage'", TextView.class);
    etMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvCome = Utils.findRequiredViewAsType(source, R.id.tv_come, "field 'tvCome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tvUnread' and method 'onClick'");
    target.tvUnread = Utils.castView(view, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    tvUnreadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_error_refresh, "field 'tvErrorRefresh' and method 'onClick'");
    target.tvErrorRefresh = Utils.castView(view, R.id.tv_error_refresh, "field 'tvErrorRefresh'", TextView.class);
    tvErrorRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLiveError = Utils.findRequiredViewAsType(source, R.id.ll_live_error, "field 'llLiveError'", LinearLayout.class);
    target.llWatch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'llWatch'", LinearLayout.class);
    target.rr_r = Utils.findRequiredViewAsType(source, R.id.rr_r, "field 'rr_r'", RelativeLayout.class);
    target.ivLodingOne = Utils.findRequiredViewAsType(source, R.id.iv_loding_one, "field 'ivLodingOne'", ImageView.class);
    target.ivLodingTwo = Utils.findRequiredViewAsType(source, R.id.iv_loding_two, "field 'ivLodingTwo'", ImageView.class);
    target.ivLodingThree = Utils.findRequiredViewAsType(source, R.id.iv_loding_three, "field 'ivLodingThree'", ImageView.class);
    target.ivLodingFour = Utils.findRequiredViewAsType(source, R.id.iv_loding_four, "field 'ivLodingFour'", ImageView.class);
    target.llLoding = Utils.findRequiredViewAsType(source, R.id.ll_loding, "field 'llLoding'", LinearLayout.class);
    target.mBubbleView = Utils.findRequiredViewAsType(source, R.id.mBubbleView, "field 'mBubbleView'", BubbleView.class);
    target.tvBuffer = Utils.findRequiredViewAsType(source, R.id.tv_buffer, "field 'tvBuffer'", TextView.class);
    target.llBuffer = Utils.findRequiredViewAsType(source, R.id.ll_buffer, "field 'llBuffer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_show_parent, "field 'llShowParent' and method 'onClick'");
    target.llShowParent = Utils.castView(view, R.id.ll_show_parent, "field 'llShowParent'", LinearLayout.class);
    llShowParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlParentDialog = Utils.findRequiredViewAsType(source, R.id.rl_parent_dialog, "field 'rlParentDialog'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_live_share, "field 'ivLiveShare' and method 'onClick'");
    target.ivLiveShare = Utils.castView(view, R.id.iv_live_share, "field 'ivLiveShare'", ImageView.class);
    ivLiveShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShowP = Utils.findRequiredViewAsType(source, R.id.iv_show_p, "field 'ivShowP'", ImageView.class);
    target.tvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tvShowTitle'", TextView.class);
    target.tvShowPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'tvShowPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_heart, "field 'btnHeart' and method 'onClick'");
    target.btnHeart = Utils.castView(view, R.id.btn_heart, "field 'btnHeart'", ImageView.class);
    btnHeartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These gift-display views get fields but no listener, so taps on them do not reach onClick
    // through this binding.
    target.receiveGiftLayout = Utils.findRequiredViewAsType(source, R.id.receive_gift_layout, "field 'receiveGiftLayout'", ConstraintLayout.class);
    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.gift_layout, "field 'giftLayout'", ConstraintLayout.class);
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", ConstraintLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.giftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.giftCount = Utils.findRequiredViewAsType(source, R.id.gift_count, "field 'giftCount'", TextView.class);
    target.giftCover = Utils.findRequiredViewAsType(source, R.id.gift_cover, "field 'giftCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicatorList = Utils.findRequiredViewAsType(source, R.id.indicator_list, "field 'indicatorList'", RecyclerView.class);
    target.duoBi = Utils.findRequiredViewAsType(source, R.id.duo_bi, "field 'duoBi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'onClick'");
    target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", CardView.class);
    sendButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_ji, "field 'lianJi' and method 'onClick'");
    target.lianJi = Utils.castView(view, R.id.lian_ji, "field 'lianJi'", ImageView.class);
    lianJiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ad1 and ad2 are bound without listeners; among the ad views, only ad2_close, bound at the
    // end, forwards clicks.
    target.rankImage = Utils.findRequiredViewAsType(source, R.id.rank_image, "field 'rankImage'", ImageView.class);
    target.ad1 = Utils.findRequiredViewAsType(source, R.id.ad1, "field 'ad1'", ImageView.class);
    target.ad2 = Utils.findRequiredViewAsType(source, R.id.ad2, "field 'ad2'", ImageView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.lianJiLayout = Utils.findRequiredViewAsType(source, R.id.lian_ji_layout, "field 'lianJiLayout'", ConstraintLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.container_top, "field 'containerTop' and method 'onClick'");
    target.containerTop = Utils.castView(view, R.id.container_top, "field 'containerTop'", ConstraintLayout.class);
    containerTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the layout id here: lian_ji_count is stored in ljCount.
    target.ljCount = Utils.findRequiredViewAsType(source, R.id.lian_ji_count, "field 'ljCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rank_top_layout, "field 'rankTopLayout' and method 'onClick'");
    target.rankTopLayout = Utils.castView(view, R.id.rank_top_layout, "field 'rankTopLayout'", RelativeLayout.class);
    rankTopLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ad2Container = Utils.findRequiredViewAsType(source, R.id.ad2_container, "field 'ad2Container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_small_window, "field 'ivSmallWindow' and method 'onClick'");
    target.ivSmallWindow = Utils.castView(view, R.id.iv_small_window, "field 'ivSmallWindow'", ImageView.class);
    ivSmallWindowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field receives this view. It is found only to attach the click listener, so unbind clears
    // just its listener and this binding's reference to it.
    view = Utils.findRequiredView(source, R.id.iv_finishlive, "method 'onClick'");
    ivFinishliveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the finish button above, the ad close control is click-only and needs no field on the
    // target.
    view = Utils.findRequiredView(source, R.id.ad2_close, "method 'onClick'");
    ad2CloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor attached, so the fragment no longer holds the views and
   * the views no longer call into the fragment. Calling it a second time throws.
   */
  @Override
  public void unbind() {
    LivingControlFragment target = this.target;
    // A null target means unbind already ran. Failing here stops a second call from using the
    // click-view fields, which were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call sees the cleared state, while the local
    // copy is still used below.
    this.target = null;

    // Nulls each view field the constructor assigned, so the fragment no longer holds the view
    // hierarchy after its views are destroyed.
    target.chatListView = null;
    target.headImage = null;
    target.tvHeadline = null;
    target.tvGoodsNum = null;
    target.tvWatchNum = null;
    target.rlShop = null;
    target.etMessage = null;
    target.tvLike = null;
    target.tvCome = null;
    target.tvUnread = null;
    target.tvErrorHint = null;
    target.tvErrorRefresh = null;
    target.llLiveError = null;
    target.llWatch = null;
    target.rr_r = null;
    target.ivLodingOne = null;
    target.ivLodingTwo = null;
    target.ivLodingThree = null;
    target.ivLodingFour = null;
    target.llLoding = null;
    target.mBubbleView = null;
    target.tvBuffer = null;
    target.llBuffer = null;
    target.llShowParent = null;
    target.rlParentDialog = null;
    target.ivLiveShare = null;
    target.ivShowP = null;
    target.tvShowTitle = null;
    target.tvShowPrice = null;
    target.btnHeart = null;
    target.receiveGiftLayout = null;
    target.giftLayout = null;
    target.countLayout = null;
    target.name = null;
    target.giftName = null;
    target.giftCount = null;
    target.giftCover = null;
    target.close = null;
    target.viewPager = null;
    target.indicatorList = null;
    target.duoBi = null;
    target.sendButton = null;
    target.lianJi = null;
    target.rankImage = null;
    target.ad1 = null;
    target.ad2 = null;
    target.sign = null;
    target.lianJiLayout = null;
    target.container = null;
    target.containerTop = null;
    target.ljCount = null;
    target.rankTopLayout = null;
    target.ad2Container = null;
    target.ivSmallWindow = null;

    // Detaching the listener removes its reference to the target, so a view that outlives this
    // binding cannot call onClick on a destroyed fragment.
    rlShopClickView.setOnClickListener(null);
    rlShopClickView = null;
    etMessageClickView.setOnClickListener(null);
    etMessageClickView = null;
    tvUnreadClickView.setOnClickListener(null);
    tvUnreadClickView = null;
    tvErrorRefreshClickView.setOnClickListener(null);
    tvErrorRefreshClickView = null;
    llShowParentClickView.setOnClickListener(null);
    llShowParentClickView = null;
    ivLiveShareClickView.setOnClickListener(null);
    ivLiveShareClickView = null;
    btnHeartClickView.setOnClickListener(null);
    btnHeartClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    sendButtonClickView.setOnClickListener(null);
    sendButtonClickView = null;
    lianJiClickView.setOnClickListener(null);
    lianJiClickView = null;
    containerTopClickView.setOnClickListener(null);
    containerTopClickView = null;
    rankTopLayoutClickView.setOnClickListener(null);
    rankTopLayoutClickView = null;
    ivSmallWindowClickView.setOnClickListener(null);
    ivSmallWindowClickView = null;
    // These two views had no target field, so removing the listener is the only cleanup they
    // receive.
    ivFinishliveClickView.setOnClickListener(null);
    ivFinishliveClickView = null;
    ad2CloseClickView.setOnClickListener(null);
    ad2CloseClickView = null;
  }
}
