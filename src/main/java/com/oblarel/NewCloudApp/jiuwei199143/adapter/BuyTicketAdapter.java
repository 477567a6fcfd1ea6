/*
 * Binds a ticket-buying screen as a mixed list where each row's view type picks its layout and
 * convert casts the row to the matching bean. Banner rows load a scaled image and type 2 rows are
 * a divider with nothing to bind. Card-group rows show text plus a nested two-column grid of
 * cards.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BuyTicketPackage;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class BuyTicketAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    public BuyTicketAdapter(List<BaseHolderBean> data) {
        super(data);
        // These ids must match each bean's item type, because convert casts type 1 rows to
        // BannerBean and type 0 rows to CardGroupListsBean.
        addItemType(1, R.layout.bt_ad_item);
        addItemType(2, R.layout.gray_line);
        addItemType(0, R.layout.bt_ticket_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                BuyTicketPackage.DataBean.DetailBean.BannerBean bean = (BuyTicketPackage.DataBean.DetailBean.BannerBean) item;
                ImageView cover = helper.getView(R.id.ad_cover);
                // Banner width is the app width minus 30dp, and the height keeps the image's
                // ratio. For example, 990px wide with a 750x300 image gives 990*300/750 = 396px.
                // It multiplies before dividing so integer math keeps precision.
                int width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(30);
                try {
                    cover.getLayoutParams().height = width * Integer.parseInt(bean.getImg_height()) / Integer.parseInt(bean.getImg_width());
                } catch (Exception e) {
                    cover.getLayoutParams().height = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                GlideUtil.load(mContext, bean.getBanner_img(), cover);
                break;
            case 0:
                BuyTicketPackage.DataBean.DetailBean.CardGroupListsBean mDetailBean = (BuyTicketPackage.DataBean.DetailBean.CardGroupListsBean) item;
                helper.setText(R.id.title, mDetailBean.getTitle());
                helper.setText(R.id.describe, mDetailBean.getDescription());
                helper.setText(R.id.limit_text, mDetailBean.getRemarks());
                RecyclerView ticket_list = helper.getView(R.id.ticket_list);
                // A fresh nested adapter is built on every bind, so a recycled row always shows
                // this group's cards.
                BtTicketItemAdapter mBtTicketItemAdapter = new BtTicketItemAdapter(R.layout.bt_ticket_layout, mDetailBean.getCard_lists());
                ticket_list.setLayoutManager(new GridLayoutManager(mContext, 2));
                ticket_list.setAdapter(mBtTicketItemAdapter);
                break;
        }
    }
}
