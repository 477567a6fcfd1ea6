/*
 * Renders a product sales ranking in which the first three rows get badge images and the sales
 * figure is spread one character per text view across five boxes. At most one row is expanded at a
 * time, and `select` holds its position. Tapping a row's bottom area toggles it, and expanding a
 * row rebinds the whole list so the previously open row collapses. When the expanded row is bound,
 * it fetches its detail by POST, using a month flag from the CurrentMonthImp callback. The result
 * fills a nested SaleDetailAdapter with a header item followed by the rank list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BossGoodDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BossGoodRankBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class BossGoodRankAdapter extends BaseQuickAdapter<BossGoodRankBean.DataBean, BaseViewHolder> {

    /**
     * Adapter position of the expanded row, where -1 means none is expanded; both convert and the
     * click listener read and rewrite it.
     */
    private int select = -1;

    /**
     * Sets the field only, so the caller must refresh the adapter before the change shows.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    private CurrentMonthImp currentMonthImp;

    /**
     * The answer picks the month sent with the detail request: true sends mh=1 and false sends
     * mh=2.
     */
    public interface CurrentMonthImp {
        boolean getCurrentMonth();
    }

    public BossGoodRankAdapter(List<BossGoodRankBean.DataBean> data, CurrentMonthImp currentMonthImp) {
        super(R.layout.adapter_boss_good_rank, data);
        this.currentMonthImp = currentMonthImp;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossGoodRankBean.DataBean item) {
        TextView indicator = helper.getView(R.id.indicator);
        ImageView cover = helper.getView(R.id.cover);

        // Positions 0 to 2 show a badge image with empty text; any later position shows its
        // 1-based rank on a grey oval, so position 3 shows "4".
        switch (helper.getAdapterPosition()) {
            case 0:
                indicator.setText("");
                indicator.setBackground(OtherUtils.getDrawable(R.mipmap.boss_good_rank1));
                break;
            case 1:
                indicator.setText("");
                indicator.setBackground(OtherUtils.getDrawable(R.mipmap.boss_good_rank2));
                break;
            case 2:
                indicator.setText("");
                indicator.setBackground(OtherUtils.getDrawable(R.mipmap.boss_good_rank3));
                break;
            default:
                indicator.setText(helper.getAdapterPosition() + 1 + "");
                indicator.setBackground(OtherUtils.getDrawable(R.drawable.oval_d8d8d8));
                break;
        }

        GlideUtil.load(mContext, item.getProduct_logo(), cover);

        helper.setText(R.id.name, item.getProduct_name());
        helper.setText(R.id.style, item.getProduct_tips());
        helper.setText(R.id.get_tip, item.getProduct_sales_tips());
        helper.setText(R.id.unit, item.getUnit_name());

        TextView[] numberList = new TextView[]{
                (TextView) helper.getView(R.id.number1),
                (TextView) helper.getView(R.id.number2),
                (TextView) helper.getView(R.id.number3),
                (TextView) helper.getView(R.id.number4),
                (TextView) helper.getView(R.id.number5),
        };
        // All five boxes are hidden first because a recycled holder may still show digits from an
        // earlier item.
        numberList[0].setVisibility(View.GONE);
        numberList[1].setVisibility(View.GONE);
        numberList[2].setVisibility(View.GONE);
        numberList[3].setVisibility(View.GONE);
        numberList[4].setVisibility(View.GONE);

        // Character i goes into box i, and characters past the fifth are dropped, so "1234567"
        // shows 1, 2, 3, 4, 5 and a blank value leaves every box hidden.
        if (StringUtils.isNotBlank(item.getProduct_sales())) {
            for (int i = 0; i < item.getProduct_sales().length() && i < numberList.length; i++) {
                numberList[i].setText(item.getProduct_sales().charAt(i) + "");
                numberList[i].setVisibility(View.VISIBLE);
            }
        }

        TextView moreBtn = helper.getView(R.id.more);
        ImageView arrowBtn = helper.getView(R.id.arrow);

        // The expanded row starts a new detail request on each bind, while every other row hides
        // its nested list.
        if (helper.getAdapterPosition() == select) {
            moreBtn.setText("收起明细");
            arrowBtn.setImageDrawable(OtherUtils.getColorDrawable(OtherUtils.getColor(R.color.c_999999), R.mipmap.arrow_up));
            getSaleList(helper, item);
        } else {
            moreBtn.setText("查看明细");
            arrowBtn.setImageDrawable(OtherUtils.getColorDrawable(OtherUtils.getColor(R.color.c_999999), R.mipmap.arrow_down));
            helper.setGone(R.id.list, false);
        }

        // Collapsing updates only this row in place and clears select; expanding records this
        // position and rebinds everything, so convert collapses the old row and starts this row's
        // request.
        helper.getView(R.id.bottom).setOnClickListener(v -> {
            if (helper.getAdapterPosition() == select) {
                select = -1;
                moreBtn.setText("查看明细");
                arrowBtn.setImageDrawable(OtherUtils.getColorDrawable(OtherUtils.getColor(R.color.c_999999), R.mipmap.arrow_down));
                helper.getView(R.id.list).setVisibility(View.GONE);
            } else {
                select = helper.getAdapterPosition();
                moreBtn.setText("收起明细");
                arrowBtn.setImageDrawable(OtherUtils.getColorDrawable(OtherUtils.getColor(R.color.c_999999), R.mipmap.arrow_up));
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Each call attaches a fresh, empty SaleDetailAdapter, and the nested list becomes visible
     * only once a response is added.
     */
    private void getSaleList(BaseViewHolder helper, BossGoodRankBean.DataBean dataBean) {
        ((RecyclerView) helper.getView(R.id.list)).setLayoutManager(new LinearLayoutManager(mContext));
        SaleDetailAdapter saleDetailAdapter = new SaleDetailAdapter(new ArrayList<>());
        saleDetailAdapter.setStyle(2);
        ((RecyclerView) helper.getView(R.id.list)).setAdapter(saleDetailAdapter);

        MapUtils map = MapUtils.getInstance();
        map.put("mh", currentMonthImp.getCurrentMonth() ? 1 : 2);
        map.put("product_id", dataBean.getProduct_id());
        // mContext is cast to HttpInterface here, so the hosting context must implement it or this
        // call throws ClassCastException.
        HttpUtils.postDialog(((HttpInterface) mContext), Api.GET_PRODUCT_RANK_LIST, map, BossGoodDetailBean.class, new OKHttpListener<BossGoodDetailBean>() {
            @Override
            public void onSuccess(BossGoodDetailBean bean) {
                // Ignore results for a holder that has since been rebound or collapsed.
                if (((RecyclerView) helper.getView(R.id.list)).getAdapter() != saleDetailAdapter
                        || helper.getAdapterPosition() != select) {
                    return;
                }
                // A type-2 header item goes in first, and then the rank rows follow after
                // setRank_listType tags them with 3.
                saleDetailAdapter.addData(new BaseHolderBean(2));
                helper.getView(R.id.list).setVisibility(View.VISIBLE);
                bean.getData().setRank_listType(3);
                saleDetailAdapter.addData(bean.getData().getRank_list());
            }
        });
    }

}
