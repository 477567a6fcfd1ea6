/*
 * Shows a reward's detail screen: initData reads activity_id or prize_id from the launching
 * intent, sets up the list and calls getData. getData posts one of those ids and adds two rows to
 * the adapter: the response itself as a header, with its result bean below it. The result row's
 * submit button either closes the screen or creates an order. To create an order, the user picks
 * an address through AddressManageActivity, onActivityResult writes it into the result bean, and
 * the prize and address are posted before the order detail opens. rewardDetailInfo is the state
 * shared between the response callback and the address result.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import anet.channel.util.StringUtils;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RewardDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RewardDetailInfo;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RewardOrderIdInfo;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.ArrayList;

public class SignInRewardDetail extends BaseActivity {
    /**
     * Assigned by SignInRewardDetail_ViewBinding from R.id.list; initData calls methods on it, so
     * binding has to happen first.
     */
    RecyclerView list;
    private RewardDetailAdapter rewardDetailAdapter;
    private String activityId;
    private String prizeId;
    /**
     * Last response from getData; null until it arrives, and onActivityResult writes the chosen
     * address into its result bean.
     */
    private RewardDetailInfo rewardDetailInfo;

    @Override
    public int setContentViewId() {
        return R.layout.activity_sign_in_reward_detail;
    }

    @Override
    protected void setListener() {
        // Relies on initData having already created rewardDetailAdapter; otherwise this line
        // throws a NullPointerException.
        rewardDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.add_address_layout:
                case R.id.address_layout:
                    Intent intent = new Intent(mActivity, AddressManageActivity.class);
                    intent.putExtra("form", "SubmitOrderActivity");
                    // Request code 0 is the one onActivityResult handles to receive the chosen
                    // address.
                    startActivityForResult(intent, 0);
                    break;
                case R.id.submit:
                    Object item = adapter.getItem(position);
                    if (item instanceof RewardDetailInfo.DataBean.ResultBean) {
                        RewardDetailInfo.DataBean.ResultBean bean = (RewardDetailInfo.DataBean.ResultBean) item;
                        // getData sets isBack when no prize_id was given, so on such a screen
                        // submit just closes it.
                        if (bean.isBack()) {
                            finish();
                        } else {
                            // An order is created only when status is true and an address is
                            // chosen (without one it asks for one); when status is false the
                            // click does nothing.
                            if (bean.isStatus() && bean.getAddress() == null) {
                                ToastUtil.toast("请先选择地址！");
                            } else if (bean.isStatus()) {
                                getOrderId(bean.getAddress().getAddress_id());
                            }
                        }
                    }
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        activityId = getIntent().getStringExtra("activity_id");
        prizeId = getIntent().getStringExtra("prize_id");
        list.setLayoutManager(new LinearLayoutManager(this));
        rewardDetailAdapter = new RewardDetailAdapter(new ArrayList<>());
        list.setAdapter(rewardDetailAdapter);
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                // Position 1 is the result row, because getData adds the header at 0 and the
                // result right after it; the same bean is updated, then set again so the row
                // redraws with the address.
                AddressBean addressBean = (AddressBean) data.getSerializableExtra("address");
                rewardDetailInfo.getData().getResult().setAddress(addressBean);
                rewardDetailAdapter.setData(1, rewardDetailInfo.getData().getResult());
                break;
        }
    }

    private void getData() {
        MapUtils instance = MapUtils.getInstance();
        // activity_id wins when both extras are present; with neither, -1 is sent as activity_id.
        if (StringUtils.isNotBlank(activityId)) {
            instance.put("activity_id", activityId);
        } else if (StringUtils.isNotBlank(prizeId)) {
            instance.put("prize_id", prizeId);
        } else {
            instance.put("activity_id", -1);
        }
        HttpUtils.postDialog(SignInRewardDetail.this, Api.GET_ACTIVITY_PRODUCT_INFO, instance, RewardDetailInfo.class, new OKHttpListener<RewardDetailInfo>() {
            @Override
            public void onSuccess(RewardDetailInfo info) {
                rewardDetailInfo = info;
                // holderType selects the row kind: 1 for the header, 2 for a prize result that can
                // be ordered, 3 for an activity result whose button goes back. Example: opened
                // with only prize_id, the request carries prize_id and the result gets type 2;
                // opened with only activity_id, it gets type 3 and isBack true.
                info.holderType = 1;
                rewardDetailAdapter.addData(info);
                // Decided by prizeId, not by the key that was sent, so a screen given both extras
                // queries by activity_id yet still shows an orderable row.
                if (StringUtils.isBlank(prizeId)) {
                    info.getData().getResult().holderType = 3;
                    info.getData().getResult().setBack(true);
                } else {
                    info.getData().getResult().holderType = 2;
                }
                rewardDetailAdapter.addData(info.getData().getResult());
            }
        });
    }

    private void getOrderId(String addressId) {
        MapUtils instance = MapUtils.getInstance();
        // prizeId can be null on an activity screen, but that screen's button finishes instead of
        // reaching this call.
        instance.put("prize_id", prizeId);
        instance.put("address_id", addressId);
        HttpUtils.postDialog(SignInRewardDetail.this, Api.CREATE_ORDER, instance, RewardOrderIdInfo.class, new OKHttpListener<RewardOrderIdInfo>() {
            @Override
            public void onSuccess(RewardOrderIdInfo info) {
                // The reward screen is not finished, so it stays on the back stack under the order
                // detail.
                Intent intent = new Intent(mActivity, OrderDetailActivity.class);
                intent.putExtra("order_no", info.getData().getResult().getOrder_no());
                startActivity(intent);
            }
        });
    }
}
