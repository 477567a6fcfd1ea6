/*
 * Renders an activity page chosen by the second_id passed in the intent's "value" extra. The page
 * has a themed title bar and background, a top banner, an ad list and a sectioned product grid,
 * whose sections are mirrored by a tab row and a pop-up chooser. getData sends four requests with
 * the same parameters, and the label request builds the sections, the tabs and the chooser. The
 * shared fields tagIndex, dialogSelectIndex and scroll keep these in step: picking a tab scrolls
 * the grid, and a user scroll picks the tab. Pull-to-refresh repeats getData and rebuilds the
 * sections in place.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.AdAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DuobiTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.HappyDayAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HappyDayPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;
import java.util.List;

public class HappyDayActivity extends BaseActivity {

  @BindView(R.id.titleBar)
  ImmersionTitleView titleBar;
  @BindView(R.id.change)
  ImageView change;
  @BindView(R.id.tab2)
  TabLayout tab2;
  @BindView(R.id.list)
  RecyclerView list;
  @BindView(R.id.topImage)
  ImageView topImage;
  @BindView(R.id.adList)
  RecyclerView adList;
  @BindView(R.id.container)
  ConstraintLayout container;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.toolbarLayout)
  CollapsingToolbarLayout toolbarLayout;
  @BindView(R.id.toTop)
  ImageView toTop;

  private AdAdapter adAdapter;
  private HappyDayAdapter happyDayAdapter;
  private PopupWindow popupWindow;
  private DuobiTypeAdapter duobiTypeAdapter;
  /**
   * The second_id sent with every request. It is read once from the intent in initData.
   */
  private String value;
  // adapter position where each label's section starts
  private List<Integer> tagIndex = new ArrayList<>();
  /**
   * True while the grid is being dragged or is settling. It tells whether a tab change follows the
   * user's scroll or should move the grid.
   */
  private boolean scroll = false;
  /**
   * Index of the current section. The tab listener, the scroll listener and the chooser all share
   * it, and the chooser's adapter reads it through a lambda to highlight its entry.
   */
  private int dialogSelectIndex;

  @Override
  public int setContentViewId() {
    return R.layout.activity_happy_day;
  }

  @Override
  protected void setListener() {
    toTop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Selecting tab 0 alone would not move the grid when that tab is already selected, because
        // TabLayout then calls onTabReselected, which does nothing. The direct scroll covers that
        // case.
        tab2.getTabAt(0).select();
        list.scrollToPosition(0);
      }
    });
    // adAdapter is created in initAdapter, so this listener can only be set after initData has
    // run.
    adAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BaseBannerBean item = adAdapter.getItem(i);
        SkipUtils.skipActivity(new SkipBean(item.getValue(), item.getType()), mActivity);
      }
    });
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      // getData(true) clears the old sections before adding the new ones.
      getData(true);
    });
  }

  @Override
  protected void initData() {
    value = getIntent().getStringExtra("value");
    // Only pull-to-refresh is enabled, because getData loads all sections in one request.
    refreshLayout.setEnableLoadMore(false);
    titleBar.getIVRight().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showShareWindow();
      }
    });
    initAdapter();
    getData(false);
  }

  private void initAdapter() {
    adAdapter = new AdAdapter(0, 1);
    adList.setLayoutManager(new LinearLayoutManager(this));
    adList.setAdapter(adAdapter);
    happyDayAdapter = new HappyDayAdapter(new ArrayList<>());
    list.setLayoutManager(new GridLayoutManager(mActivity, 6));
    list.setAdapter(happyDayAdapter);
    happyDayAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
      @Override
      public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        // A product takes getNum() of the six spans, so 2 gives three products per row. Every
        // other item, such as a label header or a banner, spans the whole row.
        return happyDayAdapter.getItem(i) instanceof ProductBean ? ((ProductBean) happyDayAdapter.getItem(i)).getNum() : 6;
      }
    });
  }

  /**
   * Builds a tab's custom view. Index 0 is styled as selected up front because, on the first load,
   * TabLayout selects the first added tab before the tab listener is attached.
   */
  private View getTabView(String name, int i) {
    View view = LayoutInflater.from(mActivity).inflate(R.layout.double_eleven_tab_item, null);
    TextView textView = view.findViewById(R.id.name);
    ImageView imageView = view.findViewById(R.id.location);
    textView.setText(name);
    textView.setTextSize(13);
    // Text shrinks from 13 sp to 5 sp in 1 sp steps so that long label names fit.
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 5, 13, 1, TypedValue.COMPLEX_UNIT_SP);

    if (i == 0) {
      textView.setTextColor(OtherUtils.getColor(R.color.c_E21235));
      textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      imageView.setVisibility(View.VISIBLE);
    } else {
      textView.setTextColor(OtherUtils.getColor(R.color.c_333333));
      textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
    return view;
  }

  private void getData(boolean isFlashData) {
    MapUtils map = MapUtils.getInstance();
    // The same map goes to all four requests below. No callback uses another's result.
    map.put("second_id", value);

    HttpUtils.postDialog(this, Api.GET_BACK_AND_COLOR, map, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
      @Override
      public void onSuccess(ActivityInfoBean bean) {
        titleBar.setTitle(bean.getData().getSecond_title());
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so blank
        // values are kept away from it.
        if (StringUtils.isNotBlank(bean.getData().getBack_color_value())) {
          container.setBackgroundColor(Color.parseColor(bean.getData().getBack_color_value()));
          toolbarLayout.setBackgroundColor(Color.parseColor(bean.getData().getBack_color_value()));
        }
      }
    });

    HttpUtils.postDialog(this, Api.GET_TOP_BANNER, map, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
      @Override
      public void onSuccess(BannerListBeam beam) {
        // With no banners, the previous image and click target stay as they were. Otherwise only
        // the first banner is used.
        if (beam.getData().isEmpty()) {
          return;
        }
        BannerBean bean = beam.getData().get(0);
        GlideUtil.load(mActivity, bean.getBanner_img(), topImage);
        topImage.setOnClickListener(view -> {
          SkipUtils.skipActivity(new SkipBean(bean.getValue(), bean.getType()), mActivity);
        });
      }
    });

    HttpUtils.postDialog(this, Api.GET_AD, map, TopTabBean.class, new OKHttpListener<TopTabBean>() {
      @Override
      public void onSuccess(TopTabBean topTabBean) {
        adAdapter.refreshItems(topTabBean.getData());
      }
    });

    HttpUtils.postDialog(this, Api.GET_LOCATION_LABEL, map, HappyDayPackage.class, new OKHttpListener<HappyDayPackage>() {
      @Override
      public void onSuccess(HappyDayPackage hdp) {
        List<HappyDayPackage.DataBean> data = hdp.getData();
        // On a refresh the old tabs, section starts and rows are cleared, so the loop below
        // rebuilds them from position 0.
        if (isFlashData) {
          tab2.removeAllTabs();
          tagIndex.clear();
          happyDayAdapter.getData().clear();
          happyDayAdapter.notifyDataSetChanged();
        }
        for (int i = 0; i < data.size(); i++) {
          // The section start is recorded before its tab is added because, on a refresh, the
          // attached listener can fire for the first new tab and reads tagIndex at that position.
          // Example: a header, 2 banners and 4 products fill positions 0 to 6, so the next label
          // starts at 7.
          tagIndex.add(happyDayAdapter.getData().size());
          tab2.addTab(tab2.newTab().setCustomView(getTabView(hdp.getData().get(i).getLabel_name(), i)));
          data.get(i).holderType = 1;
          happyDayAdapter.addData(data.get(i));
          data.get(i).getData_list().setBanner_listType(2);
          happyDayAdapter.addData(data.get(i).getData_list().getBanner_list());
          // This is 6 divided by type_style, so "3" gives 2. A non-numeric value throws
          // NumberFormatException, and "0" throws ArithmeticException.
          data.get(i).getData_list().setProduct_listType2(6 / Integer.parseInt(data.get(i).getType_style()));
          happyDayAdapter.addData(data.get(i).getData_list().getProduct_list());
        }
        refreshLayout.finishRefresh();

        // The listeners read only fields, so they are added once, on the first load.
        if (!isFlashData) {
        tab2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            TextView textView = tab.getCustomView().findViewById(R.id.name);
            ImageView imageView = tab.getCustomView().findViewById(R.id.location);
            textView.setTextColor(OtherUtils.getColor(R.color.c_E21235));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            imageView.setVisibility(View.VISIBLE);
            dialogSelectIndex = tab.getPosition();
            duobiTypeAdapter.notifyDataSetChanged();
            GridLayoutManager layoutManager = (GridLayoutManager) list.getLayoutManager();
            // The grid moves only for a pick made while it is idle. While the user scrolls, the
            // tab just follows.
            if (!scroll) {
              layoutManager.scrollToPositionWithOffset(tagIndex.get(dialogSelectIndex), 0);
            }
          }

          @Override
          public void onTabUnselected(TabLayout.Tab tab) {
            TextView textView = tab.getCustomView().findViewById(R.id.name);
            ImageView imageView = tab.getCustomView().findViewById(R.id.location);
            textView.setTextColor(OtherUtils.getColor(R.color.c_333333));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            imageView.setVisibility(View.GONE);
          }

          @Override
          public void onTabReselected(TabLayout.Tab tab) {
          }
        });

        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            // Only user-driven scrolling updates the tab, so the scroll caused by a tab pick does
            // not feed back into the tabs.
            if (scroll) {
              // Finds the section holding the last fully visible item. With tagIndex [0, 7, 15], a
              // last visible position of 10 picks section 1, and any position from 15 on picks the
              // last section.
              for (int i = 0; i < tagIndex.size(); i++) {
                // The last section has no following start, so it is tested on its own first.
                if (i == (tagIndex.size() - 1) &&
                        layoutManager.findLastCompletelyVisibleItemPosition() >= (tagIndex.get(i)) && layoutManager.findFirstCompletelyVisibleItemPosition() < happyDayAdapter.getData().size()) {
                  if (i < tab2.getTabCount()) {
                    tab2.getTabAt(i).select();
                  }
                  dialogSelectIndex = i;
                  duobiTypeAdapter.notifyDataSetChanged();
                  break;
                }
                if (tagIndex.get(i) <= layoutManager.findLastCompletelyVisibleItemPosition() && layoutManager.findLastCompletelyVisibleItemPosition() < tagIndex.get(i + 1)) {
                  if (i < tab2.getTabCount()) {
                    tab2.getTabAt(i).select();
                  }
                  dialogSelectIndex = i;
                  duobiTypeAdapter.notifyDataSetChanged();
                  break;
                }
              }
            }
          }

          @Override
          public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
              case RecyclerView.SCROLL_STATE_IDLE:
                scroll = false;
                Log.i("yzp", "SCROLL_STATE_IDLE");
                break;
              case RecyclerView.SCROLL_STATE_DRAGGING:
                scroll = true;
                Log.i("yzp", "SCROLL_STATE_DRAGGING");
                break;
              case RecyclerView.SCROLL_STATE_SETTLING:
                scroll = true;
                Log.i("yzp", "SCROLL_STATE_SETTLING");
                break;
            }
          }
        });
        }
        // Builds the chooser on the first load and only refills it on a refresh.
        initAlertDialog(data, isFlashData);
      }
    });
  }

  private void initAlertDialog(List<HappyDayPackage.DataBean> data, boolean isFlashData) {
    // On a refresh the existing chooser adapter receives the new labels, and the popup and its
    // listeners are kept.
    if (isFlashData) {
      duobiTypeAdapter.getData().clear();
      duobiTypeAdapter.addData(data);
    } else {
      View view = LayoutInflater.from(mActivity).inflate(R.layout.duobi_type_window, null);
      popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      RecyclerView list = view.findViewById(R.id.list);
      ImageView close = view.findViewById(R.id.close);
      list.setLayoutManager(new GridLayoutManager(mActivity, 3));
      // The chooser holds its own copy of the label list, so clearing it on a refresh leaves data
      // untouched.
      List<HappyDayPackage.DataBean> dataBeanList = new ArrayList<>(data);
      // The lambda lets the adapter read dialogSelectIndex whenever it binds, so
      // notifyDataSetChanged is enough to move the highlight.
      duobiTypeAdapter = new DuobiTypeAdapter(dataBeanList, () -> dialogSelectIndex);
      list.setAdapter(duobiTypeAdapter);
      close.setOnClickListener(view1 -> popupWindow.dismiss());
      duobiTypeAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
        popupWindow.dismiss();
        // Chooser position i matches tab position i because both are built from data in the same
        // order. When the grid is idle, selecting the tab also scrolls to that section through the
        // tab listener.
        tab2.getTabAt(i).select();
        dialogSelectIndex = i;
        duobiTypeAdapter.notifyDataSetChanged();
      });
      popupWindow.setFocusable(true);
      popupWindow.setOutsideTouchable(false);

      change.setOnClickListener(view1 -> {
        if (popupWindow == null) {
          return;
        }
        // Drops the chooser below the tab row, shifted up by 43 dp.
        popupWindow.showAsDropDown(tab2, 0, -ScreenUtils.dpToPx(43), Gravity.BOTTOM);
      });
    }
  }

  /**
   * Fetches the share text, image, link and title for this second_id and shows the share popup
   * anchored on the grid.
   */
  private void showShareWindow() {
    MapUtils map = MapUtils.getInstance();
    map.put("second_id", value);

    HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, map, PageShareBean.class, new OKHttpListener<PageShareBean>() {
      @Override
      public void onSuccess(PageShareBean bean) {
        ShareBean shareBean = new ShareBean();
        shareBean.setDescription(bean.getData().getPage_text());
        shareBean.setImageUrl(bean.getData().getPage_img());
        shareBean.setShareUrl(bean.getData().getPage_url());
        shareBean.setTitle(bean.getData().getPage_name());
        SharePopwindow sharePopwindow = new SharePopwindow(getActivity(), shareBean, 3);
        sharePopwindow.show(list);
      }
    });
  }
}
