/*
 * Binds the cloud store screen as one multi-type list: a top card with a balance, buttons and
 * optional ads, a horizontal tab strip, and product rows. Button taps on the top card and product
 * rows go to the base adapter's child-click listener. Ad taps go to SkipUtils, and tab taps go to
 * the ItemSelectListener passed in. The type flag switches the top card to a spending variant, and
 * selectIndex seeds the highlighted tab.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudStoreTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DKTopBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class CLoudStoreAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Display mode for the top card. Only 1 changes anything, and the three-argument constructor
     * leaves it at 0.
     */
    private int type = 0;
    /**
     * The tab highlighted when the tab row is bound. It is public so the owner can keep it in
     * step, since tab clicks below update only the tab adapter's own index.
     */
    public int selectIndex = 0;
    private ItemSelectListener itemSelectListener;

    public CLoudStoreAdapter(List<BaseHolderBean> data, int selectIndex, int type, ItemSelectListener itemSelectListener) {
        super(data);
        addItemType(1, R.layout.adapter_cloud_store1);
        addItemType(2, R.layout.adapter_cloud_store2);
        addItemType(3, R.layout.adapter_cloud_store4);
        // Type 3 has a layout but no case in convert, so such rows show the layout unbound.
        addItemType(0, R.layout.adapter_my_store13);
        this.itemSelectListener = itemSelectListener;
        this.selectIndex = selectIndex;
        this.type = type;
    }

    public CLoudStoreAdapter(List<BaseHolderBean> data, int selectIndex, ItemSelectListener itemSelectListener) {
        super(data);
        addItemType(1, R.layout.adapter_cloud_store1);
        addItemType(2, R.layout.adapter_cloud_store2);
        addItemType(3, R.layout.adapter_cloud_store4);
        addItemType(0, R.layout.adapter_my_store13);
        this.itemSelectListener = itemSelectListener;
        this.selectIndex = selectIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                DKTopBean.DataBean.ListsBean mTopBean = (DKTopBean.DataBean.ListsBean) item;
                helper.setText(R.id.money, mTopBean.getDeposit_money());
                helper.setText(R.id.charge, mTopBean.getDeposit_button());
                // Taps on these views reach the base adapter's item child click listener rather
                // than being handled here.
                helper.addOnClickListener(R.id.charge);
                helper.addOnClickListener(R.id.dk_detail);
                // Spending mode relabels the card and hides the charge button. It also shows the
                // detail button unless is_points_button is "0".
                if (type == 1) {
                    helper.setText(R.id.least_text, "剩余金额");
                    helper.setText(R.id.dk_detail, "消费明细");
                    helper.setVisible(R.id.charge, false);
                    if (mTopBean.getIs_points_button().equals("0")) {
                        helper.setVisible(R.id.dk_detail, false);
                    } else {
                        helper.setVisible(R.id.dk_detail, true);
                    }

                }
                RecyclerView ad_recycler = helper.getView(R.id.ad_list);
                ad_recycler.setFocusable(false);
                // Ads appear only when the list is non-null and non-empty. Otherwise the list is
                // hidden, so a recycled row does not keep a previous row's ads.
                if (mTopBean.getLandlady_top_advert() != null && mTopBean.getLandlady_top_advert().size() != 0) {
                    ad_recycler.setVisibility(View.VISIBLE);
                    ad_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                    AdAdapter adAdapter = new AdAdapter(20, 3);
                    ad_recycler.setAdapter(adAdapter);
                    adAdapter.addItems(mTopBean.getLandlady_top_advert());
                    // Each ad tap builds a SkipBean from that ad's value and type. The adapter's
                    // context must be an Activity for this cast.
                    adAdapter.setOnItemClickListener((view, position) -> SkipUtils.skipActivity(new SkipBean(mTopBean.getLandlady_top_advert().get(position).getValue(),
                            mTopBean.getLandlady_top_advert().get(position).getType()), (Activity) mContext));
                } else {
                    ad_recycler.setVisibility(View.GONE);
                }
                break;
            case 2:
                CloudStoreTabBean mTabBean = (CloudStoreTabBean) item;
                CloudStoreTabAdapter adapter = new CloudStoreTabAdapter(mTabBean.getData().getLists(), selectIndex);
                RecyclerView recyclerView = helper.getView(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // Re-tapping the current tab does nothing. A new tab updates the strip's
                    // index, passes that tab's bean to the listener, then redraws the strip so the
                    // highlight moves.
                    if (adapter.selectIndex == position) {
                        return;
                    }
                    adapter.selectIndex = position;
                    itemSelectListener.click(position, (CloudStoreTabBean.DataBean.ListsBean) mTabBean.getData().getLists().get(position));
                    adapter.notifyDataSetChanged();
                });
                break;
            case 0:
                StoreListBean.DataBean.ListsBean mListsBean = (StoreListBean.DataBean.ListsBean) item;
                ImageView cover = helper.getView(R.id.cover);
                ImageView empty = helper.getView(R.id.empty_view);
                empty.setImageResource(R.mipmap.cloud_store_sell_out);
                // 当库存为0时，加一个透明蒙板，加卖完了徽章
                if (Integer.parseInt(mListsBean.getProduct_stock()) <= 0) {
                    // setGone with true makes the sold-out badge visible and false removes it, so
                    // a stock of 0 or less shows it.
                    helper.setGone(R.id.empty_view, true);
                } else {
                    helper.setGone(R.id.empty_view, false);
                }
                GlideUtil.loadRadiusImg(mContext, mListsBean.getProduct_logo(), cover, 5);
                helper.setText(R.id.name, mListsBean.getProduct_name());
                helper.setText(R.id.unit, mListsBean.getUnit_name());
                helper.setText(R.id.get_tip, mListsBean.getAll_stock_text());
                helper.setText(R.id.price, mListsBean.getPrice_tips());
                TextView[] tvNumbers = new TextView[]{
                        helper.getView(R.id.number1),
                        helper.getView(R.id.number2),
                        helper.getView(R.id.number3),
                        helper.getView(R.id.number4),
                        helper.getView(R.id.number5),
                        helper.getView(R.id.number6)
                };
                // All six digit boxes are hidden first so a recycled row does not keep digits from
                // a longer stock number.
                tvNumbers[0].setVisibility(View.GONE);
                tvNumbers[1].setVisibility(View.GONE);
                tvNumbers[2].setVisibility(View.GONE);
                tvNumbers[3].setVisibility(View.GONE);
                tvNumbers[4].setVisibility(View.GONE);
                tvNumbers[5].setVisibility(View.GONE);
                if (StringUtils.isNotBlank(mListsBean.getAll_stock())) {
                    // One character goes in each box, up to six. For example, "1234" fills four
                    // boxes and leaves two hidden, while an eight-character value shows only its
                    // first six.
                    for (int i = 0; i < mListsBean.getAll_stock().length() && i < tvNumbers.length; i++) {
                        tvNumbers[i].setText(mListsBean.getAll_stock().charAt(i) + "");
                        tvNumbers[i].setVisibility(View.VISIBLE);
                    }
                }
                // The take button shows only when is_show_take is exactly "1"; a blank or any
                // other value hides it.
                if (StringUtils.isNotBlank(mListsBean.getIs_show_take()) && mListsBean.getIs_show_take().equals("1")) {
                    helper.setGone(R.id.get, true);
                } else {
                    helper.setGone(R.id.get, false);
                }
                helper.addOnClickListener(R.id.get);
                helper.addOnClickListener(R.id.good_detail);
                break;
        }
    }

    public interface ItemSelectListener {
        /**
         * Called with the newly chosen tab's position and bean, and only when that tab differs
         * from the current one.
         */
        void click(int position, CloudStoreTabBean.DataBean.ListsBean bean);
    }
}
