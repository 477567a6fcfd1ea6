package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the RongCloud IM SDK's message body. A message type extends it, names itself with
 * MessageTag, writes its fields as JSON bytes in encode() and reads them back in a byte[]
 * constructor. The sender travels with the body, as JSON under the keys "id", "name" and
 * "portrait".
 */
public abstract class MessageContent implements Parcelable {

    private UserInfo userInfo;

    public MessageContent() {
    }

    /**
     * The subclass reads its own fields from the bytes encode() made.
     */
    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The sender as JSON, or null when there is none.
     */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            json.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) {
                json.put("portrait", userInfo.getPortraitUri().toString());
            }
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    /**
     * Reads a sender written by getJSONUserInfo(); null when the id is missing.
     */
    public UserInfo parseJsonToUserInfo(JSONObject json) {
        String id = json.optString("id", null);
        if (id == null) {
            return null;
        }
        String portrait = json.optString("portrait", null);
        return new UserInfo(id, json.optString("name", null), portrait == null ? null : Uri.parse(portrait));
    }
}
