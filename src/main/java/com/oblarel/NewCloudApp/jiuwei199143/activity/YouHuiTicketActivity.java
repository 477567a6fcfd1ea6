/*
 * Shows a coupon page: it posts page_id 1 to CARD_PAGE_DETAIL and fills a RecyclerView with banner
 * items followed by coupon cards, placed between an inflated header (top image and countdown) and
 * a footer (claim button). initData must inflate the header and footer and look up their child
 * views before the adapter is built and the first load starts, because the response callback
 * writes straight into those views. Claiming cards, by tapping one unclaimed card or by pressing
 * the footer button to claim all unclaimed ones, posts their ids to GET_CARD. On success the page
 * reloads as a refresh and shows a YouHuiDialog. The latest server detail is kept in detailBean,
 * which card taps and the footer button both read.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;
import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.YouHuiAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YouhuiPackage;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.TimeUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.YouHuiDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class YouHuiTicketActivity extends BaseActivity {
  @BindView(R.id.title_bar)
  ImmersionTitleView titleBar;
  @BindView(R.id.list)
  RecyclerView list;
  @BindView(R.id.container)
  LinearLayout container;
  private View headView;
  private View footView;
  private ImageView topImage;
  private TextView day;
  private TextView hour;
  private TextView minute;
  private TextView second;
  private TextView million;
  private ImageView receiveButton;
  /**
   * The most recently started timer; a refresh cancels it before starting a new one, and onDestroy
   * cancels it.
   */
  private CountDownTimer countDownTimer;
  private YouHuiAdapter youHuiAdapter;
  private String value;
  /**
   * Null until the first successful load; each later response replaces it, so jumps and claims use
   * the newest card states.
   */
  private YouhuiPackage.DataBean.DetailBean detailBean;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;

  @Override
  public int setContentViewId() {
    return R.layout.activity_you_hui_ticket;
  }

  @Override
  protected void setListener() {
    // Pull-to-refresh replaces the list and shows no dialog.
    refreshLayout.setOnRefreshListener(refreshLayout1 -> {
      getData(true, false);
    });
  }

  @Override
  protected void initData() {
    // Only page 1 is ever requested, so load-more stays off.
    refreshLayout.setEnableLoadMore(false);
    value = getIntent().getStringExtra("value");
    titleBar.getIVRight().setImageResource(R.mipmap.share_icon);
    // Inflated without a parent; the adapter attaches them as header and footer in initAdapter.
    headView = LayoutInflater.from(this).inflate(R.layout.you_hui_head, null);
    footView = LayoutInflater.from(this).inflate(R.layout.you_hui_foot, null);
    initHeadAndFoot();
    initAdapter();
    getData(false, false);
  }

  private void initHeadAndFoot() {
    topImage = headView.findViewById(R.id.top_image);
    day = headView.findViewById(R.id.day);
    hour = headView.findViewById(R.id.hour);
    minute = headView.findViewById(R.id.minute);
    second = headView.findViewById(R.id.second);
    million = headView.findViewById(R.id.million);
    receiveButton = footView.findViewById(R.id.receive_button);
  }

  private void initAdapter() {
    // The cast assumes the clicked position holds a coupon card. An already claimed card jumps to
    // the page's jump target; otherwise only that card's id is claimed.
    youHuiAdapter = new YouHuiAdapter(new ArrayList<>(), position -> {
      YouhuiPackage.DataBean.DetailBean.CardListsBean item = (YouhuiPackage.DataBean.DetailBean.CardListsBean) youHuiAdapter.getItem(position);
      if (item.isIs_get()) {
        SkipUtils.skipActivity(new SkipBean(detailBean.getJump_value(), detailBean.getJump_type()), mActivity);
      } else {
        List<String> list = new ArrayList<>();
        list.add(item.getCt_id());
        getCard(list);
      }
    });
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(youHuiAdapter);
    youHuiAdapter.addHeaderView(headView);
    // Lets header children draw outside the header's bounds instead of being clipped.
    youHuiAdapter.getHeaderLayout().setClipChildren(false);
    youHuiAdapter.addFooterView(footView);
  }

  /**
   * Sends the ids under "ct_ids". A successful claim reloads with isRefresh and isDialog both
   * true, so claimed states update and the dialog appears.
   */
  private void getCard(List<String> ids) {
    MapUtils mapUtils = MapUtils.getInstance();
    mapUtils.put("ct_ids", ids);
    HttpUtils.postDefault(this, Api.GET_CARD, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
      @Override
      public void onSuccess(BaseBean baseBean) {
        getData(true, true);
      }
    });
  }

  /**
   * isRefresh chooses between replacing the adapter data and appending to it on the first load,
   * and whether the refresh indicator is finished; isDialog is only read when isRefresh is true.
   */
  private void getData(boolean isRefresh, boolean isDialog) {
    MapUtils mapUtils = MapUtils.getInstance();
    mapUtils.put("page_id", "1");
    HttpUtils.postDefault(this, Api.CARD_PAGE_DETAIL, mapUtils, YouhuiPackage.class, new OKHttpListener<YouhuiPackage>() {
      @Override
      public void onSuccess(YouhuiPackage youhuiPackage) {
        // With no data the page is left as it was, but a running refresh must still be finished or
        // its indicator would keep spinning.
        if (youhuiPackage.getData() == null) {
          if (isRefresh) {
            refreshLayout.finishRefresh();
          }
          return;
        }
        detailBean = youhuiPackage.getData().getDetail();
        if (isRefresh) {
          // Mixed list: banner items first, then the coupon cards
          List banner = new ArrayList<>();
          // For example, 2 banners and 3 cards give a 5-item list with banners at indices 0 and 1
          // and cards at 2 to 4.
          for (BannerBean bean : youhuiPackage.getData().getDetail().getPosition()) {
            bean.holderType = 1;
            banner.add(bean);
          }
          banner.addAll(detailBean.getCard_lists());
          // Cancelling first stops the old timer, which count is about to overwrite, from still
          // ticking and writing into the same header views.
          if (countDownTimer != null) {
            countDownTimer.cancel();
          }
          // The server timer is multiplied to milliseconds in long arithmetic, so 90061 becomes
          // 90,061,000 without int overflow.
          count(youhuiPackage.getData().getDetail().getTimer() * 1000L);
          youHuiAdapter.replaceData(banner);
          if (isDialog) {
            new YouHuiDialog(mActivity, youhuiPackage.getData().getDetail().getJump_position()).show();
          }
        } else {
          // On the first load the adapter starts empty, so appending banners one by one and then
          // the cards gives the same order as the refresh path.
          for (BannerBean bean : youhuiPackage.getData().getDetail().getPosition()) {
            bean.holderType = 1;
            youHuiAdapter.addData(bean);
          }
          count(youhuiPackage.getData().getDetail().getTimer() * 1000L);
          youHuiAdapter.addData(detailBean.getCard_lists());
          // Set only on the first load, so the shared title, text, image and link come from that
          // first response, even after refreshes.
          titleBar.getIVRight().setOnClickListener(v -> {
            ShareBean shareBean = new ShareBean();
            shareBean.setDescription(youhuiPackage.getData().getDetail().getDesc());
            shareBean.setImageUrl(youhuiPackage.getData().getDetail().getHead_img());
            shareBean.setShareUrl(youhuiPackage.getData().getDetail().getShare_url());
            shareBean.setTitle(youhuiPackage.getData().getDetail().getTitle());
            new SharePopwindow(mActivity, shareBean, 3).show(list);
          });
        }
        titleBar.setTitle(youhuiPackage.getData().getDetail().getTitle());
        // Only a non-blank value is parsed; Color.parseColor accepts forms such as "#FFEEDD" and
        // throws on an unknown format.
        if (StringUtils.isNotBlank(youhuiPackage.getData().getDetail().getBg_color())) {
          container.setBackgroundColor(Color.parseColor(youhuiPackage.getData().getDetail().getBg_color()));
        }
        if (StringUtils.isNotBlank(youhuiPackage.getData().getDetail().getHead_img())) {
          GlideUtil.load(mActivity, youhuiPackage.getData().getDetail().getHead_img(),
              topImage);
        }
        // The footer shows one animation when every card is claimed and the other while some
        // remain.
        if (youhuiPackage.getData().isIs_all_get()) {
          GlideUtil.loadGifLocal(mActivity, R.mipmap.use_button, receiveButton);
        } else {
          GlideUtil.loadGifLocal(mActivity, R.mipmap.receive_button, receiveButton);
        }
        // Replaced on every response. When not all cards are claimed, it collects the ids of every
        // card still unclaimed in detailBean and claims them in one request.
        receiveButton.setOnClickListener(v -> {
          if (youhuiPackage.getData().isIs_all_get()) {
            SkipUtils.skipActivity(new SkipBean(detailBean.getJump_value(), detailBean.getJump_type()), mActivity);
          } else {
            List<String> ids = new ArrayList<>();
            for (YouhuiPackage.DataBean.DetailBean.CardListsBean bean : detailBean.getCard_lists()) {
              if (!bean.isIs_get()) {
                ids.add(bean.getCt_id());
              }
            }
            getCard(ids);
          }
        });
        // Finished only after the views are updated, so the indicator closes on the new content.
        if (isRefresh) {
          refreshLayout.finishRefresh();
        }
      }
    });
  }

  /**
   * Ticks every 100 ms. Each tick splits the remaining milliseconds with
   * TimeUtil.getDetailFormatTime and writes the five parts, padded by "%02d" to at least two
   * digits (5 becomes "05"), into the header fields in order.
   */
  private void count(long total) {
    countDownTimer = new CountDownTimer(total, 100) {
      @Override
      public void onTick(long millisUntilFinished) {
        long[] longs = TimeUtil.getDetailFormatTime(millisUntilFinished);
        day.setText(String.format(Locale.CHINESE, "%02d", longs[0]));
        hour.setText(String.format(Locale.CHINESE, "%02d", longs[1]));
        minute.setText(String.format(Locale.CHINESE, "%02d", longs[2]));
        second.setText(String.format(Locale.CHINESE, "%02d", longs[3]));
        million.setText(String.format(Locale.CHINESE, "%02d", longs[4]));
      }

      @Override
      public void onFinish() {
        // The last tick can come before zero is reached, so onFinish sets every field to "00"
        // explicitly.
        day.setText("00");
        hour.setText("00");
        minute.setText("00");
        second.setText("00");
        million.setText("00");
      }
    }.start();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops further ticks from writing into the views of a destroyed activity.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }
}
