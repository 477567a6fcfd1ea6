/*
 * Binds lottery order rows: the product image, the name, the price with a ¥ prefix and the status
 * word, plus two buttons. The order_query button always opens the SkipBean type 13 screen with the
 * order number. The order_detail button gets its label and its target from the order's status
 * code, checked at tap time. Every click path casts mContext to Activity, so the adapter must be
 * built with an Activity context.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.KaiJiangActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LuckOrderList;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class MyCjAdapter extends BaseQuickAdapter<LuckOrderList.DataBean, BaseViewHolder> {

    /**
     * 回调
     */
    private ItemCallBack itemCallBack;

    /**
     * 初始化adapter
     * @param layoutResId 布局文件ID
     * @param data 适配器的泛型
     */
    public MyCjAdapter(int layoutResId, @Nullable List<LuckOrderList.DataBean> data, ItemCallBack callBack) {
        super(layoutResId, data);
        this.itemCallBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckOrderList.DataBean bean) {
        TextView order_detail = helper.getView(R.id.order_detail);
        ImageView cover = helper.getView(R.id.cover);
        TextView name = helper.getView(R.id.name);
        TextView price = helper.getView(R.id.price);
        TextView status = helper.getView(R.id.status);

        //查看订单详情
        helper.getView(R.id.order_query).setOnClickListener(v -> SkipUtils.skipActivity(new SkipBean(bean.getOrder_no(),
                "13"),(Activity)mContext));

        //订单详情
        order_detail.setOnClickListener(v -> {
            // Status 3, 4 or 5 opens KaiJiangActivity for result with request code 100 and the
            // luck_id extra. Status 1 or 2 opens SkipBean type 16 with the order number, and any
            // other status does nothing. Status must be non-null here, since equals is called on
            // it.
            if (bean.getStatus().equals("3") || bean.getStatus().equals("4") || bean.getStatus().equals("5")){
                Intent intent = new Intent(mContext, KaiJiangActivity.class);
                intent.putExtra("luck_id",bean.getLuck_id());
                ((Activity)mContext).startActivityForResult(intent,100);
            }else if (bean.getStatus().equals("2")){
                SkipUtils.skipActivity(new SkipBean(bean.getOrder_no(),
                        "16"),(Activity)mContext);
            }else if (bean.getStatus().equals("1")){
                SkipUtils.skipActivity(new SkipBean(bean.getOrder_no(),
                        "16"),(Activity)mContext);
            }
        });

        GlideUtil.load(mContext,bean.getProduct_img(),cover);
        name.setText(bean.getProduct_name());
        price.setText("¥" + bean.getNow_price());
        status.setText(bean.getStatus_word());

        // Button label: status 1 shows 去分享 and status 2 shows 拼团详情. Everything else shows 中奖结果;
        // for example, status 4 shows 中奖结果 and its tap opens the draw result screen above.
        if (bean.getStatus().equals("1")){
            order_detail.setText("去分享");
        }else if (bean.getStatus().equals("2")){
            order_detail.setText("拼团详情");
        }else {
            order_detail.setText("中奖结果");
        }

        // Only status 3 turns the status word red, and the literal-first equals tolerates a null
        // status. The else branch resets the gray color on recycled rows.
        if ("3".equals(bean.getStatus())){
            status.setTextColor(OtherUtils.getColor(R.color.ff2c3f));
        }else {
            status.setTextColor(OtherUtils.getColor(R.color.c_666666));
        }
    }

    /**
     * Contract for passing one row's bean back to the owner; the constructor stores the given
     * instance in itemCallBack.
     */
    public interface ItemCallBack{
        void callBack(LuckOrderList.DataBean bean);
    }
}
