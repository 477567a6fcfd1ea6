/*
 * Turns a jump descriptor (a SkipBean carrying a string type code, a title and a value) into
 * navigation inside the app. The only public method, skipActivity, first defaults a missing type.
 * It sends code "72" to judgeCloudStore and maps every other code in a switch to a target Activity
 * plus the extras that screen reads. Some cases also log a tracking event, open a popup instead of
 * a screen, or refuse with a toast. judgeCloudStore asks the server which of two screens to open,
 * so its navigation happens in a response callback rather than in the switch. track builds an
 * event id from a prefix and a value and reports it to both Constant's tracker and Umeng's
 * MobclickAgent.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import anet.channel.util.StringUtils;

import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ActiveDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.AddActiveActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.AddressManageActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.BossKaiTongActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.BrandSaleActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.BrandSecondActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.BrankClassifyActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.BuyTicketActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CloudStoreActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.DiscussDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.DoubleElevenActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.DoubleElevenActivity2;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ExchangeDuobiActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GetGiftActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GlobalBuyActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GroupBookingActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GroupBuyingActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.HappyDayActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.HomeSpeci1Activity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.HomeTopTabDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.HotGoodActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.HotSaleActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LeaveMassageActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MarketEarningsActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyAwardActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyBalanceMoneyActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyCollectActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyCouponActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyGeneralizeListActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyMoneySpecAreaActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyPowerOfMaiduoActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyShareActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyStoreActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyTeamManagerNewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.NewGoodActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.NewTuanActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OpenDirectorActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OrderActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OrderDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.PageOne2Activity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.PageOneActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.PageThreeActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.PageTwoActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.PinTuanActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.PinkageGoodActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.PopularizeActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.PrefectureActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ReSignInActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.RealNameAuthActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SettingActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ShopFocusActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SignInActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SignInRewardDetail;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SpecialBrandActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SpecialNewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.TaskDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.TaskProgressActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.TeamDataActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.TuanSucceedActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.Type42Activity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.Type61Activity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.Type75Activity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.Type76Activity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.WebViewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.YiYuanChouJiangActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.YouHuiTicketActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.bfm.BFMHomeActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudJudgeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ConnectServicePopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ConnectSuperiorPopWindow;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless holder of static helpers; nothing is stored between calls, so each call depends only
 * on the SkipBean, the calling Activity and the global UserModel singleton.
 */
public class SkipUtils {

    //跳转分发
    public static void skipActivity(final SkipBean skipBean, final Activity activity) {
        // One Intent is built up by the switch and started only at the bottom. Cases that end in
        // break reach startActivity; cases that return (popups, refusals, unknown codes) leave
        // this Intent unused.
        Intent intent = new Intent();
        // A null type is written back into the bean as "0", so later code can call equals on it
        // without a null check. Type "0" then returns from the switch without navigating, which
        // makes a missing type a silent no-op.
        if (skipBean.getType() == null) skipBean.setType("0");
        Log.i("SkipUtils", "type:======" + skipBean.getType());
        // Code "72" is checked before the switch because its target is not known until a server
        // call completes. The switch has no case "72", so if this check were removed that code
        // would fall to the upgrade toast in default.
        if (skipBean.getType().equals("72")) {
            judgeCloudStore(activity, skipBean);
            return;
        }
        // String switch over the type code. Most cases pass skipBean.getValue() under a key that
        // the target screen reads, so renaming a key here breaks that screen. The keys differ by
        // case, for example "product_id", "order_no", "orderNo", "id", "active_id", "prize_id" and
        // the common "value".
        switch (skipBean.getType()) {
            case "0":
                return;
            case "1":
                // Example: a bean with type "1" and value "1234" opens GoodDetailActivity with
                // extra product_id = "1234".
                intent.setClass(activity, GoodDetailActivity.class);
                intent.putExtra("product_id", skipBean.getValue());
                break;
            case "2":
                // Types "2" and "11" both open PrefectureActivity with the bean title as
                // titleName. "2" takes its action from the bean value, while "11" always sends the
                // fixed action "free".
                intent.setClass(activity, PrefectureActivity.class);
                intent.putExtra("titleName", skipBean.getTitle());
                intent.putExtra("action", skipBean.getValue());
                break;
            case "3":
                intent.setClass(activity, BrankClassifyActivity.class);
                intent.putExtra("brand_id", skipBean.getValue());
                intent.putExtra("titleName", skipBean.getTitle());
                break;
            case "4":
            // Types "4" and "7" share one body and open the same screen with the same extras, so
            // the server may use either code.
            case "7":
                intent.setClass(activity, HomeSpeci1Activity.class);
                intent.putExtra("titleName", skipBean.getTitle());
                intent.putExtra("action", skipBean.getValue());
                break;
            case "5":
                intent.setClass(activity, WebViewActivity.class);
                // The value is passed through unchanged as the URL for WebViewActivity to load.
                // Type "28" below uses the same screen with the fixed address Api.XIOAFEIDAREN
                // instead of the bean value.
                intent.putExtra("loadUrl", skipBean.getValue());
                break;
            case "6":
                intent.setClass(activity, MyGeneralizeListActivity.class);
                break;
            case "8":
                intent.setClass(activity, GroupBookingActivity.class);
                break;
            case "9":
                intent.setClass(activity, MyMoneySpecAreaActivity.class);
                break;
            case "10":
                intent.setClass(activity, OpenDirectorActivity.class);
                break;
            case "11":
                intent.setClass(activity, PrefectureActivity.class);
                intent.putExtra("titleName", skipBean.getTitle());
                intent.putExtra("action", "free");
                break;
            case "12":
                intent.setClass(activity, GroupBuyingActivity.class);
                break;
            case "13":
                intent.setClass(activity, OrderDetailActivity.class);
                intent.putExtra("order_no", skipBean.getValue());
                break;
            case "14":
                // In the cases from "14" on, Constant.trackEvent logs a fixed event name before
                // the screen opens. Where the event is logged after setClass instead, nothing
                // differs, since the Intent is not started until after the switch.
                Constant.trackEvent(activity, "me_bonus_manager");
                intent.setClass(activity, MyAwardActivity.class);
                break;
            case "15":
                Constant.trackEvent(activity, "me_md_balance");
                intent.setClass(activity, MyBalanceMoneyActivity.class);
                break;
            case "16":
                intent.setClass(activity, TuanSucceedActivity.class);
                intent.putExtra("orderNo", skipBean.getValue());
                break;
            case "17":
                intent.setClass(activity, DiscussDetailsActivity.class);
                intent.putExtra("id", skipBean.getValue());
                break;
            case "20":
                Constant.trackEvent(activity, "me_sales_revenue");
                intent.setClass(activity, MarketEarningsActivity.class);
                break;
            case "21":
                Constant.trackEvent(activity, "me_coupon_click");
                intent.setClass(activity, MyCouponActivity.class);
                break;
            case "22":
                Constant.trackEvent(activity, "me_promote_money");
                intent.setClass(activity, PopularizeActivity.class);
                break;
            case "23":
                intent.setClass(activity, MyTeamManagerNewActivity.class);
                Constant.trackEvent(activity, "me_group_manager");
                break;
            case "24":
                Constant.trackEvent(activity, "me_certificate_auth");
                // Type "24" is gated on the user's grade: only a grade above 0 opens
                // MyPowerOfMaiduoActivity. Grade 0 or below shows the toast and returns, so the
                // tracking event above is still logged even when the screen is refused.
                if (UserModel.getInstance().getGrade() > 0) {
                    intent.setClass(activity, MyPowerOfMaiduoActivity.class);
                } else {
                    ToastUtil.toast("您还不是董事哦!");
                    return;
                }
                break;
            case "25":
                // Type "25" opens a ConnectSuperiorPopWindow anchored to the window's decor view
                // instead of starting an activity, then returns so the empty Intent is never
                // started. Type "30" does the same with ConnectServicePopWindow.
                new ConnectSuperiorPopWindow(activity).showAsDropDown(activity.getWindow().getDecorView());
                Constant.trackEvent(activity, "me_bole");
                return;
            case "26":
                intent.setClass(activity, MyCollectActivity.class);
                Constant.trackEvent(activity, "me_collection");
                break;
            case "27":
                intent.setClass(activity, TeamDataActivity.class);
                Constant.trackEvent(activity, "me_group_data");
                break;
            case "28":
                intent.setClass(activity, WebViewActivity.class);
                intent.putExtra("loadUrl", Api.XIOAFEIDAREN);
                Constant.trackEvent(activity, "me_consume_better");
                break;
            case "29":
                intent.setClass(activity, LeaveMassageActivity.class);
                Constant.trackEvent(activity, "me_leave_message_zone");
                break;
            case "30":
                new ConnectServicePopWindow(activity).showAsDropDown(activity.getWindow().getDecorView());
                return;
            case "31":
                intent.setClass(activity, AddressManageActivity.class);
                Constant.trackEvent(activity, "me_receive_address");
                break;
            case "32":  // 个人设置页-跳转-个人设置
                intent.setClass(activity, SettingActivity.class);
                Constant.trackEvent(activity, "me_setting");
                break;
            case "33":  // 个人设置页-跳转-实名认证
                intent.setClass(activity, RealNameAuthActivity.class);
                break;
            case "34":
                intent.setClass(activity, BrandSecondActivity.class);
                break;
            case "35":
                intent.setClass(activity, AddActiveActivity.class);
                break;
            case "36":
                intent.setClass(activity, ShopFocusActivity.class);
                break;
            case "37":
                intent.setClass(activity, ActiveDetailActivity.class);
                intent.putExtra("active_id", skipBean.getValue());
                break;
            case "38":
                intent.setClass(activity, HomeTopTabDetailActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "39":
                intent.setClass(activity, GlobalBuyActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "40":  // 首页-跳转-拼购中心-跳转-新品优选
                intent.setClass(activity, NewGoodActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "41":
                intent.setClass(activity, PinkageGoodActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "42":
                intent.setClass(activity, Type42Activity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "43":
                intent.setClass(activity, HotGoodActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "44":  // 首页-跳转-品牌特卖
                intent.setClass(activity, BrandSaleActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "45":
                intent.setClass(activity, SpecialBrandActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "46":  // 首页-跳转-品牌特卖-跳转-新人专享
                intent.setClass(activity, SpecialNewActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "47":  // 首页-跳转-爆品清仓-跳转-双11
                intent.setClass(activity, DoubleElevenActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "48":  // 首页-跳转-爆品清仓-跳转-双12
                intent.setClass(activity, DoubleElevenActivity2.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "49":  // 首页-跳转-爆品清仓-跳转-一元抽奖
                intent.setClass(activity, YiYuanChouJiangActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "50":  // 跳转到首页
                intent.setClass(activity, MainActivity.class);
                // The int extra type = 1 is what distinguishes this MainActivity launch from type
                // "63", which sends no extras.
                intent.putExtra("type", 1);
                break;
            case "51":  // 首页-跳转-拼购中心-跳转-团购优惠券
                intent.setClass(activity, YouHuiTicketActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "52":
                intent.setClass(activity, BuyTicketActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "53":  // 首页-跳转-拼购中心-跳转-陌人拼团
                intent.setClass(activity, PinTuanActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "54":  // 跳转到分享
                intent.setClass(activity, MyShareActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "55":
                intent.setClass(activity, HappyDayActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "56":  // 首页-跳转-多币兑换
                intent.setClass(activity, ExchangeDuobiActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "57":
                intent.setClass(activity, PageOneActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "58":
                intent.setClass(activity, PageTwoActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "59":
                intent.setClass(activity, PageThreeActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "60":  // 首页-跳转-爆品清仓
                intent.setClass(activity, HotSaleActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "61":
                intent.setClass(activity, Type61Activity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "62":   // 首页-跳转-每日签到
                intent.setClass(activity, SignInActivity.class);
                break;
            case "63":  // 首页-跳转-主页
                intent.setClass(activity, MainActivity.class);
                // Type "63" posts the string "gotoHome" on the default EventBus before starting
                // MainActivity, so any subscriber listening for that string is notified in
                // addition to the screen launch.
                EventBus.getDefault().post("gotoHome");
                break;
            case "64":  // 我的-全部订单
                intent.setClass(activity, OrderActivity.class);
                // Type "64" always opens the order list with orderType 0 and ignores the bean
                // value.
                intent.putExtra("orderType", 0);
                break;
            case "65":   // 补签
                intent.setClass(activity, ReSignInActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "66":  // 签到奖励详情
                intent.setClass(activity, SignInRewardDetail.class);
                intent.putExtra("prize_id", skipBean.getValue());
                break;
            case "67":
                intent.setClass(activity, PageOne2Activity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "68":
                intent.setClass(activity, MyStoreActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "69":
                intent.setClass(activity, TaskDetailActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "70":
                intent.setClass(activity, TaskProgressActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "71":
                intent.setClass(activity, GetGiftActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "73":
                intent.setClass(activity, NewTuanActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "74":
                intent.setClass(activity, BFMHomeActivity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "75":
                intent.setClass(activity, Type75Activity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            case "76":
                intent.setClass(activity, Type76Activity.class);
                intent.putExtra("value", skipBean.getValue());
                break;
            default:
                // Reached by any code the switch does not list, for example "18", "19" or anything
                // above "76". The user is asked to upgrade and nothing is started, so newer server
                // codes degrade to this message rather than to a crash.
                ToastUtil.toast("使用该功能需升级至最新版本,请先进行升级。");
                return;
        }
        // Only reached through a break, by which point setClass has always been called, so the
        // Intent always names a component.
        activity.startActivity(intent);
    }

    /**
     * Builds the event id by appending value to eventId. A blank value, as judged by
     * StringUtils.isBlank, becomes "0", so eventId "banner_" with a blank value reports
     * "banner_0". The same id is sent to both Constant.trackEvent and MobclickAgent.onEvent, so
     * the two analytics streams count identical event names.
     */
    private static void track(Context context, String eventId, String value) {
        if (StringUtils.isBlank(value)) value = "0";
        Constant.trackEvent(context, eventId + value);
        MobclickAgent.onEvent(context, eventId + value);
    }

    // 判断云店专用跳转
    private static void judgeCloudStore(final Activity activity, final SkipBean skipBean) {
        // Precondition: the activity must implement HttpInterface, because it is cast before the
        // request is made, and a different activity would throw ClassCastException on type "72".
        // The request posts the shared MapUtils parameter map to Api.GET_LANDLADY_JUDGE and parses
        // the reply as CloudJudgeBean. skipActivity has already returned by the time any screen
        // opens, and only onSuccess is overridden here.
        HttpUtils.postDialog((HttpInterface) activity, Api.GET_LANDLADY_JUDGE, MapUtils.getInstance(), CloudJudgeBean.class, new OKHttpListener<CloudJudgeBean>() {
            @Override
            public void onSuccess(CloudJudgeBean cloudJudgeBean) {
                // The decision is taken from data.jump_type. Exactly "1" opens CloudStoreActivity
                // and passes the original bean value through, while any other string opens
                // BossKaiTongActivity.
                if (cloudJudgeBean.getData().getJump_type().equals("1")) {
                    // Both outcomes start a fresh Intent from the captured activity, which is why
                    // activity and skipBean are final parameters usable inside the anonymous
                    // listener.
                    Intent intent = new Intent(activity, CloudStoreActivity.class);
                    intent.putExtra("value", skipBean.getValue());
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, BossKaiTongActivity.class));
                }
            }
        });

    }


}
