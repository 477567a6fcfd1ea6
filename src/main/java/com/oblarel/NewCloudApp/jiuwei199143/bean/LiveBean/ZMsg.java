/*
 * Defines a custom RongCloud message that carries a count and a show flag, plus the sender's user
 * info. encode and the byte[] constructor convert it to and from UTF-8 JSON with the keys count,
 * showFlag and user. writeToParcel and the Parcel constructor copy the same three values for
 * Android parceling. The count stays a string, so callers must parse it if they need a number.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "XP:ZMsg", flag = 16)
public class ZMsg extends MessageContent {
    public static final Creator<ZMsg> CREATOR = new Creator<ZMsg>() {
        @Override
        public ZMsg createFromParcel(Parcel parcel) {
            return new ZMsg(parcel);
        }

        @Override
        public ZMsg[] newArray(int size) {
            return new ZMsg[size];
        }
    };
    private String count;
    private String showFlag;

    public ZMsg(String count,String showFlag) {
        this.count=count;
        this.showFlag=showFlag;
    }


    /**
     * 将类的数据编码为 JSON 的 UTF-8 字节数组
     *
     * @return 类数据的二进制字节数组
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("count", count);
            jsonObj.put("showFlag", showFlag);
            // The user key is written only when user info exists, which matches the has("user")
            // check when decoding.
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Null is returned only when UTF-8 is reported unsupported.
        return null;
    }
    public ZMsg(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) { }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Keys are applied only when present, so a message without count leaves it null. A
            // parse failure is logged under the ZMsg tag and keeps the fields already read.
            if (jsonObj.has("count"))
                setCount(jsonObj.optString("count"));
            if (jsonObj.has("showFlag"))
                setShowFlag(jsonObj.optString("showFlag"));
            if (jsonObj.has("user"))
                this.setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (JSONException e) {
            LogUtil.logi("ZMsg",e.getMessage());
        }
    }
    /**
     * 将消息数据写入 Parcel。
     */
    public void writeToParcel(android.os.Parcel out, int flags) {
        // Values are written as count, showFlag, then user info. The Parcel constructor reads them
        // back in this order, so both sides must change together.
        ParcelUtils.writeToParcel(out, count);
        ParcelUtils.writeToParcel(out, showFlag);
        ParcelUtils.writeToParcel(out, getUserInfo());
    }
    protected ZMsg(Parcel in) {
        setCount(ParcelUtils.readFromParcel(in));
        setShowFlag(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in,UserInfo.class));
    }



    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
