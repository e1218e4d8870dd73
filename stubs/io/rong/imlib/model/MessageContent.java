// Stand-in for RongCloud IMLib (io.rong.imlib.model.MessageContent): base of message bodies, encoded as JSON bytes.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;
    private long destructTime;

    public abstract byte[] encode();

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo info) { userInfo = info; }
    public MentionedInfo getMentionedInfo() { return mentionedInfo; }
    public void setMentionedInfo(MentionedInfo info) { mentionedInfo = info; }
    public long getDestructTime() { return destructTime; }
    public void setDestructTime(long t) { destructTime = t; }

    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject o = new JSONObject();
        try {
            o.put("id", userInfo.getUserId());
            o.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) o.put("portrait", userInfo.getPortraitUri().toString());
            o.putOpt("extra", userInfo.getExtra());
        } catch (Exception ignored) {
        }
        return o;
    }

    public UserInfo parseJsonToUserInfo(JSONObject o) {
        if (o == null || !o.has("id")) return null;
        String p = o.optString("portrait", null);
        UserInfo u = new UserInfo(o.optString("id"), o.optString("name", null), p == null ? null : Uri.parse(p));
        u.setExtra(o.optString("extra", null));
        return u;
    }

    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null) return null;
        JSONObject o = new JSONObject();
        try {
            o.put("type", mentionedInfo.getType().ordinal());
            if (mentionedInfo.getMentionedUserIdList() != null) o.put("userIdList", new JSONArray(mentionedInfo.getMentionedUserIdList()));
            o.putOpt("mentionedContent", mentionedInfo.getMentionedContent());
        } catch (Exception ignored) {
        }
        return o;
    }

    public MentionedInfo parseJsonToMentionInfo(JSONObject o) {
        if (o == null) return null;
        java.util.List<String> ids = new java.util.ArrayList<>();
        JSONArray a = o.optJSONArray("userIdList");
        for (int i = 0; a != null && i < a.length(); i++) ids.add(a.optString(i));
        return new MentionedInfo(MentionedInfo.MentionedType.values()[o.optInt("type", 1)], ids, o.optString("mentionedContent", null));
    }

    public int describeContents() { return 0; }
}
