/*
 * Gathers into one interface the configuration strings the app reads: keys for outside services, a
 * local download folder, and one field per server endpoint. Each endpoint joins a relative path to
 * BASEURL, or to BASEH5URL for .html pages, and both are copied from MyApplication. No path begins
 * with a slash, so the joined URL is only well formed if the base ends in one. For example, a
 * BASEURL of "<base>/" gives "<base>/index/get-category". Callers read the fields directly; there
 * are no methods and no mutable state, and each value is fixed once the interface has been
 * initialized.
 */
package com.oblarel.NewCloudApp.jiuwei199143;

import android.os.Environment;

/**
 * Every field here is implicitly public static final. Reading one that is not a compile-time
 * constant, such as BASEURL or DOWNLOAD_CATALOG, initializes the whole interface and runs those
 * initializers in textual order. That includes the storage lookup, so it happens on first use of
 * any URL field. A field may only use names declared above it, because a forward reference by
 * simple name in an initializer does not compile. BASEURL therefore has to stay above every URL
 * built from it.
 */
public interface Api {

    /**
     * This is a plain string literal, so it is a compile-time constant. Java copies its value into
     * each class that reads it, and reading it does not trigger initialization of the interface. A
     * changed value only reaches other classes once they are recompiled, not just this file.
     */
    String APPKEY = "YOUR_APP_KEY";

    /**
     * The DEBUG-prefixed pair mirrors UmengAppKey and UmengSecret below. Nothing in this interface
     * chooses between the two pairs, so any selection by build type has to happen where they are
     * read.
     */
    String DEBUGUmengAppKey = "YOUR_DEBUG_UMENG_APP_KEY";
    /**
     * This is paired with DEBUGUmengAppKey; keep the two in step with each other, not with the
     * non-debug pair.
     */
    String DEBUGUmengSecret = "YOUR_DEBUG_UMENG_SECRET";

    /**
     * This is the non-debug counterpart of DEBUGUmengAppKey. Like every literal here, it is
     * inlined at compile time into each class that reads it.
     */
    String UmengAppKey = "YOUR_UMENG_APP_KEY";
    String UmengSecret = "YOUR_UMENG_SECRET";

    /**
     * WXAPPID and WXSECRET are read as a pair, and both are compile-time constants. Editing one
     * without recompiling its readers leaves stale copies behind in the already compiled classes.
     */
    String WXAPPID = "YOUR_WX_APP_ID";
    String WXSECRET = "YOUR_WX_SECRET";

    //  美洽客服
    String MeiQia = "YOUR_MEIQIA_APP_KEY";
    //七鱼评价使用
    String QIYU = "YOUR_QIYU_APP_KEY";
    /**
     * This is a call to Environment, not a compile-time constant, so it runs once during interface
     * initialization. The result has no trailing slash, so a file goes at DOWNLOAD_CATALOG + "/" +
     * name. For example, a root "<root>" gives "<root>/com.oblarel.NewCloudApp.jiuwei199143/a.apk".
     */
    String DOWNLOAD_CATALOG = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/com.oblarel.NewCloudApp.jiuwei199143";

    /**
     * Every endpoint prefix comes from this one copy, taken from MyApplication.BASEURL while the
     * interface is initialized. After that the value is final. A later change to
     * MyApplication.BASEURL therefore does not reach BASEURL or any URL built from it, and a
     * switch of server has to be in place before this interface is first touched. The value needs
     * a trailing slash, since paths such as "index/get-category" are appended without one.
     */
    String BASEURL = MyApplication.BASEURL;
    /**
     * This is the prefix for the .html pages only: SERVER, SERVERPRIVACY, INFORMATIONDETAIL and
     * XIOAFEIDAREN. Like BASEURL, it is captured once and needs a trailing slash, so a value of
     * "<h5>/" yields "<h5>/system/server.html".
     */
    String BASEH5URL = MyApplication.BASEH5URL;
    /**
     * This is a complete absolute address, not built from BASEURL, so it does not follow a change
     * of BASEURL. It is also a string literal, which makes it a compile-time constant inlined into
     * its readers.
     */
    String   OSS_ENDPOINT = "http://oss-cn-shanghai.aliyuncs.com";

    // 一级分类
    String GETCATEGORY = BASEURL + "index/get-category";
    // 登录
    String LOGIN_WX = BASEURL + "member/app-wx-login";
    // 首页获取banner
    String BANNERS = BASEURL + "index/get-banners";

    // 首页三张图
    String HOME_THREE_PIC = BASEURL + "index/brand-special";
    //  用户背景
    String HOME_BACAO = BASEURL + "index/active-section";

    // 获取二级分类或者品牌
    String BRAND_SECOND = BASEURL + "index/get-brands";

    // 新人活动页面的背景图
    String ACTIVE_BANNER_BG = BASEURL + "activity/get-activity-backimg";
    // 新人活动商品列表
    String ACTIVE_PRODUCT_LIST = BASEURL + "activity/get-activity-page";
    //  猜你喜欢
    String YOU_LIKE_PRODUCTS =  BASEURL + "index/you-like-products";

    //  活动弹出窗
    String USER_ACTIVE =  BASEURL + "index/user-active";
    //  手机登录
    String LOGIN_PHONE =  BASEURL + "member/login";
    //  短信发送
    String MSG_SEND =  BASEURL + "member/msg-send";
    //  注册
    String REGISTER =  BASEURL + "member/register";

    //  品牌详情
    String GET_BRAND =  BASEURL + "brand/get-brand";
    //  品牌商品
    String GET_BRAND_PRODUCT =  BASEURL + "brand/get-brand-product";
    //  品牌二级分类
    String GET_CATEGORY_TWO =  BASEURL + "brand/get-category-two";
    //  获取商品详情
    String GET_PRODUCT_DETAIL =  BASEURL + "product/get-productdetails";
    //  获取购物车列表
    String CARTPRODUCT =  BASEURL + "cart/get-cartproduct";
    /**
     * This is a separate cart endpoint from CARTPRODUCT above. With BASEURL "<base>/" it gives
     * "<base>/cart/get-cartproductstore". The landlady-deposit and especial-deposit groups below
     * each have their own get-cartproductstore under their own first segment.
     */
    String CART_NEW_PRODUCT =  BASEURL + "cart/get-cartproductstore";
    //  购物车促销信息
    String GET_CART_MARKETING = BASEURL+"cart/get-cart-marketing";
    //  邀请码
    String INVITATIONCODE =  BASEURL + "member/get-invitation-user-by-invitation-code";
    //  增加数量
    String ADDPRODUCTNUM =  BASEURL + "cart/get-addproductnum";
    //  减少数量
    String REDUCEPRODUCTNUM =  BASEURL + "cart/get-reduceproductnum";
    //  获取商品评价
    String GETPRODUCTEVALUATION =  BASEURL + "product/get-productevaluation";
    //  获取热门品牌
    String PRODUCT_GET_BRANDPRODUCT =  BASEURL + "product/get-brandproduct";
    //  获取二层主播
    String GET_NETRED =  BASEURL + "brand/get-netred";
    //  获取二层主播品牌
    String GET_NETRED_BRAND =  BASEURL + "brand/get-netred-brand";
    //  获取分销商品
    String REMAIN_PRODUCT =  BASEURL + "remainproduct/remain-product";
    //  获取商品规格
    String GET_PRODUCT_SKU =  BASEURL + "product/get-product-sku";
    //  获取专区
    String GET_PREFECTURE = BASEURL+"brand/get-prefecture";
    //  删除购物车
    String GET_DELETEPRODUCTNUM = BASEURL+"cart/get-deleteproductnum";
    //  获取购物车结算信息
    String GET_ORDERCHECKOUT = BASEURL+"order/new-order-check-out";
    //  登出
    String LOGINOUT = BASEURL+"member/loginout";
    // 搜索关键字
    String GET_SEARCH_MSG = BASEURL+"brand/get-search-msg";
    // 获取搜索筛选条件
    String GET_SEARCH_OPTION = BASEURL+"search/index";
    //  删除搜索关键字
    String GET_SEARCH_MSG_DEL = BASEURL+"brand/get-search-msg-del";
    //  下单接口
    String GET_ORDERPAY = BASEURL+"order/new-submit-order";
    //  获取支付调起参数
    String GET_PAYPARMS = BASEURL+"order/get-payparms";
    //  获取我的各个状态的订单数量
    String MY_PERSONAL_ORDER_COUNT = BASEURL+"order/my-order-count";
    //个人信息
    String PERSONAL_GET_MEMBER_INFO = MyApplication.BASEURL + "member/get-member-info";
    //  获取商品sku属性名及ID  sku属性值及id
    String GET_PRODUCT_SKU_VALUE = MyApplication.BASEURL+"product/get-product-sku-value";
    //  品牌二级分类
    String GET_BRAND_TWO_CATEGORY = MyApplication.BASEURL+"brand/get-brandgrade";
    /**
     * This line and its neighbours read MyApplication.BASEURL directly instead of BASEURL. Since
     * BASEURL is copied from that same field a few lines up during the same initialization, both
     * forms produce the same prefix.
     */
    String GET_BRANDEFFECT = MyApplication.BASEURL+"brand/get-brandeffect";
    //  我的收货地址
    String GET_MYADDRESSLIST = MyApplication.BASEURL+"member/get-myaddresslist";
    //  删除收货地址
    String DEL_MYADDRESS = MyApplication.BASEURL+"member/del-myaddress";
    //  获取购物车数量
    String GET_CARTNUMS = MyApplication.BASEURL+"cart/get-cartnums";
    //  我的订单
    String MY_ORDER_LIST = MyApplication.BASEURL + "order/my-order-list";
    /**
     * This is the order-detail endpoint for ordinary orders. GET_ORDER_INFO uses
     * "order/get-order-info" and LANDLADY_ORDER_INFO uses the landlady-deposit prefix, so three
     * similar names lead to three distinct paths.
     */
    String ORDER_ORDER_INFO = MyApplication.BASEURL + "order/order-info";
    //  我的备货
    String REMAINPRODUCT_REMAINRECORD = BASEURL+"remainproduct/remainrecord";
    //  我的收藏
    String MEMBER_GET_MYCOLLECT = BASEURL+"member/get-mycollect";
    //  删除收藏
    String MEMBER_GET_DELECTCOLLECT = BASEURL+"member/get-delectcollect";
    //  发展中心
    String GET_PARENT_MEMBER = BASEURL+"member/get-parent-member";
    //  设置默认地址
    String SET_DEFAULT_ADDRESS = BASEURL+"member/set-default-address";
    //  根据父级获取地区
    String GET_REGION = BASEURL+"member/get-region";
    //  添加收货地址
    String ADD_ADDRESS = BASEURL+"member/add-address";
    /**
     * This is distinct from ADD_ADDRESS just above: "member/save-address" versus
     * "member/add-address". Both sit under the member segment, so only the last segment tells them
     * apart.
     */
    String SAVE_ADDRESS = BASEURL+"member/save-address";
    //  收藏  取消收藏
    String MEMBER_GET_ADDCOLLECT = BASEURL+"member/get-addcollect";
    //  我的奖励
    String REWARD_GET_REWARD = BASEURL+"reward/get-reward";
    //  减少备货
    String PUT_REWARD_DETAIL = BASEURL+"reward/put-reward-detail";
    //  获取团队佣金
    String GET_COMMSION =BASEURL+"reward/get-commsion";
    //  获取升级奖励
    String GET_UPGRADE_REWARD =BASEURL+"reward/get-upgrade-reward";
    //  我的提现
    String reward_put_reward =BASEURL+"reward/put-reward";
    //  心愿单提交
    String SAVE_WISH =BASEURL+"member/save-wish";
    //  我的团队
    String MY_TEAM =BASEURL+"member/my-team";
    //  详细团队
    String MY_TEAM_DETAIL =BASEURL+"member/my-team-detail";
    //  三级团队
    String LEVEL3_TEAM =BASEURL+"member/level3-team";
    //  版本升级
    String UPGRADE =BASEURL+"version/upgrade";
    //  获取优惠券列表
    String AVALIBLE_COUPON =BASEURL+"coupon/avalible-coupon";
    /**
     * This is the counterpart of AVALIBLE_COUPON, differing only by the "un" in the final segment.
     * The misspelling is part of the path string, so correcting it would change the request URL.
     */
    String UNAVALIBLE_COUPON =BASEURL+"coupon/unavalible-coupon";
    //  点击全场满哪些券
    String GET_COUPON_NUM =BASEURL+"coupon/get-coupon-num";
    //  分销商品详情
    String REMAINPRODUCT_GET_PRODUCTDETAILS =BASEURL+"remainproduct/get-productdetails";
    /**
     * This is the remainproduct variant. NEWDIRECTORPRODUCT further down maps to
     * "director/director-product", a different first segment with the same final segment.
     */
    String REMAINPRODUCT_DIRECTOR_PRODUCT =BASEURL+"remainproduct/director-product";

    //  分销商品评价页面接口  商品评论
    String PRODUCT_GET_PRODUCTEVALUATIONS = BASEURL+"product/get-productevaluations";
    //  我的拓客
    String MEMBER_PROMOTION =BASEURL+"member/promotion2";
    //  个人信息获取
    String EDITE_MEMBER_INFO =BASEURL+"member/edite-member-info";
    //  保存个人页面
    String SAVE_MEMBER_INFO =BASEURL+"member/save-member-info";
    //  个人认证
    String MEMBER_AUTH_CERT =BASEURL+"member/auth-cert";

//========================================== 密码找回
    //  手机号发送验证码
    String MSG_SEND_PASSWORD = BASEURL+"member/msg-send-password";
    //  重置密码
    String RESET_PASSWORD = BASEURL+"member/reset-password";
//========================================= 订单
    //  订单的物流
    String ORDER_ORDER_LOGISTICS = BASEURL+"order/order-logistics";
    //  取消订单
    String ORDER_GET_CANCELORDER = BASEURL+"order/get-cancelorder";
    //  删除订单
    String ORDER_DELETE_HTTP = BASEURL+"order/get-delete-order";
    //  确认收货
    String ORDER_GET_CONFIRMORDER = BASEURL+"order/get-confirmorder";
    //  保存订单评价图片
    String SAVE_ORDERCOMMENTIMAGE = BASEURL+"order/save-ordercommentimage";
    //  商品详情分享
    String PRODUCT_GET_SHARE = BASEURL+"product/get-share";
    //  保存订单评论
    String SAVE_ORDERCOMMENT = BASEURL+"order/save-ordercomment";
    //  普通用户权利
    String SERVER = BASEH5URL+"system/server.html";

    //隐私政策
    String SERVERPRIVACY = BASEH5URL+"system/server1.html";

    //  添加商品分享数量
    String ADD_PRODUCT_SHARE = BASEURL+"product/add-product-share";
    /**
     * The final segment is "ranking-top", even though the field is named MEMBER_RANKING_NEW.
     * Callers should go by the value, which with BASEURL "<base>/" is "<base>/member/ranking-top".
     */
    String MEMBER_RANKING_NEW = BASEURL+"member/ranking-top";
    /**
     * This sits under the member segment. With BASEURL "<base>/" it yields
     * "<base>/member/inviter-message".
     */
    String INVITER_MESSAGE = BASEURL+"member/inviter-message";
    //  购物车收藏列表
    String GET_HISTORY = BASEURL+"cart/get-history";
    //  收藏
    String MOVE_TO_COLLECT = BASEURL+"cart/move-to-collects";
    // 点击收藏删除产品
    String DELETE_PRODUCTS = BASEURL+"cart/delete-products";

    String GETACTIVELIST = BASEURL+"live-plan/get-active-list";
    String GETPULLSTREAMINFO = BASEURL+"live/get-pull-stream-info";
    /**
     * This is a chat-room path, not a live path, even though it belongs with the live fields
     * around it.
     */
    String SENDZMSG = BASEURL+"chat-room/send-zmsg";
    String ADDLIVEUSERRECORD = BASEURL+"chat-room/add-live-user-record";
    String GETLIVEPRODUCTS = BASEURL+"live-plan/get-live-products";
    //    理想型客服接口
    String CUSTOMERSERVICE = BASEURL+"index/get-customerservice";
    String GETLIST =  BASEURL + "pin-tuan/get-list";
    String GETUSERTUAN =  BASEURL + "pin-tuan/get-user-tuan";
    String PARTINTUAN = BASEURL+"pin-tuan/partin-tuan";
    //    获取最热拼团商品列表
    String HOTTUAN =  BASEURL + "pin-tuan/hot-tuan";

    /**
     * This is separate from PIN_TUAN_GET_SHARE below: "pin-tuan/pin-tuan-share" versus
     * "pin-tuan/get-share".
     */
    String PINTUANSHARE = BASEURL +"pin-tuan/pin-tuan-share";

    //    获取拼团商品
    String ACTIVEPINTUAN =  BASEURL + "pin-tuan/active-pin-tuan";

    //    获取开机自定义广告
    String STARTPOSITION =  BASEURL + "index/start-position";
    //    新的导购达人接口
    String NEWDIRECTORPRODUCT =  BASEURL + "director/director-product";


    //    导购长图
    String DIRECTOR_DIRECTOR_IMAGE =  BASEURL + "director/director-image";



//      导购列表
    String DIRECTOR_DIRECTOR_SPECIAL_MEMBER =  BASEURL + "director/get-especial-member";

//  获取十个mark型号
    String TENLOGO =  BASEURL + "index/ten-logo";

//  获取首页图标接口
    String INDEXICON =  BASEURL + "index/new-index-icon";

 //  获取日期的秒工场
    String GETSECONDKILLTIME =  BASEURL + "second-kill/get-second-kill-time";

    //  获取日期的秒工场
    String GETSECONDKILLPRODUCT =  BASEURL + "second-kill/get-second-kill-product";

    /**
     * The final segment is spelled "get-secon-kill-product-list", unlike "get-second-kill-product"
     * just above. The string is used exactly as written.
     */
    String GETSECONKILLPRODUCTLIST =  BASEURL + "second-kill/get-secon-kill-product-list";

    /**
     * This uses the activity prefix. The later sign-in group, GET_SIGN_LOG and the rest, lives
     * under "sign-in/".
     */
    String GETSIGNRECORD =  BASEURL + "activity/get-signrecord";

    //  获取签到日历数据接口
    String GETSIGNDATA =  BASEURL + "activity/get-signdata";

    //  获取签到的日历数据接口
    String GETSIGNNUM =  BASEURL + "activity/get-signnum";

    //  点击签到接口
    String GETSIGN =  BASEURL + "activity/get-sign";

//  佣金支付

    String PAYBYCOMMISION =  BASEURL + "order/pay-by-commision";

    /**
     * This is the only endpoint under the message prefix.
     */
    String GETTOTAL =  BASEURL + "message/get-total";

//   获取弹窗资讯的h5证书
    String INFORMATIONDETAIL =  BASEH5URL + "home/information_detail.html";

//  秒杀专区轮播接口
    String GETSECONDKILLLISTTOPBANNER =  BASEURL + "second-kill/get-secondkill-list-topbanner";

//  新人专区三张图
    String GETFREEPOSTAGELISTTOPBANNER =  BASEURL + "brand/get-freepostage-list-topbanner";

//   订单页面顶部banner
    String GETORDERLISTTOPBANNER =  BASEURL + "order/get-order-list-topbanner";
    /**
     * This uses the discover prefix. GETCONTENTS below uses "friends/get-contents", so the two
     * fields are not interchangeable.
     */
    String GETCONTENTLIST =  BASEURL + "discover/get-contentlist";
//  修改手机号
String MODIFYPHONE =  BASEURL + "member/modify-phone";
//   20181127/index.html
String XIOAFEIDAREN =  BASEH5URL + "active/20181127/index.html";
//   个人销售额接口
String PERSIONSALES =  BASEURL + "sales/persion-sales";
//   团队销售接口
String TEAMSALES =  BASEURL + "sales/team-sales";
//   下级销售接口
String JUNIORSALES =  BASEURL + "sales/junior-sales";
//   销售额细节
String DETAIL =  BASEURL + "sales/detail";
//  型小房子仓库详情
String LANDLADY_DETAIL =  BASEURL + "landlady-deposit/detail";

//  型小房子获取品牌资产详情
String GET_GOOD_DETAIL =  BASEURL + "landlady-deposit/get-take-lists";

//  获取最新的接口配置
String GETCONFIG =  BASEURL + "interface-switch/get-config";


//  获取分类及数量
String GETCATEGORIES =  BASEURL + "friends/get-categories";

// 获取内容列表接口
String GETCONTENTS =  BASEURL + "friends/get-contents";

// 获取内容详情
String GETCONTENT =  BASEURL + "friends/get-content";

// 获取用户信息
String GETINFO =  BASEURL + "friends/get-info";

// 喜欢接口
String LIKE =  BASEURL + "friends/like";

// 关注接口
String FOLLOW =  BASEURL + "friends/follow";

// 获取打赏内容
String GETREWARDUSER =  BASEURL + "friends/get-reward-user";

// 获取支付宝
String CREATEREWARDORDER =  BASEURL + "friends/create-reward-order";

// 添加评论
String COMMENT =  BASEURL + "friends/comment";

// 获取评论列表
String GETCOMMENT =  BASEURL + "friends/get-comment";

// 获取评论详情
String GETCOMMENTDETAIL =  BASEURL + "friends/get-comment-detail";

// 点赞
String PRAISE =  BASEURL + "friends/praise";

// 评论回复
String REPLAYCOMMENT =  BASEURL + "friends/replay-comment";

// 打赏列表
String REWARDLIST =  BASEURL + "friends/reward-list";

// 点击喜欢及取消喜欢
String LIKEFRIENDS =  BASEURL + "friends/like-friends";

// 这里加载我的内容
String GETMYCONTENT =  BASEURL + "friends/get-my-content";

// 我的关注
String FOLLOWLIST =  BASEURL + "friends/follow-list";

// 获取支付宝
String GETPAYSTR =  BASEURL + "friends/get-pay-str";

// 获取授权
String AUTHSERVERURL =  BASEURL + "sts/config";

//     发布
String PUBLISH =  BASEURL + "friends/publish";

//     获取上传路径
String GETUPLOADPATH =  BASEURL + "sts/get-upload-path";

/**
 * This is the friends counterpart of PAYBYCOMMISION, which points to "order/pay-by-commision".
 * Both keep the path spelling "commision".
 */
String PAYBYCOMMISION_PYQ =  BASEURL + "friends/pay-by-commision";

/**
 * This is the friends tab list. GET_TABS ("pin-tuan/get-tabs") and GET_TAB ("product/get-tabs")
 * differ from it only by underscores in the name.
 */
String GETTABS =  BASEURL + "friends/get-tabs";

//     获取发布title
String GETPUBLISHTYPE =  BASEURL + "friends/get-publish-type";
/**
 * This is a generic name that points only to "friends/delete". Order and cart deletions use other
 * fields such as ORDER_DELETE_HTTP and GET_DELETEPRODUCTNUM.
 */
String DELETE =  BASEURL + "friends/delete";

/**
 * This is the only coupon endpoint in this part of the list. The other coupon paths,
 * AVALIBLE_COUPON and GET_COUPON_NUM, are declared further up.
 */
String SHARECOUPON =  BASEURL + "coupon/share-coupon";
/**
 * This is related by name to REWARDLIST ("friends/reward-list"), but the path adds "-logo" as a
 * separate final segment.
 */
String REWARDLISTLOGO =  BASEURL + "friends/reward-list-logo";

//    弹窗
String GETACTPOPUP =  BASEURL + "activity/get-actpopup";

//    注册页banner
String REGISTERBANNER =  BASEURL + "member/register-banner";
//    猜你喜欢
String GUESSYOULIKE =  BASEURL + "index/guess-you-like";
//    获取资讯和拼团商品
String GETNEWSANDTUAN =  BASEURL + "index/get-news-and-tuan";

//    秒天策页面收藏内容
String FAVBANNER =  BASEURL + "banner/fav-banner";
//    新接口首页接口
String MEETHALL =  BASEURL + "index/new-meet-hall";
//    导购晋升
String DIRECTOR_PROMOTE=  BASEURL + "member/get-dirimg";
//    会员中心logo
String CENTER_LOGO=  BASEURL + "member/center-logo";
//    备货首页banner图
String BALANCE_BANNER=  BASEURL + "remainproduct/top-ad-banner";
//    备货首页tabs
String BALANCE_TABS=  BASEURL + "remainproduct/get-balance-tabs";
//    备货首页商品列表
String BALANCE_GOODS=  BASEURL + "remainproduct/get-balance-product";
//    备货首页余额
String BALANCE_REMAIN=  BASEURL + "remainproduct/remain-money";
//    限购商品
String LIMIT_NUM=  BASEURL + "remainproduct/get-limit-num";


///   删除卡密
String RENAME_DELTE=  BASEURL + "member/get-delete-card";
///   卡密列表
String RENAME_LIST=  BASEURL + "member/get-check-list";
///   验证密卡
String RNAME_CHECK_ID=  BASEURL + "member/get-check-id";

///   首页优惠券
String SOE_COUPON=  BASEURL + "activity/get-index-coupon";
///   获取当前时间
String ACT_COUNT_TIME=  BASEURL + "activity/get-index-time";

//    获取团队天猴佣金
String GET_TEAM=  BASEURL + "member/get-myteam";

//  获取团队列表
String GET_TEAN_LIST=  BASEURL + "member/my-new-team-list";
//  排行榜
String SORT_LIST=  BASEURL + "member/get-sort-list";
//  获取注册的三级团队
String LEVEL_TEAM=  BASEURL + "member/new-level-team";
//  更改绑定邀请码
String UPDATE_INVAITE_CODE=  BASEURL + "member/get-update-invitation";
//    重新获取验证码
String GET_VER_CODE=  BASEURL + "member/get-phone-code";

///    验证验证码
String CHECK_VER_CODE=  BASEURL + "member/get-check-code";
//    获取我的信息
String GET_MY_INFO=  BASEURL + "member/get-my-information";

//    更改密码
String MODIFY_PSW=  BASEURL + "member/center-password";

//    忘记密码
String FOREGET_PSW=  BASEURL + "member/forget-password";

//    卡密获取的优惠卷接口
String GET_BAR_COUPON=  BASEURL + "member/get-coupon";

//    里点击的钱的异常接
String BAR_TIPS=  BASEURL + "member/bar-tips";

//    弹出登录的新人活波
String GET_POP=  BASEURL + "activity/get-popup";

//    导购升级
String UPGARTE_DIRECTOR =  BASEURL + "member/director";

//   获取店铺相关信息
String GET_SHOP_HEAD_INFO =  BASEURL + "shop/get-shop-datas";

//  店铺首页列表
String GET_SHOP_HOME_LIST_HOT =  BASEURL + "shop/get-shop-hot";

//  店铺首页列表
String GET_SHOP_HOME_LIST_RECOMMEND =  BASEURL + "shop/get-shop-recommend";

//  店铺品牌商品列表
String GET_SHOP_OTHER_LIST =  BASEURL + "shop/get-shop-product";

//  店铺列表banner图
String GET_SHOP_HOME_BANNER =  BASEURL + "shop/get-shop-banners";

//  关注店铺
String SHOP_FOCUS =  BASEURL + "shop/get-shop-follow";

//  我的关注列表
String FOCUS_SHOP_LIST =  BASEURL + "shop/get-follow-list";

//  店铺推荐店铺列表
String RECOMMEND_SHOP_LIST =  BASEURL + "shop/get-recommend-follows";


//  商品店铺详情
String GOOD_DETAIL_SHOP_INFO =  BASEURL + "shop/get-product-shop";

//  分享
String GET_SHOP_SHARE =  BASEURL + "shop/get-shop-share";

//  物流单号
String GET_ORDER_LOGISTICS_NUMBER =  BASEURL + "order/logistics-number";

//  物流轨迹
String GET_ORDER_LOGISTICS_TRAIL =  BASEURL + "order/logistics-trail";

//  佣金修改
String GET_TEAM_PROMOTION =  BASEURL + "member/get-team-promotion";

//  活动详情
String GET_ACTIVE_DETAIL =  BASEURL + "activity/get-marketing-detail";

String GET_TOP_BANNER =  BASEURL + "secondlevel/get-banners";
/**
 * The field name mentions background and colour, but the path is "secondlevel/get-second-data".
 */
String GET_BACK_AND_COLOR =  BASEURL + "secondlevel/get-second-data";

/**
 * This reuses the final segment "get-index-icon" under the secondlevel prefix. INDEXICON points
 * instead to "index/new-index-icon".
 */
String GET_TOP_TAB =  BASEURL + "secondlevel/get-index-icon";

/**
 * The path keeps the spelling "get-ad-posion". GET_AD_POSITION uses the same final segment under
 * "task/", while GET_ADPOSITION is "member/get-adposition".
 */
String GET_AD =  BASEURL + "secondlevel/get-ad-posion";

/**
 * This is the recommend-label path. GET_RECOMMEND_OR_ACTIVITY on the next field is
 * "get-recommend-brands".
 */
String GET_RECOMMEND =  BASEURL + "secondlevel/get-recommend-label";

/**
 * This points to "secondlevel/get-recommend-brands", whatever the field name suggests.
 */
String GET_RECOMMEND_OR_ACTIVITY =  BASEURL + "secondlevel/get-recommend-brands";


/**
 * This maps to "secondlevel/get-central-label".
 */
String GET_CENTRAL_LABEL =  BASEURL + "secondlevel/get-central-label";


/**
 * This maps to "secondlevel/get-recommend-sort", not to a recommend path under index.
 */
String GET_GLOBAL_RECOMMEND =  BASEURL + "secondlevel/get-recommend-sort";

/**
 * This holds the same string as SECONDLEVEL_SECOND_LABEL near the end,
 * "secondlevel/get-second-label", so the two fields compare equal.
 */
String GET_TYPE42_TAB =  BASEURL + "secondlevel/get-second-label";


/**
 * This is "secondlevel/get-label-products". GET_LABEL_PRODUCTS below has the same final segment
 * under "director/".
 */
String GET_LABEL_PRODUCT =  BASEURL + "secondlevel/get-label-products";

/**
 * This maps to "secondlevel/get-page-share".
 */
String GET_PAGE_SHARE =  BASEURL + "secondlevel/get-page-share";

/**
 * This is the singular "get-special-posion". GET_SPECIAL_POSIONS below ends in
 * "get-special-posions"; the names differ only by the final S.
 */
String GET_SPECIAL_POSION =  BASEURL + "secondlevel/get-special-posion";

//  获取分类名
String GET_CATEGORRY_BRAND =  BASEURL + "secondlevel/get-category-brand";

/**
 * This and GET_BRAND_PRODUCTS belong to the secondlevel brand page. GET_BRAND_PRODUCT near the top
 * is "brand/get-brand-product".
 */
String GET_BRAND_DATA =  BASEURL + "secondlevel/get-brand-data";

/**
 * This maps to "secondlevel/get-brand-products".
 */
String GET_BRAND_PRODUCTS =  BASEURL + "secondlevel/get-brand-products";

/**
 * This maps to "secondlevel/get-send-data".
 */
String GET_SEND_DATA =  BASEURL + "secondlevel/get-send-data";

//  获取领卷数据
String GET_RECEIVE_CARDS =  BASEURL + "secondlevel/get-receive-cards";

//  获取品牌自定义
String GET_BRAND_POSITION =  BASEURL + "index/get-brand-position";

//  获取特殊标签
String GET_SPECIAL_POSIONS =  BASEURL + "secondlevel/get-special-posions";


//  获取拼图好运
String GET_LUCK_LIST =  BASEURL + "pin-tuan/get-luck-lists";

//  获取拼图好运
String GET_LUCK_ORDER_LIST =  BASEURL + "pin-tuan/get-luck-order-lists";

/**
 * The rule text for the luck group comes from "pin-tuan/get-rule". GET_RULE elsewhere is
 * "member-product/get-rule".
 */
String GET_LUCK_RULE_WORD =  BASEURL + "pin-tuan/get-rule";

//  /pin-tuan/get-luck-order-detail
String GET_LUCK_ORDER_DETAIL =  BASEURL + "pin-tuan/get-luck-order-detail";

//  牌友详情
String GET_LUCK_MEMBER_INFO =  BASEURL + "pin-tuan/get-luck-member-info";

//  幸运团详情
String GET_LUCK_DETAIL =  BASEURL + "pin-tuan/get-luck-detail";

//  评论几个
String GET_LUCK_EVALUATION =  BASEURL + "pin-tuan/get-luck-evaluation";

/**
 * This uses the remainproduct prefix, alongside BALANCE_BANNER ("remainproduct/top-ad-banner").
 */
String TOP_AD_POSITION =  BASEURL + "remainproduct/top-ad-position";

//  品牌卡密
String CARD_PAGE_DETAIL =  BASEURL + "member-card-page/card-page-detail";

//  获取密卡列表
String GET_CARD =  BASEURL + "member-card-page/get-card";

//  获取拼图顶部banner
String GET_BANNER =  BASEURL + "pin-tuan/get-banner";

/**
 * This is the pin-tuan tab list, with three near-namesakes: GETTABS ("friends/get-tabs"), GET_TAB
 * ("product/get-tabs") and TEAM_MEMBER_GET_TABS ("team-member/get-tabs").
 */
String GET_TABS =  BASEURL + "pin-tuan/get-tabs";

/**
 * This is "pin-tuan/recommend-products". RECOMMEND_PRODUCTS is the member-card-page path with the
 * same final segment.
 */
String RECOMMEND_PRODECT =  BASEURL + "pin-tuan/recommend-products";

/**
 * This maps to "pin-tuan/get-share". PINTUANSHARE above is the "pin-tuan-share" path.
 */
String PIN_TUAN_GET_SHARE =  BASEURL + "pin-tuan/get-share";

/**
 * This maps to "pin-tuan/get-position".
 */
String PIN_TUAN_GET_POSITION =  BASEURL + "pin-tuan/get-position";

//  获取品牌卡密
String GET_SELL_CARD_PAGE =  BASEURL + "member-card-page/get-sell-card-page";

//  获取品牌卡密商品
String RECOMMEND_PRODUCTS =  BASEURL + "member-card-page/recommend-products";

//  获取品牌卡密轮播
String GET_SELL_CARD_WORD =  BASEURL + "member-card-page/get-sell-card-word";


//  获取打赏列表
String GET_GIFT =  BASEURL + "live/get-gift";

//  发送打赏列表
String SEND_GIFT =  BASEURL + "live/send-gift";

/**
 * Both ranking fields here use the live prefix. RANKING_LISTS ends in "ranking-lists" and
 * INVITATION_RANKING_LISTS in "invitation-ranking-lists".
 */
String RANKING_LISTS =  BASEURL + "live/ranking-lists";

/**
 * This maps to "live/invitation-ranking-lists".
 */
String INVITATION_RANKING_LISTS =  BASEURL + "live/invitation-ranking-lists";

//  获取任务列表接口
String GET_CARD_TASK_LIST =  BASEURL + "live/get-card-task-lists";

/**
 * This is "live/get-task-card", paired with GET_CARD_TASK_LIST just above it.
 */
String GET_TASK_CARD =  BASEURL + "live/get-task-card";

//  发现页
String DISCOVER_GET_CLASS =  BASEURL + "discover/get-class";
String DISCOVER_GET_DETAIL =  BASEURL + "discover/get-detail";
/**
 * This maps to "discover/discover-zan".
 */
String DISCOVER_DISCOVER_ZAN =  BASEURL + "discover/discover-zan";
/**
 * This maps to "discover/discover-text".
 */
String DISCOVER_DISCOVER_TEXT =  BASEURL + "discover/discover-text";
/**
 * This maps to "discover/get-text".
 */
String DISCOVER_GET_TEXT =  BASEURL + "discover/get-text";


/**
 * This is an index endpoint, "index/get-new-advert".
 */
String GET_NEW_ADVERT =  BASEURL + "index/get-new-advert";

/**
 * This is the newer balance-tab path, "get-new-balance-tabs". BALANCE_TABS points to
 * "remainproduct/get-balance-tabs".
 */
String GET_NEW_BALANCE_TAB =  BASEURL + "remainproduct/get-new-balance-tabs";


//  晒单接口
String GET_DAY_SHARE_LIST =  BASEURL + "share/get-day-share-lists";
String GET_MONTH_SHARE_LIST =  BASEURL + "share/get-month-share-lists";
/**
 * This is "share/get-product-lists", distinct from any product-prefixed list path.
 */
String GET_PRODUCT_LIST =  BASEURL + "share/get-product-lists";
/**
 * This maps to "share/get-share-pay-lists".
 */
String GET_SHARE_PAY_LIST =  BASEURL + "share/get-share-pay-lists";
/**
 * This maps to "share/get-share-show-lists".
 */
String GET_SHARE_SHOW_LIST =  BASEURL + "share/get-share-show-lists";
/**
 * This uses the secondlevel prefix, even though it sits within the share group.
 */
String GET_LOCATION_LABEL =  BASEURL + "secondlevel/get-location-label";
String GET_REMAIN_MONEY =  BASEURL + "member-card-page/get-remain-money";
/**
 * This maps to "member-card-page/sell-member-card".
 */
String SELL_MEMBER_CARD =  BASEURL + "member-card-page/sell-member-card";
/**
 * This maps to "member-card-page/pay-card".
 */
String PAY_CARD =  BASEURL + "member-card-page/pay-card";
/**
 * This is "product/get-product-share". PRODUCT_GET_SHARE is "product/get-share", and
 * ADD_PRODUCT_SHARE is "product/add-product-share".
 */
String GET_PRODUCT_SHARE =  BASEURL + "product/get-product-share";

/**
 * This and GET_SELL_RANK use the share prefix.
 */
String GET_NAV_LIST =  BASEURL + "share/get-nav-lists";
/**
 * This maps to "share/get-sell-ranking".
 */
String GET_SELL_RANK =  BASEURL + "share/get-sell-ranking";

/**
 * This is the only kill-brand path, "second-kill/get-kill-brand".
 */
String GET_KILL_BRAND =  BASEURL + "second-kill/get-kill-brand";

//  获取码值
String GET_CATEGORY_LABEL =  BASEURL + "category/get-category-label";

//  获取码值
String GET_CATEGORY_BRAND =  BASEURL + "category/get-category-brand";


//   获取订单页面完成制优化接口
String GET_ORDER_INFO =  BASEURL + "order/get-order-info";


/**
 * This is a secondlevel path, separate from the second-kill prefix used by GETSECONDKILLTIME and
 * related fields.
 */
String GET_SECOND_KILL =  BASEURL + "secondlevel/get-second-kill";

/**
 * This maps to "secondlevel/get-card-detail". CARD_PAGE_DETAIL uses the member-card-page prefix.
 */
String GET_CARD_DETAIL =  BASEURL + "secondlevel/get-card-detail";

//   获取卡密tabs接口
String GET_DOUBEL_TABS =  BASEURL + "secondlevel/get-doubel-tabs";

//    获取卡密支付接口
String GET_PAY_DATA =  BASEURL + "secondlevel/get-pay-data";

/**
 * This is "secondlevel/get-like-products". GUESSYOULIKE ("index/guess-you-like") and
 * YOU_LIKE_PRODUCTS ("index/you-like-products") are separate endpoints.
 */
String GET_LIKE_PRODUCT =  BASEURL + "secondlevel/get-like-products";

//    跳转判断接口
String GET_SENCOND_PAGE_TIME =  BASEURL + "secondlevel/get-sencond-page-time";

//  获取判断是否显示有好货
String GET_ANDROID_SET =  BASEURL + "index/get-android-set";

//  获取佣金等级列表接口
String GET_GRADE_LIST =  BASEURL + "member/get-grade-list";

//  获取销售额接口
String GET_LOWER_SALE =  BASEURL + "member/get-lower-sale";

//  获取下级消费细节的匹配
String ORDER_PRODUCT_DETAIL =  BASEURL + "sales/order-product-detail";

/**
 * This maps to "activity/get-marketing-product-lists".
 */
String GET_MARKETING_PRODUCT_LISTS =  BASEURL + "activity/get-marketing-product-lists";

//  获取直播奖励光环
String GET_MARKETING_INFO =  BASEURL + "activity/get-marketing-info";

//  再次购买
String ASYNC_REPURCHASE =  BASEURL + "cart/async-repurchase";

//  获取活动标识
String GET_RULE_LISTS =  BASEURL + "activity/get-rule-lists";

//  获取实验室tab
String GET_NEW_DIR_TABS =  BASEURL + "director/get-new-dir-tabs";

//  获取实验室商品
String GET_LABEL_PRODUCTS =  BASEURL + "director/get-label-products";

/**
 * This opens the sign-in group, which runs through CREATE_ORDER.
 */
String GET_ROLL_LISTS =  BASEURL + "sign-in/get-roll-lists";

//  获取签到日志
String GET_SIGN_LOG =  BASEURL + "sign-in/get-sign-log";

//  签到接口
String SIGN_IN =  BASEURL + "sign-in/sign-in";

//  获取月视商品
String GET_SIGN_PRIZE =  BASEURL + "sign-in/get-sign-prize";

//  获取签到规则
String GET_SIGN_IN_RULE =  BASEURL + "sign-in/get-sign-in-rule";

//  签到日历
String GET_TIME_AXIS =  BASEURL + "sign-in/get-time-axis";

//  获取签到的回流数量
String GET_SIGN_ROLLBACK_NUM =  BASEURL + "sign-in/get-sign-rollback-num";

String GET_ROLLBACK_RULE =  BASEURL + "sign-in/get-rollback-rule";

/**
 * This maps to "sign-in/get-rollback-card-task".
 */
String GET_ROLLBACK_CARD_TASK =  BASEURL + "sign-in/get-rollback-card-task";

/**
 * This is "sign-in/get-sign-rollback". GET_SIGN_ROLLBACK_NUM adds "-num" as a separate endpoint.
 */
String GET_SIGN_ROLLBACK =  BASEURL + "sign-in/get-sign-rollback";

//  遗漏签到
String ROLL_BACK_SIGN_IN =  BASEURL + "sign-in/roll-back-sign-in";

//  获取任务弹出菜单
String GET_TASK_PRIZE_PACKAGE =  BASEURL + "sign-in/get-task-prize-package";

/**
 * This maps to "sign-in/get-prize-lists".
 */
String GET_PRIZE_LISTS =  BASEURL + "sign-in/get-prize-lists";

//  获取直播奖励商品
String GET_ACTIVITY_PRODUCT_INFO =  BASEURL + "sign-in/get-activity-product-info";

//  提交订单
String CREATE_ORDER =  BASEURL + "sign-in/create-order";

//  获取团队成员
String TEAM_MEMBER_GET_TABS =  BASEURL + "team-member/get-tabs";

//  获取lower成员
String TEAM_MEMBER_GET_PARENT_MEMBER =  BASEURL + "team-member/get-parent-member";

//  搜索成员
String GET_SEARCH_MEMBER =  BASEURL + "team-member/get-search-member";

//  轮播
String GET_SEARCH_MEMBER_TIP =  BASEURL + "team-member/get-search-tip";

//  获取密卡
String GET_MEMBER_CARD_LISTS =  BASEURL + "product/get-member-card-lists";

//  获取密卡
String GET_AKC_CARD_LISTS =  BASEURL + "akc-store/get-akc-card-lists";

//  获取卡密
String GET_MEMBER_CARD =  BASEURL + "product/get-member-card";

//  获取卡密
String GET_ACK_MEMBER_CARD =  BASEURL + "akc-store/get-member-card";

//  获取库存类型
String GET_TAB_LISTS =  BASEURL + "member-product/get-tab-lists";

//  获取库存列表
String GET_STOCK_LISTS =  BASEURL + "member-product/get-stock-lists";

//  获取卡密规则
String GET_RULE =  BASEURL + "member-product/get-rule";

//  获取check_out 数据
String CHECK_OUT =  BASEURL + "member-product/check-out";

//  获取check_out 提交
String SUBMIT_ORDER =  BASEURL + "member-product/submit-order";

//  订单搜索
String ORDER_SEARCH =  BASEURL + "order/search-order";

/**
 * This is the member-prefixed ad path. GET_AD and GET_AD_POSITION use "get-ad-posion" under other
 * prefixes.
 */
String GET_ADPOSITION =  BASEURL + "member/get-adposition";

/**
 * This is the member-product sale rank. GET_SALE_RANK_LIST, without the S, is the landlady-deposit
 * path.
 */
String GET_SALE_RANK_LISTS =  BASEURL + "member-product/get-sale-rank-lists";

/**
 * This is "member-product/search-member". GET_SEARCH_MEMBER is the team-member path.
 */
String SEARCH_MEMBER =  BASEURL + "member-product/search-member";

//  获取库存
String GET_STOCK =  BASEURL + "member-product/get-stock";

//  转移库存
String MOVE_STOCK =  BASEURL + "member-product/move-stock";

/**
 * This is the member-product reward rules. BOSS_RULE is the landlady-deposit path with the same
 * final segment.
 */
String GET_REWARD_RULE_LISTS =  BASEURL + "member-product/get-reward-rule-lists";

//  转移日志
String GET_STOCK_LOG =  BASEURL + "member-product/get-stock-log";

/**
 * This field name is very generic, yet the path is "member-product/get-product-name".
 * BOSS_GET_PRODUCT_NAME is the landlady-deposit counterpart.
 */
String GET_NAME =  BASEURL + "member-product/get-product-name";

//   获取数据
String GET_DEPOSIT_DATA =  BASEURL + "landlady-deposit/get-deposit-data";

//   获取数据
String ESPECIAL_GET_DEPOSIT_DATA =  BASEURL + "especial-deposit/get-deposit-data";

//   获取充值信息
String GET_RECHARGE_INFO =  BASEURL + "landlady-deposit/get-recharge-info";

//   充值
String ACCOUNT_RECHARGE =  BASEURL + "landlady-deposit/account-recharge";

//   获取库列表
String GET_STOCK_LIST =  BASEURL + "landlady-deposit/get-stock-lists";

//   获取记录日志 get-deposit-log
String GET_DEPOSIT_LOG =  BASEURL + "landlady-deposit/get-deposit-log";

//   获取记录日志
String ESPECIAL_GET_DEPOSIT_LOG =  BASEURL + "especial-deposit/get-deposit-log";

//   销售列表
String GET_SALE_RANK_LIST =  BASEURL + "landlady-deposit/get-sale-rank-lists";

//   获取整体排名列表
String GET_TOTAL_RANK_LISTS =  BASEURL + "landlady-deposit/get-total-rank-lists";

//   获取团队排名
String GET_TEAM_RANK_LISTS =  BASEURL + "landlady-deposit/get-team-rank-lists";

//   确定订单
String BOSS_CHECK_OUT =  BASEURL + "landlady-deposit/check-out";

//   提交订单
String BOSS_SUBMIT_ORDER =  BASEURL + "landlady-deposit/submit-order";

//   获取规则表
String BOSS_RULE =  BASEURL + "landlady-deposit/get-reward-rule-lists";

//   返还弹窗
String GET_SHOW_POP =  BASEURL + "landlady-deposit/get-show-pop";

//   返还弹窗
String ESPECIAL_GET_SHOW_POP =  BASEURL + "especial-deposit/get-show-pop";

//   获取商品名称
String BOSS_GET_PRODUCT_NAME =  BASEURL + "landlady-deposit/get-product-name";

/**
 * This maps to "landlady-deposit/get-deposit-points-log", a different path from GET_DEPOSIT_LOG.
 */
String GET_DEPOSIT_POINTS_LOG =  BASEURL + "landlady-deposit/get-deposit-points-log";

//   获取回流卡密弹窗
String GET_NEW_ACTIVITY_POPUP =  BASEURL + "index/get-new-activity-popup";

//   获取任务弹窗
String GET_TASK_GIFT =  BASEURL + "task/get-task-gift";

/**
 * This is "task/get-banners". GET_BANNER is "pin-tuan/get-banner" and BANNERS is
 * "index/get-banners".
 */
String TASK_GET_BANNER =  BASEURL + "task/get-banners";

//   自定义广告位
String GET_AD_POSITION =  BASEURL + "task/get-ad-posion";

//   获取列表
String GET_TASK_LIST =  BASEURL + "task/get-task-lists";

//   获取时间任务
String GET_GIFT_TASK_DETAIL =  BASEURL + "task/get-gift-task-details";

//   任务任务日志
String GET_TASK_DETAIL_LOG =  BASEURL + "task/get-task-details-log";

//   获取时间任务
String GET_TIME_AXIS_TASK =  BASEURL + "task/get-time-axis-task";

//   获取时间命令接口
String GET_RECEIVE_GIFT =  BASEURL + "task/get-receive-gift";

//   任务状态接口
String GET_TASK_RECEIVE_LOG =  BASEURL + "task/get-task-receive-log";

//   获取时间日志
String GET_TIME_AXIS_LOG =  BASEURL + "task/get-time-axis-log";

//   获取任务商品信息
String GET_TASK_PRODUCT_INFO =  BASEURL + "task/get-task-product-info";

//   获取任务提交信息
String TASK_SUBMIT_ORDER =  BASEURL + "task/submit-order";

//   获取直播提现
String GET_PRODUCT_TAKE_LIST =  BASEURL + "landlady-deposit/get-product-take-lists";

/**
 * This maps to "landlady-deposit/get-product-rank-lists".
 */
String GET_PRODUCT_RANK_LIST =  BASEURL + "landlady-deposit/get-product-rank-lists";

//  获取姚台账前一个前端列表
String GET_MIXED_STOCK_LISTS =  BASEURL + "landlady-deposit/get-mixed-stock-lists";

//  获取姚台账前一个前端列表
String ESPECIAL_GET_MIXED_STOCK_LISTS =  BASEURL + "especial-deposit/get-mixed-stock-lists";

//  获取tablist
String GET_TAB_LIST =  BASEURL + "landlady-deposit/get-tab-lists";

//  获取tablist
String ESPECIAL_GET_TAB_LIST =  BASEURL + "especial-deposit/get-tab-lists";

//  获取购买信息
String GET_SKU_INFO =  BASEURL + "landlady-deposit/get-sku-info";

//  获取购买信息
String ESPECIAL_GET_SKU_INFO =  BASEURL + "especial-deposit/get-sku-info";

//  将商品加入采购单
String ADD_PRODUCT_NUM =  BASEURL + "landlady-deposit/add-product-num";

//  将商品加入采购单
String ESPECIAL_ADD_PRODUCT_NUM =  BASEURL + "especial-deposit/add-product-num";

//  获取购物车数据
String GET_CART_PRODUCTSTORE =  BASEURL + "landlady-deposit/get-cartproductstore";

//  获取购物车数据
String ESPECIAL_GET_CART_PRODUCTSTORE =  BASEURL + "especial-deposit/get-cartproductstore";

//  处理购物车加减接口
String HANDLE_PRODUCT_NUM =  BASEURL + "landlady-deposit/handle-product-num";

//  处理购物车加减接口
String ESPECIAL_HANDLE_PRODUCT_NUM =  BASEURL + "especial-deposit/handle-product-num";

//  删除购物车信息
String CLOUD_DELETE_PRODUCTS =  BASEURL + "landlady-deposit/delete-products";

//  删除购物车信息
String ESPECIAL_CLOUD_DELETE_PRODUCTS =  BASEURL + "especial-deposit/delete-products";

//  获取业绩信息
String GET_MY_BASICS_INFO =  BASEURL + "landlady-deposit/get-my-basics-info";

//  获取业绩信息
String GET_MY_SALE_INFO =  BASEURL + "landlady-deposit/get-my-sale-info";

//  结账页面
String LANDLADY_ORDER_CHECK_OUT =  BASEURL + "landlady-deposit/landlady-order-check-out";

//  结账页面
String ESPECIAL_ORDER_CHECK_OUT =  BASEURL + "especial-deposit/landlady-order-check-out";

//  提交订单
String LANDLADY_SUBMIT_ORDER =  BASEURL + "landlady-deposit/landlady-submit-order";

//  提交订单
String ESPECIAL_SUBMIT_ORDER =  BASEURL + "especial-deposit/landlady-submit-order";

//  获取订单列表
String LANDLADY_MY_ORDER_LIST =  BASEURL + "landlady-deposit/my-order-list";

//  获取订单详情列表
String LANDLADY_ORDER_INFO =  BASEURL + "landlady-deposit/order-info";

//  获取购物车数量
String LANDLADY_GET_CARTNUMS =  BASEURL + "landlady-deposit/get-cartnums";

//  获取购物车数量
String DEPOSIT_GET_CARTNUMS =  BASEURL + "especial-deposit/get-cartnums";

//  获取老板资质
String GET_LANDLADY_JUDGE =  BASEURL + "landlady-deposit/get-landlady-judge";

//  获取老板资质招牌
String GET_LANDLADY_IMAGE =  BASEURL + "landlady-deposit/get-landlady-image";

//  获取年度销售数量
String GET_LANDLADY_YEAR_SALE =  BASEURL + "landlady-deposit/get-landlady-year-sale";

//  获取年度tab
String GET_YEAR_TAB =  BASEURL + "landlady-deposit/get-year-tab";

//  获取老板规则列表
String GET_YEAR_RULE_LIST =  BASEURL + "landlady-deposit/get-year-rule-lists";

/**
 * This is the landlady-deposit product detail. GET_PRODUCT_DETAIL is "product/get-productdetails",
 * with no hyphen between the last two words.
 */
String LANDLADY_GET_PRODUCT_DETAIL =  BASEURL + "landlady-deposit/get-product-detail";

/**
 * This maps to "landlady-deposit/get-deposit-team".
 */
String GET_DEPOSIT_TEAM =  BASEURL + "landlady-deposit/get-deposit-team";

//  拼团流程
String PIN_TUAN_DATA =  BASEURL + "pin-tuan/get-tuan-data";

//  完成人
String PIN_TUAN_COMPLETE_NAME =  BASEURL + "pin-tuan/get-completed-name";

//  额外人数
String PIN_TUAN_EXTRA_DATA =  BASEURL + "pin-tuan/get-extra-tuan-data";

//  开团的人员列表
String PIN_TUAN_JOIN_LIST =  BASEURL + "pin-tuan/get-join-lists";

String SECONDLEVEL_BRAND_SKU =  BASEURL + "secondlevel/get-brand-sku";

//  获取顶部品牌及相关疏忽
String SECONDLEVEL_INDEX_BRAND =  BASEURL + "secondlevel/get-index-brand";

/**
 * This value equals GET_TYPE42_TAB, "secondlevel/get-second-label", so either field builds the
 * same URL.
 */
String SECONDLEVEL_SECOND_LABEL =  BASEURL + "secondlevel/get-second-label";

/**
 * The path is "get-location-label-product" while the field says SECOND_LABEL_PRODUCT; go by the
 * value.
 */
String SECONDLEVEL_SECOND_LABEL_PRODUCT =  BASEURL + "secondlevel/get-location-label-product";

//  获取仓库品牌
String GET_TAB =  BASEURL + "product/get-tabs";

/**
 * The name keeps the spelling PRORUCT, but the path is "product/get-recommend-product-list",
 * paired with GET_TAB ("product/get-tabs") just above.
 */
String GET_TAB_PRORUCT_LIST =  BASEURL + "product/get-recommend-product-list";
}
