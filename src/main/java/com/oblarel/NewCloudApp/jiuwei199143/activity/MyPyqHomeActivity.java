/*
 * Shows a member's profile page: a header with avatar, name, grades and follow, fans, like and
 * total counts, and below it that member's posts, filtered by a horizontal row of category tags.
 * initData reads the optional "member_id" extra and chooses between the own-page and other-member
 * layouts. It builds both lists, then calls getInfo for the header and getCategories for the tags.
 * getCategories selects the first tag and loads its first page through getContents. Tag clicks,
 * pull-to-refresh and load-more also go through getContents, so they share the page counter, the
 * current category_id and the dataBeanList that backs the post adapter.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PyqMessageAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PyqTagAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PayMessageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PublishTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PyqCategoriesBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PyqDetailsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PyqHomeInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CustomRecycleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SendPyqPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 我个人主页
 */
public class MyPyqHomeActivity extends BaseActivity implements ObservableScrollView.OnScrollListener {


    @BindView(R.id.iv_headImage)
    ImageView ivHeadImage;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_role_grade)
    TextView tvRoleGrade;
    @BindView(R.id.ll_superstratum)
    LinearLayout llSuperstratum;
    @BindView(R.id.tv_role_status)
    TextView tvRoleStatus;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.mCustomRecycleView)
    CustomRecycleView mCustomRecycleView;
    @BindView(R.id.mRecyclerView)
    RecyclerViewForScrollView mRecyclerView;
    @BindView(R.id.fl_normal)
    LinearLayout flNormal;
    @BindView(R.id.mScrollView)
    ObservableScrollView mScrollView;
    @BindView(R.id.fl_top)
    LinearLayout flTop;
    @BindView(R.id.ImmersionTitleView)
    ImmersionTitleView mImmersionTitleView;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private List<PyqCategoriesBean.DataBean.CategoriesBean> categories;
    private PyqTagAdapter pyqTagAdapter;
    private List<PyqDetailsBean> dataBeanList;
    private PyqMessageAdapter pyqMessageAdapter;
    String category_id;
    /**
     * Page number of the last contents loaded; load-more requests the one after it. Page 1 replaces
     * the list and any higher page appends to it, so every fresh load must reset this to 1 first.
     */
    int page = 1;



    private String memberId;
    @Override
    protected void setListener() {

        // Picking a tag scrolls it to the centre and loads page 1 of that category, which replaces
        // the post list.
        pyqTagAdapter.setOnItemClickLitener(new PyqTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mCustomRecycleView.smoothToCenter(position);
                page = 1;
                getContents(categories.get(position).getId());
            }
        });

        // Pull-to-refresh reloads page 1 of the category last requested and also refetches the
        // header counts.
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
            page = 1;
            getContents(category_id);
            getInfo();
        }));


        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised only for the request, because getContents reads the field rather than
                // taking the page as a parameter; it is kept once that page arrives.
                page++;
                getContents(category_id);
                page--;
            }
        });
    }

    @Override
    protected void initData() {
        // A null or empty member_id means the page shows the logged-in user's own profile.
        memberId = getIntent().getStringExtra("member_id");

        categories = new ArrayList<>();
        dataBeanList = new ArrayList<>();
        mScrollView.setListener(this);



        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mCustomRecycleView.setLayoutManager(layoutManager);

        pyqTagAdapter = new PyqTagAdapter(mActivity, categories);
        mCustomRecycleView.setAdapter(pyqTagAdapter);


        // Vertical scrolling is turned off so the list lays out at full height inside mScrollView,
        // and the scroll view does all the scrolling.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // There are three cases. With no member_id or the user's own id, the own-user section is
        // shown and the fans label is hidden. With any other id, the fans label is shown and the
        // own-user section and release buttons are hidden. The adapter gets mode 2 and the current
        // user id when there is no member_id, and mode 1 or 2 with memberId otherwise.
        if (TextUtils.isEmpty(memberId)) {
            llOneself.setVisibility(View.VISIBLE);
            tvFansNum.setVisibility(View.GONE);
            // The user id is turned into a String by concatenation so it can be compared with and
            // passed like memberId.
            pyqMessageAdapter = new PyqMessageAdapter(R.layout.item_pyqmessage, dataBeanList, 2, UserModel.getInstance().getUser_id() + "");
        } else {
            if (TextUtils.equals(memberId, UserModel.getInstance().getUser_id() + "")) {
                llOneself.setVisibility(View.VISIBLE);
                tvFansNum.setVisibility(View.GONE);
                pyqMessageAdapter = new PyqMessageAdapter(R.layout.item_pyqmessage, dataBeanList, 1, memberId);
            } else {
                tvFansNum.setVisibility(View.VISIBLE);
                llOneself.setVisibility(View.GONE);
                hideRelease();
                pyqMessageAdapter = new PyqMessageAdapter(R.layout.item_pyqmessage, dataBeanList, 2, memberId);
            }
        }

        mRecyclerView.setAdapter(pyqMessageAdapter);
        // Puts a 4 dp gap between posts, converted to pixels for the current screen density.
        SimpleDividerItemDecoration mSimpleDividerItemDecoration = new SimpleDividerItemDecoration(mActivity, DensityUtil.dp2px(4));
        mRecyclerView.addItemDecoration(mSimpleDividerItemDecoration);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);

        // Both requests are sent at once, but no posts are requested until getCategories succeeds,
        // because the first category id comes from its response.
        getInfo();
        getCategories();

    }

    /**
     * INVISIBLE keeps the space these buttons take up, so the rest of the layout does not shift
     * for other members' pages.
     */
    public void hideRelease() {
        ivReleasePyq.setVisibility(View.INVISIBLE);
        ivPyqHome.setVisibility(View.INVISIBLE);
    }

    private void getCategories() {
        HttpUtils.postDefault(this, Api.GETCATEGORIES, MapUtils.getInstance(), PyqCategoriesBean.class, new OKHttpListener<PyqCategoriesBean>() {
            @Override
            public void onSuccess(PyqCategoriesBean bean) {
                // reloaded after login, so drop the previous tags first
                categories.clear();
                categories.addAll(bean.getData().getCategories());
                // An empty category list loads no posts and leaves the post list as it was.
                if (categories.size() > 0) {
                    pyqTagAdapter.setmDatas(categories);
                    // Highlights the first tag so the selection matches the category being loaded.
                    pyqTagAdapter.setposition(0);
                    page = 1;
                    getContents(categories.get(0).getId());
                }
            }

        });
    }


    /**
     * Stores the category so that later refreshes and load-mores reuse it. It also copies page
     * into requestPage so the callbacks know which page they answer, even though the load-more
     * listener restores page as soon as this call returns.
     */
    private void getContents(String category_id) {
        this.category_id = category_id;
        MapUtils instance = MapUtils.getInstance();
        final int requestPage = page;
        instance.put("page", requestPage);
        instance.put("category_id", category_id);
        instance.put("type", "1");
        // member_id is sent only when one was passed in; without it the request carries no member
        // filter.
        if (!TextUtils.isEmpty(memberId)) {
            instance.put("member_id", memberId);
        }
        HttpUtils.postDialog(this, Api.GETCONTENTS, instance, PayMessageBean.class, new OKHttpListener<PayMessageBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // Both indicators are finished here whichever gesture started the request; the
                // null check covers a response arriving after the views were cleared.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onEmpty(BaseBean bean) {
                // An empty first page clears the list so the previous category's posts do not
                // remain. An empty later page leaves the list and page as they are.
                if (requestPage == 1) {
                    dataBeanList.clear();
                    pyqMessageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(PayMessageBean bean) {
                // page is committed only on success. For example, with page 1, load-more sends 2
                // and resets page to 1; success sets it to 2 and the next load-more asks for 3. If
                // page 2 comes back empty, page stays 1 and the next load-more asks for 2 again.
                page = requestPage;
                if (page == 1) {
                    dataBeanList.clear();
                    dataBeanList.addAll(bean.getData());
                } else {
                    dataBeanList.addAll(bean.getData());
                }
                pyqMessageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fills the header from the info response and sets the title. The call is repeated on refresh
     * and after login.
     */
    private void getInfo() {
        MapUtils instance = MapUtils.getInstance();
        if (!TextUtils.isEmpty(memberId)) {
            instance.put("member_id", memberId);
        }
        HttpUtils.postDefault(this, Api.GETINFO, instance, PyqHomeInfoBean.class, new OKHttpListener<PyqHomeInfoBean>() {
            @Override
            public void onSuccess(PyqHomeInfoBean bean) {
                GlideUtil.loadCircular(mActivity, bean.getData().getWx_headimg(), ivHeadImage);
                tvName.setText(bean.getData().getWx_nickname());
                tvRoleGrade.setText(bean.getData().getFriends_grade());
                tvRoleStatus.setText(bean.getData().getGrade());
                tvFollow.setText(bean.getData().getMe_follow_num());
                tvFans.setText(bean.getData().getFollow_me_num());
                // The fans label combines a fixed caption, a tab and the follower count from the
                // same field shown in tvFans.
                tvFansNum.setText("粉丝\t"+bean.getData().getFollow_me_num());
                tvLike.setText(bean.getData().getMe_like_num());
                tvAll.setText(bean.getData().getAll_num());
                // The title is the fixed own-page text when member_id is missing or matches the
                // current user; otherwise it is built from the member's nickname.
                if (TextUtils.isEmpty(memberId)) {
                    mImmersionTitleView.setTitle("个人主页");
                } else {
                    if (TextUtils.equals(memberId, UserModel.getInstance().getUser_id()+"")) {
                        mImmersionTitleView.setTitle("个人主页");
                    } else {
                        mImmersionTitleView.setTitle(bean.getData().getWx_nickname() + "的主页");
                    }
                }
            }
        });
    }

    @Override
    public void onScrolled(int dx, int dy, int oldx, int oldy) {

        // The back-to-top button appears once dy passes the screen height minus the title bar's
        // measured height. For example, with getHeight giving 1920 and a 150 px title bar, it
        // shows for dy above 1770 and hides at or below it.
        if (dy > DensityUtil.getHeight(mActivity)-rlTitleBg.getMeasuredHeight()) {
            ivBackTop.setVisibility(View.VISIBLE);
        } else {
            ivBackTop.setVisibility(View.GONE);
        }
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_pyqhome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The BindView fields stay null until this bind call fills them.
        ButterKnife.bind(this);
    }

    /**
     * The four count rows each open a list screen, with a type extra choosing what it lists.
     * Back-to-top and release return early because they do not start an activity. The home icon
     * opens MainActivity with type 2.
     */
    @OnClick({R.id.ll_follow, R.id.ll_fans, R.id.ll_lile, R.id.ll_all,R.id.iv_back_top,R.id.iv_release_pyq,R.id.iv_pyq_home})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_follow:
                intent.setClass(this, MyAttentionActivity.class);
                intent.putExtra("type", 0);
                break;
            case R.id.ll_fans:
                intent.setClass(this, MyAttentionActivity.class);
                intent.putExtra("type", 1);
                break;
            case R.id.ll_lile:
                intent.setClass(this, LoveDynamicActivity.class);
                intent.putExtra("type", 1);
                break;
            case R.id.ll_all:
                intent.setClass(this, LoveDynamicActivity.class);
                intent.putExtra("type", 2);
                break;
            case R.id.iv_back_top:
                mScrollView.scrollTo(0, 0);
                return;
            case R.id.iv_release_pyq:
                getPublishType();
                return;
            case R.id.iv_pyq_home:
                intent.setClass(mActivity, MainActivity.class);
                intent.putExtra("type", 2);
                break;
        }
        startActivity(intent);
    }
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.ll_lile)
    LinearLayout llLile;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_oneself)
    LinearLayout llOneself;
    @BindView(R.id.iv_release_pyq)
    ImageView ivReleasePyq;
    @BindView(R.id.iv_pyq_home)
    ImageView ivPyqHome;

    /**
     * Fetches the available publish types and shows the send popup built from that response;
     * nothing opens until the request succeeds.
     */
    private void getPublishType() {
        HttpUtils.postDefault(this, Api.GETPUBLISHTYPE, MapUtils.getInstance(), PublishTypeBean.class, new OKHttpListener<PublishTypeBean>() {
            @Override
            public void onSuccess(PublishTypeBean bean) {
                SendPyqPopWindow sendPyqPopWindow = new SendPyqPopWindow(mActivity, bean);
                sendPyqPopWindow.show();
            }

        });
    }

    // set once the page was left; closes it on return when no user is logged in
    boolean toLogin;
    /**
     * The first onResume after creation sees toLogin false, so the token check runs only after the
     * page has been paused and brought back. The flag is then cleared for the next pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (toLogin) {
            if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                MyPyqHomeActivity.this.finish();
            }
        }
        toLogin = false;
    }
    @Override
    protected void onPause() {
        super.onPause();
        toLogin = true;
    }
    /**
     * After a login, the header and tags are reloaded, and the tag reload in turn reloads page 1
     * of the first category's posts.
     */
    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        if (event.equals("loginSucceed")) {
            getInfo();
            getCategories();
        }
    }
}
