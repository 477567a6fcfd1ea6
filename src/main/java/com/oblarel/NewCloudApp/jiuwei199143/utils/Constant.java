/*
 * Holds string keys for analytics events and for JSON parameters, plus helpers that build
 * JSONObject payloads. ZHUGE_KEY groups the event names; the top-level fields are parameter keys
 * and other shared string keys. The two-argument trackEvent forwards to the three-argument form
 * with a null parameter object. getProductParam builds product payloads from the NAME, PRICE,
 * CATEGORY, IS_PROPRIETARY and IS_BULK keys. trackApiData chooses a payload by comparing a
 * page-type string against some of these constants.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.Context;
import android.text.TextUtils;

import com.oblarel.NewCloudApp.jiuwei199143.bean.UserBean;

import org.json.JSONException;
import org.json.JSONObject;

public final class Constant {

	/**
	 * Shared string keys and a file-extension string; they are compile-time constants, so callers
	 * get the values inlined and must be recompiled if a value changes.
	 */
	public static final String IDENTIFY_INIT = "identify_init";
	public static final String BACK_HOME = "back_home";
	public static final String GIF = ".gif";

	// 诸葛事件KEY
	public static final String NATIONALITY = "nationality";
	/**
	 * JSON parameter keys. NAME, PRICE and CATEGORY are written by both getProductParam overloads,
	 * and IS_PROPRIETARY and IS_BULK only by the five-argument one.
	 */
	public static final String EVENT_NAME = "event_name";
	public static final String CATEGORY = "category";
	public static final String BRAND = "brand";
	public static final String NUM = "num";
	public static final String PRICE = "price";
	public static final String NAME = "name";
	public static final String IS_PROPRIETARY = "isProprietary";
	public static final String IS_BULK = "isBulk";
	/**
	 * NEW_PRODUCT_SALES and NEW_PRODUCT_PRICE also act as case labels in trackApiData, so changing
	 * their values changes which pageType strings that switch recognises.
	 */
	public static final String ORDER_SEARCH = "order_search_history";
	public static final String NEW_PRODUCT_SALES = "new_product_sales";
	public static final String NEW_PRODUCT_PRICE = "new_product_price";
	/**
	 * The stored values ("isSignIn", "isNewUCoupon") differ from the field names; any matching is
	 * done on the value.
	 */
	public static final String SHOW_SIGN_POP = "isSignIn";
	public static final String SHOW_NEWU_COUPON_POP = "isNewUCoupon";

	/**
	 * Event name strings. Interface fields are implicitly public static final, so each one is a
	 * constant that can serve as a switch label and is inlined where it is used. Most values are
	 * the field name in lower snake case; the POP_* values add a "_click" suffix and the
	 * DIRECTOR_OPEN_SHARE* values add a "home_" prefix.
	 */
	public interface ZHUGE_KEY{
		// 登录
		String LOGIN = "login";
		/**
		 * The _FAIL names pair with the success event above them and differ only by the suffix.
		 */
		String LOGIN_FAIL = "login_fail";
		// 注册
		String REGISTER = "register";
		String REGISTER_FAIL = "register_fail";
		//首页
		String HOME_PAGE = "home_page";
		/**
		 * Home page events: the tab, nav, sign-in and sell-group actions all share the "home_"
		 * prefix.
		 */
		String HOME_TAB_CLICK = "home_tab_click";
		String HOME_NAV_CLICK = "home_nav_click";
		String HOME_SIGNIN_CLICK = "home_signin_click";
		String HOME_SIGNIN_IMME = "home_signin_imme";
		String HOME_SELLGROUP_CLICK = "home_sellgroup_click";
		String HOME_SELLGROUP_MORE = "home_sellgroup_more";
		String HOME_SELLGROUP_PINDAN = "home_sellgroup_pindan";
		// 客服按钮被点击 item name timeline/goods/category/banner
		String CUSTOMER_CLICK = "customer_click";
		/**
		 * Follow-up actions after CUSTOMER_CLICK: connecting to chat and calling by phone.
		 */
		String CUSTOMER_CONNECT_CLICK = "customer_connect_click";
		String CUSTOMER_PHONE_CLICK = "customer_phone_click";
		// 消息按钮被点击 item name:返回/call
		String MESSAGE_CLICK = "message_click";
		// 分类的类目被点击  name
		String POP_CATEGORY = "pop_categroy_click";
		// 分类头被点击 name
		String POP_CAT = "pop_cat_click";
		// 打标悬浮被点击 name
		String POP_TAG = "pop_tag_click";
		// 轮播按钮被点击 item name
		String BANNER_CLICK = "banner_click";
		// 分类按钮被点击 item name
		String CATEGORY_CLICK = "category_click";
		/**
		 * Tab variant of CATEGORY_CLICK, told apart only by the "_tab" segment.
		 */
		String CATEGORY_TAB_CLICK = "category_tab_click";
		// h5商品卡片被点击 item name
		String PRODUCT_DETAIL_CLICK = "product_detail_click";
		// 商品详情->图文tab被点击 name
		String PRODUCT_DETAIL_PICTEXT = "product_detail_pictext";
		// 商品详情->顾客评价tab被点击 name
		String PRODUCT_DETAIL_EVALUATE = "product_detail_evaluate";
		// 商品详情->参数tab被点击 name
		String PRODUCT_DETAIL_PARAM = "product_detail_param";
		//商品详情Share
		String PRODUCT_DETAIL_SHARE = "product_detail_share";
		//商品详情分享Wechat
		String PRODUCT_DETAIL_SHARE_WECHAT = "product_detail_share_wechat";
		//商品详情分享Circle
		String PRODUCT_DETAIL_SHARE_CIRCLE = "product_detail_share_circle";
		//商品详情分享qrcode
		String PRODUCT_DETAIL_SHARE_QRCODE = "product_detail_share_qrcode";
		//商品详情，开店导购
		String PRODUCT_DETAIL_DIRECTOR_OPEN = "product_detail_director_open";
		// 商品详情->购物车按钮被点击 name
		String PRODUCT_DETAIL_SHOPCART = "product_detail_shopcart";
		// 商品详情->立即购买按钮被点击 item unit num price
		String PRODUCT_DETAIL_BUYIMME = "product_detail_buyimme";
		// 商品详情->加入购物车按钮被点击 item unit num price
		String PRODUCT_DETAIL_SHOPCARD_ADD = "product_detail_shopcard_add";
		// 商品详情->确认订单按钮被点击 item unit num price
		String PRODUCT_DETAIL_SUREORDER = "product_detail_sureorder";
		// 商品详情->售后按钮被点击  name
		String PRODUCT_DETAIL_AFTERSALE = "product_detail_aftersale";
		/**
		 * Value "buy_oneself", with no prefix, unlike the PRODUCT_DETAIL_* events around it.
		 */
		String BUY_ONESELF = "buy_oneself";
        // 商品详情支付成功 item unit num price
		String PAY_SUCCESS = "pay_success";
        // 商品详情支付失败 item unit num price,reason
		String PAY_FAIL = "pay_fail";
		// 底部按钮被点击
		String POP_ME = "pop_me_click"; //"我的"
		/**
		 * Like POP_ME, each bottom-bar value ends in "_click".
		 */
		String POP_DICON = "pop_dicon_click"; //"导购"
		String POP_DETAIL = "pop_detail_click"; //"商详"
		String POP_HOME = "pop_home_click";//首页
		String POP_DIRECTOR = "pop_director_click";//"开店"
		String POP_ORDER = "pop_order_click";//"订单"
		String POP_DISCOVER = "pop_discover_click";//"发现"

		// 开店分享
		String DIRECTOR_OPEN_SHARE = "home_director_open_share";
		/**
		 * Same wechat/circle/qrcode suffix set as PRODUCT_DETAIL_SHARE_*, under the
		 * "home_director_open_share" base.
		 */
		String DIRECTOR_OPEN_SHARE_WECHAT = "home_director_open_share_wechat";
		String DIRECTOR_OPEN_SHARE_CIRCLE = "home_director_open_share_circle";
		String DIRECTOR_OPEN_SHARE_QRCODE = "home_director_open_share_qrcode";

		// 确认订单页被支付 timeline/goods name item unit
		String PAY_START = "pay_start";
		// 秒杀抢购按钮被点击 item name
		String START_SELL = "start_sell";
		// 轮播商品被点击  item name
		String HOME_TIMELINE_ITEM_CLICK = "home_timeline_item_click";

		// 推荐品牌按钮被点击 item name
		String HOME_MALL_RECOMMEND = "home_mall_recommend";
		// 品牌详情->推荐品牌按钮被点击 itemname
		String ME_MALL_REOMMEND_ITEM = "me_mall_reommend_item";
		// 达人推荐分娱乐等品牌按钮被点击 item name
		String HOME_RECOMMEND_CATEGORY = "home_recommend_category ";
		// 我的购物车按钮被点击 name
		String SHOPCART_TAB_CLICK = "shopcart_tab_click";
		// 编辑按钮被点击 name
		String SHOPCART_MANAGER = "shopcart_manager";
		// 加入购物车按钮被点击品牌 name
		String SHOPCART_ADD_CLICK = "shopcart_add_click";
		// 底部推荐被点击 item name
		String SHOPCART_PRODUCT_RECOMMEND = "shopcart_product_recommend";
		// 顶部幻灯片被点击 item name
		String HOME_TIMELINE_TAB = "home_timeline_tab";
		// 我的 常用功能/公告/常见问题 被点击
		String ME_TAB_CLICK = "me_tab_click";
		/**
		 * Entry into the full order list from the "me" page.
		 */
		String ME_ORDER_ALL = "me_order_all";

        // 订单->全部->取消 item name bid order
        String ORDER_ALL_CANCEL = "order_all_cancel";
		// 订单未发货tab被点击    name
		String ORDER_ALL_UNSEND = "order_all_unsend";
		// 订单已收货开箱有问题  item name bid order
		String ORDER_ALL_FINISH_UNBOXING_ISSUE = "order_all_finish_unboxing_issue";
		// 订单已收货开箱 item name bid order
		String ORDER_ALL_FINISH_UNBOXING = "order_all_finish_unboxing";
        // 订单已收货详情 item name bid order
        String ORDER_ALL_FINISH_DETAIL = "order_all_finish_detail";
        // 订单已收货tab被点击 name
        String ORDER_ALL_FINISH = "order_all_finish";
        // 未发货-催发货按钮被点击  item name bid order
        String ORDER_ALL_UNSHARE_INVITEFRIEND = "order_all_unshare_invitefriend";
		// 未发货tab被点击 name
		String ORDER_ALL_UNSHARE = "order_all_unshare";
        // 收货地址tab被点击 name
        String ORDER_ALL_CONSIGNEE = "order_all_consignee";
        /**
         * Logistics and confirm-order actions that extend the ORDER_ALL_CONSIGNEE name.
         */
        String ORDER_ALL_CONSIGNEE_LOGISTICS = "order_all_consignee_logistics";
        String ORDER_ALL_CONSIGNEE_SUREORDER = "order_all_consignee_sureorder";
		// 全部订单被点击,未支付-催支付 bid
		String ORDER_ALL_PAYMENT = "order_all_payment";
		// 立即支付
		String ORDER_ALL_PAY_IMME = "order_all_pay_imme";
		// 全部订单 item name bid order
		String ORDER_ALL_DETAIL = "order_all_detail";
		// 取消符合条件的理由
		String REASON = "reason";
		// 复制
		String ORDER_ALL_COPY = "order_all_copy";
		// 全部订单 猜你喜欢 商品 被点击  item name
		String ORDER_ALL_PRODUCT_CLICK = "order_all_product_click";

		// 个人信息编辑完成按钮被点击
		String ME_INFO_EDIT = "me_info_edit";
		/**
		 * Discover page tab; the DISCOVER_* entries below extend this prefix.
		 */
		String DISCOVER_TAB_CLICK = "discover_tab_click";
		// 公司动态SHARE
		String DISCOVER_COMPANYDYNAMIC_SHARE = "discover_companydynamic_share";
		/**
		 * Product-dynamic counterpart of DISCOVER_COMPANYDYNAMIC_SHARE; the QRCODE, COPYLINK and
		 * ITEM entries below extend its "discover_productdynamic" base.
		 */
		String DISCOVER_PRODUCTDYNAMIC_SHARE = "discover_productdynamic_share";
		//发现商品链接二维码
		String DISCOVER_PRODUCTDYNAMIC_QRCODE = "discover_productdynamic_qrcode";
		//发现商品链接拷贝
		String DISCOVER_PRODUCTDYNAMIC_COPYLINK = "discover_productdynamic_copylink";
		//发现商品链接item
		String DISCOVER_PRODUCTDYNAMIC_ITEM = "discover_productdynamic_item";

		// 导购易次日达，半日达等
		String ME_BOLE = "me_bole";
		// 消费更推荐券分享
		String ME_CONSUME_BETTER = "me_consume_better";
		// 群管理
		String ME_GROUP_MANAGER = "me_group_manager";
		// 销售数据
		String ME_GROUP_DATA = "me_group_data";
		// 我的店铺
		String ME_MD_BALANCE = "me_md_balance";
		// 我的店铺->余额
		String MD_BALANCE_CONSUME = "md_balance_consume";
		// 个人信息保存
		String ME_INFO_SAVE = "me_info_save";
		// 更换手机号
		String ME_INFO_PHONE_CHANGE = "me_info_phone_change";
		// 退出登录
		String ME_INFO_LOGOUT = "me_info_logout";
		// 设置
		String ME_SETTING = "me_setting";
		// 收货地址
		String ME_RECEIVE_ADDRESS = "me_receive_address";
		/**
		 * Setting-page action, grouped with the other "me_" settings entries.
		 */
		String ME_CHECK_UPDATE = "me_check_update";
		// 余额->收益
		String ME_BONUS_MANAGER = "me_bonus_manager";
		/**
		 * Withdrawal request that extends the ME_BONUS_MANAGER name.
		 */
		String ME_BONUS_MANAGER_APPLYWITHDRAWAL = "me_bonus_manager_applywithdrawal";
		// 导购说->收益->导购特权
		String ME_DIRECOTR_RIGHTS = "me_direcotr_rights";
		// 余额->收益
		String ME_SALES_REVENUE = "me_sales_revenue";
		// 余额->消费金
		String ME_PROMOTE_MONEY = "me_promote_money";
		// 余额->余额管理
		String ME_BONUS_MANAGER_TAB = "me_bonus_manager_tab";
		/**
		 * Certificate, collection, message-zone and unlock entries under the "me_" prefix.
		 */
		String ME_CERTIFICATE_AUTH = "me_certificate_auth";
		String ME_COLLECTION = "me_collection";
		// 余额 →收藏
		String ME_COLLECTION_DETAIL = "me_collection_detail";
		// 余额 →清空收藏
		String ME_COLLECTION_DELETE = "me_collection_delete";
		String ME_LEAVE_MESSAGE_ZONE = "me_leave_message_zone";
		String ME_UNLOCK_MALL = "me_unlock_mall";
		// 优惠券置灰项 me_coupon_click
		String ME_COUPON_CLICK = "me_coupon_click";
		// 优惠券赠送好友
		String ME_COUPON_GIVEFRIEND = "me_coupon_givefriend";
		/**
		 * Coupon event at settlement, the only value here with the "settlement_" prefix.
		 */
		String SETTLEMENT_COUPON = "settlement_coupon";
	}

	public static void trackEvent(Context context, String event)
	{
		// A null param here means the event carries no extra properties.
		trackEvent(context,event,null);
	}

	public static void trackEvent(Context context, String event, JSONObject param)
	{
	}

	public static void trackMessage(Context context)
	{
	}



	public static void identifyUser(Context context, UserBean bean){
		// Copies the nickname, avatar, grade and grade name into a JSON object. A null bean throws
		// NullPointerException at the first getter, and the JSONException catch does not cover
		// that.
		JSONObject param = new JSONObject();
		try {
			param.put("nickname", bean.getWx_nickname());
			param.put("avatar", bean.getWx_headimg());
			param.put("grade", bean.getGrade());
			param.put("grade_name", bean.getGrade_name());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static JSONObject getProductParam(String itemName, String itemUnit, String itemCategory){
		JSONObject param = new JSONObject();
		try {
			// itemUnit is stored under the PRICE key. org.json drops a key whose value is null, so
			// a null name or unit leaves that key out. Category is added only when non-empty.
			param.put(NAME,itemName);
			param.put(PRICE,itemUnit);
            if (!TextUtils.isEmpty(itemCategory)){
                param.put(CATEGORY, itemCategory);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
		return param;
	}

	public static JSONObject getProductParam(String itemName, String itemUnit, String itemCategory, boolean isProprietary, boolean isBulk){
		JSONObject param = new JSONObject();
		try {
			param.put(NAME,itemName);
			param.put(PRICE,itemUnit);
			if (!TextUtils.isEmpty(itemCategory)){
				param.put(CATEGORY, itemCategory);
			}
			// The booleans are always written, so payloads from this overload always carry these
			// two keys, unlike the three-argument form.
			param.put(IS_PROPRIETARY,isProprietary);
			param.put(IS_BULK,isBulk);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return param;
	}

	public static void trackApiData(Context context, String pageType){
		// Null or empty page types return early, so the switch below never sees null; a String
		// switch on null would throw.
		if (TextUtils.isEmpty(pageType))
			return;
		JSONObject param = new JSONObject();
		switch (pageType){
			// The string switch matches by equals(); a NEW_PRODUCT_PRICE page type sets name to
			// "价格", and NEW_PRODUCT_SALES sets "销量".
			case NEW_PRODUCT_PRICE://按价格筛选
				try {
					param.put(NAME,"价格");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case NEW_PRODUCT_SALES://销量筛选
				try {
					param.put(NAME,"销量");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;

			// These escaped labels fall through to default, so they leave param empty, the same as
			// any unlisted page type.
			case "\u65b0\u54c1\u4e0a\u67b6":
			case "\u70ed\u5356\u4e13\u533a":
			case "\u9ea6\u6735\u63a8\u8350":
			case "\u4f59\u989d\u4e13\u533a":
			case "\u5f00\u901a\u8463\u4e8b":
			default:
				break;
		}
	}

}
