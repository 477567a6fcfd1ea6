/*
 * Shows one article with its comments: a header holds the title, date, view count and HTML body
 * above the comment list, and a footer sits below it. initData inflates the header and footer,
 * sets up the WebView and calls getData. getData posts the detail request and then getComment for
 * the comment page held in page. The first load, pull-to-refresh and posting a comment through the
 * floating editor all reset page to 1 and reload both detail and comments, while load-more asks
 * only for the next comment page. The like handler keeps the detail object it was built from and,
 * after each successful request, flips that object's like flag and count locally.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ArticalCommentAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ArticalCommentBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ArticalDetailPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.EditorHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InputCheckRule;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.EditorCallback;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;

public class ArticalDetailActivity extends BaseActivity {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.zan_num)
    TextView zanNum;
    @BindView(R.id.zan_icon)
    ImageView zanIcon;
    @BindView(R.id.zan_container)
    ConstraintLayout zanContainer;
    @BindView(R.id.bottom_layout)
    CardView bottomLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * These header views come from the inflated header layout in initHeadAndFoot, not from
     * annotations, so they stay null until initData has run it.
     */
    private TextView date;
    private TextView title;
    private TextView readCount;
    private WebView webview;
    private View headView;
    private View footView;
    private ArticalCommentAdapter articalCommentAdapter;
    /**
     * Article id from the launching intent's "id" extra; it is sent as "id" for the detail and as
     * "word_id" for comments, new comments and likes.
     */
    String articalId;
    /**
     * Last comment page loaded. It starts at 1 and is reset to 1 before every full reload.
     */
    int page = 1;

    @Override
    public int setContentViewId() {
        return R.layout.activity_artical_detail;
    }

    @Override
    protected void setListener() {
        // Refresh reloads both detail and the first comment page, so counts and header text are
        // updated along with the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData(false);
        });
        // Load-more fetches only the next comment page and appends it; page is advanced once it
        // arrives.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getComment(true);
        });
    }

    @Override
    protected void initData() {
        articalId = getIntent().getStringExtra("id");
        titleBar.setTitle("文章详情");
        // Only the icon is set here; its click listener is attached in getData once a detail
        // answer exists to share.
        titleBar.getIVRight().setImageResource(R.mipmap.share_icon);
        // Must run before the adapter and WebView setup below, because headView, footView and
        // webview are created or looked up there.
        initHeadAndFoot();
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        articalCommentAdapter = new ArticalCommentAdapter(new ArrayList<>());
        // Header and footer go into the adapter so they scroll together with the comments.
        articalCommentAdapter.addHeaderView(headView);
        articalCommentAdapter.addFooterView(footView);
        list.setAdapter(articalCommentAdapter);


        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);//设置可以启用或禁用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存使用方式
        webSettings.setDomStorageEnabled(true);//启用或禁用DOM缓存
        // Overview mode with a wide viewport fits the page width to the screen, and SINGLE_COLUMN
        // lays the text out to that width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //注意安全问题
        }

        //隐藏水平垂直滚动条
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);

        // Returning true here stops this WebView from following navigations that start inside the
        // article, and nothing else is opened for them.
        webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient());
        // First load, with page still at its starting value of 1.
        getData(false);
        bottomLayout.setOnClickListener(view -> {
            // Tapping the bottom bar opens the floating editor, and its submit posts the typed
            // text as a comment on this article.
            FloatEditorActivity.openEditor(
                    getActivity(),
                    new EditorCallback() {
                        @Override
                        public void onSubmit(String content) {

                            MapUtils mapUtils = MapUtils.getInstance();
                            mapUtils.put("word_id", articalId);
                            mapUtils.put("content", content);
                            HttpUtils.postDialog(ArticalDetailActivity.this, Api.DISCOVER_DISCOVER_TEXT, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean bean) {
                                    ToastUtil.toast(bean.message);
                                    // After a successful post, detail and page 1 are reloaded so
                                    // the comment count and list include the new comment.
                                    page = 1;
                                    getData(false);
                                }
                            });

                        }

                        @Override
                        public void onAttached(ViewGroup editorView) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    },
                    new EditorHolder(R.layout.fast_reply_floating_layout, R.id.ll_aaaaaaaa, 0, R.id.tv_submit, R.id.et_content, R.id.mView, R.id.input_emoji_btn),
                    new InputCheckRule(Integer.MAX_VALUE, 1),
                    "评论");
        });
    }

    private void initHeadAndFoot() {
        headView = LayoutInflater.from(mActivity).inflate(R.layout.artical_detail_head, null);
        title = headView.findViewById(R.id.title);
        date = headView.findViewById(R.id.date);
        webview = headView.findViewById(R.id.webview);
        readCount = headView.findViewById(R.id.read_count);
        footView = LayoutInflater.from(mActivity).inflate(R.layout.artical_detail_bottom, null);
        // The footer starts hidden; getComment shows it whenever a comment page comes back with
        // fewer than 10 entries.
        footView.setVisibility(View.INVISIBLE);
    }

    /**
     * With isLoadMore false it refreshes the title, date, body and like state and rebinds the like
     * handler; with true it updates only the counts and the share handler. Either way the same
     * flag is passed on to getComment.
     */
    final void getData(boolean isLoadMore) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("id", articalId);
        HttpUtils.postDialog(this, Api.DISCOVER_GET_DETAIL, mapUtils, ArticalDetailPackage.class, new OKHttpListener<ArticalDetailPackage>() {
            @Override
            public void onSuccess(ArticalDetailPackage adp) {
                if (!isLoadMore) {
                    title.setText(adp.getData().getDetail().getTitle());
                    date.setText("发布日期:" + adp.getData().getDetail().getCreate_time());
                    // The editor content goes through OtherUtils.getHtmlData and is loaded as
                    // UTF-8 HTML with an empty base URL.
                    webview.loadDataWithBaseURL("", OtherUtils.getHtmlData(adp.getData().getDetail().getEditor_content()), "text/html", "utf-8", "");
                    // The like count is held as a string; zan later parses it as an int to add or
                    // subtract one.
                    zanNum.setText(adp.getData().getDetail().getZan_num());
                    if (adp.getData().getDetail().isIs_zan()) {
                        zanIcon.setImageResource(R.mipmap.artical_zaned_icon);
                    } else {
                        zanIcon.setImageResource(R.mipmap.zan_icon);
                    }
                    // The listener is replaced on each full load, so zan always works on the
                    // latest detail object instead of an older one.
                    zanContainer.setOnClickListener(view -> {
                        zan(adp);
                    });
                }
                commentNum.setText(adp.getData().getDetail().getText_num());

                readCount.setText("浏览量:" + adp.getData().getDetail().getShow_num());
                // Rebuilt on every answer, the share popup uses this answer's content, banner,
                // share URL and title.
                titleBar.getIVRight().setOnClickListener(view -> {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setDescription(adp.getData().getDetail().getContent());
                    shareBean.setImageUrl(adp.getData().getDetail().getBanner());
                    shareBean.setShareUrl(adp.getData().getDetail().getShare_url());
                    shareBean.setTitle(adp.getData().getDetail().getTitle());
                    new SharePopwindow(mActivity, shareBean, 3).show(list);
                });

            }
        });
        // The comment request is sent right after the detail request without waiting for it, so
        // the two answers may arrive in either order.
        getComment(isLoadMore);
    }

    /**
     * Fetches comment page number page, or the next one on load-more, where the results are
     * appended; otherwise the list is cleared and refilled.
     */
    private void getComment(boolean isLoadMore) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("word_id", articalId);
        // For example, with page at 3 a load-more asks for page 4, while a refresh asks for page
        // itself, which callers have already reset to 1.
        mapUtils.put("page", isLoadMore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.DISCOVER_GET_TEXT, mapUtils, ArticalCommentBean.class, new OKHttpListener<ArticalCommentBean>() {
            @Override
            public void onSuccess(ArticalCommentBean bean) {
                if (isLoadMore) {
                    // page is advanced only on success, so a failed load-more asks for the same
                    // page again next time.
                    page++;
                    articalCommentAdapter.addData(bean.getData().getLists());
                    refreshLayout.finishLoadMore();
                } else {
                    // A full reload drops the old comments before adding this page's.
                    articalCommentAdapter.getData().clear();
                    articalCommentAdapter.addData(bean.getData().getLists());
                    refreshLayout.finishRefresh();
                }
                // An empty page marks the list as having no more data, which stops further
                // load-more requests.
                refreshLayout.setNoMoreData(bean.getData().getLists().size() == 0);
                // For example, a page of 7 comments shows the footer and a page of 10 hides it; a
                // load-more that returns 0 also shows it.
                if (bean.getData().getLists().size() < 10) {
                    footView.setVisibility(View.VISIBLE);
                } else {
                    footView.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // Runs after every answer, failed ones too, so neither indicator is left spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Sends the like request for the article id taken from the detail object. On success it flips
     * that object's is_zan and moves its count by one in the matching direction.
     */
    private void zan(ArticalDetailPackage articalDetailPackage) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("word_id", articalDetailPackage.getData().getDetail().getId());
        HttpUtils.postDialog(this, Api.DISCOVER_DISCOVER_ZAN, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ToastUtil.toast(bean.message);
                // The flag is flipped first, and its new value picks the icon and the direction:
                // unliked with "12" becomes liked with "13", and liked with "13" becomes unliked
                // with "12".
                articalDetailPackage.getData().getDetail().setIs_zan(!articalDetailPackage.getData().getDetail().isIs_zan());
                if (articalDetailPackage.getData().getDetail().isIs_zan()) {
                    zanIcon.setImageResource(R.mipmap.artical_zaned_icon);
                    // Integer.parseInt throws NumberFormatException if the stored count is not a
                    // plain integer string.
                    int i = Integer.parseInt(articalDetailPackage.getData().getDetail().getZan_num());
                    i++;
                    articalDetailPackage.getData().getDetail().setZan_num("" + i);
                    zanNum.setText(articalDetailPackage.getData().getDetail().getZan_num());
                } else {
                    zanIcon.setImageResource(R.mipmap.zan_icon);
                    int i = Integer.parseInt(articalDetailPackage.getData().getDetail().getZan_num());
                    i--;
                    articalDetailPackage.getData().getDetail().setZan_num("" + i);
                    zanNum.setText(articalDetailPackage.getData().getDetail().getZan_num());
                }

            }
        });
    }
}
