/*
 * Drives a sign-in page: a three-column product grid whose single header view hosts a vertical
 * list of sign-in rows (roll info, banner, time axis, tasks, draw and reward logs, and a
 * product-section row). Each row comes from its own POST request and is appended to signInAdapter
 * when its response arrives. The time-axis, sign-record and reward-record rows remember their
 * index, so later refreshes replace them in place. A draw, a task-prize claim or a re-sign of a
 * past day posts a request, shows a result dialog and then reloads the rows it affects. A
 * login-success event clears both adapters and repeats the initial load sequence.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GuessLikeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.SignInAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GetRewardBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RewardRecordBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RollListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignInBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignInInfo;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignInResult;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignInTimeAxis;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignRecordBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignRuleBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignTaskBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YouLikeProductsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.RxScheduler;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PanView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.BaseRuleDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.SignInDayResultDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.SignInResultDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class SignInNewActivity extends BaseActivity {


    /**
     * Bound by SignInNewActivity_ViewBinding: list is the outer grid, refreshLayout supplies
     * load-more, and share opens the share popup.
     */
    RecyclerView list;
    SmartRefreshLayout refreshLayout;
    ImageView share;
    /**
     * Adapter for the header rows; each kind of row added in this class is given its own
     * holderType value (1, 3, 4, 5, 6, 7, plus banner type 2).
     */
    private SignInAdapter signInAdapter;
    /**
     * Reused as the roll-info row itself once getRollInfo attaches the roll list and sets its
     * holderType to 1.
     */
    private SignInInfo signInInfo;
    private View headView;
    /**
     * Task row; it is added only by a non-refresh time-axis load, right after the time-axis row,
     * and only when its list is non-empty.
     */
    private SignTaskBean signTaskBean;
    private boolean isBackHome;
    private GuessLikeAdapter guessLikeAdapter;
    /**
     * Last product page that arrived; reset to 1 on login.
     */
    private int page = 1;
    private RecyclerView headList;

    /**
     * Gates the draw button. It is cleared after a successful draw, so later taps send no request,
     * and nothing in this class sets it back to true.
     */
    private boolean notSigned = true;

    /**
     * Indexes into signInAdapter's data, taken as size - 1 right after each row is first appended
     * and used by refresh loads to replace that row with setData. Example: if two rows exist when
     * the time axis arrives, it becomes index 2.
     */
    private int timeAxisPosition;
    private int recordPosition;
    private int rewardRecordPosition;
    /**
     * isFirst asks for today's entry to be centered on the first time-axis render, and
     * signToCenter asks for it again after a draw; both are cleared only once today's entry is
     * found.
     */
    private boolean isFirst = true;
    private boolean signToCenter = false;
    @Override
    protected void setListener() {
        // youLikeProducts fetches the next page, and page is bumped only once that page arrives.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page += 1;
            youLikeProducts();
            page -= 1;
        });

        // Row-child clicks in the header list: the rule link opens the rules dialog, and the draw
        // button starts a draw only while notSigned holds. It also sets signToCenter so the
        // refreshed time axis re-centers on today.
        signInAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rule:
                    signInRule();
                    break;

                case R.id.sign_in:
                    if (notSigned) {
                        signToCenter = true;
                        signIn(position);
                    }
                    break;
            }

        });

        // Opens product detail, passing the tapped product's id as the product_id extra.
        guessLikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductBean bean = guessLikeAdapter.getItem(position);
            Intent intent = new Intent(mActivity, GoodDetailActivity.class);
            intent.putExtra("product_id", bean.getProduct_id());
            startActivity(intent);
        });


    }

    @Override
    public void onBackPressed() {
        // When the page was opened with back_home and the activity count is not 1, MainActivity is
        // started before the normal back handling finishes this activity.
        if (OtherUtils.getActivityNum() != 1 && isBackHome) {
            startActivity(new Intent(mActivity, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        // The back_home extra defaults to false; it decides whether leaving the page starts
        // MainActivity.
        isBackHome = getIntent().getBooleanExtra("back_home", false);
        // Three-column grid; the decoration gives every item a 7dp right and bottom gap.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, ScreenUtils.dpToPx(7), ScreenUtils.dpToPx(7));
            }
        });
        list.setFocusable(false);

        // Both adapters must exist before initHeadView, which puts signInAdapter in the header
        // list and uses guessLikeAdapter to host the header.
        signInAdapter = new SignInAdapter(new ArrayList<>());
        guessLikeAdapter = new GuessLikeAdapter(R.layout.item_gv_like, new ArrayList<>());
        list.setAdapter(guessLikeAdapter);

        initHeadView();
        // These requests run independently, and header rows are appended in the order the
        // responses arrive. getRollInfo reads signInInfo and adds nothing while it is missing; the
        // first time-axis load adds the task row only once getRollInfo has built signTaskBean.
        signInInfo();
        getRollInfo();
        signInTimeAxis(false);
        getRewardRecord(false);
        getSignRecord(false);
        youLikeProducts();
        // Asks PopMananger for its activity popup, passing 11 as it stands.
        PopMananger.getInstance().showActvityPop(this, 11);
    }

    private void initHeadView() {

        // The header is inflated without a parent and added as guessLikeAdapter's header, so the
        // sign-in rows scroll above the product grid. setClipChildren(false) lets header children
        // draw outside their own bounds.
        headView = LayoutInflater.from(this).inflate(R.layout.sign_head, null);
        headList = headView.findViewById(R.id.head_list);
        headList.setLayoutManager(new LinearLayoutManager(this));
        headList.setAdapter(signInAdapter);
        guessLikeAdapter.addHeaderView(headView);
        guessLikeAdapter.getHeaderLayout().setClipChildren(false);
    }

    private void getSignRecord(boolean isRefresh) {
        HttpUtils.postDialog(this, Api.GET_SIGN_LOG, MapUtils.getInstance(),
                SignRecordBean.class, new OKHttpListener<SignRecordBean>() {
                    @Override
                    public void onSuccess(SignRecordBean o) {
                        // A 时间/奖品 title entry is inserted at index 0 of the server's list, so the
                        // first row shown is a column header.
                        List<SignRecordBean.DataBean.ListsBean> lists = o.getData().getLists();

                        SignRecordBean.DataBean.ListsBean listsBean = new SignRecordBean.DataBean.ListsBean();
                        listsBean.setTime("时间");
                        listsBean.setType("奖品");
                        lists.add(0, listsBean);

                        // Type 5 row: a refresh replaces the row at recordPosition; otherwise the
                        // row is appended and its index is saved.
                        o.holderType = 5;
                        if (isRefresh) {
                            signInAdapter.setData(recordPosition,o);
                        } else {
                            signInAdapter.addData(o);
                            recordPosition = signInAdapter.getData().size()-1;
                        }
                    }
                });
    }

    private void getRollInfo() {
        HttpUtils.postDialog(this, Api.GET_ROLL_LISTS, MapUtils.getInstance(),
                RollListBean.class, new OKHttpListener<RollListBean>() {
                    @Override
                    public void onSuccess(RollListBean o) {
                        if (signInInfo == null) {
                            return;
                        }
                        // The roll list is attached to signInInfo, which is then added itself as
                        // the type-1 row, followed by the rollback banner typed 2.
                        signInInfo.setRoll_info(o.getData().getLists());
                        signInInfo.holderType = 1;
                        signInAdapter.addData(signInInfo);

                        signInInfo.getData().setRollback_banner_infoType(2);
                        signInAdapter.addData(signInInfo.getData().getRollback_banner_info());

                        //任务详情
                        signTaskBean = new SignTaskBean();
                        // Holds the task banner list and title from signInInfo; if the first
                        // time-axis response was handled before this point, this row is not added
                        // by that load.
                        signTaskBean.holderType = 4;
                        signTaskBean.setList(signInInfo.getData().getSign_task_banner_info());
                        signTaskBean.setTitle(signInInfo.getData().getSign_task_title());

                    }
                });
    }

    private void signIn(int position) {
        HttpUtils.postDialog(this, Api.SIGN_IN, MapUtils.getInstance(),
                SignInResult.class, new OKHttpListener<SignInResult>() {
                    @Override
                    public void onSuccess(SignInResult o) {
                        // Cleared as soon as the draw succeeds, so taps during the animation are
                        // ignored.
                        notSigned = false;
                        // Views are looked up in the header list at the tapped row, and the wheel
                        // spins to the index the server returned.
                        PanView panView = (PanView) signInAdapter.getViewByPosition(headList, position, R.id.content);
                        ImageView signGif = (ImageView) signInAdapter.getViewByPosition(headList, position, R.id.sign_in_gif);
                        TextView signIn = (TextView) signInAdapter.getViewByPosition(headList, position, R.id.sign_in);
                        panView.startRotate(o.getData().getData().getIndex());
                        // After a 3000 ms delay, on the main thread, the result dialog appears:
                        // SignInDayResultDialog for balance prizes, SignInResultDialog for others.
                        // The button text and gif are then updated, and the time-axis and
                        // sign-record rows reload in place.
                        Disposable disposable = Observable.timer(3000L, TimeUnit.MILLISECONDS)
                                .compose(RxScheduler.Obs_io_main())
                                .subscribe(aLong -> {
                                    if ("balance".equals(o.getData().getData().getType())) {
                                        new SignInDayResultDialog(mActivity, o.getData().getData()).show();
                                    } else {
                                        new SignInResultDialog(mActivity, o.getData().getData(), true).show();
                                    }
                                    signIn.setText("今日已抽奖");
                                    signGif.setVisibility(View.GONE);
                                    signInTimeAxis(true);

                                    //更新领取记录
                                    getSignRecord(true);
                                });
                        // The timer subscription is handed to addDisposable.
                        addDisposable(disposable);

                    }
                });
    }

    private void getReward(String date, String prize_id) {
        // Sends the day's date and prize id. On success it shows the same balance/other dialog
        // split, then reloads the time-axis and reward-record rows in place.
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("date", date);
        mapUtils.put("prize_id", prize_id);
        HttpUtils.postDialog(this, Api.GET_TASK_PRIZE_PACKAGE, mapUtils,
                GetRewardBean.class, new OKHttpListener<GetRewardBean>() {
                    @Override
                    public void onSuccess(GetRewardBean o) {
                        if ("balance".equals(o.getData().getResult().getType())) {
                            new SignInDayResultDialog(mActivity, o.getData().getResult()).show();
                        } else {
                            new SignInResultDialog(mActivity, o.getData().getResult()).show();
                        }
                        signInTimeAxis(true);
                        getRewardRecord(true);
                    }
                });

    }

    private void getRewardRecord(boolean isRefresh) {
        HttpUtils.postDialog(this, Api.GET_PRIZE_LISTS, MapUtils.getInstance(),
                RewardRecordBean.class, new OKHttpListener<RewardRecordBean>() {
                    @Override
                    public void onSuccess(RewardRecordBean o) {
                        // Type-7 row: a 时间/奖品/状态 title entry goes first in its list, and the row
                        // is appended or replaced at rewardRecordPosition in the same way as the
                        // sign record.
                        o.holderType = 7;
                        RewardRecordBean.DataBean.ResultBean resultBean = new RewardRecordBean.DataBean.ResultBean();
                        resultBean.setTime("时间");
                        resultBean.setText("奖品");
                        resultBean.setButton_title("状态");
                        o.getData().getResult().add(0, resultBean);
                        if (isRefresh) {
                            signInAdapter.setData(rewardRecordPosition,o);
                        } else {
                            signInAdapter.addData(o);
                            rewardRecordPosition = signInAdapter.getData().size()-1;
                        }
                    }
                });
    }


    private void signInRule() {
        HttpUtils.postDialog(this, Api.GET_SIGN_IN_RULE, MapUtils.getInstance(),
                SignRuleBean.class, new OKHttpListener<SignRuleBean>() {
                    @Override
                    public void onSuccess(SignRuleBean o) {
                        // The rules dialog shows the title and list returned by the server.
                        new BaseRuleDialog(mActivity, o.getData().getTitle(), o.getData().getLists()).show();
                    }
                });
    }

    private void signInTimeAxis(boolean isRefresh) {
        HttpUtils.postDialog(this, Api.GET_TIME_AXIS, MapUtils.getInstance(),
                SignInTimeAxis.class, new OKHttpListener<SignInTimeAxis>() {
                    @Override
                    public void onSuccess(SignInTimeAxis o) {
                        // Type-3 row; a refresh replaces it at timeAxisPosition and skips the task
                        // row and the card reminder.
                        o.holderType = 3;
                        if (isRefresh) {
                            signInAdapter.setData(timeAxisPosition,o);
                        } else {
                            signInAdapter.addData(o);
                            timeAxisPosition = signInAdapter.getData().size()-1;
                            if (signTaskBean != null && signTaskBean.getList().size() > 0) {
                                signInAdapter.addData(signTaskBean);
                            }
                            // When card_num_value is at least 1 and any day has status 4, one
                            // reminder dialog shows the card remind text, tip and count; break
                            // stops at the first such day, so at most one dialog opens.
                            if (o.getData().getCard_num_value() >= 1) {
                                for (SignInTimeAxis.DataBeanX.DataBean datum : o.getData().getData()) {
                                    if (datum.getStatus() == 4) {
                                        new SignInResultDialog(mActivity,
                                                o.getData().getCard_remind(),
                                                o.getData().getCard_tip(),
                                                o.getData().getCard_num_value() + "").show();
                                        break;
                                    }
                                }

                            }

                        }
                        // The two nested posts run the work only after the header list, and then
                        // signRecord, have processed the messages already queued. The child-click
                        // listener is set again on every load, replacing the earlier one:
                        // re_sign_in re-signs that day's date, and reward_icon claims that day's
                        // prize.
                        headList.post(() -> signInAdapter.signRecord.post(() -> {
                                    signInAdapter.signRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                        SignInTimeAxis.DataBeanX.DataBean dataBean = signInAdapter.signRecordAdapter.getItem(position);
                                        switch (view.getId()) {
                                            case R.id.re_sign_in:
                                                reSignIn(dataBean.getDate());
                                                break;

                                            case R.id.reward_icon:
                                                getReward(dataBean.getDate(), dataBean.getPrize_info().getPrize_id());
                                                break;
                                        }
                                    });



                                    // Centering, on the first load or after a draw: distance is
                                    // the span of fully visible positions. The list first jumps to
                                    // today's index plus half that span, capped at the last item,
                                    // then smoothToCenter runs 500 ms later. Example: fully
                                    // visible 2..6 gives distance 4, so with today at 10 of 20
                                    // items it scrolls to 12, then centers 10.
                                    if (isFirst || signToCenter) {
                                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) signInAdapter.signRecord.getLayoutManager();
                                        int firstIndex = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                                        int lastIndex = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                                        int distance = lastIndex - firstIndex;
                                        for (int i = 0; i < signInAdapter.signRecordAdapter.getData().size(); i++) {
                                            // Today's entry is found by its title text 今天. If none
                                            // matches, both flags stay set and centering is tried
                                            // again on the next load.
                                            if (signInAdapter.signRecordAdapter.getData().get(i).getTitle().equals("今天")) {
                                                int index = distance / 2 + i;
                                                if (index < signInAdapter.signRecordAdapter.getData().size() - 1) {
                                                    signInAdapter.signRecord.scrollToPosition(index);
                                                } else {
                                                    signInAdapter.signRecord.scrollToPosition(signInAdapter.signRecordAdapter.getData().size() - 1);
                                                }
                                                int finalI = i;
                                                signInAdapter.signRecord.postDelayed(() -> signInAdapter.signRecord.smoothToCenter(finalI), 500L);
                                                isFirst = false;
                                                signToCenter = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                        ));
                    }
                });
    }

    private void signInInfo() {
        HttpUtils.postDialog(this, Api.GET_SIGN_PRIZE, MapUtils.getInstance(),
                SignInInfo.class, new OKHttpListener<SignInInfo>() {
                    @Override
                    public void onSuccess(SignInInfo o) {
                        // Stored for getRollInfo. The share button gets its click handler only
                        // here; the handler builds a ShareBean from this response's share fields
                        // and shows the popup over refreshLayout.
                        signInInfo = o;
                        share.setOnClickListener(v -> {
                            ShareBean bean = new ShareBean();
                            bean.setDescription(o.getData().getShare_desc());
                            bean.setImageUrl(o.getData().getShare_icon());
                            bean.setShareUrl(o.getData().getShare_url());
                            bean.setTitle(o.getData().getShare_title());
                            new SharePopwindow(mActivity, bean, 3).show(refreshLayout);
                        });
                    }
                });
    }


    private void reSignIn(String date) {
        // Re-signs the given date, shows the returned title, and reloads only the time-axis row.
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("date", date);
        HttpUtils.postDialog(this, Api.ROLL_BACK_SIGN_IN, mapUtils,
                SignInBean.class, new OKHttpListener<SignInBean>() {
                    @Override
                    public void onSuccess(SignInBean o) {
                        new SignInDayResultDialog(mActivity, o.getData().getTitle()).show();
                        signInTimeAxis(true);
                    }
                });
    }

    private void youLikeProducts() {
        // The request carries the page number; requestPage keeps the value sent, because load-more
        // restores page before the response arrives.
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("page", page);
        final int requestPage = page;
        HttpUtils.postDialog(this, Api.YOU_LIKE_PRODUCTS, mapUtils,
                YouLikeProductsBean.class, new OKHttpListener<YouLikeProductsBean>() {
                    @Override
                    public void onSuccess(YouLikeProductsBean o) {
                        page = requestPage;
                        // Each first-page load also appends a type-6 row to the header list.
                        if (page == 1) {
                            signInAdapter.addData(new BaseHolderBean(6));
                        }
                        // Appends the products, ends the load-more animation, and calls
                        // setNoMoreData(true) when the returned page is empty.
                        guessLikeAdapter.addData(o.getData());
                        refreshLayout.finishLoadMore();
                        refreshLayout.setNoMoreData(o.getData().size() == 0);
                    }
                });
    }

    @Subscribe
    @Override
    public void onEventMainThread(String s) {
        // On loginSucceed both adapters are emptied and redrawn, page returns to 1, and the
        // initial requests run again, so the non-refresh loads reassign the saved positions.
        // notSigned and isFirst keep their current values.
        if ("loginSucceed".equals(s)) {
            signInAdapter.getData().clear();
            guessLikeAdapter.getData().clear();
            signInAdapter.notifyDataSetChanged();
            guessLikeAdapter.notifyDataSetChanged();
            page = 1;

            signInInfo();
            getRollInfo();
            signInTimeAxis(false);
            getRewardRecord(false);
            getSignRecord(false);
            youLikeProducts();
            PopMananger.getInstance().showActvityPop(this, 11);
        }
    }

    /**
     * Back button, bound by the view binding: it opens MainActivity when back_home was set, then
     * finishes. Unlike onBackPressed, it does not check the activity count.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (isBackHome) {
                    startActivity(new Intent(mActivity, MainActivity.class));
                }
                finish();
                break;
        }
    }

    @Override
    public int setContentViewId() {

        // Layout holding the list, refresh_layout, share and back views that the binding looks up.
        return R.layout.activity_sign_in_new;
    }

}
