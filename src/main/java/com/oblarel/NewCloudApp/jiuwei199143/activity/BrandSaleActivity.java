/*
 * Shows a brand sale page for the second_id taken from the "value" intent extra. initData puts a
 * share icon in the title bar and calls getData, which makes two requests: one for the page title
 * and one for the label tabs. Each label becomes a tab and a BrandSaleFragment that receives the
 * same second_id, its labels_id and its index. While a tab is selected, its custom view shows a
 * bold name and an underline. Tapping the icon fetches the share text, image and link, then opens
 * a share popup.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.BrandSaleFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;
import java.util.List;

public class BrandSaleActivity extends BaseActivity {
	ImmersionTitleView title_bar;
	TabLayout tab_layout;
	ViewPager view_pager;
	LinearLayout container;

	/**
	 * Read once in initData and reused by the share request, both page requests and every
	 * fragment's arguments.
	 */
	private String value;

	/**
	 * Filled in step with titles, one entry per label, so index i of each list belongs to tab i.
	 */
	private List<Fragment> mFragmentList = new ArrayList<>();
	private List<String> titles = new ArrayList<>();


	@Override
	protected void setListener() {
	}

	@Override
	protected void initData() {
		value = getIntent().getStringExtra("value");
		View view = LayoutInflater.from(this).inflate(R.layout.share_layout, null);

		ImageView iv_share = view.findViewById(R.id.share_icon);

		iv_share.setOnClickListener(v -> {
			showShareWindow();
		});

		title_bar.setFLRightChild(view);
		title_bar.setTitleBold();
		initAdapter();
		getData();
	}

	//分享
	private void showShareWindow() {
		//------------------请求分享内容，并展示-----------------------
		MapUtils instance = MapUtils.getInstance();
		instance.put("second_id", value);

		// Share content is requested again on every tap; the popup opens only in onSuccess,
		// anchored to the container.
		HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, instance, PageShareBean.class, new OKHttpListener<PageShareBean>() {

			@Override
			public void onSuccess(PageShareBean b) {

				ShareBean shareBean = new ShareBean();
				shareBean.setDescription(b.getData().getPage_text());
				shareBean.setImageUrl(b.getData().getPage_img());
				shareBean.setShareUrl(b.getData().getPage_url());
				shareBean.setTitle(b.getData().getPage_name());
				SharePopwindow popwindow = new SharePopwindow(mActivity, shareBean, 3);

				popwindow.show(container);
			}
		});
	}

	private void getData() {
		MapUtils instance = MapUtils.getInstance();
		instance.put("second_id", value);
		// Title and tabs come from two independent requests, so either response may arrive first.
		HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, instance, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
			@Override
			public void onSuccess(ActivityInfoBean o) {
				ActivityInfoBean.DataBean data = o.getData();
				title_bar.setTitle(data.getSecond_title());
			}
		});


		HttpUtils.postDefault(this, Api.GET_TYPE42_TAB, instance, SecondLabelTabBean.class, new OKHttpListener<SecondLabelTabBean>() {
			@Override
			public void onSuccess(SecondLabelTabBean o) {
				// Labels are taken in response order, so a reply with three labels gives fragments
				// with tabPosition 0, 1 and 2.
				for (int i = 0; i < o.getData().size(); i++) {
					SecondLabelTabBean.DataBean dataBean = o.getData().get(i);
					titles.add(dataBean.getLabel_name());

					tab_layout.addTab(tab_layout.newTab().setText(dataBean.getLabel_name()));

					BrandSaleFragment fragment = new BrandSaleFragment();
					Bundle bundle = new Bundle();
					bundle.putString("second_id", value);
					bundle.putString("labels_id", dataBean.getLabels_id());
					bundle.putInt("tabPosition", i);
					fragment.setArguments(bundle);

					mFragmentList.add(fragment);
				}

				view_pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, titles));
				view_pager.setCurrentItem(0);
				// setupWithViewPager rebuilds the tabs from the pager's adapter, so custom views
				// are attached only after it returns.
				tab_layout.setupWithViewPager(view_pager);

				for (int i = 0; i < tab_layout.getTabCount(); i++) {
					// Every tab gets a custom view, which the listener below relies on when it
					// looks up the name and indicator.
					tab_layout.getTabAt(i).setCustomView(getTabView(i));
				}

				// The listener is added after tab 0 is already selected, so that first selection
				// never reaches onTabSelected; getTabView styles position 0 itself.
				tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
					@Override
					public void onTabSelected(TabLayout.Tab tab) {
						TextView text_name = tab.getCustomView().findViewById(R.id.name);
						text_name.setTextSize(16);
						text_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

						View indicator = tab.getCustomView().findViewById(R.id.indicator);
						indicator.setVisibility(View.VISIBLE);


						// measure(0, 0) uses an unspecified spec and so gives the text's natural
						// width; a 60px-wide name gets a 60px by 3dp underline.
						text_name.measure(0, 0);
						indicator.setLayoutParams(new LinearLayout.LayoutParams(text_name.getMeasuredWidth(), ScreenUtils.dpToPx(3)));
					}

					@Override
					public void onTabUnselected(TabLayout.Tab tab) {
						TextView text_name = tab.getCustomView().findViewById(R.id.name);
						// Tabs that were never selected keep the layout's own text style until
						// they are first unselected.
						text_name.setTextSize(15);
						text_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
						View indicator = tab.getCustomView().findViewById(R.id.indicator);
						indicator.setVisibility(View.GONE);
					}

					@Override
					public void onTabReselected(TabLayout.Tab tab) {

					}
				});

				// With the limit equal to the label count, the pager keeps every page's fragment
				// instead of destroying distant ones.
				view_pager.setOffscreenPageLimit(o.getData().size());
			}
		});
	}

	/**
	 * Reads titles at position, so it runs only after getData has filled titles; position 0 gets
	 * the selected style to match setCurrentItem(0).
	 */
	private View getTabView(int position) {
		View view = LayoutInflater.from(this).inflate(R.layout.brand_sale_tab_item, null);
		TextView text_name = view.findViewById(R.id.name);
		View indicator = view.findViewById(R.id.indicator);

		text_name.setText(titles.get(position));
		if (position == 0) {
			text_name.setTextSize(16);
			text_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			indicator.setVisibility(View.VISIBLE);

			text_name.measure(0, 0);
			indicator.setLayoutParams(new LinearLayout.LayoutParams(text_name.getMeasuredWidth(), ScreenUtils.dpToPx(3)));
		}
		return view;
	}

	private void initAdapter() {
	}


	@Override
	public int setContentViewId() {
		return R.layout.activity_brand_sale;
	}

}
