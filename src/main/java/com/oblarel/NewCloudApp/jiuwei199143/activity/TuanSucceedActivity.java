/*
 * Shows the result and share screen for one group-buy order. initData reads the order number from
 * the launching intent and posts it to the share endpoint. On success, the response fills the
 * product, price, avatar row, countdown and rule views. It then stores the group type and uses it
 * to request the recommended hot-group list. The invite button works only after that response has
 * arrived, and what it does depends on the returned status. onDestroy releases the countdown view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PinTuanPopAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TuanSucceedAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InvitationPinShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PeopleBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanSucceedBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DaoJiShiViewMillisecondGrey;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.InvitationPinPopWindow;

import java.util.List;

public class TuanSucceedActivity extends BaseActivity {

    @BindView(R.id.iv_good_image)
    ImageView ivGoodImage;              //商品图片
    @BindView(R.id.tv_name)
    TextView tvName;                    //商品名称
    @BindView(R.id.tv_describe)
    TextView tvDescribe;                //商品描述
    @BindView(R.id.tv_pintuan_price)
    TextView tvPintuanPrice;            //当前拼团价格
    @BindView(R.id.rv_person)
    RecyclerView rvPerson;              //拼团人头像
    @BindView(R.id.join_title)
    TextView join_title;                //邀请还差N人拼团标题
    @BindView(R.id.tv_invitation_person)
    TextView tvInvitationPerson;        //邀请好友参加拼团
    @BindView(R.id.fv_tuan_succeed)
    GridViewForScrollView fvTuanSucceed;    //拼团成功热拼推荐
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;                 //原价
    @BindView(R.id.mDaoJiShiViewMillisecond)
    DaoJiShiViewMillisecondGrey mDaoJiShiViewMillisecond;       //倒计时
    @BindView(R.id.ll_residue_tuan)
    LinearLayout llResidueTuan;         //拼团中模块
    @BindView(R.id.ll_residue_djs)
    LinearLayout llResidueDjs;          //拼团倒计时模块
    @BindView(R.id.rule_title)
    TextView rule_title;                //规则标题
    @BindView(R.id.tuan_rule)
    TextView tuan_rule;                 //规则内容

    /**
     * Read once in initData. It is sent to the server as order_number and passed on to
     * OrderDetailActivity as order_no.
     */
    private String orderNo; //订单编号
    /**
     * Set from the share response. hotTuan uses it both as the request's type parameter and as an
     * adapter argument.
     */
    private String tuanType;    //拼团类型
    /**
     * Stays null until the share request succeeds, so onClick must check it before using any
     * field.
     */
    private TuanSucceedBean.DataBean dataBean;

    @Override
    protected void initData() {
        // getStringExtra returns null when the launching intent has no "orderNo" extra, and that
        // null is then posted as order_number.
        orderNo = getIntent().getStringExtra("orderNo");
        pintuanshare();
    }

    /**
     * 获取拼团分享
     */
    private void pintuanshare() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("order_number", orderNo);
        // Only onSuccess is overridden, so all views below are filled only when the request
        // succeeds, and the hot-list request is never made otherwise.
        HttpUtils.postDialog(this, Api.PINTUANSHARE, mapUtils, TuanSucceedBean.class, new OKHttpListener<TuanSucceedBean>() {
            @Override
            public void onSuccess(TuanSucceedBean bean) {
                dataBean = bean.getData();
                GlideUtil.load(mActivity, dataBean.getProduct_logo(), ivGoodImage);     //图片
                tvName.setText(dataBean.getProduct_name());         //标题
                tvDescribe.setText(dataBean.getContent());          //副标题
                tvPintuanPrice.setText("拼团价¥" + dataBean.getTuan_price());      //优惠价格
                tvOldPrice.setText("原价¥" + dataBean.getPrice());  //原价
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                // The remaining-member count is turned into a string and handed to
                // OtherUtils.getFormatContent with the "%s" placeholder and a highlight colour, to
                // be placed into the server-supplied join title.
                join_title.setText(OtherUtils.getFormatContent("%s", dataBean.getWords().getJoin_title(), OtherUtils.getColor(R.color.c_e2141e), "" + dataBean.getResidue_num()));
                tvInvitationPerson.setText(dataBean.getWords().getButton_word());   //按钮文字

                List<PeopleBean> people = dataBean.getPeople();     //拼团人头像
                // Pads the server's member list with one avatar-less entry per open slot. For
                // example, 2 members with residue_num 3 gives a row of 5, the last 3 with a null
                // image. This changes the bean's own list.
                for (int i = 0; i < dataBean.getResidue_num(); i++) {       //按剩余人数补空头像
                    PeopleBean peopleBean = new PeopleBean();
                    peopleBean.setWx_headimg(null);
                    people.add(peopleBean);
                }
                PinTuanPopAdapter pinTuanPopAdapter = new PinTuanPopAdapter(R.layout.item_pintuan, people);
                // Lays the avatars out in a single horizontal row that is not reversed.
                LinearLayoutManager firstLinearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
                rvPerson.setLayoutManager(firstLinearLayoutManager);
                rvPerson.setAdapter(pinTuanPopAdapter);

                // The expiry value is multiplied by 1000 because the countdown takes milliseconds.
                // For example, 3600 becomes 3,600,000.
                mDaoJiShiViewMillisecond.setData(dataBean.getExplire_time() * 1000, null); //倒计时
                mDaoJiShiViewMillisecond.setbackgroundColor(R.color.c_444444, R.color.white);

                rule_title.setText(dataBean.getWords().getBottom_title());  //规则文字解析
                StringBuilder builder = new StringBuilder();
                // Each rule step gets the circled number at its index. Steps are joined by " > "
                // and the last ends with a plain space, so steps "A" and "B" give "① A > ② B ".
                String[] integers = {"① ", "② ", "③ ", "④ ", "⑤ ", "⑥ "};
                for (int i = 0; i < dataBean.getWords().getBottom().size(); i++) {
                    String s = dataBean.getWords().getBottom().get(i);
                    builder.append(integers[i] + s + (i == dataBean.getWords().getBottom().size() - 1 ? " " : " > "));
                }
                tuan_rule.setText(builder);

                // Must be set before hotTuan runs, because hotTuan reads the field rather than
                // taking a parameter.
                tuanType = dataBean.getTuan_type();
                hotTuan();
            }
        });
    }

    /**
     * 获取拼团成功热拼推荐
     */
    private void hotTuan() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("type", tuanType);
        HttpUtils.postDefault(this, Api.HOTTUAN, mapUtils, ProductListBean.class, new OKHttpListener<ProductListBean>() {
            @Override
            public void onSuccess(ProductListBean bean) {
                // The recommended products and the same group type go to the grid adapter, which
                // replaces any adapter set before.
                TuanSucceedAdapter tuanSucceedAdapter = new TuanSucceedAdapter(mActivity, bean.getData(), tuanType);
                fvTuanSucceed.setAdapter(tuanSucceedAdapter);
            }
        });
    }

    @Override
    protected void setListener() {
    }

    /**
     * 点击事件
     */
    @OnClick(R.id.tv_invitation_person)
    public void onClick() {
        // A tap before the share response arrives only shows a wait message.
        if (dataBean == null) {
            ToastUtil.toast("请等待网络返回数据");
            return;
        }
        // Status 4 opens the invite popup built from the share fields, with the remaining count as
        // a string. Status 5 opens the order detail. Any other status does nothing.
        if (dataBean.getStatus() == 4) {
            InvitationPinShareBean invitationPinShareBean = new InvitationPinShareBean();
            invitationPinShareBean.setContent(dataBean.getContent());
            invitationPinShareBean.setProduct_logo(dataBean.getProduct_logo());
            invitationPinShareBean.setProduct_name(dataBean.getShare_title());
            invitationPinShareBean.setShare_people(dataBean.getShare_people());
            invitationPinShareBean.setUrl(dataBean.getUrl());
            invitationPinShareBean.setPeople_num(dataBean.getResidue_num() + "");
            InvitationPinPopWindow invitationPinPopWindow = new InvitationPinPopWindow(mActivity, invitationPinShareBean);
            invitationPinPopWindow.show();
        } else if (dataBean.getStatus() == 5) {
            Intent intent = new Intent(mActivity, OrderDetailActivity.class);
            // The detail screen receives the key "order_no", not the "orderNo" key this activity
            // reads.
            intent.putExtra("order_no", orderNo);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a field that was never bound or has already been cleared. The
        // countdown is destroyed before the superclass teardown.
        if (mDaoJiShiViewMillisecond != null) {
            mDaoJiShiViewMillisecond.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int setContentViewId() {
        // Layout whose views the binding class looks up by id.
        return R.layout.activity_tuansucceed;
    }
}
