// Stand-in for RongCloud built-in messages (io.rong.message): shared JSON body of the stand-in message types.
package io.rong.message;

import android.os.Parcel;
import io.rong.imlib.model.MessageContent;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public abstract class JsonContent extends MessageContent {
    final JSONObject data;

    protected JsonContent() { data = new JSONObject(); }

    protected JsonContent(byte[] bytes) {
        JSONObject o;
        try { o = new JSONObject(new String(bytes, StandardCharsets.UTF_8)); } catch (Exception e) { o = new JSONObject(); }
        data = o;
        setUserInfo(parseJsonToUserInfo(o.optJSONObject("user")));
        setMentionedInfo(parseJsonToMentionInfo(o.optJSONObject("mentionedInfo")));
        o.remove("user");
        o.remove("mentionedInfo");
    }

    String get(String key) { return data.optString(key, null); }

    void set(String key, Object value) { try { data.putOpt(key, value); } catch (Exception ignored) { } }

    public byte[] encode() {
        try {
            JSONObject o = new JSONObject(data.toString());
            o.putOpt("user", getJSONUserInfo());
            o.putOpt("mentionedInfo", getJsonMentionInfo());
            return o.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return data.toString().getBytes(StandardCharsets.UTF_8);
        }
    }

    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }
}
