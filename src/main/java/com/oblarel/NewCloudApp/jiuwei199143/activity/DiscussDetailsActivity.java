/*
 * Shows one post with its comment list below it and lets the user add a comment. initData fetches
 * the post using the intent's "id" extra, and only when that post arrives does it load the first
 * page of comments and make the reply field respond to taps, so commentId stays unset until then.
 * Pull-to-refresh, load-more and a successful new comment all reload through getComment. The page
 * field tracks the last page that loaded, and a page-1 result replaces the shared discussBeanList
 * while any later page is appended to it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvDiscussAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscussBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.EditorHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InputCheckRule;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PyqDetailsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.EditorCallback;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PyqMessageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情页
 *
 */

public class DiscussDetailsActivity extends BaseActivity {
    PyqMessageView mPyqMessageView;
    TextView tvDiscussNum;
    TextView etReply;
    RecyclerView rvDiscuss;
    SmartRefreshLayout srlDiscussDetails;
    ImmersionTitleView mImmersionTitleView;
    ImageView ivReplyHead;
    TextView tvReplySend;
    RelativeLayout rlReply;
    private List<DiscussBean> discussBeanList;
    private RvDiscussAdapter discussAdapter;
    /**
     * Last comment page that loaded successfully; it starts at 1 and is set only in getComment's
     * onSuccess.
     */
    int page = 1;
    /**
     * Id that refresh and load-more pass back to getComment; it is null until the post content has
     * loaded.
     */
    private String commentId;

    @Override
    public int setContentViewId() {
        return R.layout.activity_discuss_details;
    }

    @Override
    protected void setListener() {
        discussAdapter = new RvDiscussAdapter(R.layout.item_rvdiscuss, discussBeanList, 1);
        // The list is kept from scrolling vertically on its own, so scrolling is left to the
        // surrounding views.
        LinearLayoutManager layoutMana = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDiscuss.setLayoutManager(layoutMana);
        rvDiscuss.setAdapter(discussAdapter);
        srlDiscussDetails.setOnRefreshListener(new SoundSmartRefreshImp(this, (RefreshLayout refreshLayout) -> {
            // Resetting to page 1 makes getComment clear the list before adding results, so a
            // refresh replaces the comments rather than duplicating them.
            page = 1;
            getComment(commentId);
        }));
        srlDiscussDetails.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Any page above 1 is appended to what is already shown. page keeps it only once
                // it arrives.
                page++;
                getComment(commentId);
                // Example: with page at 2, getComment captures 3 as its request page, and page
                // drops back to 2 right away; if that load fails, the next load-more asks for page
                // 3 again.
                page--;
            }
        });

    }

    @Override
    protected void initData() {
        discussBeanList = new ArrayList<>();
        getContent();
        // Shows the current user's avatar, cropped to a circle, next to the reply field.
        GlideUtil.loadCircular(mActivity, UserModel.getInstance().getWx_headimg(), ivReplyHead);
    }


    /**
     * Loads one comment page for the given id and remembers that id for later reloads. The page
     * number is read from the page field at the moment of the call.
     */
    private void getComment(String commentId) {
        this.commentId = commentId;
        MapUtils m = MapUtils.getInstance();
        // The page is captured here because the load-more handler changes page again right after
        // this call returns; onSuccess uses this copy.
        final int requestPage = page;
        m.put("page", requestPage);
        m.put("id", commentId);
        HttpUtils.postDialog(this, Api.GETCOMMENT, m, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // The view fields are set to null when the bindings are cleared, so a response
                // that arrives after that must not touch them.
                if (srlDiscussDetails != null) {
                    srlDiscussDetails.finishLoadMore();
                    // Both the load-more and refresh indicators are closed, because the code does
                    // not track which action started this request.
                    srlDiscussDetails.finishRefresh();
                }
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // Only a successful response moves page forward, which keeps it aligned with what
                // the list shows.
                page = requestPage;
                if (page == 1) {
                    discussBeanList.clear();
                }
                // The response is expected to hold a data object with comment_num and a list
                // array; each list entry is turned back into a JSON string and converted to a
                // DiscussBean with Gson.
                JSONObject object = JSON.parseObject(baseBean.response);
                JSONObject data = object.getJSONObject("data");
                String commentNum = data.getString("comment_num");
                tvDiscussNum.setText("共" + commentNum + "条评论");
                for (int i = 0; i < data.getJSONArray("list").size(); i++) {
                    DiscussBean discussBean = HttpUtils.mGson.fromJson(data.getJSONArray("list").getString(i), DiscussBean.class);
                    discussBeanList.add(discussBean);
                }
                discussAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getContent() {
        MapUtils m = MapUtils.getInstance();
        // The post id comes from the "id" extra of the starting intent.
        m.put("id", getIntent().getStringExtra("id"));
        HttpUtils.postDialog(this, Api.GETCONTENT, m, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                JSONObject object = JSON.parseObject(baseBean.response);
                PyqDetailsBean dataBean = HttpUtils.mGson.fromJson(object.getString("data"), PyqDetailsBean.class);
                mPyqMessageView.setMessager(dataBean, 2, dataBean.getMember_id());
                // Comments are requested with the id returned in the post data, not the intent
                // extra.
                getComment(dataBean.getId());
                // The tap handler is attached only after the post loads, so tapping the reply
                // field earlier does not open the editor.
                etReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        etReplyClick(dataBean.getId());
                    }
                });
            }
        });
    }


    /**
     * Opens the floating editor and posts the submitted text as a comment on the post with this
     * id. After a success code, comments are reloaded from page 1 so the new comment appears.
     */
    public void etReplyClick(String id) {
        FloatEditorActivity.openEditor(getActivity(), new EditorCallback() {
            @Override
            public void onSubmit(String text) {
                // Text longer than 100 characters is rejected with a toast, and nothing is sent.
                if (text.length() > 100) {
                    ToastUtil.toast("不可以超过100字");
                    return;
                }
                MapUtils map = MapUtils.getInstance();
                map.put("friends_id", id);
                map.put("content", text);
                HttpUtils.postDefault(DiscussDetailsActivity.this, Api.COMMENT, map, BaseBean.class, new OKHttpListener<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // The reload depends on the success code, so a rejected comment leaves the
                        // current list untouched.
                        if (baseBean.code == HttpUtils.CODE_SUCCESS) {
                            page = 1;
                            getComment(id);
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                    }
                });
            }

            @Override
            public void onAttached(ViewGroup viewGroup) {
            }

            @Override
            public void onCancel() {
            }
        }, new EditorHolder(R.layout.fast_reply_floating_layout, R.id.ll_aaaaaaaa, 0, R.id.tv_submit, R.id.et_content, R.id.mView,R.id.input_emoji_btn),new InputCheckRule(Integer.MAX_VALUE, 1), "评论");
    }
}
