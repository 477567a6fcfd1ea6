/*
 * Search entry screen that shows search-history tags and hot-product tags, both loaded from the
 * server when the screen opens. Tapping a tag, pressing the keyboard search action or tapping the
 * search icon opens SearchResultActivity with the term in the "search" extra. The hot-tag and
 * typed-search paths also append the term to the local history list and deduplicate it. The two
 * lists are mutated in place and shared by reference with their tag adapters, so every change ends
 * with notifyDataChanged. The delete icon asks for confirmation, calls the delete endpoint and
 * empties the history.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SearchMsgBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.fl_history)
    TagFlowLayout flHistory;
    @BindView(R.id.iv_delete_search)
    ImageView ivDeleteSearch;
    @BindView(R.id.fl_hot)
    TagFlowLayout flHot;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Backing list handed to tagAdapterHistory; it must be changed in place (clear/add/remove),
     * because assigning a new list would leave the adapter showing the old one.
     */
    private List<SearchMsgBean.DataBean.SearchHistoryBean> SearchHistoryList;
    /**
     * Hot products shown by tagAdapterHot, filled only by getSearchMsg.
     */
    private List<SearchMsgBean.DataBean.SearchProductBean> SearchProductLsit;
    private TagAdapter tagAdapterHistory;
    private TagAdapter tagAdapterHot;

    @Override
    protected void setListener() {
        flHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A history tag only reopens the search; it does not change history or call
                // trackSearch.
                Intent intent = new Intent(mActivity, SearchResultActivity.class);
                intent.putExtra("search", SearchHistoryList.get(position).getSearch_name());
                startActivity(intent);
                return false;
            }
        });
        flHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                //向搜索历史记录中添加数据
                SearchMsgBean.DataBean.SearchHistoryBean historyBean = new SearchMsgBean.DataBean.SearchHistoryBean();
                // A hot tag adds its product name to history but is not tracked, unlike typed
                // searches.
                historyBean.setSearch_name(SearchProductLsit.get(position).getProduct_name());
                SearchHistoryList.add(historyBean);
                removeDuplicate(SearchHistoryList);
                tagAdapterHistory.notifyDataChanged();

                Intent intent = new Intent(mActivity, SearchResultActivity.class);
                intent.putExtra("search", SearchProductLsit.get(position).getProduct_name());
                startActivity(intent);
                return false;
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; other editor actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty input still returns true, so the action is consumed after the toast.
                    if(TextUtils.isEmpty(etSearch.getText().toString().trim())){
                        ToastUtil.toast("请输入搜索内容");
                        return true;
                    }
                    SearchMsgBean.DataBean.SearchHistoryBean historyBean = new SearchMsgBean.DataBean.SearchHistoryBean();
                    historyBean.setSearch_name(etSearch.getText().toString().trim());
                    SearchHistoryList.add(historyBean);
                    removeDuplicate(SearchHistoryList);
                    tagAdapterHistory.notifyDataChanged();

                    Intent intent = new Intent(mActivity, SearchResultActivity.class);
                    intent.putExtra("search", etSearch.getText().toString().trim());
                    startActivity(intent);
                    trackSearch(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 搜索事件埋点
     */
    private void trackSearch(String msg) {
        try {
            // getEventName returns an event name; an empty one skips tracking, and any exception
            // from it or the JSON build is only printed.
            String event = getEventName();
            if (TextUtils.isEmpty(event)) return;
            Constant.trackEvent(mActivity,event, new JSONObject().put("content",msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes later duplicates in place and keeps the first occurrence, so re-adding an existing
     * term removes the new copy. For example, [a,b] plus a gives [a,b,a], then j=2 matches i=0 and
     * is removed, leaving [a,b]. The inner loop runs backward so removals don't shift unvisited
     * indices. Search names must be non-null since equals is called on them.
     */
    public List removeDuplicate(List<SearchMsgBean.DataBean.SearchHistoryBean> list) {

        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getSearch_name().equals(list.get(i).getSearch_name())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @Override
    protected void initData() {
        // The lists are created before the adapters that keep references to them.
        SearchHistoryList = new ArrayList<>();
        SearchProductLsit = new ArrayList<>();
        tagAdapterHistory = new TagAdapter<SearchMsgBean.DataBean.SearchHistoryBean>(SearchHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchMsgBean.DataBean.SearchHistoryBean item) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.tv_history,
                        parent, false);
                tv.setText(SearchHistoryList.get(position).getSearch_name());
                return tv;
            }
        };
        flHistory.setAdapter(tagAdapterHistory);
        tagAdapterHot = new TagAdapter<SearchMsgBean.DataBean.SearchProductBean>(SearchProductLsit) {
            @Override
            public View getView(FlowLayout parent, int position, SearchMsgBean.DataBean.SearchProductBean item) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.tv_hot,
                        parent, false);
                tv.setText(SearchProductLsit.get(position).getProduct_name());
                return tv;
            }
        };
        flHot.setAdapter(tagAdapterHot);
        // The initial load runs after both adapters are attached.
        getSearchMsg();
    }

    private void getSearchMsg() {
        MapUtils mapUtils = MapUtils.getInstance();
        HttpUtils.postDefault(this, Api.GET_SEARCH_MSG, mapUtils, SearchMsgBean.class, new OKHttpListener<SearchMsgBean>() {
            @Override
            public void onSuccess(SearchMsgBean bean) {
                // Clear plus addAll keeps the adapters' list references valid; the server history
                // replaces anything added locally before the reply.
                SearchHistoryList.clear();
                SearchProductLsit.clear();
                SearchHistoryList.addAll(bean.getData().getSearch_history());
                SearchProductLsit.addAll(bean.getData().getSearch_product());
                tagAdapterHistory.notifyDataChanged();
                tagAdapterHot.notifyDataChanged();
            }
        });
    }

    @OnClick({R.id.ll_search_ic, R.id.iv_delete_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_search:
                // With no history, no dialog or request is made.
                if(SearchHistoryList.size()==0){
                    ToastUtil.toast("没有需要删除的历史记录");
                    return;
                }
                MyAlertDialog dialog = new MyAlertDialog(mActivity);
                dialog.setMessage("确定清空搜索记录吗?");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MapUtils mapUtils = MapUtils.getInstance();
                                // The local list is cleared only after the server call returns,
                                // with onSuccess and onEmpty treated alike.
                                HttpUtils.postDialog(SearchActivity.this, Api.GET_SEARCH_MSG_DEL, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
                                    @Override
                                    public void onSuccess(BaseBean bean) {
                                        SearchHistoryList.clear();
                                        tagAdapterHistory.notifyDataChanged();
                                    }

                                    @Override
                                    public void onEmpty(BaseBean bean) {
                                        super.onEmpty(bean);
                                        SearchHistoryList.clear();
                                        tagAdapterHistory.notifyDataChanged();
                                    }
                                });
                            }
                        });
                dialog.setNegativeButton("取消", null);
                dialog.create().show();
                break;
            case R.id.ll_search_ic:
                // Same flow as the IME search action: validate, record in history, open results,
                // track.
                if(TextUtils.isEmpty(etSearch.getText().toString().trim())){
                    ToastUtil.toast("请输入搜索内容");
                    return;
                }
                SearchMsgBean.DataBean.SearchHistoryBean historyBean = new SearchMsgBean.DataBean.SearchHistoryBean();
                historyBean.setSearch_name(etSearch.getText().toString().trim());
                SearchHistoryList.add(historyBean);
                removeDuplicate(SearchHistoryList);
                tagAdapterHistory.notifyDataChanged();

                Intent intent = new Intent(mActivity, SearchResultActivity.class);
                intent.putExtra("search", etSearch.getText().toString().trim());
                startActivity(intent);
                trackSearch(etSearch.getText().toString().trim());
                break;
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_search;
    }

}
