/*
 * Renders the header of one post from a PyqDetailsBean: author, level, text, an attachment grid,
 * praise count, like and follow state, and a list of rewarders, with each button wired to an
 * HttpUtils request. setMessager must run first, because it fills the views and also stores the
 * bean, type and comeMemberId in fields that paySucceed later reuses to redraw the reward list.
 * Reward payment results come in as EventBus String events or as handler messages, and all of them
 * are routed through a main-looper Handler to paySucceed or showDefeated. Praise, like and follow
 * change the bean and views locally only after a CODE_SUCCESS response. Removing a like or
 * deleting the post broadcasts the bean on EventBus.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.DiscussDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyPyqHomeActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.Distag_Griditemadapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PyqDetailsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RewardUserBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements HttpInterface so that it can pass itself to each HttpUtils call; getActivity and
 * isDiscardHttp at the bottom supply what that interface asks for.
 */
public class PyqMessageView extends LinearLayout implements HttpInterface {
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_level_name)
    TextView tvLevelName;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.tv_adult_status)
    TextView tvAdultStatus;
    @Bind(R.id.tv_Like)
    TextView tvLike;
    @Bind(R.id.iv_lile)
    ImageView ivLile;
    @Bind(R.id.tv_attention)
    TextView tvAttention;
    @Bind(R.id.tv_announce_time)
    TextView tvAnnounceTime;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.tv_message_content)
    TextView tvMessageContent;
    @Bind(R.id.mGridView)
    GridViewForScrollView mGridView;
    @Bind(R.id.iv_pyq_zan)
    ImageView ivPyqZan;
    @Bind(R.id.tv_zan_num)
    TextView tvZanNum;
    @Bind(R.id.iv_to_reward)
    ImageView ivToReward;
    @Bind(R.id.iv_pyq_share)
    ImageView ivPyqShare;
    @Bind(R.id.tv_look_details)
    TextView tvLookDetails;
    @Bind(R.id.mFlowLayout)
    TagFlowLayout mFlowLayout;
    @Bind(R.id.ll_reward)
    LinearLayout llReward;
    @Bind(R.id.rl_person_message)
    RelativeLayout rlPersonMessage;
    /**
     * Cast to Activity for Glide, the adapter, the popups and getActivity, so this view must be
     * created with an Activity context or those casts throw ClassCastException.
     */
    private Context mContext;
    @Bind(R.id.ll_shareZan)
    LinearLayout llShareZan;

    /**
     * Stays null until the first reward-user request succeeds. The reference is kept so payment
     * results can dismiss the popup and getRewardUser can refuse to open a second one.
     */
    private RewardPopWindow rewardPopWindow;
    /**
     * Set only by setMessager; paySucceed reads it, so setMessager must have run before any
     * payment result reaches the handler.
     */
    private PyqDetailsBean dataBean;
    /**
     * Both type and comeMemberId are kept so paySucceed can call reward again with the same
     * arguments setMessager used.
     */
    private int type;
    private String comeMemberId;

    /**
     * Every constructor goes through init, so the layout is inflated and bound whichever way the
     * view is created.
     */
    public PyqMessageView(Context context) {
        super(context);
        init(context);
    }

    public PyqMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PyqMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Pairs with the registration in onAttachedToWindow; once detached, the view gets no more
     * payType events.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Bound to the main looper, so handleMessage always runs on the UI thread whichever thread
     * sent the message. The same handler is given to RewardPopWindow in getRewardUser, so messages
     * can come from there as well as from payType.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Case 1 counts as success only when obj is exactly the string "9000";
                    // TextUtils.equals also accepts a null obj, which goes to showDefeated.
                    if (TextUtils.equals((String) msg.obj, "9000")) {
                        paySucceed();
                    } else {
                        showDefeated();
                    }
                    break;
                case 2:
                    // Case 2 expects an Integer in obj. Codes other than 0, -1 and -2 fall through
                    // with no toast and leave the popup open.
                    int code = (int) msg.obj;
                    if (code == 0) {
                        //打赏成功
                        paySucceed();
                    } else if (code == -1) {
                        //打赏失败
                        showDefeated();
                    } else if (code == -2) {
                        showDefeated();
                    }
                    break;
                case 3:
                    // Case 3 reads arg1 rather than obj; only the value 10000 counts as success.
                    if (msg.arg1 == 10000) {
                        paySucceed();
                    } else {
                        showDefeated();
                    }

                    break;

            }
        }
    };

    /**
     * With no thread mode set, EventBus calls this on the posting thread, so the work is handed to
     * the main-thread handler instead of touching views here. "pay_cancel" is mapped to the same
     * -1 code as "pay_fail", so a cancel also shows the failure toast. Any other string obtains a
     * Message and never sends it.
     */
    @Subscribe
    public void payType(String type) {
        Message msg = Message.obtain();
        switch (type) {
            case "pay_success":
                //打赏成功
                msg.what = 2;
                msg.obj = 0;
                handler.sendMessage(msg);
                break;
            case "pay_fail":
                //打赏失败
                msg.what = 2;
                msg.obj = -1;
                handler.sendMessage(msg);
                break;
            case "pay_cancel":
                //取消支付
                msg.what = 2;
                msg.obj = -1;
                handler.sendMessage(msg);
                break;
        }
    }

    /**
     * Used for every failure code; it closes the popup if one exists and shows the failure toast.
     */
    private void showDefeated() {
        if (rewardPopWindow != null) {
            rewardPopWindow.dismiss();
        }
        ToastUtil.toast("打赏失败");
    }

    /**
     * Updates the reward list in place: the current user is put at index 0, reward_num goes up by
     * one, and any entry whose member_id is "0" is relabelled with the new list size minus one.
     * For example, a list of A, B and a "0" entry grows to four entries, and the "0" entry's label
     * becomes "等3人打赏了". Raising reward_num before calling reward matters: with a count of 0,
     * reward would keep the reward row hidden.
     */
    private void paySucceed() {
        if (rewardPopWindow != null) {
            rewardPopWindow.dismiss();
        }
        List<PyqDetailsBean.RewardBean> reward = dataBean.getReward();
        PyqDetailsBean.RewardBean rewardBean = new PyqDetailsBean.RewardBean();
        rewardBean.setMember_id(UserModel.getInstance().getUser_id() + "");
        rewardBean.setWx_nickname(UserModel.getInstance().getWx_nickname());
        reward.add(0, rewardBean);
        dataBean.setReward_num(dataBean.getReward_num() + 1);
        for (int i = 0; i < reward.size(); i++) {
            if (reward.get(i).getMember_id().equals("0")) {
                reward.get(i).setWx_nickname("等" + (reward.size() - 1) + "人打赏了");
            }
        }
        reward(dataBean, type, comeMemberId, reward);
        ToastUtil.toast("打赏成功");
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.pyqdiscuss_top, this, true);
        ButterKnife.bind(view);
    }


    /**
     * The isRegistered check matters because EventBus throws if the same subscriber is registered
     * twice, and a view can be attached more than once.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The click listeners below capture the dataBean parameter, which is the same object stored in
     * the field, so every toggle below changes the caller's bean as well.
     */
    public void setMessager(final PyqDetailsBean dataBean, int type, String comeMemberId) {
        this.dataBean = dataBean;
        this.type = type;
        this.comeMemberId = comeMemberId;
        GlideUtil.loadCircular((Activity) mContext, dataBean.getWx_headimg(), ivHead);
        tvLevelName.setText(dataBean.getGrade());
        tvName.setText(dataBean.getWx_nickname());
        tvLevel.setText(dataBean.getFriends_grade());
        tvAnnounceTime.setText(dataBean.getTime_text());

        if (TextUtils.isEmpty(dataBean.getContent())) {
            tvMessageContent.setVisibility(View.GONE);
        } else {
            tvMessageContent.setVisibility(View.VISIBLE);
            tvMessageContent.setText(dataBean.getContent());
        }

        // praise_num is a String, so setText shows it as it is; dianZan later parses it as an int.
        tvZanNum.setText(dataBean.getPraise_num());
        if ("1".equals(dataBean.getLiked())) {
            ivLile.setSelected(true);
            tvLike.setSelected(true);
            tvLike.setText("取消喜欢");
        } else {
            ivLile.setSelected(false);
            tvLike.setSelected(false);
            tvLike.setText("添加喜欢");
        }
        // type 1 replaces the like label set just above with "喜欢", and type 3 shows the
        // adult-status text. After a like toggles, the like handler writes "添加喜欢" or "取消喜欢"
        // regardless of type.
        if (type == 1) {
            tvLike.setText("喜欢");
        } else if (type == 3) {
            tvAdultStatus.setVisibility(View.VISIBLE);
            tvAdultStatus.setText(dataBean.getAdult_status());
        }

        // The author id is compared as a string with the current user's id plus "". On the user's
        // own post, delete is shown and follow is hidden. Otherwise follow shows only when
        // followed is "0" or "1", and is hidden for any other value.
        if (dataBean.getMember_id().equals(UserModel.getInstance().getUser_id() + "")) {
            tvAttention.setVisibility(GONE);
            ivDelete.setVisibility(VISIBLE);
        } else {

            ivDelete.setVisibility(GONE);
            if ("0".equals(dataBean.getFollowed())) {
                tvAttention.setVisibility(VISIBLE);
                tvAttention.setText("关注");
                tvAttention.setSelected(false);
            } else if ("1".equals(dataBean.getFollowed())) {
                tvAttention.setVisibility(VISIBLE);
                tvAttention.setText("已关注");
                tvAttention.setSelected(true);
            } else {
                tvAttention.setVisibility(View.GONE);
            }
        }
        List<DiscoverMateriaBean.DataBean.ImgListBean> imgListBeanList = new ArrayList<>();

        // Each attachment is copied field by field into the ImgListBean type the grid adapter
        // takes. The height setter is wrapped in try, so if it throws the item is still added,
        // just without a height.
        for (int i = 0; i < dataBean.getAttachments().size(); i++) {
            PyqDetailsBean.AttachmentsBean attachmentsBean = dataBean.getAttachments().get(i);
            DiscoverMateriaBean.DataBean.ImgListBean imgListBean = new DiscoverMateriaBean.DataBean.ImgListBean();
            imgListBean.setType(attachmentsBean.getType());
            imgListBean.setVideo_url(attachmentsBean.getVedio_url());
            imgListBean.setImg_url(attachmentsBean.getImg_url());
            imgListBean.setImg_width(attachmentsBean.getImg_width());
            try {
                imgListBean.setImg_height(attachmentsBean.getImg_height());
            } catch (Exception e) {
                e.printStackTrace();
            }
            imgListBeanList.add(imgListBean);
        }
        Distag_Griditemadapter itemadapter = new Distag_Griditemadapter((Activity) mContext, imgListBeanList, null);
        mGridView.setAdapter(itemadapter);
        // The column count comes from how many attachments were converted, not from the adapter.
        setGridViewColumns(mGridView, imgListBeanList.size());
        // The first draw of the reward row uses the bean's own list; paySucceed redraws it later
        // with the updated list.
        reward(dataBean, type, comeMemberId, dataBean.getReward());

        tvLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelLike(dataBean, dataBean.getId());
            }
        });
        ivLile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelLike(dataBean, dataBean.getId());
            }
        });


        // Only "0" means not praised; any other value, including null, shows the praised state.
        if ("0".equals(dataBean.getPraised())) {
            ivPyqZan.setSelected(false);
            tvZanNum.setSelected(false);
        } else {
            ivPyqZan.setSelected(true);
            tvZanNum.setSelected(true);
        }
        tvZanNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dianZan(dataBean);
            }
        });
        ivPyqZan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dianZan(dataBean);
            }
        });

        // Fetches the reward users first; the popup opens only when that request succeeds.
        ivToReward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getRewardUser(dataBean);
            }
        });

        ivPyqShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareBean shareBean = new ShareBean();
                shareBean.setShareUrl(dataBean.getShare_url());
                shareBean.setTitle(dataBean.getShare_title());
                shareBean.setDescription(dataBean.getShare_description());
                shareBean.setImageUrl(dataBean.getShare_img());
                // The share popup is built from the bean's share fields; the third argument 3 is
                // passed through unchanged.
                new SharePopwindow((Activity) mContext, shareBean, 3).show(v);
            }
        });
        tvLookDetails.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DiscussDetailsActivity.class);
                intent.putExtra("id", dataBean.getId());
                mContext.startActivity(intent);
            }
        });

        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMessage(dataBean);
            }
        });

        rlPersonMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty member_id means there is no page to open, so the tap is ignored.
                if (TextUtils.isEmpty(dataBean.getMember_id())) {
                    return;
                }
                Intent intent = new Intent(mContext, MyPyqHomeActivity.class);
                intent.putExtra("member_id", dataBean.getMember_id());
                // For type 1, tapping the author whose id equals comeMemberId does nothing; every
                // other type always opens the member's home page.
                if (type == 1) {
                    if (!TextUtils.equals(comeMemberId, dataBean.getMember_id())) {
                        mContext.startActivity(intent);
                    }
                } else {
                    mContext.startActivity(intent);
                }
            }
        });
        tvAttention.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request sends "1" to follow when followed is "0", and "2" for any other
                // value; the response decides whether the local state flips.
                String url;
                if ("0".equals(dataBean.getFollowed())) {
                    url = "1";
                } else {
                    url = "2";
                }
                MapUtils mapUtils = MapUtils.getInstance();
                mapUtils.put("type", url);
                mapUtils.put("member_id", dataBean.getMember_id());
                HttpUtils.postDialog(PyqMessageView.this, Api.FOLLOW, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        super.onNext(data);
                        // Only CODE_SUCCESS updates the bean and label, and the flip is based on
                        // followed at response time. Any other code leaves both unchanged.
                        switch (data.code) {
                            case HttpUtils.CODE_SUCCESS:
                                if ("0".equals(dataBean.getFollowed())) {
                                    dataBean.setFollowed("1");
                                    tvAttention.setText("已关注");
                                    tvAttention.setSelected(true);
                                } else {
                                    dataBean.setFollowed("0");
                                    tvAttention.setText("关注");
                                    tvAttention.setSelected(false);
                                }

                                break;
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean dataBeans) {
                    }
                });

            }
        });
    }

    /**
     * Hides the row when the list is null or empty, or when reward_num is 0 even if the list has
     * entries. Otherwise it rebuilds the tag adapter from the given list.
     */
    private void reward(PyqDetailsBean dataBean, int type, String comeMemberId, List<PyqDetailsBean.RewardBean> rewardBeans) {
        if (rewardBeans == null || rewardBeans.size() == 0 || dataBean.getReward_num() == 0) {
            llReward.setVisibility(GONE);
        } else {
            llReward.setVisibility(VISIBLE);
            TagAdapter adapter = new TagAdapter(rewardBeans) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.pyq_messager_reward, mFlowLayout, false);
                    // The last tag has no separator and is coloured c_111111 when its member_id is
                    // "0". The second-to-last tag also has no separator, and earlier tags get "、"
                    // appended. For example, A, B and a "0" entry render as "A、", "B" and the "0"
                    // entry's label. A single entry is the last one, so it gets no separator.
                    if (position == rewardBeans.size() - 1) {
                        if (rewardBeans.get(position).getMember_id().equals("0")) {
                            tv.setTextColor(mContext.getResources().getColor(R.color.c_111111));
                        }
                        tv.setText(rewardBeans.get(position).getWx_nickname());

                    } else if (position == rewardBeans.size() - 2) {
                        tv.setText(rewardBeans.get(position).getWx_nickname());
                    } else {
                        tv.setText(rewardBeans.get(position).getWx_nickname() + "、");
                    }


                    return tv;
                }
            };
            mFlowLayout.setAdapter(adapter);
            // Returning false in every case means the layout is never told the click was consumed;
            // opening the page is the only effect.
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Entries with an empty member_id cannot be opened, so those taps are ignored.
                    if (TextUtils.isEmpty(rewardBeans.get(position).getMember_id())) {
                        return false;
                    }
                    Intent intent = new Intent(mContext, MyPyqHomeActivity.class);
                    intent.putExtra("member_id", rewardBeans.get(position).getMember_id());
                    // For type 1, this compares comeMemberId with the tapped user.
                    if (type == 1) {
                        if (!TextUtils.equals(comeMemberId, rewardBeans.get(position).getMember_id())) {
                            mContext.startActivity(intent);
                        }
                    } else {
                        mContext.startActivity(intent);
                    }
                    return false;
                }
            });

        }
    }

    private void setGridViewColumns(GridView mGridView, int length) {
        // column count and margins depend on how many attachments are shown
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mGridView.getLayoutParams());
        // For example, 1 item gives one column with 15dp margins all round. 2 or 4 items give two
        // columns with a 126dp right margin, which narrows the grid into a 2x2 block. Any other
        // count, including 0, 3 and 5 or more, gives three columns.
        switch (length) {
            case 1:
                mGridView.setNumColumns(1);
                layoutParams.setMargins(DensityUtil.dp2px(15), DensityUtil.dp2px(15), DensityUtil.dp2px(15), 0);
                break;
            case 2:
            case 4:
                mGridView.setNumColumns(2);
                layoutParams.setMargins(DensityUtil.dp2px(15), DensityUtil.dp2px(15), DensityUtil.dp2px(126), 0);

                break;
            default:
                mGridView.setNumColumns(3);
                layoutParams.setMargins(DensityUtil.dp2px(15), DensityUtil.dp2px(15), DensityUtil.dp2px(15), 0);
                break;
        }
        // The params are built as a copy of the current ones with new margins, so they must be set
        // again to take effect.
        mGridView.setLayoutParams(layoutParams);
    }


    /**
     * The popup check runs twice: once here, and again in the callback, because two taps can start
     * two requests before either one returns.
     */
    private void getRewardUser(PyqDetailsBean dataBean) {
        if (rewardPopWindow != null && rewardPopWindow.isShow()) {
            return;
        }
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("member_id", dataBean.getMember_id());
        mapUtils.put("friends_id", dataBean.getId());
        HttpUtils.postDialog(this, Api.GETREWARDUSER, mapUtils, RewardUserBean.class, new OKHttpListener<RewardUserBean>() {

            @Override
            public void onSuccess(RewardUserBean data) {
                if (rewardPopWindow != null && rewardPopWindow.isShow()) {
                    return;
                }
                // The handler is passed into the popup, so payment results started there come back
                // through handleMessage.
                rewardPopWindow = new RewardPopWindow((Activity) mContext, data, dataBean.getId(), handler);
                rewardPopWindow.show();
            }
        });
    }

    /**
     * Nothing is sent until the positive button is pressed; the negative button has no listener.
     */
    private void deleteMessage(final PyqDetailsBean dataBean) {
        MyAlertDialog myAlertDialog = new MyAlertDialog(mContext);
        myAlertDialog.setMessage("确定删除此条动态？");
        myAlertDialog.setNegativeButton("取消", null);
        myAlertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deletePyqMessage(dataBean);
            }
        });
        myAlertDialog.create();
    }

    private void deletePyqMessage(final PyqDetailsBean dataBean) {

        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("friends_id", dataBean.getId());
        // The bean is posted only from onEmpty; onSuccess does nothing, so removing the post from
        // any list is left to EventBus subscribers for PyqDetailsBean.
        HttpUtils.postDefault(this, Api.DELETE, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {

            @Override
            public void onEmpty(BaseBean msg) {
                super.onEmpty(msg);
                EventBus.getDefault().post(dataBean);
            }

            @Override
            public void onSuccess(BaseBean data) {
            }
        });

    }


    /**
     * Sends type "1" to praise when praised is "0" and "2" otherwise, always with category "1" and
     * the post id as content_id.
     */
    private void dianZan(final PyqDetailsBean dataBean) {

        MapUtils mapUtils = MapUtils.getInstance();
        String praised = "";
        if ("0".equals(dataBean.getPraised())) {
            praised = "1";
        } else {
            praised = "2";
        }
        mapUtils.put("type", praised);
        mapUtils.put("category", "1");
        mapUtils.put("content_id", dataBean.getId());

        HttpUtils.postDialog(this, Api.PRAISE, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

            }

            @Override
            public void onNext(BaseBean data) {
                super.onNext(data);
                // Any code other than CODE_SUCCESS leaves the icon, the count and the bean
                // unchanged.
                switch (data.code) {
                    case HttpUtils.CODE_SUCCESS:
                        // The count is read before praised is flipped. For example, "5" becomes
                        // "6" on praise and "4" on unpraise. Unpraising at "0" or "1" gives "0",
                        // never a negative number. An empty count becomes "1" on praise; on
                        // unpraise it only shows "0" and leaves the stored value empty. A
                        // non-numeric count makes parseInt throw.
                        String praise_num = dataBean.getPraise_num();
                        if ("0".equals(dataBean.getPraised())) {
                            ivPyqZan.setSelected(true);
                            tvZanNum.setSelected(true);
                            dataBean.setPraised("1");
                            if (TextUtils.isEmpty(praise_num)) {
                                dataBean.setPraise_num("1");
                                tvZanNum.setText(dataBean.getPraise_num());
                            } else {
                                dataBean.setPraise_num((Integer.parseInt(praise_num) + 1) + "");
                                tvZanNum.setText(dataBean.getPraise_num());
                            }
                        } else {
                            ivPyqZan.setSelected(false);
                            tvZanNum.setSelected(false);
                            dataBean.setPraised("0");
                            if (TextUtils.isEmpty(praise_num)) {
                                tvZanNum.setText("0");
                            } else {
                                int num = Integer.parseInt(praise_num) - 1;
                                if (num <= 0) {
                                    dataBean.setPraise_num("0");
                                } else {
                                    dataBean.setPraise_num(num + "");
                                }
                                tvZanNum.setText(dataBean.getPraise_num());
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Only removing a like asks for confirmation; adding a like sends the request right away.
     */
    private void cancelLike(final PyqDetailsBean dataBean, final String id) {
        if (dataBean.getLiked().equals("1")) {
            //取消喜欢
            MyAlertDialog myAlertDialog = new MyAlertDialog(mContext);
            myAlertDialog.setMessage("将此条动态移出我的喜欢？");
            myAlertDialog.setNegativeButton("取消", null);
            myAlertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    like(dataBean, id);
                }
            });
            myAlertDialog.create();
        } else {
            //添加喜欢
            like(dataBean, id);
        }
    }

    /**
     * The local String type hides the int type field inside this method. It sends "2" to remove a
     * like when liked is "1" and "1" otherwise.
     */
    private void like(final PyqDetailsBean dataBean, String id) {
        String type = "";
        if (dataBean.getLiked().equals("1")) {
            type = "2";
        } else {
            type = "1";
        }
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("type", type);
        mapUtils.put("friends_id", id);
        HttpUtils.postDialog(PyqMessageView.this, Api.LIKE, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {


            @Override
            public void onSuccess(BaseBean data) {
            }

            @Override
            public void onNext(BaseBean data) {
                super.onNext(data);
                switch (data.code) {
                    case HttpUtils.CODE_SUCCESS:
                        // On success the bean is posted on EventBus only when a like was removed,
                        // not when one was added, and it is the same event type that
                        // deletePyqMessage posts.
                        if (dataBean.getLiked().equals("1")) {
                            ivLile.setSelected(false);
                            tvLike.setSelected(false);
                            tvLike.setText("添加喜欢");
                            dataBean.setLiked("0");
                            EventBus.getDefault().post(dataBean);
                        } else {
                            ivLile.setSelected(true);
                            tvLike.setSelected(true);
                            tvLike.setText("取消喜欢");
                            dataBean.setLiked("1");
                        }
                        break;
                }
            }
        });
    }

    /**
     * Uses the same cast as the rest of the class, so it needs an Activity context.
     */
    @Override
    public Activity getActivity() {
        return (Activity) mContext;
    }

    /**
     * Returns true once the host activity is finishing, which HttpUtils can check for this view.
     */
    @Override
    public boolean isDiscardHttp() {
        return getActivity().isFinishing();
    }

}
