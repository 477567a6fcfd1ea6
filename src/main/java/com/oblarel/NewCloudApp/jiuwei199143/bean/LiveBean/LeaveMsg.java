package com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A viewer left the live room, or the live ended. The sender is the message's user info.
 */
@MessageTag(value = "XP:LeaveMsg", flag = 16)
public class LeaveMsg extends MessageContent {
    public static final Creator<LeaveMsg> CREATOR = new Creator<LeaveMsg>() {
        @Override
        public LeaveMsg createFromParcel(Parcel parcel) {
            return new LeaveMsg(parcel);
        }

        @Override
        public LeaveMsg[] newArray(int size) {
            return new LeaveMsg[size];
        }
    };
    private String showFlag;

    public LeaveMsg() {
    }

    /**
     * 将类的数据编码为 JSON 的 UTF-8 字节数组
     *
     * @return 类数据的二进制字节数组
     */
    @Override
    public byte[] encode() {
        // These keys must match those read by the byte[] constructor.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("showFlag", showFlag);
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
        return null;
    }

    /**
     * Keys that are missing leave their field at its default.
     */
    public LeaveMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) { }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("showFlag"))
                showFlag = jsonObj.optString("showFlag");
            if (jsonObj.has("user"))
                this.setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将消息数据写入 Parcel。
     */
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the reads in the Parcel constructor.
        ParcelUtils.writeToParcel(out, showFlag);
        ParcelUtils.writeToParcel(out, getUserInfo());
    }

    protected LeaveMsg(Parcel in) {
        showFlag = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
