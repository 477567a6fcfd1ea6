/*
 * Looks up the views of a layout in source, checks their types and stores them in
 * FirstBlankFragment's fields, then undoes all of it on unbind. Ten of those views also get click
 * listeners that all forward to the fragment's single onClick method. Each clickable view is kept
 * in a private field here so unbind can detach its listener later. unbind first nulls target,
 * clears every fragment field and listener, and throws if it is called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CustomRecycleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SlideScrollView;
import com.youth.banner.Banner;

public class FirstBlankFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind, so a null value here means the
   * bindings are already cleared.
   */
  private FirstBlankFragment target;

  /**
   * The clickable views, kept only so unbind can remove their listeners. They hold the same View
   * objects as the matching fragment fields, but unbind nulls those fields first, so they cannot
   * be read from the fragment at that point.
   */
  private View view2131297007;
  private View view2131296329;
  private View view2131296409;
  private View view2131296404;
  private View view2131296405;
  private View view2131296403;
  private View view2131296411;
  private View view2131297029;
  private View view2131297028;
  private View view2131297026;

  /**
   * source must contain every id below with a compatible type, or the lookup throws. Since the
   * assignments run in order, a failure leaves the earlier fields set and the later ones
   * untouched. target is final because the anonymous listeners capture it.
   */
  public FirstBlankFragment_ViewBinding(final FirstBlankFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup so one View can be cast into the
    // fragment field, saved for unbind and given a listener.
    View view;
    // The quoted string is used only in the exception message when the id is absent or the view
    // has another type.
    target.blankFirstBanner = Utils.findRequiredViewAsType(source, R.id.blank_first_banner, "field 'blankFirstBanner'", Banner.class);
    target.ivLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_live_bg, "field 'ivLiveBg'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", ViewFlipper.class);
    target.gvLike = Utils.findRequiredViewAsType(source, R.id.Gv_like, "field 'gvLike'", GridViewForScrollView.class);
    target.tvLivestatu = Utils.findRequiredViewAsType(source, R.id.tv_livestatu, "field 'tvLivestatu'", TextView.class);
    target.llLive = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'llLive'", RelativeLayout.class);
    target.rvPrefecture = Utils.findRequiredViewAsType(source, R.id.rv_prefecture, "field 'rvPrefecture'", RecyclerView.class);
    target.llGoodSpecilClassfy = Utils.findRequiredViewAsType(source, R.id.ll_good_specil_classfy, "field 'llGoodSpecilClassfy'", FrameLayout.class);
    // The description names both the field and onClick, so a missing view's error message points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onClick'");
    target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    view2131297007 = view;
    // Every clickable view forwards to the same target.onClick, so that method has to tell them
    // apart by v's id. The debouncing listener ignores further clicks until the main thread runs
    // the re-enable step it posts after a click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerViewForScrollView.class);
    target.rvHotTime = Utils.findRequiredViewAsType(source, R.id.rv_hot_time, "field 'rvHotTime'", CustomRecycleView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    target.llNewGroup = Utils.findRequiredViewAsType(source, R.id.ll_new_group, "field 'llNewGroup'", RelativeLayout.class);
    target.tvHotName = Utils.findRequiredViewAsType(source, R.id.tv_hot_name, "field 'tvHotName'", TextView.class);
    target.mSlideScrollView = Utils.findRequiredViewAsType(source, R.id.mSlideScrollView, "field 'mSlideScrollView'", SlideScrollView.class);
    target.flHotTime = Utils.findRequiredViewAsType(source, R.id.fl_hot_time, "field 'flHotTime'", LinearLayout.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    // specialContainer is checked only as a ViewGroup, so any container class with id ll_special
    // passes the type check.
    target.specialContainer = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'specialContainer'", ViewGroup.class);
    target.rvSpecial = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'rvSpecial'", RecyclerView.class);
    // ivBackTop goes through the same shared onClick, so adding a new clickable view here also
    // needs a matching branch in the fragment's handler.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvBranchVenue = Utils.findRequiredViewAsType(source, R.id.rv_branch_venue, "field 'rvBranchVenue'", RecyclerView.class);
    target.llBranchVenue = Utils.findRequiredViewAsType(source, R.id.ll_branch_venue, "field 'llBranchVenue'", FrameLayout.class);
    target.rlBannerLayout = Utils.findRequiredViewAsType(source, R.id.rl_banner_layout, "field 'rlBannerLayout'", RelativeLayout.class);
    // From here on the same find, cast, save and listen pattern repeats for each image. Any new
    // clickable view also needs its own saved field and a matching clear in unbind.
    view= Utils.findRequiredView(source, R.id.ivBacaoBig_bg, "field 'ivBacaoBigBg' and method 'onClick'");
    target.ivBacaoBigBg = Utils.castView(view, R.id.ivBacaoBig_bg, "field 'ivBacaoBigBg'", ImageView.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    });
    view= Utils.findRequiredView(source, R.id.iv_BacaoPicOne, "field 'ivBacaoPicOne' and method 'onClick'");
    target.ivBacaoPicOne = Utils.castView(view, R.id.iv_BacaoPicOne, "field 'ivBacaoPicOne'", ImageView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    });
    view= Utils.findRequiredView(source, R.id.iv_BacaoPicTwo, "field 'ivBacaoPicTwo' and method 'onClick'");
    target.ivBacaoPicTwo = Utils.castView(view, R.id.iv_BacaoPicTwo, "field 'ivBacaoPicTwo'", ImageView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    });
    view= Utils.findRequiredView(source, R.id.iv_BacaoPicThree, "field 'ivBacaoPicThree' and method 'onClick'");
    target.ivBacaoPicThree = Utils.castView(view, R.id.iv_BacaoPicThree, "field 'ivBacaoPicThree'", ImageView.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    });
    target.llBacaoThreeLayout = Utils.findRequiredViewAsType(source, R.id.ll_bacao_three_layout, "field 'llBacaoThreeLayout'", LinearLayout.class);
    target.clBacaoLayout = Utils.findRequiredViewAsType(source, R.id.clBacaoLayout, "field 'clBacaoLayout'", ConstraintLayout.class);
    view= Utils.findRequiredView(source, R.id.ivBaoyouPintuanBig_bg, "field 'ivBaoyouPintuanBigBg' and method 'onClick'");
    target.ivBaoyouPintuanBigBg = Utils.castView(view, R.id.ivBaoyouPintuanBig_bg, "field 'ivBaoyouPintuanBigBg'", ImageView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    });
    target.rvBaoyouPintuanRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvBaoyouPintuanRecyclerView, "field 'rvBaoyouPintuanRecyclerView'", RecyclerView.class);
    // indicatorList is a RecyclerView, so any view bound to this id must be a RecyclerView or a
    // subclass of it.
    target.indicatorList = Utils.findRequiredViewAsType(source, R.id.indicator_list, "field 'indicatorList'", RecyclerView.class);
    target.clBacyouPintuanLayout = Utils.findRequiredViewAsType(source, R.id.cl_BacyouPintuanLayout, "field 'clBacyouPintuanLayout'", ConstraintLayout.class);
    view= Utils.findRequiredView(source, R.id.ivThreePicOne, "field 'ivThreePicOne' and method 'onClick'");
    target.ivThreePicOne = Utils.castView(view, R.id.ivThreePicOne, "field 'ivThreePicOne'", ImageView.class);
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    });
    view= Utils.findRequiredView(source, R.id.ivThreePicTwo, "field 'ivThreePicTwo' and method 'onClick'");
    target.ivThreePicTwo = Utils.castView(view, R.id.ivThreePicTwo, "field 'ivThreePicTwo'", ImageView.class);
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    });
    view= Utils.findRequiredView(source, R.id.ivThreePicThree, "field 'ivThreePicThree' and method 'onClick'");
    target.ivThreePicThree = Utils.castView(view, R.id.ivThreePicThree, "field 'ivThreePicThree'", ImageView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    });
    target.llThreePicLayout = Utils.findRequiredViewAsType(source, R.id.llThreePicLayout, "field 'llThreePicLayout'", LinearLayout.class);
    // ad_list keeps its underscore name, and the quoted field name must match it for the error
    // message to be accurate.
    target.ad_list = Utils.findRequiredViewAsType(source, R.id.ad_list, "field 'ad_list'", RecyclerView.class);
    target.newAdContainer = Utils.findRequiredViewAsType(source, R.id.new_ad_container, "field 'newAdContainer'", RelativeLayout.class);
    target.newAdBg = Utils.findRequiredViewAsType(source, R.id.new_ad_bg, "field 'newAdBg'", ImageView.class);
    target.newAdList = Utils.findRequiredViewAsType(source, R.id.new_ad_list, "field 'newAdList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets this call keep clearing the
    // fragment while a second call finds null and throws.
    FirstBlankFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field drops its references to the old view tree, so the fragment does
    // not keep a destroyed layout alive.
    target.blankFirstBanner = null;
    target.ivLiveBg = null;
    target.mSmartRefreshLayout = null;
    target.marqueeView = null;
    target.gvLike = null;
    target.tvLivestatu = null;
    target.llLive = null;
    target.rvPrefecture = null;
    target.llGoodSpecilClassfy = null;
    target.llSign = null;
    target.llLike = null;
    target.rvHot = null;
    target.rvHotTime = null;
    target.tvRecommend = null;
    target.tvGroupName = null;
    target.rvGroup = null;
    target.llNewGroup = null;
    target.tvHotName = null;
    target.mSlideScrollView = null;
    target.flHotTime = null;
    target.flTop = null;
    target.specialContainer = null;
    target.rvSpecial = null;
    target.ivBackTop = null;
    target.rvBranchVenue = null;
    target.llBranchVenue = null;
    target.rlBannerLayout = null;
    target.ivBacaoBigBg=null;
    target.ivBacaoPicOne=null;
    target.ivBacaoPicTwo=null;
    target.ivBacaoPicThree=null;
    target.llBacaoThreeLayout=null;
    target.clBacaoLayout=null;
    target.ivBaoyouPintuanBigBg=null;
    target.rvBaoyouPintuanRecyclerView=null;
    target.indicatorList=null;
    target.clBacyouPintuanLayout=null;
    target.ivThreePicOne=null;
    target.ivThreePicTwo=null;
    target.ivThreePicThree=null;
    target.llThreePicLayout=null;
    target.ad_list = null;
    target.newAdContainer = null;
    target.newAdBg = null;
    target.newAdList = null;
    // Removing each listener breaks the link from the view to the fragment that the anonymous
    // listeners hold through the captured target. These fields are not null here because a
    // constructor that fails to set them throws before the binding exists.
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;

  }
}
