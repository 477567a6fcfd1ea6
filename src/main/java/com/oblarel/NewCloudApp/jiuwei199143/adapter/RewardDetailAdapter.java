/*
 * Renders a reward detail screen as a multi-type list. Type 1 is the product header with name,
 * title and a nested image list. Type 2 is the claim form with rules, delivery address and submit
 * button. Type 3 shows the rules with only a return button. Each BaseHolderBean is cast according
 * to its view type, so an item's type number must match its class. Clicks on the address,
 * add-address and submit views are registered as child clicks for the owning screen to handle.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RewardDetailInfo;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class RewardDetailAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {


    public RewardDetailAdapter(List<BaseHolderBean> data) {
        super(data);
        // Types 2 and 3 share one layout; type 3 hides the address blocks and moves the button.
        // Because their view types differ, a holder changed for type 3 is never reused for type 2.
        addItemType(1, R.layout.reward_detail_item1);
        addItemType(2, R.layout.reward_detail_item2);
        addItemType(3, R.layout.reward_detail_item2);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        // A mismatched item, such as a ResultBean under type 1, throws ClassCastException at the
        // cast.
        switch (helper.getItemViewType()) {
            case 1:
                RewardDetailInfo queryInfo = (RewardDetailInfo) item;
                helper.setText(R.id.name, queryInfo.getData().getResult().getProduct_name());
                helper.setText(R.id.sign, queryInfo.getData().getResult().getTitle());
                RecyclerView recyclerView = helper.getView(R.id.cover_list);
                recyclerView.setFocusable(false);
                // A new inner adapter and layout manager are created each time this row binds.
                AdAdapter adAdapter = new AdAdapter(34);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(adAdapter);
                adAdapter.addItems(queryInfo.getData().getResult().getProduct_img());
                // Tapping an image opens the destination built from its value and type. This
                // requires mContext to be an Activity.
                adAdapter.setOnItemClickListener((view, position) -> {
                    BaseBannerBean bannerBean = adAdapter.getItem(position);
                    SkipUtils.skipActivity(new SkipBean(bannerBean.getValue(), bannerBean.getType()), (Activity) mContext);
                });
                break;
            case 2:
                RewardDetailInfo.DataBean.ResultBean resultBean = (RewardDetailInfo.DataBean.ResultBean) item;
                helper.setText(R.id.rule, resultBean.getContent());

                // With no address, only the add-address block is visible and clickable. Otherwise
                // the filled address block is shown and made clickable.
                if (resultBean.getAddress() == null) {
                    helper.setGone(R.id.address_layout, false);
                    helper.setGone(R.id.add_address_layout, true);
                    helper.addOnClickListener(R.id.add_address_layout);
                } else {
                    helper.setGone(R.id.address_layout, true);
                    helper.setGone(R.id.add_address_layout, false);
                    helper.addOnClickListener(R.id.address_layout);
                    helper.setText(R.id.name, "收货人: " + resultBean.getAddress().getMember_name());
                    helper.setText(R.id.phone, resultBean.getAddress().getMember_phone());
                    // The parts are joined with no separators: province, city, area, then street.
                    helper.setText(R.id.address, resultBean.getAddress().getProvince_name() +
                            resultBean.getAddress().getCity_name() + resultBean.getAddress().getArea_name() +
                            resultBean.getAddress().getAddress());
                }
                helper.addOnClickListener(R.id.submit);
                // This runs after the address branch. When status is false it hides both address
                // blocks again and relabels the button. Submit stays clickable in both cases, so
                // the click handler must check status itself.
                if (resultBean.isStatus()) {
                    helper.setText(R.id.submit, "提交订单");
                } else {
                    helper.setGone(R.id.address_layout, false);
                    helper.setGone(R.id.add_address_layout, false);
                    helper.setText(R.id.submit, "奖品已领取，查看订单");
                }
                break;
            case 3:
                // Reuses the resultBean variable declared in case 2, which is legal because the
                // whole switch shares one scope.
                resultBean = (RewardDetailInfo.DataBean.ResultBean) item;
                helper.setGone(R.id.address_layout, false);
                helper.setGone(R.id.add_address_layout, false);

                TextView submit = helper.getView(R.id.submit);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) submit.getLayoutParams();
                // The 48 dp top margin is written into the button's existing layout params.
                params.topMargin = ScreenUtils.dpToPx(48);
                submit.setText("返回签到");
                helper.addOnClickListener(R.id.submit);
                helper.setText(R.id.rule, resultBean.getContent());
                break;
        }

    }

}
