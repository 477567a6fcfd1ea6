/*
 * Binds the views of an OrderDetailActivity layout into that activity's fields, connects four
 * clickable views to its onViewClicked method, and undoes both in unbind. The constructor looks up
 * each id under a root view, which is the window's decor view by default. It throws if an id is
 * missing or has the wrong class, and otherwise stores the view on the target. Views that carry a
 * listener are also kept in this binder's own fields, because unbind clears the target's fields
 * first and still needs these views to remove their listeners. The layout must already be inflated
 * when the binding is made, and unbind may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DaoJiShiViewMillisecond;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyListView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private OrderDetailActivity target;

    /**
     * Each of these holds a view that got a click listener, so unbind can detach it. Views bound
     * only to target fields are not kept here.
     */
    private View view2131363860;
    private View view2131364135;
    private View view2131363896;
    private View view2131364009;

    /**
     * The activity's window decor view is the search root, so setContentView must already have run
     * or the first required lookup throws.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it directly rather than reading
     * this.target.
     */
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts the view to the given class.
        // It throws IllegalStateException with the quoted description if the view is absent or of
        // another type. The first failure stops the constructor, and every later field stays
        // unset.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", ImmersionTitleView.class);
        target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvReceiveUserName = Utils.findRequiredViewAsType(source, R.id.tv_receive_user_name, "field 'tvReceiveUserName'", TextView.class);
        target.tvReceiveUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_user_phone, "field 'tvReceiveUserPhone'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
        target.productListView = Utils.findRequiredViewAsType(source, R.id.product_list_view, "field 'productListView'", MyListView.class);
        target.tvOrderSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_send_money, "field 'tvOrderSendMoney'", TextView.class);
        target.tvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info, "field 'tvCouponInfo'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
        target.tvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'tvTotalTitle'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        // A view with a click handler is looked up once as a plain View and kept in a binder
        // field, then cast for the target field. The same instance therefore gets both the field
        // and the listener.
        view2131363860 = Utils.findRequiredView(source, R.id.tv_black, "field 'tvBlack' and method 'onViewClicked'");
        target.tvBlack = Utils.castView(view2131363860, R.id.tv_black, "field 'tvBlack'", TextView.class);
        // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click
        // has been reset on the main thread, so taps delivered before that reset never reach
        // onViewClicked.
        view2131363860.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share onViewClicked, which has to tell them apart by
                // the id of p0.
                target.onViewClicked(p0);
            }
        });
        // tv_red follows the same pattern as tv_black, and tv_copy and tv_invite below follow it
        // too.
        view2131364135 = Utils.findRequiredView(source, R.id.tv_red, "field 'tvRed' and method 'onViewClicked'");
        target.tvRed = Utils.castView(view2131364135, R.id.tv_red, "field 'tvRed'", TextView.class);
        view2131364135.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPreferentialMoney = Utils.findRequiredViewAsType(source, R.id.tv_preferential_money, "field 'tvPreferentialMoney'", TextView.class);
        target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", RelativeLayout.class);
        target.tvPindanstate = Utils.findRequiredViewAsType(source, R.id.tv_pindanstate, "field 'tvPindanstate'", TextView.class);
        target.tvPindandescribe = Utils.findRequiredViewAsType(source, R.id.tv_pindandescribe, "field 'tvPindandescribe'", TextView.class);
        target.ivPindanOrder = Utils.findRequiredViewAsType(source, R.id.iv_pindan_order, "field 'ivPindanOrder'", ImageView.class);
        target.rlOrderPindan = Utils.findRequiredViewAsType(source, R.id.rl_order_pindan, "field 'rlOrderPindan'", RelativeLayout.class);
        view2131363896 = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view2131363896, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        view2131363896.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvPindan = Utils.findRequiredViewAsType(source, R.id.rv_pindan, "field 'rvPindan'", RecyclerView.class);
        target.llResidue = Utils.findRequiredViewAsType(source, R.id.ll_residue, "field 'llResidue'", LinearLayout.class);
        target.tvPindescribe = Utils.findRequiredViewAsType(source, R.id.tv_pindescribe, "field 'tvPindescribe'", TextView.class);
        // Only the reference is stored here; this binder neither starts nor stops the countdown
        // widget.
        target.mDaoJiShiViewMillisecond = Utils.findRequiredViewAsType(source, R.id.mDaoJiShiViewMillisecond, "field 'mDaoJiShiViewMillisecond'", DaoJiShiViewMillisecond.class);
        // tv_invite is the last clickable view, and unbind releases its binder field along with
        // the other three.
        view2131364009 = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
        target.tvInvite = Utils.castView(view2131364009, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        view2131364009.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPinDefeated = Utils.findRequiredViewAsType(source, R.id.tv_pin_defeated, "field 'tvPinDefeated'", TextView.class);
        target.llPinBtn = Utils.findRequiredViewAsType(source, R.id.ll_pin_btn, "field 'llPinBtn'", LinearLayout.class);
        // The field name and the id differ here: iconlayout is bound from tv_icon_layout, so
        // renaming one does not rename the other.
        target.iconlayout = Utils.findRequiredViewAsType(source, R.id.tv_icon_layout, "field 'iconlayout'", RelativeLayout.class);
        target.iconMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_icon_money, "field 'iconMoneyTv'", TextView.class);
        // The field is declared as ViewGroup, so the cast accepts any container class the layout
        // uses for this id.
        target.couponContainer = Utils.findRequiredViewAsType(source, R.id.order_coupon_layout, "field 'couponContainer'", ViewGroup.class);
        target.preferentialContainer = Utils.findRequiredViewAsType(source, R.id.tv_preferential_layout, "field 'preferentialContainer'", ViewGroup.class);
        target.dutiesContainer = Utils.findRequiredViewAsType(source, R.id.duties_rl, "field 'dutiesContainer'", ViewGroup.class);
        target.dutiesMoneyTv = Utils.findRequiredViewAsType(source, R.id.duties_money_tv, "field 'dutiesMoneyTv'", TextView.class);
        target.postMoneyLayout = Utils.findRequiredViewAsType(source, R.id.post_money_layout, "field 'postMoneyLayout'", RelativeLayout.class);
        target.postMoney = Utils.findRequiredViewAsType(source, R.id.post_money, "field 'postMoney'", TextView.class);
        target.duobiCountLayout = Utils.findRequiredViewAsType(source, R.id.duobi_count_layout, "field 'duobiCountLayout'", RelativeLayout.class);
        target.duobiCountMoney = Utils.findRequiredViewAsType(source, R.id.duobi_count_money, "field 'duobiCountMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // After a first call target is already null, so a second call throws instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected even if the activity object
        // lives on.
        target.titleView = null;
        target.viewTitleLine = null;
        target.tvOrderNum = null;
        target.tvOrderStatus = null;
        target.tvOrderTime = null;
        target.tvReceiveUserName = null;
        target.tvReceiveUserPhone = null;
        target.tvReceiveAddress = null;
        target.productListView = null;
        target.tvOrderSendMoney = null;
        target.tvCouponInfo = null;
        target.scrollView = null;
        target.tvTotalTitle = null;
        target.tvTotalMoney = null;
        target.tvTotalNum = null;
        target.tvBlack = null;
        target.tvRed = null;
        target.tvPreferentialMoney = null;
        target.llBottomLayout = null;
        target.tvPindanstate = null;
        target.tvPindandescribe = null;
        target.ivPindanOrder = null;
        target.rlOrderPindan = null;
        target.tvCopy = null;
        target.rvPindan = null;
        target.llResidue = null;
        target.tvPindescribe = null;
        target.mDaoJiShiViewMillisecond = null;
        target.tvInvite = null;
        target.tvPinDefeated = null;
        target.llPinBtn = null;
        target.iconlayout = null;
        target.iconMoneyTv = null;
        target.couponContainer = null;
        target.preferentialContainer = null;
        target.dutiesContainer = null;
        target.dutiesMoneyTv = null;
        target.postMoneyLayout = null;
        target.postMoney = null;
        target.duobiCountLayout = null;
        target.duobiCountMoney = null;

        // The listeners capture target directly. They must be detached here, or a later click
        // would call onViewClicked on an activity whose fields are now null.
        view2131363860.setOnClickListener(null);
        view2131363860 = null;
        view2131364135.setOnClickListener(null);
        view2131364135 = null;
        view2131363896.setOnClickListener(null);
        view2131363896 = null;
        view2131364009.setOnClickListener(null);
        view2131364009 = null;
    }
}
