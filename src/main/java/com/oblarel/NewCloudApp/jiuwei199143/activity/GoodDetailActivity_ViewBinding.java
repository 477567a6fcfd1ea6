/*
 * Binds a GoodDetailActivity to its layout. The constructor looks up every needed view by resource
 * id under a given root and stores it in one of 105 activity fields. It also attaches debounced
 * click listeners to 21 views, and all of them forward to the activity's single onClick(View)
 * method. Lookups are strict, so a missing id or a view of the wrong class stops the binding with
 * an exception instead of leaving a null field. The views that got listeners are also kept in this
 * object's own fields, so unbind() can later detach every listener and clear every activity field.
 * unbind() must follow the constructor and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyBanner;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyListView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.TitleNameView;

public class GoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind() clears it; unbind() relies on it
   * being null to detect a second call.
   */
  private GoodDetailActivity target;

  /**
   * Each ...Listened field keeps the view that received a click listener, separate from the
   * activity's field for it. That way unbind() can still reach the view and remove the listener
   * after the activity fields have been set to null. There is one such field for each of the 21
   * listeners attached in the constructor.
   */
  private View backV1Listened;
  private View backV2Listened;
  private View shareBtnListened;
  private View buyBtnListened;
  private View lookMoreTvListened;
  private View goodsContainerListened;
  private View evulateContainerListened;
  private View detialCotainerListened;
  private View asCotainerListened;
  private View serviceTvListened;
  private View addCarTvListened;
  private View shopCartCotainerListened;
  private View buyImeVListened;
  private View startSellVListened;
  private View singleBuyVListened;
  private View colleImgListened;
  private View tvOpenManagerListened;
  private View tvShopAllGoodListened;
  private View tvShopToLookListened;
  private View llShopDetailInfoListened;
  /**
   * The activity has no field for pt_button, so this reference is the only handle unbind() has on
   * that view.
   */
  private View ptButtonListened;

  /**
   * Constructor for an activity whose content view is already set. It searches the whole window,
   * because the decor view is the root of the window's view tree. Called before the layout is set,
   * the first required lookup would throw.
   */
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup and listener registration in one pass, top to bottom. If any lookup throws,
   * binding stops partway: activity fields assigned before that point stay set, and no Unbinder is
   * returned to undo them. The target parameter is final because each anonymous listener captures
   * it directly rather than reading this.target.
   */
  public GoodDetailActivity_ViewBinding(final GoodDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener. The same found
    // instance is stored, cast and listened to without a second lookup.
    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source. The
    // description string only feeds that error message, naming the field and method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.prodcut_detail_back1, "field 'backV1' and method 'onClick'");
    // Stored as a plain View, so no cast is needed. backV2, buyImeV, startSellV and singleBuyV
    // follow the same pattern.
    target.backV1 = view;
    backV1Listened = view;
    // DebouncingOnClickListener filters a quick repeated click, so one tap does not run onClick
    // twice. doClick is the hook it calls for each click it lets through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same activity method, so the activity
        // must tell the sources apart itself, for example by the view's id. Adding a new clickable
        // view here means handling its id in onClick as well.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prodcut_detail_back2, "field 'backV2' and method 'onClick'");
    target.backV2 = view;
    backV2Listened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with a type check and throws if the view is
    // missing or is not an instance of the given class. For example, if the layout turned
    // pd_back_layout2 into a FrameLayout, binding would fail here rather than later with a
    // ClassCastException.
    target.backLayout2 = Utils.findRequiredViewAsType(source, R.id.pd_back_layout2, "field 'backLayout2'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.product_detail_osv, "field 'mScrollView'", ObservableScrollView.class);
    target.bannerYouth = Utils.findRequiredViewAsType(source, R.id.product_detail_banner, "field 'bannerYouth'", MyBanner.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.prodcut_detail_price, "field 'productPrice'", TextView.class);
    target.iconDiscount = Utils.findRequiredViewAsType(source, R.id.prodcut_icon_discount, "field 'iconDiscount'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.prodcut_detail_tag, "field 'tagView'", TitleNameView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.prodcut_detail_desc, "field 'descTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prodcut_detail_share, "field 'shareBtn' and method 'onClick'");
    // castView is used instead of findRequiredViewAsType because the untyped view is still needed
    // for the listener and the Listened field. Only the activity field gets the typed Button.
    target.shareBtn = Utils.castView(view, R.id.prodcut_detail_share, "field 'shareBtn'", Button.class);
    shareBtnListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prodcut_detail_buy, "field 'buyBtn' and method 'onClick'");
    target.buyBtn = Utils.castView(view, R.id.prodcut_detail_buy, "field 'buyBtn'", Button.class);
    buyBtnListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.prodcut_detail_bottom, "field 'bottomLayout'", RelativeLayout.class);
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.pd_comment_num, "field 'commentNumTv'", TextView.class);
    // Same find, cast and listen sequence as the buttons above, but the activity field is typed
    // TextView, so any TextView subclass in the layout passes the check.
    view = Utils.findRequiredView(source, R.id.pd_look_more, "field 'lookMoreTv' and method 'onClick'");
    target.lookMoreTv = Utils.castView(view, R.id.pd_look_more, "field 'lookMoreTv'", TextView.class);
    lookMoreTvListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // MyListView is one of the project's own widgets. The check passes only if the layout inflates
    // that class or a subclass of it, and the same holds for the other project widget types in
    // this constructor.
    target.commentLv = Utils.findRequiredViewAsType(source, R.id.pd_comment_lv, "field 'commentLv'", MyListView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.pd_comment_layout, "field 'commentLayout'", LinearLayout.class);
    target.elementLayout = Utils.findRequiredViewAsType(source, R.id.pd_element_llt, "field 'elementLayout'", LinearLayout.class);
    target.elementLv = Utils.findRequiredViewAsType(source, R.id.pd_element_lv, "field 'elementLv'", MyListView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.pd_pic_layout, "field 'picLayout'", LinearLayout.class);
    target.picLv = Utils.findRequiredViewAsType(source, R.id.pd_pic_lv, "field 'picLv'", MyListView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.gvLike = Utils.findRequiredViewAsType(source, R.id.Gv_like, "field 'gvLike'", GridViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.detail_goods_cotainer, "field 'goodsContainer' and method 'onClick'");
    // Typed as ViewGroup, so any container class in the layout satisfies the cast. The evaluate,
    // detail and after-sale containers below behave the same way.
    target.goodsContainer = Utils.castView(view, R.id.detail_goods_cotainer, "field 'goodsContainer'", ViewGroup.class);
    goodsContainerListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_evalute_cotainer, "field 'evulateContainer' and method 'onClick'");
    target.evulateContainer = Utils.castView(view, R.id.detail_evalute_cotainer, "field 'evulateContainer'", ViewGroup.class);
    evulateContainerListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_cotainer, "field 'detialCotainer' and method 'onClick'");
    target.detialCotainer = Utils.castView(view, R.id.detail_cotainer, "field 'detialCotainer'", ViewGroup.class);
    detialCotainerListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_aftersale_cotainer, "field 'asCotainer' and method 'onClick'");
    target.asCotainer = Utils.castView(view, R.id.detail_aftersale_cotainer, "field 'asCotainer'", ViewGroup.class);
    asCotainerListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.asLayout = Utils.findRequiredViewAsType(source, R.id.pd_as_layout, "field 'asLayout'", LinearLayout.class);
    target.asLv = Utils.findRequiredViewAsType(source, R.id.pd_as_lv, "field 'asLv'", MyListView.class);
    // The title view is bound but gets no listener here, so any click handling on it has to be set
    // up by the activity itself.
    target.titleITV = Utils.findRequiredViewAsType(source, R.id.pd_title_itv, "field 'titleITV'", ImmersionTitleView.class);
    view = Utils.findRequiredView(source, R.id.prodcut_detail_cservice, "field 'serviceTv' and method 'onClick'");
    target.serviceTv = Utils.castView(view, R.id.prodcut_detail_cservice, "field 'serviceTv'", TextView.class);
    serviceTvListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.balanceIconNum = Utils.findRequiredViewAsType(source, R.id.product_remain_num, "field 'balanceIconNum'", TextView.class);
    // The field, the resource id and the description all use the same name. Renaming it in either
    // the layout or the activity requires this line to change too.
    target.mDaoJiShiViewMillisecond = Utils.findRequiredViewAsType(source, R.id.mDaoJiShiViewMillisecond, "field 'mDaoJiShiViewMillisecond'", DaoJiShiViewMillisecond.class);
    target.commonPriceLayout = Utils.findRequiredViewAsType(source, R.id.pd_common_layout, "field 'commonPriceLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pd_add_car, "field 'addCarTv' and method 'onClick'");
    target.addCarTv = Utils.castView(view, R.id.pd_add_car, "field 'addCarTv'", TextView.class);
    addCarTvListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cart container is typed as ViewGroup and also listened to. Its count text, pd_cart_num,
    // is bound separately a few lines below without a listener.
    view = Utils.findRequiredView(source, R.id.pd_shop_cart, "field 'shopCartCotainer' and method 'onClick'");
    target.shopCartCotainer = Utils.castView(view, R.id.pd_shop_cart, "field 'shopCartCotainer'", ViewGroup.class);
    shopCartCotainerListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_buy_ime, "field 'buyImeV' and method 'onClick'");
    // Plain View field, so the layout may use any view class for pd_buy_ime. The same is true for
    // pd_start_sell and pd_single_buy.
    target.buyImeV = view;
    buyImeVListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_start_sell, "field 'startSellV' and method 'onClick'");
    target.startSellV = view;
    startSellVListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_single_buy, "field 'singleBuyV' and method 'onClick'");
    target.singleBuyV = view;
    singleBuyVListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.pd_cart_num, "field 'cardNumTv'", TextView.class);
    target.serviceNum = Utils.findRequiredViewAsType(source, R.id.service_num, "field 'serviceNum'", TextView.class);
    // Bound as a plain View without a listener, so the layout may use any view class for
    // pd_btn_double.
    target.dBtnLt = Utils.findRequiredView(source, R.id.pd_btn_double, "field 'dBtnLt'");
    target.singlePrice = Utils.findRequiredViewAsType(source, R.id.pd_single_price, "field 'singlePrice'", TextView.class);
    target.tuanPrice = Utils.findRequiredViewAsType(source, R.id.pd_tuan_price, "field 'tuanPrice'", TextView.class);
    // The field name matches the resource id exactly, so both must change together.
    target.pd_director_img_list = Utils.findRequiredViewAsType(source, R.id.pd_director_img_list, "field 'pd_director_img_list'", RecyclerView.class);
    target.ivPicLogo = Utils.findRequiredViewAsType(source, R.id.iv_pic_logo, "field 'ivPicLogo'", ImageView.class);
    target.ivGuamaLogo = Utils.findRequiredViewAsType(source, R.id.iv_guama_logo, "field 'ivGuamaLogo'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.pd_marquee_view, "field 'marqueeView'", ViewFlipper.class);
    // The collect icon follows the same find, cast and listen sequence. The untyped reference kept
    // in colleImgListened is what unbind() uses to remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'colleImg' and method 'onClick'");
    target.colleImg = Utils.castView(view, R.id.iv_collect, "field 'colleImg'", ImageView.class);
    colleImgListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.savePriceTv = Utils.findRequiredViewAsType(source, R.id.pd_save_tv, "field 'savePriceTv'", TextView.class);
    target.productTipTv = Utils.findRequiredViewAsType(source, R.id.tv_product_tips, "field 'productTipTv'", TextView.class);
    target.ivOpenManagerIcon = Utils.findRequiredViewAsType(source, R.id.iv_open_manager_icon, "field 'ivOpenManagerIcon'", ImageView.class);
    target.tvOpenManagerReduceDesc = Utils.findRequiredViewAsType(source, R.id.tv_open_manager_reduce_desc, "field 'tvOpenManagerReduceDesc'", TextView.class);
    target.tvOpenManagerReduceMoney = Utils.findRequiredViewAsType(source, R.id.tv_open_manager_reduce_money, "field 'tvOpenManagerReduceMoney'", TextView.class);
    // tv_open_manager is the only clickable view in the open-manager group. The icon, description
    // and amount views around it are bound for display only.
    view = Utils.findRequiredView(source, R.id.tv_open_manager, "field 'tvOpenManager' and method 'onClick'");
    target.tvOpenManager = Utils.castView(view, R.id.tv_open_manager, "field 'tvOpenManager'", TextView.class);
    tvOpenManagerListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlOpenManagerLayout = Utils.findRequiredViewAsType(source, R.id.rl_open_manager_layout, "field 'rlOpenManagerLayout'", RelativeLayout.class);
    target.prodcutDetailMarketPrice = Utils.findRequiredViewAsType(source, R.id.prodcut_detail_market_price, "field 'prodcutDetailMarketPrice'", TextView.class);
    target.rvShopRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_recommend_recyclerView, "field 'rvShopRecommendRecyclerView'", RecyclerView.class);
    target.llShopRecommendLayout = Utils.findRequiredViewAsType(source, R.id.ll_shop_recommend_layout, "field 'llShopRecommendLayout'", LinearLayout.class);
    target.llLikeLayout = Utils.findRequiredViewAsType(source, R.id.ll_like_layout, "field 'llLikeLayout'", LinearLayout.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    target.ivShopImage = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'ivShopImage'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // The shop's all-goods and to-look text views each get their own listener. Both still arrive
    // at the shared onClick and must be told apart there.
    view = Utils.findRequiredView(source, R.id.tv_shop_all_good, "field 'tvShopAllGood' and method 'onClick'");
    target.tvShopAllGood = Utils.castView(view, R.id.tv_shop_all_good, "field 'tvShopAllGood'", TextView.class);
    tvShopAllGoodListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_to_look, "field 'tvShopToLook' and method 'onClick'");
    target.tvShopToLook = Utils.castView(view, R.id.tv_shop_to_look, "field 'tvShopToLook'", TextView.class);
    tvShopToLookListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodsService = Utils.findRequiredViewAsType(source, R.id.tv_goods_service, "field 'tvGoodsService'", TextView.class);
    target.tvGoodsGrade = Utils.findRequiredViewAsType(source, R.id.tv_goods_grade, "field 'tvGoodsGrade'", TextView.class);
    target.tvSellersService = Utils.findRequiredViewAsType(source, R.id.tv_sellers_service, "field 'tvSellersService'", TextView.class);
    target.tvSellersGrade = Utils.findRequiredViewAsType(source, R.id.tv_sellers_grade, "field 'tvSellersGrade'", TextView.class);
    target.tvLogisticsService = Utils.findRequiredViewAsType(source, R.id.tv_logistics_service, "field 'tvLogisticsService'", TextView.class);
    target.tvLogisticsGrade = Utils.findRequiredViewAsType(source, R.id.tv_logistics_grade, "field 'tvLogisticsGrade'", TextView.class);
    target.llShopAllInfo = Utils.findRequiredViewAsType(source, R.id.ll_shop_all_info, "field 'llShopAllInfo'", LinearLayout.class);
    target.ivShopCart = Utils.findRequiredViewAsType(source, R.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
    target.shopcardLlt = Utils.findRequiredViewAsType(source, R.id.shopcard_llt, "field 'shopcardLlt'", LinearLayout.class);
    // The whole shop detail LinearLayout is clickable, while the grade and service text views
    // inside it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_shop_detail_info, "field 'llShopDetailInfo' and method 'onClick'");
    target.llShopDetailInfo = Utils.castView(view, R.id.ll_shop_detail_info, "field 'llShopDetailInfo'", LinearLayout.class);
    llShopDetailInfoListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ptCover = Utils.findRequiredViewAsType(source, R.id.pt_cover, "field 'ptCover'", ImageView.class);
    target.ptSign = Utils.findRequiredViewAsType(source, R.id.pt_sign, "field 'ptSign'", TextView.class);
    target.sendSign = Utils.findRequiredViewAsType(source, R.id.send_sign, "field 'sendSign'", LinearLayout.class);
    target.sendSignText = Utils.findRequiredViewAsType(source, R.id.send_sign_text, "field 'sendSignText'", TextView.class);
    // The class passed here must be the one the layout actually inflates. The check compares
    // against the support-library ConstraintLayout imported above, and the same applies to
    // CardView.
    target.newTicketLayout = Utils.findRequiredViewAsType(source, R.id.new_ticket_layout, "field 'newTicketLayout'", ConstraintLayout.class);
    target.ticketPrice = Utils.findRequiredViewAsType(source, R.id.ticket_price, "field 'ticketPrice'", TextView.class);
    target.ticketReduceText = Utils.findRequiredViewAsType(source, R.id.ticket_reduce_text, "field 'ticketReduceText'", TextView.class);
    target.ticketTimeText = Utils.findRequiredViewAsType(source, R.id.ticket_time_text, "field 'ticketTimeText'", TextView.class);
    target.ticketMore = Utils.findRequiredViewAsType(source, R.id.ticket_more, "field 'ticketMore'", TextView.class);
    target.earnLayout = Utils.findRequiredViewAsType(source, R.id.earn_layout, "field 'earnLayout'", CardView.class);
    target.earnText = Utils.findRequiredViewAsType(source, R.id.earn_text, "field 'earnText'", TextView.class);
    target.earnCount = Utils.findRequiredViewAsType(source, R.id.earn_count, "field 'earnCount'", TextView.class);
    target.ptTopLayout = Utils.findRequiredViewAsType(source, R.id.pt_top_layout, "field 'ptTopLayout'", ConstraintLayout.class);
    target.ptPrice = Utils.findRequiredViewAsType(source, R.id.pt_price, "field 'ptPrice'", TextView.class);
    target.ptMarketPrice = Utils.findRequiredViewAsType(source, R.id.pt_market_price, "field 'ptMarketPrice'", TextView.class);
    target.ptEarnText = Utils.findRequiredViewAsType(source, R.id.pt_earn_text, "field 'ptEarnText'", TextView.class);
    target.ptProgressText = Utils.findRequiredViewAsType(source, R.id.pt_progress_text, "field 'ptProgressText'", TextView.class);
    target.ptProgress = Utils.findRequiredViewAsType(source, R.id.pt_progress, "field 'ptProgress'", TextView.class);
    target.ptProgressLayout = Utils.findRequiredViewAsType(source, R.id.pt_progress_layout, "field 'ptProgressLayout'", ConstraintLayout.class);
    target.ptMember = Utils.findRequiredViewAsType(source, R.id.pt_member, "field 'ptMember'", TextView.class);
    target.seckillLayout = Utils.findRequiredViewAsType(source, R.id.seckill_layout, "field 'seckillLayout'", ConstraintLayout.class);
    target.seckillPrice = Utils.findRequiredViewAsType(source, R.id.seckill_price, "field 'seckillPrice'", TextView.class);
    target.seckillMarketPrice = Utils.findRequiredViewAsType(source, R.id.seckill_market_price, "field 'seckillMarketPrice'", TextView.class);
    target.seckillLimitText = Utils.findRequiredViewAsType(source, R.id.seckill_limit_text, "field 'seckillLimitText'", TextView.class);
    target.seckillEarnText = Utils.findRequiredViewAsType(source, R.id.seckill_earn_text, "field 'seckillEarnText'", TextView.class);
    target.ptDiscount = Utils.findRequiredViewAsType(source, R.id.pt_discount, "field 'ptDiscount'", TextView.class);
    target.ptHadBuy = Utils.findRequiredViewAsType(source, R.id.pt_had_buy, "field 'ptHadBuy'", TextView.class);
    target.seckillDiscount = Utils.findRequiredViewAsType(source, R.id.seckill_discount, "field 'seckillDiscount'", TextView.class);
    target.seckillHadBuy = Utils.findRequiredViewAsType(source, R.id.seckill_had_buy, "field 'seckillHadBuy'", TextView.class);
    target.productDiscount = Utils.findRequiredViewAsType(source, R.id.product_discount, "field 'productDiscount'", TextView.class);
    target.productHadBuy = Utils.findRequiredViewAsType(source, R.id.product_had_buy, "field 'productHadBuy'", TextView.class);
    // Only a listener is attached here, and the description names just the method. The activity
    // receives pt_button clicks through onClick without holding a field for the view.
    view = Utils.findRequiredView(source, R.id.pt_button, "method 'onClick'");
    ptButtonListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still reach the activity's fields.
    GoodDetailActivity target = this.target;
    // A null target means unbind() has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a later unbind() call hits the check above even if a step
    // below throws.
    this.target = null;

    // Setting every bound field to null drops the activity's references to the view tree. Any
    // activity code that uses these fields after unbinding will get a NullPointerException.
    target.backV1 = null;
    target.backV2 = null;
    target.backLayout2 = null;
    target.mScrollView = null;
    target.bannerYouth = null;
    target.productPrice = null;
    target.iconDiscount = null;
    target.tagView = null;
    target.descTv = null;
    target.shareBtn = null;
    target.buyBtn = null;
    target.bottomLayout = null;
    target.commentNumTv = null;
    target.lookMoreTv = null;
    target.commentLv = null;
    target.commentLayout = null;
    target.elementLayout = null;
    target.elementLv = null;
    target.picLayout = null;
    target.picLv = null;
    target.llLike = null;
    target.gvLike = null;
    target.goodsContainer = null;
    target.evulateContainer = null;
    target.detialCotainer = null;
    target.asCotainer = null;
    target.asLayout = null;
    target.asLv = null;
    target.titleITV = null;
    target.serviceTv = null;
    target.balanceIconNum = null;
    target.mDaoJiShiViewMillisecond = null;
    target.commonPriceLayout = null;
    target.addCarTv = null;
    target.shopCartCotainer = null;
    target.buyImeV = null;
    target.startSellV = null;
    target.singleBuyV = null;
    target.cardNumTv = null;
    target.serviceNum = null;
    target.dBtnLt = null;
    target.singlePrice = null;
    target.tuanPrice = null;
    target.pd_director_img_list = null;
    target.ivPicLogo = null;
    target.ivGuamaLogo = null;
    target.marqueeView = null;
    target.colleImg = null;
    target.savePriceTv = null;
    target.productTipTv = null;
    target.ivOpenManagerIcon = null;
    target.tvOpenManagerReduceDesc = null;
    target.tvOpenManagerReduceMoney = null;
    target.tvOpenManager = null;
    target.rlOpenManagerLayout = null;
    target.prodcutDetailMarketPrice = null;
    target.rvShopRecommendRecyclerView = null;
    target.llShopRecommendLayout = null;
    target.llLikeLayout = null;
    target.shareImg = null;
    target.ivShopImage = null;
    target.tvShopName = null;
    target.tvShopAllGood = null;
    target.tvShopToLook = null;
    target.tvGoodsService = null;
    target.tvGoodsGrade = null;
    target.tvSellersService = null;
    target.tvSellersGrade = null;
    target.tvLogisticsService = null;
    target.tvLogisticsGrade = null;
    target.llShopAllInfo = null;
    target.ivShopCart = null;
    target.shopcardLlt = null;
    target.llShopDetailInfo = null;
    target.ptCover = null;
    target.ptSign = null;
    target.sendSign = null;
    target.sendSignText = null;
    target.newTicketLayout = null;
    target.ticketPrice = null;
    target.ticketReduceText = null;
    target.ticketTimeText = null;
    target.ticketMore = null;
    target.earnLayout = null;
    target.earnText = null;
    target.earnCount = null;
    target.ptTopLayout = null;
    target.ptPrice = null;
    target.ptMarketPrice = null;
    target.ptEarnText = null;
    target.ptProgressText = null;
    target.ptProgress = null;
    target.ptProgressLayout = null;
    target.ptMember = null;
    target.seckillLayout = null;
    target.seckillPrice = null;
    target.seckillMarketPrice = null;
    target.seckillLimitText = null;
    target.seckillEarnText = null;
    target.ptDiscount = null;
    target.ptHadBuy = null;
    target.seckillDiscount = null;
    target.seckillHadBuy = null;
    target.productDiscount = null;
    // This list must cover exactly the fields assigned in the constructor. A new binding added
    // above needs a matching line here, or the activity keeps that view after unbinding.
    target.productHadBuy = null;

    // Removing listeners matters because each anonymous listener holds the activity through its
    // captured target. While a listener stays on a view, that view keeps the activity reachable,
    // and clicks would still reach onClick after unbinding. Each Listened reference is non-null
    // here because the constructor assigns all 21 before returning.
    backV1Listened.setOnClickListener(null);
    backV1Listened = null;
    backV2Listened.setOnClickListener(null);
    backV2Listened = null;
    shareBtnListened.setOnClickListener(null);
    shareBtnListened = null;
    buyBtnListened.setOnClickListener(null);
    buyBtnListened = null;
    lookMoreTvListened.setOnClickListener(null);
    lookMoreTvListened = null;
    goodsContainerListened.setOnClickListener(null);
    goodsContainerListened = null;
    evulateContainerListened.setOnClickListener(null);
    evulateContainerListened = null;
    detialCotainerListened.setOnClickListener(null);
    detialCotainerListened = null;
    asCotainerListened.setOnClickListener(null);
    asCotainerListened = null;
    serviceTvListened.setOnClickListener(null);
    serviceTvListened = null;
    addCarTvListened.setOnClickListener(null);
    addCarTvListened = null;
    shopCartCotainerListened.setOnClickListener(null);
    shopCartCotainerListened = null;
    buyImeVListened.setOnClickListener(null);
    buyImeVListened = null;
    startSellVListened.setOnClickListener(null);
    startSellVListened = null;
    singleBuyVListened.setOnClickListener(null);
    singleBuyVListened = null;
    colleImgListened.setOnClickListener(null);
    colleImgListened = null;
    tvOpenManagerListened.setOnClickListener(null);
    tvOpenManagerListened = null;
    tvShopAllGoodListened.setOnClickListener(null);
    tvShopAllGoodListened = null;
    tvShopToLookListened.setOnClickListener(null);
    tvShopToLookListened = null;
    llShopDetailInfoListened.setOnClickListener(null);
    llShopDetailInfoListened = null;
    // pt_button is released through this reference alone, since the activity never had a field for
    // it.
    ptButtonListened.setOnClickListener(null);
    ptButtonListened = null;
  }
}
