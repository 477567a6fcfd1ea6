/*
 * Binds award and withdrawal records into one row layout that holds three blocks. It shows only
 * the block chosen by the type passed to the constructor: 0 for application records, 1 for award
 * orders and 2 for credited awards. For type 0, the bean's own type string then decides which
 * labels are filled. One title view is rewritten by some records, so its layout text is cached in
 * a view tag and restored when needed.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MyCommonAwardBean;

import java.util.List;

public class MyCommonAwardAdapter extends BaseQuickAdapter<MyCommonAwardBean.DataBean, BaseViewHolder> {

    /**
     * Set once per adapter. Values other than 0, 1 and 2 match no case, so no block is shown or
     * hidden and no text is set.
     */
    private int type;

    /**
     * 初始化adapter
     *
     * @param layoutResId 布局文件ID
     * @param data        适配器的泛型
     */
    public MyCommonAwardAdapter(Context context, int layoutResId, @Nullable List<MyCommonAwardBean.DataBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    /**
     * 数据绑定方法
     *
     * @param helper 帮助类
     * @param bean   数据实体类
     */
    @Override
    protected void convert(BaseViewHolder helper, MyCommonAwardBean.DataBean bean) {
        RelativeLayout rl_layout_1 = helper.getView(R.id.rl_layout_1);
        RelativeLayout rl_layout_2 = helper.getView(R.id.rl_layout_2);
        RelativeLayout rl_layout_3 = helper.getView(R.id.rl_layout_3);

        switch (type){
            case 0: //申请记录
                rl_layout_1.setVisibility(View.VISIBLE);
                rl_layout_2.setVisibility(View.GONE);
                rl_layout_3.setVisibility(View.GONE);
                helper.setText(R.id.record_tv_order_record_num,"订单编号: " + bean.getWithdraw_order());
                TextView statusTitle = helper.getView(R.id.record_tv_apply_status_title);
                // Caches the title text from the layout the first time this view is bound, before
                // any record overwrites it. Records of type 1 or 2 replace the title with 备注:, and
                // a type 0 record bound later to the same recycled view restores the cached text.
                if (statusTitle.getTag(R.id.record_tv_apply_status_title) == null) {
                    statusTitle.setTag(R.id.record_tv_apply_status_title, statusTitle.getText().toString());
                }

                // A null record type stops after the order number, so the other fields keep
                // whatever a previous record left in this recycled view.
                if (bean.getType() == null){
                    return;
                }

                switch (bean.getType()){
                    case "0":
                        helper.setText(R.id.record_tv_withdrawal_num,"变动金额: ¥" + bean.getWithdraw_money());
                        helper.setText(R.id.record_tv_apply_time,"申请时间: " + bean.getCreate_time());
                        // An empty or null completion label hides the completion line; otherwise
                        // the line reads label: time.
                        if (!TextUtils.isEmpty(bean.getComplete_time_type())) {
                            helper.getView(R.id.record_tv_give_money_time).setVisibility(View.VISIBLE);
                            helper.setText(R.id.record_tv_give_money_time,bean.getComplete_time_type() + ": " + bean.getComplete_time() );
                        }else {
                            helper.getView(R.id.record_tv_give_money_time).setVisibility(View.GONE);
                        }
                        helper.setText(R.id.record_tv_apply_status_title,(String) statusTitle.getTag(R.id.record_tv_apply_status_title));
                        helper.setText(R.id.record_tv_apply_status,bean.getWithdraw_status());
                        break;
                    // Types 1 and 2 fill the same fields: the change time, the remark under a
                    // 備注-style title 备注:, and a hidden completion line, since setGone with false
                    // sets the view to GONE.
                    case "1":
                        helper.setText(R.id.record_tv_withdrawal_num,"变动金额: ¥" + bean.getWithdraw_money());
                        helper.setText(R.id.record_tv_apply_time,"变动时间: " + bean.getCreate_time());
                        helper.setText(R.id.record_tv_apply_status_title,"备注:");
                        helper.setText(R.id.record_tv_apply_status,bean.getRemark());
                        helper.setGone(R.id.record_tv_give_money_time,false);
                        break;
                    case "2":
                        helper.setText(R.id.record_tv_withdrawal_num,"变动金额: ¥" + bean.getWithdraw_money());
                        helper.setText(R.id.record_tv_apply_time,"变动时间: " + bean.getCreate_time());
                        helper.setText(R.id.record_tv_apply_status_title,"备注:");
                        helper.setText(R.id.record_tv_apply_status,bean.getRemark());
                        helper.setGone(R.id.record_tv_give_money_time,false);
                        break;
                }
                break;
            // Award order block: order number, order amount, award source, credit time and the
            // award money on the right.
            case 1: //奖励订单
                rl_layout_1.setVisibility(View.GONE);
                rl_layout_2.setVisibility(View.VISIBLE);
                rl_layout_3.setVisibility(View.GONE);
                helper.setText(R.id.detail_tv_order_detail_num,"订单编号: " + bean.getOrder_no());
                helper.setText(R.id.detail_tv_order_num,"订单金额: ¥" + bean.getOrder_money());
                helper.setText(R.id.detail_tv_award_from,"奖励来源: " + bean.getSource_text());
                helper.setText(R.id.detail_tv_give_money_time,"到账时间: " + bean.getOrder_ftime());
                helper.setText(R.id.tv_detail_right_num,"¥" + bean.getMoney());
                break;
            // Credited award block: it shows only the source, the credit time and the money.
            case 2: //奖励到账
                rl_layout_1.setVisibility(View.GONE);
                rl_layout_2.setVisibility(View.GONE);
                rl_layout_3.setVisibility(View.VISIBLE);
                helper.setText(R.id.award_tv_order_from,"奖励来源: " + bean.getSource_text());
                helper.setText(R.id.award_tv_get_money_time,"到账时间: " + bean.getOrder_ftime());
                helper.setText(R.id.tv_award_right_num,"¥" + bean.getMoney());
                break;
        }
    }
}
