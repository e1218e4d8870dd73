/*
 * Carries a chatroom gift event as a counted, persisted message content. It holds three parallel
 * lists of user id, display name and seat, one entry per user, plus one set of gift details.
 * Either obtain factory builds it, encode turns it into UTF-8 JSON, and the byte[] constructor
 * rebuilds it. writeToParcel and the Parcel constructor pass it through a Parcel in one fixed
 * field order. parseGiftMessage splits a received message into one chatroom Message per user entry
 * and sets the display flags isPlayedBig, isPlayedSmall and parseItem on each copy, but neither
 * JSON nor Parcel carries those flags.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;

import com.jess.arms.integration.AppManager;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.chatroom.redbag.JoinPrizeDrawResp;
import net.mitetec.live.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物信息
 */
@MessageTag(value = "app:roomGiftMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ChatroomGiftMessage extends MessageContent {
    /**
     * Index i of this list, giveUserName and seats describe the same user entry; obtain fills all
     * three together, and parseGiftMessage pairs them by index.
     */
    private List<String> giveUserCode; // 赠送人的userid
    private List<String> giveUserName; // 赠送人的名称
    private List<Integer> seats; // 赠送人的序号

    private int giftType; // 礼物类型
    private int giftCount; // 礼物数量
    private int giftId; // 礼物id
    private int gold; // 赠送所需金币
    private int leap; // 赠送的猫粮
    private String giftName; // 礼物名称
    private String giftImage; // 礼物图片地址
    private String giftImageBig; // 大图的地址
    private String videoUrl; // 视频的地址
    private String giftImageSmall;
    private String giftNaming; // 礼物昵称

    // Parse Item
    private boolean isPlayedBig = false;
    /**
     * isPlayedBig and isPlayedSmall are set only by parseGiftMessage and the setters; encode,
     * writeToParcel and both decoding constructors ignore them, so a decoded copy starts with both
     * false.
     */
    private boolean isPlayedSmall = false;
    /**
     * True on the per-user copies made by parseGiftMessage or after setParseItem, and false on
     * messages from obtain or from decoding, so it tells a split item from the multi-user message
     * it came from.
     */
    private boolean parseItem = false;

    /**
     * Builds an outgoing message from the seats in users, skipping any whose mUser is null so the
     * three lists stay the same length. Example: three seats with the second one empty give two
     * entries in each of giveUserCode, giveUserName and seats. Gift fields are copied from gift,
     * and giftCount is giveNum.
     */
    public static ChatroomGiftMessage obtain(List<ChatRoomSeatInfo> users, int giveNum, SysChatGift gift, boolean isOpenPrivacy) {
        ChatroomGiftMessage model = new ChatroomGiftMessage();
        model.giveUserCode = new ArrayList<>();
        model.giveUserName = new ArrayList<>();
        model.seats = new ArrayList<>();

        // The anonymous label is resolved once, before the loop, through the current activity held
        // by AppManager.
        String anonymous = CommonUtils.getStringRes(AppManager.getAppManager().getCurrentActivity(), R.string.im_txt_anonymous_mic);

        for(ChatRoomSeatInfo user : users){
            if(user.mUser == null) continue;
            model.giveUserCode.add(user.mUser.userID);
            // With privacy on, a seat that hides its identity shows the anonymous label as its
            // name, while its real userID is still added to giveUserCode.
            model.giveUserName.add(isOpenPrivacy && user.isHideIdentity() ? anonymous : user.mUser.userName);
            model.seats.add(user.getCurrentSeat());
        }
        model.giftType = gift.getGiftType();
        model.giftCount = giveNum;
        model.giftId = gift.getId();
        model.gold = gift.getGold();
        model.leap = gift.getLeap();
        model.giftName = gift.getName();

        model.giftImage = gift.getImage();
        model.giftImageBig = gift.getImageBig();
        model.giftImageSmall = gift.getImageSmall();
        model.giftNaming = gift.getNickname();
        model.videoUrl = gift.getVideoUrl();
        return model;
    }

    /**
     * Builds a single-entry message for one user and one prize: giftCount is fixed at 1, giftType
     * comes from the prize's coin type, and the name is always the real userName with no privacy
     * check.
     */
    public static ChatroomGiftMessage obtain(JoinPrizeDrawResp gift,ChatRoomSeatInfo user) {
        ChatroomGiftMessage model = new ChatroomGiftMessage();
        model.giveUserCode = new ArrayList<>();
        model.giveUserName = new ArrayList<>();
        model.seats = new ArrayList<>();

        model.giveUserCode.add(user.mUser.userID);
        model.giveUserName.add(user.mUser.userName);
        model.seats.add(user.getCurrentSeat());
        model.giftType = gift.getCoinType();
        model.giftCount = 1;
        model.giftId = gift.getGiftId();
        model.gold = gift.getGiftGold();
        model.leap = gift.getGiftLeap();
        model.giftName = gift.getGiftName();

        model.giftImage = gift.getGiftImage();
        model.giftImageBig = gift.getGiftImageBig();
        model.giftImageSmall = gift.getGiftImageSmall();
        model.videoUrl = gift.getVideoUrl();
        return model;
    }

    /**
     * 按赠送人拆分成单条消息
     */
    public static LinkedList<Message> parseGiftMessage(Message message){
        // Stays empty when the content is not a ChatroomGiftMessage or has no user entries, so
        // callers always get a list back.
        LinkedList<Message> data = new LinkedList<>();
        MessageContent content = message.getContent();
        if(content instanceof ChatroomGiftMessage){
            ChatroomGiftMessage model = (ChatroomGiftMessage) content;
            List<String> userCodes = model.getGiveUserCode();
            List<String> userNames = model.getGiveUserName();
            List<Integer> seats = model.getSeats();
            // Only indexes present in both the id and name lists are split; with 3 ids and 2
            // names, count is 2 and the third id is dropped. If either list is null, as after
            // decoding JSON without that key, count is 0.
            int count = (userCodes == null || userNames == null) ? 0 : Math.min(userCodes.size(), userNames.size());
            // 放入列表中
            for(int i = 0; i < count; i++){
                ChatroomGiftMessage chatroomGiftMessage = new ChatroomGiftMessage();
                chatroomGiftMessage.giveUserCode = new ArrayList<>();
                chatroomGiftMessage.giveUserName = new ArrayList<>();
                chatroomGiftMessage.seats = new ArrayList<>();

                chatroomGiftMessage.giveUserCode.add(userCodes.get(i));
                chatroomGiftMessage.giveUserName.add(userNames.get(i));
                // Decoded seats may be missing or shorter than the name list; such entries get
                // seat -1 instead of failing on get(i).
                if(seats == null || seats.size() <= i){
                    chatroomGiftMessage.seats.add(-1);
                }else{
                    chatroomGiftMessage.seats.add(seats.get(i));
                }
                // Every copy keeps the full giftCount, so a gift of 10 sent to three users yields
                // three items that each show 10.
                chatroomGiftMessage.giftType = model.getGiftType();
                chatroomGiftMessage.giftCount = model.getGiftCount();
                chatroomGiftMessage.giftId = model.getGiftId();
                chatroomGiftMessage.gold = model.getGold();
                chatroomGiftMessage.leap = model.getLeap();
                chatroomGiftMessage.giftName = model.getGiftName();

                chatroomGiftMessage.giftImage = model.getGiftImage();
                chatroomGiftMessage.giftImageBig = model.getGiftImageBig();
                chatroomGiftMessage.giftImageSmall = model.getGiftImageSmall();
                chatroomGiftMessage.giftNaming = model.getGiftNaming();
                chatroomGiftMessage.videoUrl = model.getVideoUrl();

                // Parse Item
                chatroomGiftMessage.isPlayedBig = i == 0;
                chatroomGiftMessage.isPlayedSmall = false;
                chatroomGiftMessage.parseItem = true;
                // Every split item carries the original message's sender UserInfo.
                chatroomGiftMessage.setUserInfo(model.getUserInfo());

                // Only the target id is taken from the source Message; each item is wrapped in a
                // new CHATROOM Message around its single-user content.
                data.add(Message.obtain(message.getTargetId(), Conversation.ConversationType.CHATROOM, chatroomGiftMessage));
            }
        }
        return data;
    }

    /**
     * Turns a JSON array into a list of Integer or String, keeping order; for any other class the
     * list stays empty. A null array gives an empty list, and for Integer a non-numeric entry
     * becomes 0 through optInt.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> optJsonArray(JSONArray array, Class<T> cls) {
        List<T> data = new ArrayList<>();
        if (null != array) {
            for (int i = 0; i < array.length(); i++) {
                if (cls == Integer.class) {
                    data.add((T) Integer.valueOf(array.optInt(i)));
                } else if (cls == String.class) {
                    data.add((T) array.optString(i));
                }
            }
        }
        return data;
    }

    /**
     * Rebuilds the message through the private Parcel constructor, which reads fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<ChatroomGiftMessage> CREATOR = new Creator<ChatroomGiftMessage>() {

        @Override
        public ChatroomGiftMessage createFromParcel(Parcel source) {
            return new ChatroomGiftMessage(source);
        }

        @Override
        public ChatroomGiftMessage[] newArray(int size) {
            return new ChatroomGiftMessage[size];
        }
    };

    /**
     * Copies the list into a JSONArray in order, so the byte[] constructor can read it back by
     * index; data must be non-null, since size() is called on it.
     */
    private <T> JSONArray parseListData(List<T> data) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            array.put(data.get(i));
        }
        return array;
    }

    /**
     * Serializes every field except the display flags and returns the UTF-8 bytes; each key name
     * must match the one the byte[] constructor checks. JSONObject.put with a null String drops
     * that key, so the field decodes back as null. If a put throws, the keys already added are
     * still encoded; only an encoding failure returns null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("giveUserCode", parseListData(giveUserCode));
            jsonObject.put("giveUserName", parseListData(giveUserName));
            jsonObject.put("seats", parseListData(seats));
            jsonObject.put("giftType", giftType);
            jsonObject.put("giftCount", giftCount);
            jsonObject.put("giftId", giftId);
            jsonObject.put("gold", gold);
            jsonObject.put("leap", leap);
            jsonObject.put("giftName", giftName);

            jsonObject.put("giftImage", giftImage);
            jsonObject.put("giftImageBig", giftImageBig);
            jsonObject.put("giftImageSmall", giftImageSmall);
            jsonObject.put("giftNaming", giftNaming);
            jsonObject.put("videoUrl", videoUrl);

            // The sender's UserInfo is written under "user" only when present, and the byte[]
            // constructor reads it back with parseJsonToUserInfo.
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
    public int getGiftCount() {
        return giftCount;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftImageBig() {
        return giftImageBig;
    }

    public String getGiftImageSmall() {
        return giftImageSmall;
    }

    public String getGiftName() {
        return giftName;
    }


    public String getGiftNaming() {
        return giftNaming;
    }
    public int getGiftType() {
        return giftType;
    }

    /**
     * Returns the list held by this message itself, so a caller that changes it changes this
     * message.
     */
    public List<String> getGiveUserCode() {
        return giveUserCode;
    }

    public List<String> getGiveUserName() {
        return giveUserName;
    }

    public int getGold() {
        return gold;
    }

    public int getLeap() {
        return leap;
    }

    public List<Integer> getSeats() {
        return seats;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isParseItem() {
        return parseItem;
    }

    public boolean isPlayedBig() {
        return isPlayedBig;
    }

    public boolean isPlayedSmall() {
        return isPlayedSmall;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }


    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftImageBig(String giftImageBig) {
        this.giftImageBig = giftImageBig;
    }

    public void setGiftImageSmall(String giftImageSmall) {
        this.giftImageSmall = giftImageSmall;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNaming(String giftNaming) {
        this.giftNaming = giftNaming;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGiveUserCode(List<String> giveUserCode) {
        this.giveUserCode = giveUserCode;
    }

    public void setGiveUserName(List<String> giveUserName) {
        this.giveUserName = giveUserName;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setLeap(int leap) {
        this.leap = leap;
    }

    public void setParseItem(boolean parseItem) {
        this.parseItem = parseItem;
    }

    public void setPlayedBig(boolean playedBig) {
        isPlayedBig = playedBig;
    }

    public void setPlayedSmall(boolean playedSmall) {
        isPlayedSmall = playedSmall;
    }

    public void setSeats(List<Integer> seats) {
        this.seats = seats;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        return "ChatroomGiftMessage{" +
                "giveUserCode=" + giveUserCode +
                ", giveUserName=" + giveUserName +
                ", seats=" + seats +
                ", giftType=" + giftType +
                ", giftCount=" + giftCount +
                ", giftId=" + giftId +
                ", gold=" + gold +
                ", leap=" + leap +
                ", giftName='" + giftName + '\'' +
                ", giftImage='" + giftImage + '\'' +
                ", giftImageBig='" + giftImageBig + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", giftImageSmall='" + giftImageSmall + '\'' +
                ", giftNaming='" + giftNaming + '\'' +
                ", isPlayedBig=" + isPlayedBig +
                ", isPlayedSmall=" + isPlayedSmall +
                ", parseItem=" + parseItem +
                '}';
    }

    /**
     * No file descriptors are written to the Parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back in the same
     * order, so adding, removing or moving a field here needs the same change there. The display
     * flags are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeListToParcel(dest, giveUserCode);
        ParcelUtils.writeListToParcel(dest, giveUserName);
        ParcelUtils.writeListToParcel(dest, seats);
        ParcelUtils.writeToParcel(dest, giftType);
        ParcelUtils.writeToParcel(dest, giftCount);
        ParcelUtils.writeToParcel(dest, giftId);
        ParcelUtils.writeToParcel(dest, gold);
        ParcelUtils.writeToParcel(dest, leap);
        ParcelUtils.writeToParcel(dest, giftName);

        ParcelUtils.writeToParcel(dest, giftImage);
        ParcelUtils.writeToParcel(dest, giftImageBig);
        ParcelUtils.writeToParcel(dest, giftImageSmall);
        ParcelUtils.writeToParcel(dest, giftNaming);
        ParcelUtils.writeToParcel(dest, videoUrl);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    /**
     * Leaves every list null; the factories and parseGiftMessage create the lists themselves
     * before filling them.
     */
    private ChatroomGiftMessage() {
        super();
    }

    /**
     * Decodes the JSON produced by encode. A key is applied only if present, so absent keys leave
     * lists null and numbers 0, which is why parseGiftMessage checks the lists for null. A JSON
     * error is printed, and any field not yet set keeps those defaults.
     */
    public ChatroomGiftMessage(byte[] data) {
        super();
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("giveUserCode")) {
                this.setGiveUserCode(optJsonArray(jsonObj.optJSONArray("giveUserCode"), String.class));
            }
            if (jsonObj.has("giveUserName")) {
                this.setGiveUserName(optJsonArray(jsonObj.optJSONArray("giveUserName"), String.class));
            }
            if (jsonObj.has("seats")) {
                this.setSeats(optJsonArray(jsonObj.optJSONArray("seats"), Integer.class));
            }
            if (jsonObj.has("giftType")) {
                this.setGiftType(jsonObj.optInt("giftType"));
            }
            if (jsonObj.has("giftCount")) {
                this.setGiftCount(jsonObj.optInt("giftCount"));
            }
            if (jsonObj.has("giftId")) {
                this.setGiftId(jsonObj.optInt("giftId"));
            }
            if (jsonObj.has("gold")) {
                this.setGold(jsonObj.optInt("gold"));
            }
            if (jsonObj.has("leap")) {
                this.setLeap(jsonObj.optInt("leap"));
            }
            if (jsonObj.has("giftName")) {
                this.setGiftName(jsonObj.optString("giftName"));
            }

            if (jsonObj.has("giftImage")) {
                this.setGiftImage(jsonObj.optString("giftImage"));
            }
            if (jsonObj.has("giftImageBig")) {
                this.setGiftImageBig(jsonObj.optString("giftImageBig"));
            }
            if (jsonObj.has("giftImageSmall")) {
                this.setGiftImageSmall(jsonObj.optString("giftImageSmall"));
            }
            if (jsonObj.has("giftNaming")) {
                this.setGiftNaming(jsonObj.optString("giftNaming"));
            }
            if (jsonObj.has("videoUrl")) {
                this.setVideoUrl(jsonObj.optString("videoUrl"));
            }

            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the display flags are not read
     * and start false.
     */
    private ChatroomGiftMessage(Parcel in) {
        giveUserCode = ParcelUtils.readListFromParcel(in, String.class);
        giveUserName = ParcelUtils.readListFromParcel(in, String.class);
        seats = ParcelUtils.readListFromParcel(in, Integer.class);
        giftType = ParcelUtils.readIntFromParcel(in);
        giftCount = ParcelUtils.readIntFromParcel(in);
        giftId = ParcelUtils.readIntFromParcel(in);
        gold = ParcelUtils.readIntFromParcel(in);
        leap = ParcelUtils.readIntFromParcel(in);
        giftName = ParcelUtils.readFromParcel(in);

        giftImage = ParcelUtils.readFromParcel(in);
        giftImageBig = ParcelUtils.readFromParcel(in);
        giftImageSmall = ParcelUtils.readFromParcel(in);
        giftNaming = ParcelUtils.readFromParcel(in);
        videoUrl = ParcelUtils.readFromParcel(in);
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }
}
