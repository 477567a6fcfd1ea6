/*
 * Shows a list of discussion comments, each with its author, like state and a nested list of
 * replies, and sends reply and like requests for them. The int type given to the constructor
 * switches row behaviour. With type 1, the reply button opens a floating editor whose posted reply
 * is appended locally to the nested list, and tapping a nested reply opens the full discussion
 * screen. With any other type, the reply button posts an EventBus string event and tapping a
 * nested reply opens the editor. After a successful request, each DiscussBean is changed in place,
 * so a later rebind shows the new state.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.FloatEditorActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LookAllDiscussActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyPyqHomeActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscussBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.EditorHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InputCheckRule;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.EditorCallback;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RvDiscussAdapter extends BaseQuickAdapter<DiscussBean, RvDiscussAdapter.MyViewHolder> implements HttpInterface {
    /**
     * Mode flag read on every bind and click. Only the value 1 is tested, so every other value
     * selects the same alternative behaviour.
     */
    private int type;


    /**
     * layoutResId is the row layout used for each comment, and data is the list that is shown and
     * changed in place. type is kept for convert and for the listeners it installs.
     */
    public RvDiscussAdapter(int layoutResId, List<DiscussBean> data,int type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(MyViewHolder holder, DiscussBean discussBean) {
        holder.tvName.setText(discussBean.getWx_nickname());
        holder.tvDiscussContent.setText(discussBean.getContent());
        holder.tvZanNum.setText(discussBean.getPraise_num());
        // mContext is cast to Activity here and in getActivity, so the adapter must be built with
        // an Activity context.
        GlideUtil.loadCircular(((Activity) mContext), discussBean.getWx_headimg(), holder.ivHead);
        holder.tvLevel.setText(discussBean.getFriends_grade());
        holder.tvAnnounceTime.setText(discussBean.getTime_text());
        holder.tvLevelName.setText(discussBean.getGrade());
        holder.rvSecondDiscuss.setFocusable(false);
        // A new nested adapter is built on every bind over the bean's own reply list. Appending to
        // that same list and calling notifyDataSetChanged therefore shows a new reply without
        // rebinding the row.
        final CriticismAdapter criticismAdapter = new CriticismAdapter(R.layout.item_criticism, discussBean.getReplays().getList());
        holder.rvSecondDiscuss.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.rvSecondDiscuss.setAdapter(criticismAdapter);
        // An empty reply list hides the nested list. A successful local reply later makes it
        // visible again.
        if (discussBean.getReplays().getList().size() > 0) {
            holder.rvSecondDiscuss.setVisibility(View.VISIBLE);
        } else {
            holder.rvSecondDiscuss.setVisibility(View.GONE);
        }
        criticismAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // In mode 1, tapping a nested reply opens the full discussion with the comment id
                // and that reply's nickname. Otherwise it opens the floating editor, labelled with
                // the tapped reply's nickname.
                if (type==1) {
                    Intent intent = new Intent(mContext, LookAllDiscussActivity.class);
                    intent.putExtra("id", discussBean.getId());
                    intent.putExtra("wx_nickname",discussBean.getReplays().getList().get(position).getWx_nickname());
                    mContext.startActivity(intent);
                } else {
                    FloatEditorActivity.openEditor(getActivity(), new EditorCallback() {
                        private MapUtils mapUtils;
                        @Override
                        public void onSubmit(final String content) {
                            // Text over 100 characters only raises a toast and sends nothing. For
                            // example, 101 characters is rejected and exactly 100 is sent.
                            if (content.length() > 100) {
                                ToastUtil.toast("不可以超过100字");
                            } else {
                                mapUtils = MapUtils.getInstance();
                                // The request carries the parent comment's id, not the tapped
                                // reply's, so the reply is filed under this comment.
                                mapUtils.put("comment_id", discussBean.getId());
                                mapUtils.put("content", content);
                                HttpUtils.postDefault(RvDiscussAdapter.this, Api.REPLAYCOMMENT, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
                                    @Override
                                    public void onSuccess(BaseBean o) {

                                    }

                                    @Override
                                    public void onNext(BaseBean bean) {
                                        super.onNext(bean);
                                        // Only the success code changes anything. Other codes
                                        // leave the row as it was.
                                        if (bean.code == HttpUtils.CODE_SUCCESS) {
                                            if (type==1){
                                                List<DiscussBean> commentList = discussBean.getReplays().getList();
                                                DiscussBean commentItem = new DiscussBean();
                                                commentItem.setContent(content);
                                                commentItem.setMember_id(""+ UserModel.getInstance().getUser_id());
                                                commentItem.setIs_replay("0");
                                                commentItem.setWx_nickname(UserModel.getInstance().getWx_nickname());
                                                commentList.add(commentItem);
                                                discussBean.getReplays().setList(commentList);
                                                criticismAdapter.notifyDataSetChanged();
                                                holder.rvSecondDiscuss.setVisibility(View.VISIBLE);
                                            }else{
                                                // Broadcasts the plain string on the default
                                                // EventBus instead of updating this row locally.
                                                EventBus.getDefault().post("LookAllDiscuss");
                                            }
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onAttached(ViewGroup editorLayout) {
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, new EditorHolder(R.layout.fast_reply_floating_layout, R.id.ll_aaaaaaaa,
                            0, R.id.tv_submit, R.id.et_content, R.id.mView, R.id.input_emoji_btn),
                            new InputCheckRule(Integer.MAX_VALUE, 1), "回复" +discussBean.getReplays().getList().get(position).getWx_nickname()+":");
                }
            }
        });

        // Only the string "1" draws the liked state. Any other value, null included, draws it
        // unselected.
        if ("1".equals(discussBean.getPraised())) {
            holder.ivPyqZan.setSelected(true);
            holder.tvZanNum.setSelected(true);
        } else {
            holder.ivPyqZan.setSelected(false);
            holder.tvZanNum.setSelected(false);

        }
        // In mode 1 the summary row is hidden for an empty total or "0" and shown otherwise. A
        // non-numeric, non-empty total makes parseInt throw here. The label uses the raw total
        // string, such as "共3条回复".
        if (type==1){
            if (TextUtils.isEmpty(discussBean.getReplays().getTotal())){
                holder.rlDiscuss.setVisibility(View.GONE);
            }else if (Integer.parseInt(discussBean.getReplays().getTotal())==0){
                holder.rlDiscuss.setVisibility(View.GONE);
            }else{
                holder.rlDiscuss.setVisibility(View.VISIBLE);
            }
            holder.tvLooallSecond.setText("共" + discussBean.getReplays().getTotal() + "条回复");
            //查看所有评论
            holder.tvLooallSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, LookAllDiscussActivity.class);
                    intent.putExtra("id", discussBean.getId());
                    mContext.startActivity(intent);
                }
            });
        }else{
            // Outside mode 1 the link is hidden and no click listener is attached to it.
            holder.tvLooallSecond.setVisibility(View.GONE);
        }


        holder.ivDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 1 the reply button opens the editor addressed to the comment's author.
                // Other modes post the "LookAllDiscuss" event instead.
                if (type==1) {
                    FloatEditorActivity.openEditor(getActivity(), new EditorCallback() {
                        private MapUtils mapUtils;
                        @Override
                        public void onSubmit(final String content) {
                            if (content.length() > 100) {
                                ToastUtil.toast("不可以超过100字");
                            } else {
                                mapUtils = MapUtils.getInstance();
                                mapUtils.put("comment_id", discussBean.getId());
                                mapUtils.put("content", content);
                                HttpUtils.postDefault(RvDiscussAdapter.this, Api.REPLAYCOMMENT, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
                                    @Override
                                    public void onSuccess(BaseBean o) {

                                    }

                                    @Override
                                    public void onNext(BaseBean bean) {
                                        super.onNext(bean);
                                        if (bean.code == HttpUtils.CODE_SUCCESS) {
                                            List<DiscussBean> commentList = discussBean.getReplays().getList();
                                            DiscussBean commentItem = new DiscussBean();
                                            commentItem.setContent(content);
                                            commentItem.setMember_id(""+UserModel.getInstance().getUser_id());
                                            // The local copy is marked is_replay "1" and records
                                            // the comment's author and member id as the one
                                            // replied to. The server's own reply data is not used.
                                            commentItem.setIs_replay("1");
                                            commentItem.setWx_nickname(UserModel.getInstance().getWx_nickname());
                                            commentItem.setReplay_wx_nickname(discussBean.getWx_nickname());
                                            commentItem.setReplay_member_id(discussBean.getMember_id());
                                            commentList.add(commentItem);
                                            discussBean.getReplays().setList(commentList);
                                            criticismAdapter.notifyDataSetChanged();
                                            holder.rvSecondDiscuss.setVisibility(View.VISIBLE);
                                            holder.rlDiscuss.setVisibility(View.VISIBLE);
                                            // The total is recounted from the stored string, with
                                            // empty counting as 0. For example, "" becomes "1" and
                                            // "4" becomes "5", and the label updates without a
                                            // rebind.
                                            String oldTotal = discussBean.getReplays().getTotal();
                                            int total = (TextUtils.isEmpty(oldTotal) ? 0 : Integer.parseInt(oldTotal)) + 1;
                                            discussBean.getReplays().setTotal(total + "");
                                            holder.tvLooallSecond.setText("共" + discussBean.getReplays().getTotal() + "条回复");
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onAttached(ViewGroup editorLayout) {
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, new EditorHolder(R.layout.fast_reply_floating_layout, R.id.ll_aaaaaaaa,
                            0, R.id.tv_submit, R.id.et_content, R.id.mView, R.id.input_emoji_btn),
                            new InputCheckRule(Integer.MAX_VALUE, 1), "回复" + discussBean.getWx_nickname() + ":");
                }else{
                    EventBus.getDefault().post("LookAllDiscuss");
                }
            }
        });
        //点赞
        holder.ivPyqZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the count both call this, so either one toggles the like.
                dianZan(holder, discussBean);
            }
        });
        holder.tvZanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dianZan(holder, discussBean);
            }
        });
        //查看主页
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the home page of the comment's author, passed as member_id.
                Intent intent = new Intent(mContext, MyPyqHomeActivity.class);
                intent.putExtra("member_id", discussBean.getMember_id());
                mContext.startActivity(intent);
            }
        });


    }
    /**
     * Toggles the like on one comment. The request sends type "1" when praised is "0" and "2" for
     * any other value, including null, along with category "2" and the comment id. Local state
     * changes only after the server returns the success code, and the direction is then chosen
     * from praised as read at that moment.
     */
    private void dianZan(MyViewHolder holder, DiscussBean dataBean) {
        MapUtils instance = MapUtils.getInstance();
        if ("0".equals(dataBean.getPraised())) {
            instance.put("type", "1");
        } else {
            instance.put("type", "2");
        }
        instance.put("category", "2");
        instance.put("content_id", dataBean.getId());
        HttpUtils.postDialog(this, Api.PRAISE, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean o) {

            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                if (bean.code == HttpUtils.CODE_SUCCESS) {
                    // The count is adjusted from its stored string. Liking "7" gives "8", and
                    // liking with an empty count gives "1". Unliking "1" or "0" stores "0", so the
                    // count never goes negative. Unliking with an empty count shows "0" without
                    // storing it.
                    String zanCount = dataBean.getPraise_num();
                    if ("0".equals(dataBean.getPraised())) {//点赞成功
                        holder.ivPyqZan.setSelected(true);
                        holder.tvZanNum.setSelected(true);
                        dataBean.setPraised("1");
                        // An empty count becomes "1".
                        if (TextUtils.isEmpty(zanCount)) {
                            dataBean.setPraise_num("1");
                            holder.tvZanNum.setText(dataBean.getPraise_num());
                        } else {
                            int num = Integer.parseInt(zanCount) + 1;
                            dataBean.setPraise_num(num + "");
                            holder.tvZanNum.setText(dataBean.getPraise_num());
                        }
                    } else {
                        holder.ivPyqZan.setSelected(false);
                        holder.tvZanNum.setSelected(false);
                        dataBean.setPraised("0");
                        if (TextUtils.isEmpty(zanCount)) {
                            holder.tvZanNum.setText("0");
                        } else {
                            int num = Integer.parseInt(zanCount) - 1;
                            if (num <= 0) {
                                dataBean.setPraise_num("0");
                            } else {
                                dataBean.setPraise_num(num + "");
                            }
                            holder.tvZanNum.setText(dataBean.getPraise_num());
                        }
                    }
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        // Cast of the adapter's context, so it fails unless the adapter was built with an
        // Activity.
        return (Activity) mContext;
    }

    @Override
    public boolean isDiscardHttp() {
        // Reports true once the hosting activity is finishing.
        return getActivity().isFinishing();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them. The
     * constructor binds them through ButterKnife, so every row layout must contain all twelve ids.
     */
    static class MyViewHolder extends BaseViewHolder {
        ImageView ivHead;
        ImageView ivDiscuss;
        TextView tvName;
        TextView tvLevel;
        TextView tvLevelName;
        TextView tvAnnounceTime;
        ImageView ivPyqZan;
        TextView tvZanNum;
        TextView tvDiscussContent;
        RecyclerView rvSecondDiscuss;
        TextView tvLooallSecond;
        RelativeLayout rlDiscuss;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
