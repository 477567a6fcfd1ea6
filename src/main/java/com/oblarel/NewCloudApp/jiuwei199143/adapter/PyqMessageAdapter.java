/*
 * Renders a feed of PyqDetailsBean posts, each with a PyqMessageView header, a nested list of its
 * comments, an optional "view all comments" link and a comment button. convert builds a fresh
 * CriticismAdapter over the post's own comment list. Tapping the comment button opens
 * FloatEditorActivity. A submitted comment is posted to Api.COMMENT, and when it succeeds a local
 * DiscussBean is appended to that same list so the nested adapter shows it without a reload. As
 * HttpInterface the adapter supplies its hosting activity and asks for responses to be dropped
 * once that activity is finishing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.DiscussDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.FloatEditorActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscussBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.EditorHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InputCheckRule;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PyqDetailsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.EditorCallback;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PyqMessageView;

import java.util.List;

public class PyqMessageAdapter extends BaseQuickAdapter<PyqDetailsBean,PyqMessageAdapter.MyViewHolder> implements HttpInterface {

    /**
     * Passed unchanged to PyqMessageView.setMessager together with comeMemberId.
     */
    private int type;
    private String comeMemberId;
    /**
     * Post id from the comment button tapped last; onSubmit reads it as friends_id. All rows share
     * it, so every tap overwrites it.
     */
    String id;
    public PyqMessageAdapter(int layoutResId, List<PyqDetailsBean> data,int type,String comeMemberId) {
        super(layoutResId, data);
        this.type=type;
        this.comeMemberId=comeMemberId;
    }

    @Override
    protected void convert(MyViewHolder helper, PyqDetailsBean item) {
        List<DiscussBean> comments = item.getComments();
        // Fewer than 3 loaded comments hides the link. With 3 or more, the link is hidden when
        // comment_num is empty or exactly "3". For example, 3 loaded comments with comment_num
        // "12" show "查看所有12条评论...".
        if (comments.size() < 3) {
            helper.tvLookall.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(item.getComment_num())) {
                helper.tvLookall.setVisibility(View.GONE);
            } else if ("3".equals(item.getComment_num())) {
                helper.tvLookall.setVisibility(View.GONE);
            } else {
                helper.tvLookall.setVisibility(View.VISIBLE);
                helper.tvLookall.setText("查看所有" + item.getComment_num() + "条评论...");
            }
        }
        helper.mPyqMessageViewList.setMessager(item,type,comeMemberId);

        // A new nested adapter is made on every bind. It holds item.getComments() itself, so
        // appending to that list in onSubmit shows up after notifyDataSetChanged.
        CriticismAdapter criticismAdapter=new CriticismAdapter(R.layout.item_criticism,item.getComments());
        helper.rvCriticism.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        helper.rvCriticism.setAdapter(criticismAdapter);

        // A click on any child view of any comment opens the detail page of the whole post, keyed
        // by the post id, not the clicked comment.
        criticismAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent goDiscussDetails = new Intent(mContext, DiscussDetailsActivity.class);
                goDiscussDetails.putExtra("id",item.getId());
                mContext.startActivity(goDiscussDetails);
            }
        });

        helper.tvLookall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goDiscussDetails = new Intent(mContext, DiscussDetailsActivity.class);
                goDiscussDetails.putExtra("id",item.getId());
                mContext.startActivity(goDiscussDetails);
            }
        });

        helper.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id=item.getId();
                FloatEditorActivity.openEditor(getActivity(),
                        new EditorCallback() {
                            @Override
                            public void onAttached(ViewGroup etContent) {
                            }

                            @Override
                            public void onSubmit(final String content) {
                                // Text longer than 100 characters is refused with a toast and
                                // nothing is sent. Exactly 100 passes.
                                if (content.length() >100) {
                                    ToastUtil.toast("不可以超过100字");
                                    return;
                                }
                                MapUtils   mapUtils = MapUtils.getInstance();
                                mapUtils.put("friends_id", id);
                                mapUtils.put("content", content);
                                // The adapter is passed as HttpInterface, so isDiscardHttp can
                                // drop the reply after the activity starts finishing.
                                HttpUtils.postDefault(PyqMessageAdapter.this, Api.COMMENT, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
                                    @Override
                                    public void onNext(BaseBean model) {
                                        super.onNext(model);
                                        // Only a reply whose code equals CODE_SUCCESS adds the
                                        // comment locally. Any other code leaves the list
                                        // unchanged.
                                        if (model.code==HttpUtils.CODE_SUCCESS){
                                            // This is the same list the nested adapter was built
                                            // on, so setComments stores the same reference back
                                            // and the notify redraws it with the new entry last.
                                            List<DiscussBean>  comments1=item.getComments();
                                            DiscussBean dba=new DiscussBean();
                                            dba.setContent(content);
                                            dba.setMember_id(UserModel.getInstance().getUser_id()+"");
                                            dba.setIs_replay("0");
                                            dba.setWx_nickname(UserModel.getInstance().getWx_nickname());
                                            comments1.add(dba);
                                            item.setComments(comments1);
                                            criticismAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onSuccess(BaseBean model) {
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        },
                        new EditorHolder(R.layout.fast_reply_floating_layout,
                                          R.id.ll_aaaaaaaa,
                                          0,
                                          R.id.tv_submit,
                                          R.id.et_content,
                                          R.id.mView,
                                          R.id.input_emoji_btn),new InputCheckRule(Integer.MAX_VALUE,1),"评论");
            }
        });
    }

    @Override
    public Activity getActivity() {
        // Assumes the adapter's context is an Activity. Any other context makes this cast throw.
        return (Activity) mContext;
    }

    @Override
    public boolean isDiscardHttp() {
        // Once the activity is finishing, HTTP results for this adapter are reported as
        // discardable.
        return getActivity().isFinishing();
    }

    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.mPyqMessageViewList)
        PyqMessageView mPyqMessageViewList;
        @BindView(R.id.rv_criticism)
        RecyclerView rvCriticism;
        @BindView(R.id.tv_lookall)
        TextView tvLookall;
        @BindView(R.id.tv_comment)
        TextView tvComment;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
