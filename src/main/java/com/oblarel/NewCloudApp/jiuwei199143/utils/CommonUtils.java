/*
 * Builds styled and formatted text for display and opens a share popup. The span methods give the
 * first character, or a first substring, a different text size or colour from the rest; sizes go
 * through DensityUtil.dp2px as dp values and colours through OtherUtils.getColor. Each of them
 * returns a new SpannableStringBuilder. getHMS, getFormartPhone and getFormartNum are pure string
 * formatters. showShareWindow posts the given id, then in the success callback builds a ShareBean
 * from the response and shows a SharePopwindow anchored to the passed view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

public class CommonUtils {


	/**
	 * 获取SpannableStringBuilder
	 * 
	 * @return
	 */
	public static SpannableStringBuilder getTextSpan(String money, int first_size, int second_size) {
		// Range 0..1 gets first_size dp and 1..end gets second_size dp. An empty string makes the
		// first setSpan throw, because end 1 exceeds length 0.
		SpannableStringBuilder spanString = new SpannableStringBuilder(money);
		spanString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(first_size)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		spanString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(second_size)), 1, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		return spanString;
	}

	/**
	 * 获取SpannableStringBuilder
	 *
	 * @return
	 */
	public static SpannableStringBuilder getTextColorSpan(String money, int first_size, int second_size) {
		SpannableStringBuilder spanString = new SpannableStringBuilder(money);
		// first_size and second_size are passed to OtherUtils.getColor, so here they select
		// colours, not text sizes; the same 0..1 and 1..end split applies.
		spanString.setSpan(new ForegroundColorSpan(OtherUtils.getColor(first_size)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		spanString.setSpan(new ForegroundColorSpan(OtherUtils.getColor(second_size)), 1, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		return spanString;
	}

	/**
	 * 获取SpannableStringBuilder
	 *
	 * @return
	 */
	public static SpannableStringBuilder getTextColorSpan(String first_money, String second_money, int first_size, int second_size, int first_textsize, int second_textsize) {
		SpannableStringBuilder spanString = new SpannableStringBuilder(first_money + second_money);
		// Each part gets both a colour span and a size span over its own range, so the two parts
		// are styled independently; for "¥" + "99.00" the ranges are 0..1 and 1..6.
		spanString.setSpan(new ForegroundColorSpan(OtherUtils.getColor(first_size)), 0, first_money.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		spanString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(first_textsize)), 0, first_money.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		spanString.setSpan(new ForegroundColorSpan(OtherUtils.getColor(second_size)), first_money.length(), spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		spanString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(second_textsize)), first_money.length(), spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		return spanString;
	}

	public static SpannableStringBuilder getFormartGroupPrice(String price) {
		// Three size spans: 9 dp for the first character, 12 dp up to the last two characters, 9
		// dp for the last two. For "¥12.50" (length 6) that is 0..1 "¥", 1..4 "12." and 4..6 "50".
		// Strings shorter than 3 characters give an invalid range, and setSpan throws.
		SpannableStringBuilder spanString = new SpannableStringBuilder(price);
		// 第一个价格的起始位置样式
		spanString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(9.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		// 第一个价格样式
		spanString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), 1, spanString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		// 最后一个价格样式
		spanString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(9.0F)), spanString.length() - 2, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		return spanString;
	}

	// 时分秒生成
	public static String getHMS(long time) {
		// time is in seconds. For 3725: hour 3725/3600 = 1, minute (3725%3600)/60 = 125/60 = 2,
		// second 3725%60 = 5, which gives "01:02:05". Hours are not wrapped at 24, and values of
		// 100 or more print in full.
		long hour = time / 3600;
		long minute = time % 3600 / 60;
		long second = time % 60;
		String hourString = hour < 10 ? "0" + hour : String.valueOf(hour);
		String minuteString = minute < 10 ? "0" + minute : String.valueOf(minute);
		String secondString = second < 10 ? "0" + second : String.valueOf(second);
		return hourString + ":" + minuteString + ":" + secondString;

	}

	// 电话分隔
	public static String getFormartPhone(String phone){
		if (phone == null){
			return "";
		}

		StringBuilder tmp = new StringBuilder(phone);
		int len = phone.length();
		int mod = 4;
		if (len > mod){
			// Spaces go in from the right every 4 characters. Each insert lands left of the
			// previous one, so positions computed from the original length stay valid.
			// "13812345678" (len 11): cnt = 10/4 = 2, an insert at 7 then at 3 gives "138 1234
			// 5678". Using len-1 stops a leading space when len is a multiple of 4; 8 digits give
			// one space.
			int cnt = (len - 1) / mod;
			for (int i = 1; i <= cnt; i++){
				tmp.insert(len-i*mod," ");
			}
		}
		return tmp.toString();

	}

	// 数字添加逗号
	public static String getFormartNum(String price) {
		if (price == null) {
			return "";
		}

		StringBuilder tmp = new StringBuilder(price);
		String decimal = "";
		// Only the part before the first '.' is grouped; the fraction, including the dot, is kept
		// aside and appended unchanged.
		if (price.contains(".")) {
			int index = price.indexOf(".");
			decimal = tmp.substring(index);
			tmp.delete(index, tmp.length());
		}
		int len = tmp.length();
		int mod = 3;
		if (len > mod) {
			// Same right-to-left insertion as getFormartPhone with groups of 3. "1234567.89":
			// decimal ".89", len 7, cnt 2, inserts at 4 then 1 give "1,234,567" and the result
			// "1,234,567.89".
			int cnt = (len - 1) / mod;
			for (int i = 1; i <= cnt; i++) {
				tmp.insert(len - i * mod, ",");// ","是分隔符，自己设置
			}
		}
		return tmp.toString() + decimal;
	}

	//打开分享弹窗 背景图片获取
	public static void showShareWindow(final Activity activity, String id, final View view){
		MapUtils params = MapUtils.getInstance();
		params.put("second_id",id);
		// The activity is cast to HttpInterface, so a caller must pass an Activity that implements
		// it or a ClassCastException is thrown before the request is made.
		HttpUtils.postDialog((HttpInterface) activity, Api.GET_PAGE_SHARE, params, PageShareBean.class, new OKHttpListener<PageShareBean>() {
			@Override
			public void onSuccess(PageShareBean data) {
				// Maps the response's page text, image, url and name onto the ShareBean's
				// description, image URL, share URL and title.
				ShareBean bean = new ShareBean();
				bean.setDescription(data.getData().getPage_text());
				bean.setImageUrl(data.getData().getPage_img());
				bean.setShareUrl(data.getData().getPage_url());
				bean.setTitle(data.getData().getPage_name());

				SharePopwindow pop = new SharePopwindow(activity, bean, 3);
				pop.show(view);
			}
		});
	}
}
