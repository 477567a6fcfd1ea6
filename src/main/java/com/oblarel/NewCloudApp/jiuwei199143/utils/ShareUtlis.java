/*
 * Shares a web link through the Umeng social SDK and reports each share to the server. shareLink
 * builds a UMWeb page from a ShareBean (URL, title, description and an image thumbnail), picks the
 * target platform from an integer id and starts the share. Its listener calls addProductShare when
 * the share starts, and it dismisses the optional popup once the share finishes, fails or is
 * cancelled. addProductShare posts the product id and a type to Api.ADD_PRODUCT_SHARE. When the
 * reply flags a refresh, it posts a string event on the default EventBus.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.app.Activity;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;

import org.greenrobot.eventbus.EventBus;

public class ShareUtlis {


    /**
     * 分享参数
     *
     * @param activity
     * @param id 1 QQ 2.QQ空间 3.微信 4.朋友圈
     * @param shareBean
     */
    public static void shareLink(final Activity activity, final int id, final ShareBean shareBean, final PopupWindow popupWindow1) {

        // The count request is sent from onStart, before the outcome is known, so it goes out even
        // when the share later fails or is cancelled.
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                addProductShare(shareBean,id);
            }


            @Override
            public void onResult(SHARE_MEDIA platform) {
                if (popupWindow1 != null){
                    popupWindow1.dismiss();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtil.toast("分享失败!");
                if (popupWindow1 != null){
                    popupWindow1.dismiss();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtil.toast("取消分享!");
                if (popupWindow1 != null){
                    popupWindow1.dismiss();
                }
            }
        };
        SHARE_MEDIA share_media = null;
        // Any id other than 1 to 4 matches no case and leaves share_media null.
        switch (id) {
            case 1:
                share_media = SHARE_MEDIA.QQ;
                // 1 QQ 2.QQ空间 3.微信 4.朋友圈
                break;
            case 2:
                share_media = SHARE_MEDIA.QZONE;
                break;
            case 3:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case 4:
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;

        }
        UMImage image = new UMImage(activity, shareBean.getImageUrl());//网络图片

        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
        UMWeb web = new UMWeb(shareBean.getShareUrl());
        web.setTitle(shareBean.getTitle());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareBean.getDescription());//描述
        ShareAction shareAction = new ShareAction(activity)
                .setPlatform(share_media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .withMedia(web);
        shareAction.share();
    }


    //增加次数
    private static void addProductShare(final ShareBean shareBean,int id){
        MapUtils map = MapUtils.getInstance();
        // Only id 3 (SHARE_MEDIA.WEIXIN) sends type "1"; every other id, including 4
        // (WEIXIN_CIRCLE), sends "2".
        if (id==3){
            map.put("type", "1");
        }else {
            map.put("type", "2");
        }
        map.put("product_id", shareBean.getShareProductId());
        HttpUtils.postDefault(null, Api.ADD_PRODUCT_SHARE, map, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

                // The raw response text is parsed again to reach data.refreshbalance. Only the
                // exact string "1" posts the event, which subscribers receive as the String
                // "singedSucceed".
                JSONObject jsonObject = JSON.parseObject(data.response);
                JSONObject data1 = jsonObject.getJSONObject("data");

                String refreshbalance = data1.getString("refreshbalance");

                if ("1".equals(refreshbalance)){
                    EventBus.getDefault().post("singedSucceed");
                }
            }

            @Override
            public void onEmpty(BaseBean data) {

            }

            @Override
            public void onServiceError(BaseBean data) {

            }
        });
    }

}
