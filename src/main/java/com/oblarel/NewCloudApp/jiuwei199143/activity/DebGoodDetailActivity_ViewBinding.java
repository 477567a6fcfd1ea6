/*
 * Connects a DebGoodDetailActivity to its inflated layout. The constructor fetches fifty-five
 * views by resource id into the activity's fields and wires thirteen click targets. Every target
 * routes to the activity's single onViewClicked(View), which must tell sources apart by the view
 * it receives. Lookups run in a fixed order and stop at the first missing or mistyped view with an
 * IllegalStateException, leaving earlier fields set. Click targets are remembered here so unbind()
 * can strip their listeners; unbind() clears everything it set and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DaoJiShiViewMillisecond;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyBanner;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyListView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.TitleNameView;

/**
 * One instance serves one activity instance; after unbind() it holds no views and cannot be
 * reused.
 */
public class DebGoodDetailActivity_ViewBinding implements Unbinder {
  private DebGoodDetailActivity target;

  /**
   * Each of these thirteen fields pins a view that received a listener; ll_collect_layout and
   * ll_back_layout have no activity field, so these fields are the only place they are reachable
   * for unbind().
   */
  private View view2131362513;

  private View view2131362579;

  private View view2131361979;

  private View view2131364102;

  private View view2131363971;

  private View view2131363976;

  private View view2131362747;

  private View view2131361978;

  private View view2131362739;

  private View view2131362874;

  private View view2131362732;

  private View view2131362871;

  private View view2131364034;

  public DebGoodDetailActivity_ViewBinding(DebGoodDetailActivity target) {
    // Uses the whole window's decor view as the search root, so the content view has to be set
    // before this runs; views swapped in later are not rebound.
    this(target, target.getWindow().getDecorView());
  }

  public DebGoodDetailActivity_ViewBinding(final DebGoodDetailActivity target, View source) {
    // The listeners below capture the final parameter rather than this field, which is why
    // unbind() must remove them before the views let go of the activity.
    this.target = target;

    View view;
    // Typed lookup: throws IllegalStateException if the id is absent or the view is not a
    // MyBanner, and the quoted text names the field in the message.
    target.bannerYouth = Utils.findRequiredViewAsType(source, R.id.my_banner, "field 'bannerYouth'", MyBanner.class);
    target.tvManagerPrice = Utils.findRequiredViewAsType(source, R.id.tv_manager_price, "field 'tvManagerPrice'", TextView.class);
    target.tvCommonPrice = Utils.findRequiredViewAsType(source, R.id.tv_common_price, "field 'tvCommonPrice'", TextView.class);
    // Views that are both fields and click targets take two steps: an untyped required lookup,
    // then castView to the field type, so one View is both stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_open_manager_for_99, "field 'ivOpenManagerFor99' and method 'onViewClicked'");
    target.ivOpenManagerFor99 = Utils.castView(view, R.id.iv_open_manager_for_99, "field 'ivOpenManagerFor99'", ImageView.class);
    view2131362579 = view;
    // Butter Knife's debouncing listener ignores further clicks until its re-enable task runs on
    // the main thread, so a quick double tap reaches onViewClicked once. Its enabled flag is
    // shared by all such listeners, so taps on two different targets in the same window within
    // that gap also yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment, picture-text, element and after-sales lists are MyListView instances; this
    // binding only locates them and sets no adapters.
    target.productCommentListView = Utils.findRequiredViewAsType(source, R.id.product_comment_list_view, "field 'productCommentListView'", MyListView.class);
    target.tvLookCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_look_comment_num, "field 'tvLookCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pic_char, "field 'tvPicChar' and method 'onViewClicked'");
    target.tvPicChar = Utils.castView(view, R.id.tv_pic_char, "field 'tvPicChar'", TextView.class);
    view2131364102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_element, "field 'tvGoodElement' and method 'onViewClicked'");
    target.tvGoodElement = Utils.castView(view, R.id.tv_good_element, "field 'tvGoodElement'", TextView.class);
    view2131363971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPicChar = Utils.findRequiredViewAsType(source, R.id.ll_pic_char, "field 'llPicChar'", LinearLayout.class);
    target.llGoodElement = Utils.findRequiredViewAsType(source, R.id.ll_good_element, "field 'llGoodElement'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.gvLike = Utils.findRequiredViewAsType(source, R.id.Gv_like, "field 'gvLike'", GridViewForScrollView.class);
    // The view must be an ObservableScrollView or subclass; a plain ScrollView with this id fails
    // the typed check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_call_service, "field 'llCallService' and method 'onViewClicked'");
    target.llCallService = Utils.castView(view, R.id.ll_call_service, "field 'llCallService'", LinearLayout.class);
    view2131362739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Add-to-cart and buy each get their own listener object but the same handler, so
    // onViewClicked must branch on the view's id to separate them.
    view = Utils.findRequiredView(source, R.id.btn_add_cart, "field 'btnAddCart' and method 'onViewClicked'");
    target.btnAddCart = Utils.castView(view, R.id.btn_add_cart, "field 'btnAddCart'", Button.class);
    view2131361978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    view2131361979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddBuyLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_buy_layout, "field 'llAddBuyLayout'", LinearLayout.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.rlCommonGoodPrice = Utils.findRequiredViewAsType(source, R.id.rl_common_good_price, "field 'rlCommonGoodPrice'", RelativeLayout.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_good_desc, "field 'tvGoodDesc'", TextView.class);
    target.ivPicLogo = Utils.findRequiredViewAsType(source, R.id.iv_pic_logo, "field 'ivPicLogo'", ImageView.class);
    // ivBacktitle is both stored and clickable, so it is cleared in both halves of unbind().
    view = Utils.findRequiredView(source, R.id.iv_backtitle, "field 'ivBacktitle' and method 'onViewClicked'");
    target.ivBacktitle = Utils.castView(view, R.id.iv_backtitle, "field 'ivBacktitle'", ImageView.class);
    view2131362513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGuamaLogo = Utils.findRequiredViewAsType(source, R.id.iv_guama_logo, "field 'ivGuamaLogo'", ImageView.class);
    target.productPicCharListView = Utils.findRequiredViewAsType(source, R.id.product_pic_char_list_view, "field 'productPicCharListView'", MyListView.class);
    target.goodElementListView = Utils.findRequiredViewAsType(source, R.id.good_element_list_view, "field 'goodElementListView'", MyListView.class);
    target.llCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'llCommentLayout'", LinearLayout.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.tvMiaoshaDesc = Utils.findRequiredViewAsType(source, R.id.tvMiaoshaDesc, "field 'tvMiaoshaDesc'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_shouhou_baozhang, "field 'tvGoodShouhouBaozhang' and method 'onViewClicked'");
    target.tvGoodShouhouBaozhang = Utils.castView(view, R.id.tv_good_shouhou_baozhang, "field 'tvGoodShouhouBaozhang'", TextView.class);
    view2131363976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewShouhou = Utils.findRequiredViewAsType(source, R.id.list_view_shouhou, "field 'listViewShouhou'", MyListView.class);
    target.llShouhouBaozhang = Utils.findRequiredViewAsType(source, R.id.ll_shouhou_baozhang, "field 'llShouhouBaozhang'", LinearLayout.class);
    target.ivShopCart = Utils.findRequiredViewAsType(source, R.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
    // castView requires a RelativeLayout here, whatever the id's prefix suggests; any other view
    // class stops binding with an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.ll_shop_cart, "field 'llShopCart' and method 'onViewClicked'");
    target.llShopCart = Utils.castView(view, R.id.ll_shop_cart, "field 'llShopCart'", RelativeLayout.class);
    view2131362874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGroupBuyGoodPrice = Utils.findRequiredViewAsType(source, R.id.rlGroupBuyGoodPrice, "field 'rlGroupBuyGoodPrice'", RelativeLayout.class);
    // The typed lookup only checks that the view is an instance of DaoJiShiViewMillisecond; it
    // configures nothing on it.
    target.mDaoJiShiViewMillisecond = Utils.findRequiredViewAsType(source, R.id.mDaoJiShiViewMillisecond, "field 'mDaoJiShiViewMillisecond'", DaoJiShiViewMillisecond.class);
    target.tvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'tvGroupPrice'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.tvGroupOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_original_price, "field 'tvGroupOriginalPrice'", TextView.class);
    target.ivHuge = Utils.findRequiredViewAsType(source, R.id.iv_huge, "field 'ivHuge'", ImageView.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", ViewFlipper.class);
    // Untyped lookup: mView is stored as a plain View, so any view class with this id satisfies it
    // and only absence throws.
    target.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
    target.ivOverflow = Utils.findRequiredViewAsType(source, R.id.iv_overflow, "field 'ivOverflow'", ImageView.class);
    target.rlGroupBooking = Utils.findRequiredViewAsType(source, R.id.rl_group_booking, "field 'rlGroupBooking'", RelativeLayout.class);
    target.ivGoodImageShare = Utils.findRequiredViewAsType(source, R.id.iv_good_image_share, "field 'ivGoodImageShare'", ImageView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvGoodShareText = Utils.findRequiredViewAsType(source, R.id.tv_good_share_text, "field 'tvGoodShareText'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvDisplaySaled = Utils.findRequiredViewAsType(source, R.id.tv_display_saled, "field 'tvDisplaySaled'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_other_layout, "field 'llShareOtherLayout' and method 'onViewClicked'");
    // castView checks the found view against TextView, so the layout's ll_share_other_layout
    // element must be a TextView or a subclass for binding to succeed.
    target.llShareOtherLayout = Utils.castView(view, R.id.ll_share_other_layout, "field 'llShareOtherLayout'", TextView.class);
    view2131362871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'onViewClicked'");
    target.tvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
    view2131364034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // On success the order of these lookups does not change the result; it only decides which
    // missing view is reported first when binding fails.
    target.tvProductTips = Utils.findRequiredViewAsType(source, R.id.tv_product_tips, "field 'tvProductTips'", TextView.class);
    target.mTitleNameView = Utils.findRequiredViewAsType(source, R.id.mTitleNameView, "field 'mTitleNameView'", TitleNameView.class);
    // Listener-only binding: the description names just the method, and the view is held solely in
    // view2131362747 for unbind().
    view = Utils.findRequiredView(source, R.id.ll_collect_layout, "method 'onViewClicked'");
    view2131362747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; if any earlier required view was missing, this listener is never attached
    // because the constructor has already thrown.
    view = Utils.findRequiredView(source, R.id.ll_back_layout, "method 'onViewClicked'");
    view2131362732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DebGoodDetailActivity target = this.target;
    // A second unbind() on the same binding throws here instead of silently doing nothing, since
    // the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fifty-five fields the constructor set, so the activity stops referencing the
    // views; activity code reading these fields afterwards gets null.
    target.bannerYouth = null;
    target.tvManagerPrice = null;
    target.tvCommonPrice = null;
    target.ivOpenManagerFor99 = null;
    target.productCommentListView = null;
    target.tvLookCommentNum = null;
    target.tvPicChar = null;
    target.tvGoodElement = null;
    target.llPicChar = null;
    target.llGoodElement = null;
    target.llLike = null;
    target.gvLike = null;
    target.scrollView = null;
    target.llCallService = null;
    target.btnAddCart = null;
    target.btnBuy = null;
    target.llAddBuyLayout = null;
    target.llBottomLayout = null;
    target.rlCommonGoodPrice = null;
    target.tvGoodName = null;
    target.tvGoodDesc = null;
    target.ivPicLogo = null;
    target.ivBacktitle = null;
    target.ivGuamaLogo = null;
    target.productPicCharListView = null;
    target.goodElementListView = null;
    target.llCommentLayout = null;
    target.tvCartNum = null;
    target.tvMiaoshaDesc = null;
    target.ivCollect = null;
    target.tvGoodShouhouBaozhang = null;
    target.listViewShouhou = null;
    target.llShouhouBaozhang = null;
    target.ivShopCart = null;
    target.llShopCart = null;
    target.rlGroupBuyGoodPrice = null;
    target.mDaoJiShiViewMillisecond = null;
    target.tvGroupPrice = null;
    target.tvSaveMoney = null;
    target.tvGroupOriginalPrice = null;
    target.ivHuge = null;
    target.rlGroup = null;
    target.marqueeView = null;
    target.mView = null;
    target.ivOverflow = null;
    target.rlGroupBooking = null;
    target.ivGoodImageShare = null;
    target.ivEmpty = null;
    target.tvGoodShareText = null;
    target.tvPeopleNum = null;
    target.tvDisplaySaled = null;
    target.llShareOtherLayout = null;
    target.tvLookMore = null;
    target.tvProductTips = null;
    target.mTitleNameView = null;

    // Listener removal follows the binding order; each setOnClickListener(null) releases an
    // anonymous listener that captured the activity, and nulling the field releases the view from
    // this object.
    view2131362579.setOnClickListener(null);
    view2131362579 = null;
    view2131364102.setOnClickListener(null);
    view2131364102 = null;
    view2131363971.setOnClickListener(null);
    view2131363971 = null;
    view2131362739.setOnClickListener(null);
    view2131362739 = null;
    view2131361978.setOnClickListener(null);
    view2131361978 = null;
    view2131361979.setOnClickListener(null);
    view2131361979 = null;
    view2131362513.setOnClickListener(null);
    view2131362513 = null;
    view2131363976.setOnClickListener(null);
    view2131363976 = null;
    view2131362874.setOnClickListener(null);
    view2131362874 = null;
    view2131362871.setOnClickListener(null);
    view2131362871 = null;
    view2131364034.setOnClickListener(null);
    view2131364034 = null;
    view2131362747.setOnClickListener(null);
    view2131362747 = null;
    // After this last listener-only view is cleared, the binding holds no reference to any view or
    // to the activity.
    view2131362732.setOnClickListener(null);
    view2131362732 = null;
  }
}
