/*
 * Keeps the signed-in user's values in one private SharedPreferences file and passes them to the
 * Unicorn customer-service SDK. getInstance must run first, because it opens the file and the
 * shared Editor that every setter writes through. Each setter puts one key and commits at once via
 * updateUser; each getter reads straight from the file with a fixed default. saveUser and
 * saveUserInfo copy a UserBean field by field. setQangyiQiyuInfo builds the SDK user from stored
 * values, and clearUser wipes the file before calling Unicorn.setUserInfo(null).
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtilImpl;

/**
 * 本地User保存、读取帮助类
 */
public class UserModel {

    /**
     * Stays null until the first getInstance call; the two static preferences fields below are
     * assigned in the same branch, so they are null until then too.
     */
    private static UserModel userModel = null;

    private static SharedPreferences mUserSharedPreferences;//需要存到本地的用户信息
    /**
     * One Editor is shared by all setters, so pending puts from any caller are written by
     * whichever commit runs next.
     */
    private static SharedPreferences.Editor mUserEditor;


    private UserModel() {
    }


    public static UserModel getInstance() {
        if (userModel == null) {
            userModel = new UserModel();
            mUserSharedPreferences = MyApplication.mApp.getSharedPreferences("bububa_user",
                    Context.MODE_PRIVATE);
            mUserEditor = mUserSharedPreferences.edit();
        }
        return userModel;
    }

    //保存登录返回的用户信息，含token
    public void saveUser(UserBean userInfo) {
        // Calls seven setters, each committing on its own, so the file is written seven times;
        // show_grade_name is not written here, unlike in saveUserInfo.
        setUser_id(userInfo.getUser_id());//int
        setWx_nickname(userInfo.getWx_nickname());//String
        setGrade(userInfo.getGrade());//int
        setUserToken(userInfo.getUserToken());//String
        setWx_headimg(userInfo.getWx_headimg());//String
        setPhone(userInfo.getPhone());//String
        setGrade_name(userInfo.getGrade_name());
    }

    public void setQangyiQiyuInfo(final RequestCallback<Void> requestCallback) {
        //设置用户信息
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = getServiceCustomId();

        UICustomization uiCustomization = new UICustomization();
// 用户头像的处理
        uiCustomization.rightAvatar = getWx_headimg();

        // Replaces the UICustomization on the static MainActivity.ysfOptions, so that field must
        // already hold an options object or this line throws NullPointerException.
        MainActivity.ysfOptions.uiCustomization = uiCustomization;
        //自定义用户信息接口
        userInfo.data = userInfoData(getWx_nickname(), getPhone(), getWx_headimg()).toJSONString();
        Unicorn.setUserInfo(userInfo, requestCallback);
        // 关闭消息通知
        Unicorn.toggleNotification(false);
    }

    /**
     * Adds the hidden key only when hide is true; for false the item holds just key and value,
     * with no hidden:false entry.
     */
    private JSONObject userInfoDataItem(String key, Object value, boolean hide) {
        JSONObject item = new JSONObject();
        item.put("key", key);
        item.put("value", value);
        if (hide) {
            item.put("hidden", true);
        }
        return item;
    }

    private JSONArray userInfoData(String name, String phone, String avatar) {
        JSONArray data = new JSONArray();
        data.add(userInfoDataItem("real_name", name, false));
        data.add(userInfoDataItem("mobile_phone", phone, false));
        data.add(userInfoDataItem("email", "", true));
        data.add(userInfoDataItem("avatar", avatar, false));
        return data;
    }

    //用户信息更新
    public void saveUserInfo(UserBean userInfo) {
        // Writes the same keys as saveUser except userToken, which keeps its stored value; it also
        // writes show_grade_name.
        setUser_id(userInfo.getUser_id());//int
        setWx_nickname(userInfo.getWx_nickname());//String
        setGrade(userInfo.getGrade());//int
        setWx_headimg(userInfo.getWx_headimg());//String
        setPhone(userInfo.getPhone());//String
        setGrade_name(userInfo.getGrade_name());
        setshowGradeName(userInfo.getShow_grade_name());
    }

    public void clearUser() {
        mUserEditor.clear();
        // commit writes synchronously before logoutQiyu runs, so every stored key, including
        // userToken, is gone before the SDK call.
        mUserEditor.commit();
        logoutQiyu();
    }

    //同步退出七鱼客服系统
    private void logoutQiyu() {
        Unicorn.setUserInfo(null);
    }

    public int getUser_id() {
        // Returns -1 when no id is stored, for example after clearUser; getGrade uses the same -1
        // default.
        return mUserSharedPreferences.getInt("user_id", -1);
    }

    public String getWx_nickname() {
        return mUserSharedPreferences.getString("wx_nickname", "");
    }

    public String getWx_headimg() {
        return mUserSharedPreferences.getString("wx_headimg", "");
    }

    public String getUserToken() {
        return mUserSharedPreferences.getString("userToken", "");
    }

    public int getGrade() {
        return mUserSharedPreferences.getInt("grade", -1);
    }

    public String getPhone() {
        return mUserSharedPreferences.getString("phone", "");
    }

    public void setUser_id(int user_id) {
        mUserEditor.putInt("user_id", user_id);
        updateUser();
    }

    public void setWx_nickname(String wx_nickname) {
        mUserEditor.putString("wx_nickname", wx_nickname);
        updateUser();
    }

    public void setWx_headimg(String wx_headimg) {
        mUserEditor.putString("wx_headimg", wx_headimg);
        updateUser();
    }

    public void setUserToken(String token) {
        mUserEditor.putString("userToken", token);
        updateUser();
    }

    public void setGrade(int grade) {
        mUserEditor.putInt("grade", grade);
        updateUser();
    }

    public void setPhone(String phone) {
        mUserEditor.putString("phone", phone);
        updateUser();
    }

    public void setshowGradeName(String showGradeName) {
        mUserEditor.putString("show_grade_name", showGradeName);
        updateUser();
    }

    public String getShowGradeName() {
        // Defaults to the text "-1", unlike the empty default of the other string getters.
        return mUserSharedPreferences.getString("show_grade_name", "-1");
    }

    public void updateUser() {
        // commit writes synchronously on the calling thread; each setter calls it right after its
        // single put.
        mUserEditor.commit();
    }

    public String getGrade_name() {
        return mUserSharedPreferences.getString("grade_name", "");
    }

    public void setGrade_name(String grade_name) {
        mUserEditor.putString("grade_name", grade_name);
        updateUser();
    }

    //客服系统用户id，按当前环境加前缀
    public String getServiceCustomId() {
        String custId = "MD";
        // Builds a fresh SPUtilImpl on each call and switches on getHuanJing(). Values 1, 2, 3 and
        // 0 each append the stored user id to their prefix: value 2 with user id 57 gives
        // "MDdev257", and case 0 with no stored id gives "MD-1". Any other value skips every case
        // and returns bare "MD" with no id.
        switch (new SPUtilImpl().getHuanJing()) {
            case 1:// dev1
                custId = "MDdev1" + getUser_id();
                break;
            case 2:// dev2
                custId = "MDdev2" + getUser_id();
                break;
            case 3:// pre
                custId = "MDpre" + getUser_id();
                break;
            case 0:
                custId = "MD" + getUser_id();
                break;
        }
        return custId;
    }
}
