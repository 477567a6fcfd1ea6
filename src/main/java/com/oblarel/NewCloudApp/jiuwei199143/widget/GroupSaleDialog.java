/*
 * Shows a dialog with one tab per entry of the sale rule data's lists, and a list below it that
 * shows the selected entry followed by its text_lists items. Tabs are built and styled first, then
 * the selection listener is attached, then the adapter is created and loaded with entry 0, so the
 * first tab and the list agree when the dialog opens. Each later tab switch restyles the old and
 * new tab, puts the entry's sku_name into size, and refills the adapter. The window is sized to
 * the screen width minus a margin and two thirds of the screen height.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GroupSaleDialogAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreSaleRuleBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * Describe:弹出规格选择框
 */
public class GroupSaleDialog extends BaseDialog {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.size)
    TextView size;
    /**
     * Filled in the constructor from data.getData(), so a null data argument throws right there.
     */
    private StoreSaleRuleBean.DataBean dataBean;
    private GroupSaleDialogAdapter groupSaleDialogAdapter;

    public GroupSaleDialog(Activity activity, StoreSaleRuleBean data) {
        super(activity);
        dataBean = data.getData();
    }

    @Override
    protected void initCreateData() {
        // Tabs are added before the listener is registered: TabLayout selects the first tab added,
        // and that selection reaches no listener yet, so the adapter, still null at this point, is
        // never touched.
        for (int i = 0; i < dataBean.getLists().size(); i++) {
            getTabView(i);
        }

        //监听TabLayout
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The selected styling here must match the position-0 styling in getTabView, so a tab
            // looks the same whether it was selected at start or by a tap.
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {
                View view = tabs.getCustomView();
                if (view != null) {
                    //获取TextView
                    TextView textView = (TextView) view.findViewById(R.id.title);
                    //设置选择背景
                    textView.setBackground(OtherUtils.getDrawable(R.drawable.radius_15_border_ff4545_ffefef));
                    //设置颜色
                    textView.setTextColor(Color.parseColor("#F41A00"));
                }

                //选中后，显示选择述
                size.setText(dataBean.getLists().get(tabs.getPosition()).getSku_name());

                // The chosen entry is marked with holderType 1 and added as the first row, then
                // its text_lists follow; the flag is not reset on entries that lose selection.
                dataBean.getLists().get(tabs.getPosition()).holderType = 1;
                groupSaleDialogAdapter.getData().clear();
                groupSaleDialogAdapter.addData(dataBean.getLists().get(tabs.getPosition()));
                groupSaleDialogAdapter.addData(dataBean.getLists().get(tabs.getPosition()).getText_lists());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabs) {
                View view = tabs.getCustomView();
                if (view != null) {
                    //获取TextView
                    TextView textView = (TextView) view.findViewById(R.id.title);
                    //设置默认背景
                    textView.setBackground(OtherUtils.getDrawable(R.drawable.radius_15_border_f2f2f2_white));
                    //设置颜色
                    textView.setTextColor(OtherUtils.getColor(R.color.c_222222));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        groupSaleDialogAdapter = new GroupSaleDialogAdapter(new ArrayList());
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(groupSaleDialogAdapter);

        // lists must hold at least one entry, or get(0) throws; entry 0 is loaded to match tab 0,
        // which TabLayout selected when it was added.
        dataBean.getLists().get(0).holderType = 1;
        groupSaleDialogAdapter.addData(dataBean.getLists().get(0));
        groupSaleDialogAdapter.addData(dataBean.getLists().get(0).getText_lists());

        close.setOnClickListener(view -> dismiss());
    }

    /**
     * 给Tab设置自定义布局
     */
    private void getTabView(int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.tab_group_sale_dialog,null);
        TextView textView = view.findViewById(R.id.title);

        // Only position 0 starts with the selected style, because TabLayout selects the first tab
        // added.
        if (position == 0){
            textView.setBackground(OtherUtils.getDrawable(R.drawable.radius_15_border_ff4545_ffefef));
            textView.setTextColor(Color.parseColor("#F41A00"));
        } else {
            textView.setBackground(OtherUtils.getDrawable(R.drawable.radius_15_border_f2f2f2_white));
            textView.setTextColor(OtherUtils.getColor(R.color.c_222222));
        }

        textView.setText(dataBean.getLists().get(position).getName());

        tab.addTab(tab.newTab().setCustomView(view));
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams lp) {
        // If the screen is 1080 by 1920 and dpToPx(40) gives 120, width is 1080 - 120 = 960 and
        // height is 1920 * 2 / 3 = 1280; multiplying before dividing keeps integer division from
        // turning 2 / 3 into 0.
        lp.width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(40);
        lp.height = ScreenUtils.getAppSize()[1] * 2 / 3;
        return lp;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_group_sale;
    }
}
