/*
 * Sends a gift event as a Rong IM message: encode writes four strings, two ints and optional
 * sender info as JSON bytes, and the byte[] constructor reads them back key by key. writeToParcel
 * and the Parcel constructor move the same fields between Android components in a fixed order. The
 * class has no setters or empty constructor, so its fields come only from bytes or a Parcel.
 */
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
 * A viewer sent the anchor a gift: who (nickname), which gift (name, pictures) and how many.
 * is_play 2 asks for the full-screen animation of play_pic.
 */
@MessageTag(value = "XP:GiftMsg", flag = 16)
public class GiftMsg extends MessageContent {
    /**
     * Android calls CREATOR to rebuild instances from a Parcel; it hands the Parcel to the
     * protected constructor below.
     */
    public static final Creator<GiftMsg> CREATOR = new Creator<GiftMsg>() {
        @Override
        public GiftMsg createFromParcel(Parcel parcel) {
            return new GiftMsg(parcel);
        }

        @Override
        public GiftMsg[] newArray(int size) {
            return new GiftMsg[size];
        }
    };
    private String nickname;
    private String name;
    private String preview_pic;
    private String play_pic;
    /**
     * number and is_play are ints, so a message decoded without those keys reads 0 for both.
     */
    private int number;
    private int is_play;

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
            // A null string is dropped, because org.json's put removes a key whose value is null;
            // the decoder then skips that key and leaves the field null.
            jsonObj.put("nickname", nickname);
            jsonObj.put("name", name);
            jsonObj.put("preview_pic", preview_pic);
            jsonObj.put("play_pic", play_pic);
            jsonObj.put("number", number);
            jsonObj.put("is_play", is_play);
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            // A failure is only logged; encoding goes on with whatever keys were already added.
            Log.e("JSONException", e.getMessage());
        }

        try {
            // Every Java platform must support UTF-8, so the catch and the null return below are
            // not reached in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keys that are missing leave their field at its default.
     */
    public GiftMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) { }

        try {
            // Malformed JSON throws here and is only printed, leaving every field at its default.
            // A "user" value that is not an object fails later, after the other fields are already
            // set.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("nickname"))
                nickname = jsonObj.optString("nickname");
            if (jsonObj.has("name"))
                name = jsonObj.optString("name");
            if (jsonObj.has("preview_pic"))
                preview_pic = jsonObj.optString("preview_pic");
            if (jsonObj.has("play_pic"))
                play_pic = jsonObj.optString("play_pic");
            if (jsonObj.has("number"))
                number = jsonObj.optInt("number");
            if (jsonObj.has("is_play"))
                is_play = jsonObj.optInt("is_play");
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
        ParcelUtils.writeToParcel(out, nickname);
        ParcelUtils.writeToParcel(out, name);
        ParcelUtils.writeToParcel(out, preview_pic);
        ParcelUtils.writeToParcel(out, play_pic);
        // Ints go straight through writeInt and strings through ParcelUtils; the Parcel
        // constructor must read them with the matching calls in this same order.
        out.writeInt(number);
        out.writeInt(is_play);
        ParcelUtils.writeToParcel(out, getUserInfo());
    }

    protected GiftMsg(Parcel in) {
        nickname = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        preview_pic = ParcelUtils.readFromParcel(in);
        play_pic = ParcelUtils.readFromParcel(in);
        number = in.readInt();
        is_play = in.readInt();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getPreview_pic() {
        return preview_pic;
    }

    public String getPlay_pic() {
        return play_pic;
    }

    public int getNumber() {
        return number;
    }

    public int getIs_play() {
        return is_play;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
