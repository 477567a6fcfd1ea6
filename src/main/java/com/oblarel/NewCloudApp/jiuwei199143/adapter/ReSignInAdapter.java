/*
 * Builds the make-up sign-in card page from three row kinds in one list: type 1 shows how many
 * cards the user has, type 0 rows each describe a task that earns a card, and type 2 holds a
 * tabbed record panel with a nested list. Taps on rule and re_sign_in go out through the base
 * adapter's child-click listener, while tab changes go to the ItemClickListener passed in. Each
 * item is cast to a concrete bean by its view type, so an item's type must match its class.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CardTaskPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignInCardPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignRecordBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class ReSignInAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Receives the selected tab's index plus one from the record panel.
     */
    private ItemClickListener itemClickListener;

    /**
     * Nested record adapter made the last time a type 2 row was bound. Each such bind replaces it.
     */
    public RvRecordAdapter rvRecordAdapter;

    public ReSignInAdapter(List<BaseHolderBean> data, ItemClickListener itemClickListener) {
        super(data);
        this.itemClickListener = itemClickListener;
        // Type 1 uses item_re_sign_in1, type 2 uses item_re_sign_in3 and type 0 uses
        // item_re_sign_in2.
        addItemType(1, R.layout.item_re_sign_in1);
        addItemType(2, R.layout.item_re_sign_in3);
        addItemType(0, R.layout.item_re_sign_in2);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 0://补签卡获取方式
                // A type 0 item that is not a ListsBean makes this cast throw.
                CardTaskPackage.DataBean.ListsBean listsBean = (CardTaskPackage.DataBean.ListsBean) item;
                ImageView icon = helper.getView(R.id.gift);
                GlideUtil.loadCircular(mContext, listsBean.getIcon(), icon);
                helper.setText(R.id.title, listsBean.getTitle());
                helper.setText(R.id.describe, listsBean.getText());
                // The button is shown when button_hidden is false and gone when it is true.
                helper.setGone(R.id.to_do, !listsBean.isButton_hidden());
                helper.setText(R.id.to_do, listsBean.getButton_title());
                // Only an enabled button jumps to its target. Otherwise the listener is removed,
                // so a recycled row cannot keep the previous task's jump.
                if (listsBean.isButton_status()) {
                    helper.getView(R.id.to_do).setOnClickListener(view -> SkipUtils.skipActivity(new SkipBean(listsBean.getJump_value(), listsBean.getJump_type()), (Activity) mContext));
                } else {
                    helper.getView(R.id.to_do).setOnClickListener(null);
                }
                break;
            case 1://我的补签卡
                SignInCardPackage signInCardPackage = (SignInCardPackage) item;
                // Registers these ids for the adapter's item-child click callback, where the page
                // handles rule and re-sign taps.
                helper.addOnClickListener(R.id.rule);
                helper.setText(R.id.card_number, "你有" + signInCardPackage.getData().getNum() + "张补签卡");
                helper.addOnClickListener(R.id.re_sign_in);
                break;
            case 2:
                SignRecordBean recordbean = (SignRecordBean) item;
                // A new nested adapter is built over the record list on each bind and also stored
                // in rvRecordAdapter.
                rvRecordAdapter = new RvRecordAdapter(R.layout.sign_in_record_item, recordbean.getData().getLists(), 1);
                // At least one record shows list_layout and hides empty_view. An empty list does
                // the reverse.
                if (recordbean.getData().getLists().size() > 0) {
                    helper.setGone(R.id.list_layout, true);
                    helper.setGone(R.id.empty_view, false);
                } else {
                    helper.setGone(R.id.list_layout, false);
                    helper.setGone(R.id.empty_view, true);
                }
                RecyclerView toolist = helper.getView(R.id.record_list);
                // Keeps the nested list from taking focus.
                toolist.setFocusable(false);
                toolist.setLayoutManager(new LinearLayoutManager(mContext));
                toolist.setAdapter(rvRecordAdapter);
                TabLayout tab = helper.getView(R.id.tab);
                // Tabs are added only while the layout has none, so rebinding the same view does
                // not duplicate them.
                if (tab.getTabCount() == 0) {
                    tab.addTab(tab.newTab().setText("获取补签卡记录"));
                    tab.addTab(tab.newTab().setText("补签记录"));
                }
                // Old listeners are removed first, so repeated binds do not stack handlers that
                // would each report the tab again.
                tab.clearOnTabSelectedListeners();
                tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Tab position 0 is reported as 1 and position 1 as 2.
                        itemClickListener.click(tab.getPosition() + 1);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                break;
        }
    }
}
