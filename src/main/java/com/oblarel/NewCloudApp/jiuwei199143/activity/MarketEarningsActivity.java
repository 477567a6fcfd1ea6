/*
 * Fetches the member's sales summary when the screen starts and fills eighteen text views from it.
 * The answer is also kept in a field so the hint icons can show their group's tip later. The
 * request goes through HttpUtils.postDialog with the map from MapUtils.getInstance() called with
 * no arguments. onSuccess stores bean.getData() first and then copies each value to its view.
 * onClick either opens a tip dialog from the stored answer or starts SalesDetailActivity with a
 * type from "1" to "3". Only the first three groups have a look link.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MarketEarningsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.BaseConfirmDialog;

/**
 * 销售收益: the member's sales figures for last month, this month and in total, overall and in
 * four groups. A group's hint icon shows that group's tip; "look" opens its sales detail.
 */
public class MarketEarningsActivity extends BaseActivity {

    /**
     * The suffixes 1 to 4 group the views by section: earnings label, hint icon, look link and
     * divider. Section 4 has no look link.
     */
    TextView tvHint;
    TextView tvLastmonthall;
    TextView tvCurrentmonthall;
    TextView tvAccumulatemonthall;
    TextView tvEarnings1;
    ImageView ivHint1;
    TextView tvLook1;
    View view1;
    /**
     * Each group shows last month, this month and a total. Only the p and d groups also show a
     * target (pSaleCountTarget and dSaleCountTarget below).
     */
    TextView lastMonthPSaleCount;
    TextView thisMonthPSaleCount;
    LinearLayout ll2;
    TextView pSaleCount;
    LinearLayout llParent1;
    TextView tvEarnings2;
    ImageView ivHint2;
    TextView tvLook2;
    View view2;
    TextView lastMonthDSaleCount;
    TextView thisMonthDSaleCount;
    TextView dSaleCount;
    LinearLayout llParent2;
    TextView tvEarnings3;
    ImageView ivHint3;
    TextView tvLook3;
    View view3;
    TextView lastMonthAllTeamMoney;
    TextView thisMonthAllTeamMoney;
    TextView allTeamMoney;
    LinearLayout ll3;
    LinearLayout llParent3;
    TextView tvEarnings4;
    ImageView ivHint4;
    View view4;
    TextView lastMonthSaveMoney;
    TextView thisMonthSaveMoney;
    TextView saveMoney;
    LinearLayout llParent4;
    TextView pSaleCountTarget;
    TextView dSaleCountTarget;

    /**
     * The last answer; the hint icons read their tips from it. Null until it arrives.
     */
    private MarketEarningsBean.DataBean data;

    @Override
    public int setContentViewId() {
        return R.layout.activity_market_earnings;
    }

    @Override
    protected void initData() {
        // The answer is parsed into MarketEarningsBean before onSuccess runs. The views are filled
        // only there, so they stay unchanged until the request succeeds.
        HttpUtils.postDialog(this, Api.PERSIONSALES, MapUtils.getInstance(), MarketEarningsBean.class, new OKHttpListener<MarketEarningsBean>() {
            @Override
            public void onSuccess(MarketEarningsBean bean) {
                // Stored before the views are filled, so a hint tap from this point on finds the
                // tips.
                data = bean.getData();
                // The header tip comes first, then the three overall figures in the order last
                // month, this month and accumulated.
                tvHint.setText(data.getHead_tips());
                tvLastmonthall.setText(data.getLast_month_sale_count());
                tvCurrentmonthall.setText(data.getThis_month_sale_count());
                tvAccumulatemonthall.setText(data.getSale_count());
                // The p group is filled as last month, this month, total and then target. The d
                // group below uses the same order.
                lastMonthPSaleCount.setText(data.getLast_month_p_sale_count());
                thisMonthPSaleCount.setText(data.getThis_month_p_sale_count());
                pSaleCount.setText(data.getP_sale_count());
                pSaleCountTarget.setText(data.getP_sale_count_target());
                lastMonthDSaleCount.setText(data.getLast_month_d_sale_count());
                thisMonthDSaleCount.setText(data.getThis_month_d_sale_count());
                dSaleCount.setText(data.getD_sale_count());
                dSaleCountTarget.setText(data.getD_sale_count_target());
                // The team-money and save-money groups have three values each and no target.
                lastMonthAllTeamMoney.setText(data.getLast_month_all_team_money());
                thisMonthAllTeamMoney.setText(data.getThis_month_all_team_money());
                allTeamMoney.setText(data.getAll_team_money());
                lastMonthSaveMoney.setText(data.getLast_month_save_money());
                thisMonthSaveMoney.setText(data.getThis_month_save_money());
                saveMoney.setText(data.getSave_money());
            }
        });
    }

    @Override
    protected void setListener() {
    }

    public void onClick(View view) {
        // Icons 1 to 4 read getProduct_tips, getTrain_tips, getMamanger_tips and getSave_tips.
        // Until the answer arrives, data is null and the null passed on makes showTips do nothing.
        switch (view.getId()) {
            case R.id.iv_hint_1:
                showTips(data == null ? null : data.getProduct_tips());
                break;
            case R.id.iv_hint_2:
                showTips(data == null ? null : data.getTrain_tips());
                break;
            case R.id.iv_hint_3:
                showTips(data == null ? null : data.getMamanger_tips());
                break;
            case R.id.iv_hint_4:
                showTips(data == null ? null : data.getSave_tips());
                break;
            // Each look link sends its own number as a string, so link 2 starts the detail screen
            // with type "2".
            case R.id.tv_look1:
                lookDetail("1");
                break;
            case R.id.tv_look2:
                lookDetail("2");
                break;
            case R.id.tv_look3:
                lookDetail("3");
                break;
        }
    }

    private void showTips(String tips) {
        // A null tip, whether from a missing answer or a missing field, opens no dialog.
        if (tips != null) {
            new BaseConfirmDialog(mActivity, tips).show();
        }
    }

    /**
     * SalesDetailActivity sends the type to the sales detail endpoint.
     */
    private void lookDetail(String type) {
        // Each tap starts a new detail screen, and nothing waits for a result.
        Intent intent = new Intent(mActivity, SalesDetailActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
