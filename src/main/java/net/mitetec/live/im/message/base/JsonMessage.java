package net.mitetec.live.im.message.base;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.IntFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of the app's simpler IM types: one JSON object whose keys the subclass getters read, sent
 * as UTF-8 bytes together with the sender's "user" object. A Parcel carries the same JSON text.
 */
public abstract class JsonMessage extends MessageContent {
    protected final JSONObject data;

    protected JsonMessage() {
        data = new JSONObject();
    }

    /**
     * Malformed bytes give an empty body.
     */
    protected JsonMessage(byte[] bytes) {
        JSONObject o;
        try {
            o = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            o = new JSONObject();
        }
        setUserInfo(parseJsonToUserInfo(o.optJSONObject("user")));
        o.remove("user");
        data = o;
    }

    /**
     * A null value removes the key; a collection is stored as a JSON array.
     */
    protected void put(String key, Object value) {
        try {
            data.put(key, value instanceof Collection ? new JSONArray((Collection<?>) value) : value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected String str(String key) {
        return data.isNull(key) ? null : data.optString(key);
    }

    protected List<String> strings(String key) {
        List<String> list = new ArrayList<>();
        JSONArray array = data.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.optString(i));
        return list;
    }

    public String getTitle() {
        return str("title");
    }

    public String getContent() {
        return str("content");
    }

    public void setContent(String content) {
        put("content", content);
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject o = new JSONObject(data.toString());
            o.putOpt("user", getJSONUserInfo());
            return o.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return data.toString().getBytes(StandardCharsets.UTF_8);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new String(encode(), StandardCharsets.UTF_8));
    }

    /**
     * The CREATOR of a subclass: rebuilds it with its byte[] constructor from the parcelled JSON.
     */
    protected static <T extends JsonMessage> Creator<T> creator(Function<byte[], T> decode, IntFunction<T[]> array) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return decode.apply(ParcelUtils.readFromParcel(in).getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + data;
    }
}
