/*
 * Shows a single comment, loaded by the "id" intent extra, in a non-scrolling RecyclerView and
 * lets the user reply to it. getCommentDetail loads the comment into discussBean and rebuilds the
 * list. The reply editor opens in two ways: the EventBus string "LookAllDiscuss" replies to
 * discussBean, and a "wx_nickname" extra opens a reply once after the first load. Each reply goes
 * through FloatEditorActivity, is posted to Api.REPLAYCOMMENT, and reloads the detail when the
 * server reports success.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvDiscussAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscussBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.EditorHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InputCheckRule;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.EditorCallback;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LookAllDiscussActivity extends BaseActivity {

    @BindView(R.id.rv_discuss)
    RecyclerView rvDiscuss;
    /**
     * The most recently loaded comment. It is set only in getCommentDetail, and the no-argument
     * reply reads its id and nickname.
     */
    private DiscussBean discussBean;

    @Override
    public int setContentViewId() {
        return R.layout.activity_look_all_discuss;
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        // The event string must match exactly. Any other string is left to the base class only.
        if (msg.equals("LookAllDiscuss")) {
            reply();
        }
    }

    /**
     * Precondition: getCommentDetail must have finished at least once, because discussBean is
     * dereferenced both here and in the submit callback.
     */
    private void reply(){

        FloatEditorActivity.openEditor(getActivity(), new EditorCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onAttached(ViewGroup rootView) {
            }

            @Override
            public void onSubmit(String msg) {
                // The limit counts Java chars. For example, a 100-char reply is sent, while a
                // 101-char reply only shows a toast and keeps nothing.
                if (msg.length() > 100){
                    ToastUtil.toast("不可以超过100字");
                    return;
                }
                MapUtils mapUtils = MapUtils.getInstance();
                mapUtils.put("comment_id",discussBean.getId());
                mapUtils.put("content",msg);
                HttpUtils.postDefault(LookAllDiscussActivity.this, Api.REPLAYCOMMENT, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {

                    }

                    // The refresh is driven from onNext instead of onSuccess. Only a code equal to
                    // HttpUtils.CODE_SUCCESS reloads the detail, so the new reply appears in the
                    // list.
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.code == HttpUtils.CODE_SUCCESS){
                            getCommentDetail();
                        }
                    }
                });
            }
        }, new EditorHolder(R.layout.fast_reply_floating_layout, R.id.ll_aaaaaaaa, 0, R.id.tv_submit, R.id.et_content,R.id.mView,R.id.input_emoji_btn), new InputCheckRule(Integer.MAX_VALUE, 1), "回复" + discussBean.getWx_nickname() + ":");
    }

    @Override
    protected void initData() {
        getCommentDetail();
    }

    /**
     * Same flow as reply(), but it targets the given comment and puts the given name in the editor
     * prompt. getCommentDetail uses it for the automatic reply.
     */
    private void reply(DiscussBean item,String name){

        FloatEditorActivity.openEditor(getActivity(), new EditorCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onAttached(ViewGroup rootView) {
            }

            @Override
            public void onSubmit(String msg) {
                if (msg.length() > 100){
                    ToastUtil.toast("不可以超过100字");
                    return;
                }
                MapUtils mapUtils = MapUtils.getInstance();
                mapUtils.put("comment_id",item.getId());
                mapUtils.put("content",msg);
                HttpUtils.postDefault(LookAllDiscussActivity.this, Api.REPLAYCOMMENT, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.code == HttpUtils.CODE_SUCCESS){
                            getCommentDetail();
                        }
                    }
                });
            }}, new EditorHolder(R.layout.fast_reply_floating_layout, R.id.ll_aaaaaaaa, 0, R.id.tv_submit, R.id.et_content,R.id.mView,R.id.input_emoji_btn), new InputCheckRule(Integer.MAX_VALUE, 1), "回复" + name + ":");
    }

    /**
     * Each call replaces discussBean and builds a new adapter and layout manager. If a wx_nickname
     * extra exists, the first load opens the reply editor once and the extra is then removed.
     */
    private void getCommentDetail(){
        MapUtils mapUtils = MapUtils.getInstance();
        // The id is read from the intent on every call, so each refresh after a reply reloads the
        // same comment.
        mapUtils.put("id",getIntent().getStringExtra("id"));
        HttpUtils.postDialog(this, Api.GETCOMMENTDETAIL, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                List<DiscussBean> list = new ArrayList<>();
                // fastjson pulls out the "data" string, and Gson then maps it onto DiscussBean.
                JSONObject json = JSON.parseObject(bean.response);
                discussBean = HttpUtils.mGson.fromJson(json.getString("data"), DiscussBean.class);
                list.add(discussBean);
                RvDiscussAdapter rvDiscussAdapter = new RvDiscussAdapter(R.layout.item_rvdiscuss,list,2);
                // Vertical scrolling is turned off on the manager, so the RecyclerView does not
                // scroll its one item by itself.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false){

                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvDiscuss.setLayoutManager(linearLayoutManager);
                rvDiscuss.setAdapter(rvDiscussAdapter);
                String wx_nickname = getIntent().getStringExtra("wx_nickname");
                if (!TextUtils.isEmpty(wx_nickname)){
                    // Removed before opening the editor so that later reloads, such as the one
                    // after a successful reply, do not open it again.
                    getIntent().removeExtra("wx_nickname");
                    reply(discussBean,wx_nickname);
                }
            }
        });
    }
}
