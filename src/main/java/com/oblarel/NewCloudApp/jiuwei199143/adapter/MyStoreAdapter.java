/*
 * Binds a multi-type store list in which each row's view type picks both its layout and how
 * convert fills it. The types cover stock rows, sales rows, order rows, empty placeholders, a
 * balance card and its usage records, a deposit header, and a team-sales row. Some buttons are
 * sent to the base adapter's child-click listener; others (copy, jump, month toggle) are handled
 * inline. Type 13 rows use adapter-level state: selectListIndex marks the one expanded row and
 * status remembers, per position, whether the current or previous month is shown. Expanding a row
 * or switching its month calls getSaleList, which posts a request and fills a nested list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BossSaleList;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DKTopBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreBackPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyStoreAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Adapter position of the type-13 row whose sales panel is open; -1 means no row is open.
     */
    private int selectListIndex = -1;
    /**
     * Per-position month choice for type-13 rows: true or absent means current month, false means
     * previous month. It is keyed by adapter position, so it follows positions rather than items.
     */
    private SparseBooleanArray status = new SparseBooleanArray();

    /**
     * Maps each view type number to a layout; convert switches on the same numbers, and types 3,
     * 4, 7 and 9 share one layout.
     */
    public MyStoreAdapter(List<BaseHolderBean> data) {
        super(data);
        addItemType(1, R.layout.adapter_my_store1);
        addItemType(3, R.layout.adapter_my_store3);
        addItemType(4, R.layout.adapter_my_store3);
        addItemType(5, R.layout.adapter_my_store5);
        addItemType(6, R.layout.adapter_my_store6);
        addItemType(7, R.layout.adapter_my_store3);
        addItemType(8, R.layout.adapter_my_store8);
        addItemType(9, R.layout.adapter_my_store3);
        addItemType(10, R.layout.adapter_my_store10);
        addItemType(12, R.layout.adapter_my_store12);
        addItemType(13, R.layout.adapter_my_store13);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        // Dispatches on the holder's view type; any type not listed falls to default and binds
        // nothing.
        switch (helper.getItemViewType()) {
            case 1:
                // Types 1, 5, 6 and 13 need the item to be a StoreListBean.DataBean.ListsBean; an
                // item of another class with one of these types throws ClassCastException at the
                // cast.
                StoreListBean.DataBean.ListsBean itemBean = ((StoreListBean.DataBean.ListsBean) item);
                helper.setText(R.id.name, itemBean.getProduct_name());
                helper.setText(R.id.store_count, itemBean.getAll_stock());
                helper.setText(R.id.out_count, itemBean.getOut_stock());
                helper.setText(R.id.not_count, itemBean.getSurplus_stock());
                ImageView coverImage1 = helper.getView(R.id.cover);
                GlideUtil.loadRadiusImg(mContext, itemBean.getProduct_logo(), coverImage1, 5);
                // These four clicks are not handled here: addOnClickListener routes them to the
                // item-child click listener set on the adapter by its owner.
                helper.addOnClickListener(R.id.get_good);
                helper.addOnClickListener(R.id.add_store);
                helper.addOnClickListener(R.id.issue_store);
                helper.addOnClickListener(R.id.operation_button);

                // is_show_send is an int flag, while the add and take flags below are strings.
                // Only exactly 1 or "1" shows a button, and setVisible(false) hides it as
                // INVISIBLE, so it keeps its space, unlike setGone.
                if (itemBean.getIs_show_send() == 1) {
                    helper.setVisible(R.id.issue_store, true);

                } else {
                    helper.setVisible(R.id.issue_store, false);

                }
                // isNotBlank guards against null before equals; a null, blank, or any value other
                // than "1" hides the add button.
                if (StringUtils.isNotBlank(itemBean.getIs_show_add()) && itemBean.getIs_show_add().equals("1")) {
                    helper.setVisible(R.id.add_store, true);
                } else {
                    helper.setVisible(R.id.add_store, false);
                }
                if (StringUtils.isNotBlank(itemBean.getIs_show_take()) && itemBean.getIs_show_take().equals("1")) {
                    helper.setVisible(R.id.get_good, true);
                } else {
                    helper.setVisible(R.id.get_good, false);
                }
                break;
            case 6:
                StoreListBean.DataBean.ListsBean itemBean1 = ((StoreListBean.DataBean.ListsBean) item);

                helper.setText(R.id.name, itemBean1.getProduct_name());
                helper.setText(R.id.current_sales, itemBean1.getCurrent_month_sales());
                helper.setText(R.id.last_sales, itemBean1.getLast_month_sales());
                ImageView coverImage6 = helper.getView(R.id.cover);
                GlideUtil.load(mContext, itemBean1.getProduct_logo(), coverImage6);

                break;
            case 5:
                StoreListBean.DataBean.ListsBean itemBean2 = ((StoreListBean.DataBean.ListsBean) item);

                helper.setText(R.id.order_number, "订单编号:" + itemBean2.getOrder_no());
                helper.setText(R.id.name, itemBean2.getProduct_name());
                helper.setText(R.id.size, "数量:" + itemBean2.getNumber());
                if (StringUtils.isNotBlank(itemBean2.getSku_name())) {
                    helper.setText(R.id.type, "规格:" + itemBean2.getSku_name());
                    helper.setGone(R.id.type, true);
                } else {
                    helper.setVisible(R.id.type, false);

                }
                helper.setText(R.id.receive_name, itemBean2.getUser_name());
                helper.setText(R.id.phone, itemBean2.getUser_phone());
                // The address is a plain concatenation of province, city, area and street with no
                // separators; for example, parts A, B, C and D display as ABCD.
                helper.setText(R.id.address, itemBean2.getProvince_name() + itemBean2.getCity_name() + itemBean2.getArea_name() + itemBean2.getUser_address());
                helper.setText(R.id.order_status, itemBean2.getOrder_status());
                ImageView coverImage5 = helper.getView(R.id.cover);
                GlideUtil.load(mContext, itemBean2.getProduct_logo(), coverImage5);

                // A direct listener that bypasses the adapter's child-click routing: it puts the
                // order number on the clipboard as plain text and shows a toast.
                helper.getView(R.id.copy).setOnClickListener(v -> {
                    ((ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText(null, itemBean2.getOrder_no()));
                    ToastUtil.
                            toast("复制成功");
                });
                helper.addOnClickListener(R.id.detail);
                // An is_show_wl of 0 removes the logistics button from the layout (GONE); any
                // other value shows it and routes its click to the adapter's child-click listener.
                if (itemBean2.getIs_show_wl() == 0) {
                    helper.setGone(R.id.see_wl, false);

                } else {
                    helper.addOnClickListener(R.id.see_wl);

                    helper.setGone(R.id.see_wl, true);

                }
                // Both amounts must be non-blank. If either is missing, all four money views
                // (labels and values) are removed together, so no half-filled line appears;
                // present amounts get a unit suffix.
                if (StringUtils.isNotBlank(itemBean2.getOrder_money()) && StringUtils.isNotBlank(itemBean2.getOrder_wl_money())) {
                    helper.setText(R.id.order_money, itemBean2.getOrder_money() + "元");
                    helper.setText(R.id.order_wl_money, itemBean2.getOrder_wl_money() + "元");
                    helper.setGone(R.id.order_money_text, true);
                    helper.setGone(R.id.order_wl, true);
                    helper.setGone(R.id.order_money, true);
                    helper.setGone(R.id.order_wl_money, true);

                } else {
                    helper.setGone(R.id.order_money_text, false);
                    helper.setGone(R.id.order_wl, false);
                    helper.setGone(R.id.order_wl_money, false);
                    helper.setGone(R.id.order_money, false);
                }
                break;
            case 3:
                // The empty-state types read no item data and differ only in the placeholder image
                // they set.
                helper.setImageResource(R.id.cover, R.mipmap.my_store_empty);
                break;
            case 9:
                helper.setImageResource(R.id.cover, R.mipmap.all_back_empty);
                break;
            case 7:
                helper.setImageResource(R.id.cover, R.mipmap.search_empty);
                break;

            case 4:
                helper.setImageResource(R.id.cover, R.mipmap.my_store_sell_empty);
                break;
            case 8:
                // Type 8 needs a StoreBackPackage.DataBean.ListsBean, type 10 its UseRecordBean,
                // and type 12 a DKTopBean.DataBean.ListsBean; any other class fails the cast.
                StoreBackPackage.DataBean.ListsBean backPack = ((StoreBackPackage.DataBean.ListsBean) item);
                helper.setText(R.id.back_title, backPack.getTotal_money_text());
                helper.setText(R.id.have_money_count, backPack.getRemainder_money());
                helper.setText(R.id.bei_zhu, backPack.getCozy_tips());
                StoreBackPackage.DataBean.ListsBean.ButtonDataBean button_data = backPack.getButton_data();
                // The button row shows only when button_data exists and has non-blank text;
                // otherwise the whole money_button_layout is GONE.
                if (button_data != null && !StringUtils.isBlank(button_data.getButton_text())) {
                    helper.setGone(R.id.money_button_layout, true);
                    helper.setText(R.id.money_button, button_data.getButton_text());

                    // A tap jumps through SkipUtils using the jump value and type carried in
                    // button_data; mContext must be an Activity, or the cast fails when the button
                    // is clicked.
                    helper.getView(R.id.money_button).setOnClickListener(v ->
                            SkipUtils.skipActivity(new SkipBean(button_data.getJump_value(), button_data.getJump_type())

                                    , (Activity) mContext));

                } else {
                    helper.setGone(R.id.money_button_layout, false);
                }

                break;
            case 10:

                StoreBackPackage.DataBean.ListsBean.UseRecordBean breadCrumbBean = ((StoreBackPackage.DataBean.ListsBean.UseRecordBean) item);
                helper.setText(R.id.deal_money, breadCrumbBean.getMoney_in_out());
                helper.setText(R.id.deal_time, breadCrumbBean.getGenerate_time());
                helper.setText(R.id.deal_thing, breadCrumbBean.getRemarks());
                break;
            case 12:
                DKTopBean.DataBean.ListsBean bossTopBean = (DKTopBean.DataBean.ListsBean) item;
                helper.setText(R.id.money, bossTopBean.getDeposit_money());
                helper.setText(R.id.charge, bossTopBean.getDeposit_button());
                helper.setText(R.id.tip, bossTopBean.getPoints_tips());
                helper.setText(R.id.score_detail, bossTopBean.getPoints_button());
                // All four header actions, including the tip text, go to the adapter's child-click
                // listener.
                helper.addOnClickListener(R.id.charge);
                helper.addOnClickListener(R.id.dk_detail);
                helper.addOnClickListener(R.id.score_detail);
                helper.addOnClickListener(R.id.tip);
                break;
            case 13:
                StoreListBean.DataBean.ListsBean itemBean3 = (StoreListBean.DataBean.ListsBean) item;

                ImageView coverImage = helper.getView(R.id.cover);
                GlideUtil.loadRadiusImg(mContext, itemBean3.getProduct_logo(), coverImage, 5);
                helper.setText(R.id.name, itemBean3.getProduct_name());
                helper.setText(R.id.unit, itemBean3.getUnit_name());
                helper.setText(R.id.get_tip, itemBean3.getAll_stock_text());

                TextView number1 = helper.getView(R.id.number1);
                TextView number2 = helper.getView(R.id.number2);
                TextView number3 = helper.getView(R.id.number3);
                TextView number4 = helper.getView(R.id.number4);
                TextView number5 = helper.getView(R.id.number5);
                TextView number6 = helper.getView(R.id.number6);
                TextView[] numbers = new TextView[]{number1, number2, number3, number4, number5, number6};
                // All six digit boxes are hidden first because holders are recycled; without this,
                // digits from a previously bound row would stay visible.
                numbers[0].setVisibility(View.GONE);
                numbers[1].setVisibility(View.GONE);
                numbers[2].setVisibility(View.GONE);
                numbers[3].setVisibility(View.GONE);
                numbers[4].setVisibility(View.GONE);
                numbers[5].setVisibility(View.GONE);
                // Each character of all_stock fills one box from the left, capped at six. For
                // example, "1234" shows 1, 2, 3 and 4 and leaves boxes 5 and 6 hidden, while
                // "12345678" shows only 123456; characters are copied as they are.
                if (StringUtils.isNotBlank(itemBean3.getAll_stock())) {
                    for (int i = 0; i < itemBean3.getAll_stock().length() && i < numbers.length; i++) {
                        numbers[i].setText(itemBean3.getAll_stock().charAt(i) + "");
                        numbers[i].setVisibility(View.VISIBLE);
                    }

                }
                // Same "1"-only rule as the take button of type 1, but the button is hidden with
                // GONE.
                if (StringUtils.isNotBlank(itemBean3.getIs_show_take()) && itemBean3.getIs_show_take().equals("1")) {
                    helper.setGone(R.id.get, true);
                } else {
                    helper.setGone(R.id.get, false);
                }
                
                // A tap on the row that is already selected does nothing. Otherwise this row
                // opens, becomes selectListIndex, and loads its list for the month stored in
                // status, which is the current month when nothing is stored.
                helper.getView(R.id.team_sale).setOnClickListener(v -> {
                    if (selectListIndex != helper.getAdapterPosition()) {
                        helper.setGone(R.id.bottom, true);
                        selectListIndex = helper.getAdapterPosition();
                        getSaleList(helper, status.get(helper.getAdapterPosition(), true), itemBean3);
                        // Rebinding every row lets the previously expanded row find that it no
                        // longer matches selectListIndex and collapse in the check below.
                        notifyDataSetChanged();
                    }
                });
                // Collapsing resets selectListIndex to -1, so later rebinds keep this row closed
                // and a new tap on team_sale can open it again.
                helper.getView(R.id.detail_button).setOnClickListener(v -> {

                    helper.setGone(R.id.bottom, false);
                    selectListIndex = -1;
                });
                // getSaleList builds a fresh nested adapter, so the expanded row fetches its list
                // again each time it is rebound.
                if (helper.getAdapterPosition() == selectListIndex) {
                    helper.setGone(R.id.bottom, true);
                    getSaleList(helper, status.get(helper.getAdapterPosition(), true), itemBean3);
                } else {
                    helper.setGone(R.id.bottom, false);
                }

                // The tab styling follows status on every bind; positions never toggled show the
                // current month.
                setBottomUI(helper, status.get(helper.getAdapterPosition(), true), itemBean3);
                // Acts only when this position is on the previous month: it stores true, restyles
                // the tabs and fetches again with mh=1.
                helper.getView(R.id.current_integral).setOnClickListener(v -> {
                    if (!status.get(helper.getAdapterPosition(), true)) {
                        status.put(helper.getAdapterPosition(), true);
                        setBottomUI(helper, status.get(helper.getAdapterPosition()), itemBean3);
                        getSaleList(helper, true, itemBean3);
                    }
                });
                // The mirror of the handler above: it acts only when the position is on the
                // current month or unset, stores false, and fetches again with mh=2.
                helper.getView(R.id.last_integral).setOnClickListener(v -> {
                    if (status.get(helper.getAdapterPosition(), true)) {
                        status.put(helper.getAdapterPosition(), false);
                        setBottomUI(helper, status.get(helper.getAdapterPosition()), itemBean3);
                        getSaleList(helper, false, itemBean3);
                    }
                });
            
                helper.addOnClickListener(R.id.get);
                break;
            default:
                break;
        }
    }

    /**
     * Styles only the two month tabs: the selected tab gets its rounded highlight drawable and
     * white text, and the other gets a transparent background and grey text.
     */
    private void setBottomUI(BaseViewHolder helper, boolean isCurrentMonth, StoreListBean.DataBean.ListsBean listBean) {
        if (isCurrentMonth) {
            helper.setBackgroundRes(R.id.current_integral, R.drawable.integral_select_left);
            helper.setBackgroundRes(R.id.last_integral, R.color.transparent);
            helper.setTextColor(R.id.current_integral, OtherUtils.getColor(R.color.white));
            helper.setTextColor(R.id.last_integral, OtherUtils.getColor(R.color.c_8d8d8d));

        } else {
            helper.setBackgroundRes(R.id.current_integral, R.color.transparent);
            helper.setBackgroundRes(R.id.last_integral, R.drawable.integral_select_right);
            helper.setTextColor(R.id.current_integral, OtherUtils.getColor(R.color.c_8d8d8d));
            helper.setTextColor(R.id.last_integral, OtherUtils.getColor(R.color.white));

        }

    }

    /**
     * 获取销售排行
     */
    private void getSaleList(BaseViewHolder helper, boolean currentMonth, StoreListBean.DataBean.ListsBean listBean) {
        // Each call replaces the nested list's layout manager and adapter with new ones, so
        // earlier rows are dropped before the response arrives.
        RecyclerView recyclerViewIntegral = helper.getView(R.id.integral_list);
        recyclerViewIntegral.setLayoutManager(new LinearLayoutManager(mContext));
        SaleDetailAdapter saleDetailAdapter = new SaleDetailAdapter(new ArrayList<>());
        recyclerViewIntegral.setAdapter(saleDetailAdapter);
        MapUtils instance = MapUtils.getInstance();
        // The request parameters are mh (1 for the current month, 2 for the previous month) and
        // the row's sku_id and product_id.
        instance.put("mh", currentMonth ? 1 : 2);
        instance.put("sku_id", listBean.getSku_id());
        instance.put("product_id", listBean.getProduct_id());
        // The cast requires mContext to implement HttpInterface; this listener overrides only
        // onSuccess.
        HttpUtils.postDialog((HttpInterface) mContext, Api.GET_SALE_RANK_LIST, instance, BossSaleList.class, new OKHttpListener<BossSaleList>() {
            @Override
            public void onSuccess(BossSaleList bean) {
                String s = currentMonth ? "本月积分:" :"上月积分:";
                // Shows the month's points after a label chosen by the same month flag.
                helper.setText(R.id.month_integral,s+ bean.getData().getMonth_sale_points());
                // The nested list starts with a BaseHolderBean of type 2, followed by the rank
                // entries after setRank_listType(3) is applied through the data object.
                saleDetailAdapter.addData(new BaseHolderBean(2));
                bean.getData().setRank_listType(3);
                saleDetailAdapter.addData(bean.getData().getRank_list());

            }
        });
    }
}
