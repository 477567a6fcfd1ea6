/*
 * Connects LandLadyGoodDetail's view fields to views in its inflated layout and can clear them
 * again. The constructor finds each view by id and casts it to the field's type. unbind nulls the
 * same fields, so the activity drops its view references.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyBanner;

public class LandLadyGoodDetail_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. After that it is null, which is what marks the binding as spent.
   */
  private LandLadyGoodDetail target;

  public LandLadyGoodDetail_ViewBinding(LandLadyGoodDetail target) {
    // With only the activity given, lookups start from its window's decor view, so the whole
    // content view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LandLadyGoodDetail_ViewBinding(LandLadyGoodDetail target, View source) {
    this.target = target;

    // A required lookup fails at once if a view with this id is missing or has the wrong type. The
    // quoted name is the field reported in that error.
    target.product_detail_banner = Utils.findRequiredViewAsType(source, R.id.product_detail_banner, "field 'product_detail_banner'", MyBanner.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ImmersionTitleView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.indicator_text = Utils.findRequiredViewAsType(source, R.id.indicator_text, "field 'indicator_text'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.prodcut_detail_add = Utils.findRequiredViewAsType(source, R.id.prodcut_detail_add, "field 'prodcut_detail_add'", Button.class);
    target.prodcut_detail_buy = Utils.findRequiredViewAsType(source, R.id.prodcut_detail_buy, "field 'prodcut_detail_buy'", Button.class);
    // The field and id names differ here: shopIndicator uses shop_indicator, and further down
    // serviceNum uses kefu_indicator and bottomLayout uses prodcut_detail_bottom.
    target.shopIndicator = Utils.findRequiredViewAsType(source, R.id.shop_indicator, "field 'shopIndicator'", TextView.class);
    target.sendSign = Utils.findRequiredViewAsType(source, R.id.send_sign, "field 'sendSign'", LinearLayout.class);
    target.sendSignText = Utils.findRequiredViewAsType(source, R.id.send_sign_text, "field 'sendSignText'", TextView.class);
    target.shop_layout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'shop_layout'", ConstraintLayout.class);
    target.serviceNum = Utils.findRequiredViewAsType(source, R.id.kefu_indicator, "field 'serviceNum'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.prodcut_detail_bottom, "field 'bottomLayout'", ConstraintLayout.class);
    target.kefu_layout = Utils.findRequiredViewAsType(source, R.id.kefu_layout, "field 'kefu_layout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LandLadyGoodDetail target = this.target;
    // A second call to unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, one for one, so adding a binding means adding
    // a matching null here.
    target.product_detail_banner = null;
    target.title_bar = null;
    target.refresh_layout = null;
    target.indicator_text = null;
    target.list = null;
    target.app_bar = null;
    target.prodcut_detail_add = null;
    target.prodcut_detail_buy = null;
    target.shopIndicator = null;
    target.sendSign = null;
    target.sendSignText = null;
    target.shop_layout = null;
    target.serviceNum = null;
    target.bottomLayout = null;
    target.kefu_layout = null;
  }
}
