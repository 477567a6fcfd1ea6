/*
 * Defines a custom RongCloud message that carries a product name, a product id and a show flag,
 * plus the sender's user info. It travels two ways. encode and the byte[] constructor turn it into
 * UTF-8 JSON for the network and back. writeToParcel, the Parcel constructor and CREATOR move it
 * between Android components. Each reading side must use the keys or the order that its partner
 * writes.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the name RongCloud uses for this message type, so a received message maps to
 * this class only when that string matches.
 */
@MessageTag(value = "XP:ToBuyMsg", flag = 16)
public class ToBuyMsg extends MessageContent {
    public static final Creator<ToBuyMsg> CREATOR = new Creator<ToBuyMsg>() {
        @Override
        public ToBuyMsg createFromParcel(Parcel parcel) {
            return new ToBuyMsg(parcel);
        }

        @Override
        public ToBuyMsg[] newArray(int size) {
            return new ToBuyMsg[size];
        }
    };
    private String goodsName;
    private String goodsId;
    private String showFlag;

    public ToBuyMsg(String goodsName,String goodsId,String showFlag) {
        this.goodsName=goodsName;
        this.goodsId=goodsId;
        this.showFlag=showFlag;
    }


    /**
     * 将消息数据写入 Parcel。
     */
    public void writeToParcel(android.os.Parcel out, int flags) {
        // Fields are written as goodsName, showFlag, goodsId, then user info. The Parcel
        // constructor reads them back in this same order, so reordering only one side would swap
        // the values.
        ParcelUtils.writeToParcel(out, goodsName);
        ParcelUtils.writeToParcel(out, showFlag);
        ParcelUtils.writeToParcel(out, goodsId);
        ParcelUtils.writeToParcel(out, getUserInfo());
    }
    protected ToBuyMsg(Parcel in) {
        setGoodsName(ParcelUtils.readFromParcel(in));
        setShowFlag(ParcelUtils.readFromParcel(in));
        setGoodsId(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in,UserInfo.class));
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
            jsonObj.put("goodsId", goodsId);
            jsonObj.put("goodsName", goodsName);
            jsonObj.put("showFlag", showFlag);
            // User info is added only when present. Without it the JSON has no user key, and the
            // byte[] constructor leaves user info unset.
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
        // Reached only when UTF-8 is reported unsupported, and then the caller gets null instead
        // of bytes.
        return null;
    }
    public ToBuyMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) { }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each key is applied only when present, so a missing key leaves that field null. A
            // JSONException stops parsing there and keeps the fields already set.
            if (jsonObj.has("goodsName"))
                setGoodsName(jsonObj.optString("goodsName"));
            if (jsonObj.has("goodsId"))
                setGoodsId(jsonObj.optString("goodsId"));
            if (jsonObj.has("showFlag"))
                setShowFlag(jsonObj.optString("showFlag"));
            if (jsonObj.has("user"))
                this.setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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
