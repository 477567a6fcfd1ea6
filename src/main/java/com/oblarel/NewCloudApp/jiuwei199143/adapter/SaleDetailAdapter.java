/*
 * Binds a sales ranking list that mixes header and member rows, with the layout picked per item by
 * its item type. Each item's type selects one of five registered layouts, and convert switches on
 * the same type. The style field then decides which bean class a row is cast to and which column
 * labels and field values are shown, so the host must pass items whose class matches both their
 * type and the current style. Type 1 and type 2 are header rows that only change labels or divider
 * layout, while types 0 and 3 fill avatar, name, phone, reward, count and grade.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BossGoodDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BossSaleList;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SaleRankBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class SaleDetailAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {


    public SaleDetailAdapter(List<BaseHolderBean> data) {
        super(data);
        // Maps item types 0 to 4 to layouts. Type 4 has a layout here but no case in convert, so
        // it is shown without any data bound.
        addItemType(1, R.layout.adapter_sale_detail1);
        addItemType(4, R.layout.adapter_sale_detail4);
        addItemType(0, R.layout.adapter_sale_detail);
        addItemType(2, R.layout.adapter_sale_detail2);
        addItemType(3, R.layout.adapter_sale_detail3);
    }

    /**
     * Chooses which bean class convert casts rows to; it defaults to 0, which behaves like any
     * value other than 1 or 2.
     */
    private int style;

    /**
     * Only rows bound after this call use the new style, so it must be set before the rows it
     * should affect are bound.
     */
    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Type 1 is a header; under style 1 its sales column is relabeled.
                if (style == 1) {
                    helper.setText(R.id.sale_count, "销售额");
                }

                break;
            // Type 0 rows must hold a BossSaleList rank bean under style 1 and a SaleRankBean list
            // bean otherwise; a mismatched item throws ClassCastException.
            case 0:
                if (style == 1) {
                    BossSaleList.DataBean.RankListBean rankListBean = (BossSaleList.DataBean.RankListBean) item;
                    ImageView head = helper.getView(R.id.head);
                    GlideUtil.loadCircular(mContext, rankListBean.getWx_headimg(), head);
                    helper.setText(R.id.name, rankListBean.getWx_nickname());
                    helper.setText(R.id.phone, rankListBean.getMember_phone());
                    helper.setText(R.id.reward, rankListBean.getMoney());
                    // Under style 1 the sales column shows points_num; under any other style it
                    // shows sale_num.
                    helper.setText(R.id.sale_count, rankListBean.getPoints_num());
                    helper.setText(R.id.tag, rankListBean.getGrade_name());
                } else {
                    final SaleRankBean.DataBean.ListsBean rankListBean = (SaleRankBean.DataBean.ListsBean) item;
                    ImageView head = helper.getView(R.id.head);
                    GlideUtil.loadCircular(mContext, rankListBean.getWx_headimg(), head);
                    helper.setText(R.id.name, rankListBean.getWx_nickname());
                    helper.setText(R.id.phone, rankListBean.getMember_phone());
                    helper.setText(R.id.reward, rankListBean.getMoney());
                    helper.setText(R.id.sale_count, rankListBean.getSale_num());
                    helper.setText(R.id.tag, rankListBean.getGrade_name());
                }
                break;
            case 2:
                // Type 2 is a header that changes only under style 2: it relabels the reward
                // column, removes the divider's side margins and shows the left and right views.
                if (style == 2) {
                    helper.setText(R.id.reward, "销售数量");
                    // The layout params are edited in place on the view's existing params object.
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) helper.getView(R.id.gray_line).getLayoutParams();
                    lp.leftMargin = 0;
                    lp.rightMargin = 0;
                    helper.setVisible(R.id.left, true);
                    helper.setVisible(R.id.right, true);
                }
                break;
            case 3:
                // Type 3 rows must hold a BossGoodDetailBean rank bean under style 2 and a
                // BossSaleList rank bean otherwise; the reward column shows num in the first case
                // and points_num in the second.
                if (style == 2) {
                    BossGoodDetailBean.DataBean.RankListBean rankListBean = (BossGoodDetailBean.DataBean.RankListBean) item;
                    ImageView head = helper.getView(R.id.head);
                    GlideUtil.loadCircular(mContext, rankListBean.getWx_headimg(), head);
                    helper.setText(R.id.name, rankListBean.getWx_nickname());
                    helper.setText(R.id.phone, rankListBean.getMember_phone());
                    helper.setText(R.id.reward, rankListBean.getNum());
                    helper.setText(R.id.tag, rankListBean.getGrade_name());


                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) helper.getView(R.id.gray_line).getLayoutParams();
                    lp.leftMargin = 0;
                    lp.rightMargin = 0;
                    helper.setVisible(R.id.left, true);
                    helper.setVisible(R.id.right, true);

                } else {
                    BossSaleList.DataBean.RankListBean rankListBean = (BossSaleList.DataBean.RankListBean) item;
                    ImageView head = helper.getView(R.id.head);
                    GlideUtil.loadCircular(mContext, rankListBean.getWx_headimg(), head);
                    helper.setText(R.id.name, rankListBean.getWx_nickname());
                    helper.setText(R.id.phone, rankListBean.getMember_phone());
                    helper.setText(R.id.reward, rankListBean.getPoints_num());
                    helper.setText(R.id.tag, rankListBean.getGrade_name());
                }
                break;


        }
    }
}
