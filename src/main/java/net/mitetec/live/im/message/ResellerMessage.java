/*
 * Carries a reseller order: the reseller and user show codes, price, gold, order number, bank
 * name, account number, holder and SWIFT code, plus the order status and its description. encode
 * and the byte[] constructor convert these to and from UTF-8 JSON, with optional user info under
 * "user". writeToParcel and the private Parcel constructor, reached through CREATOR, copy the same
 * fields in a fixed order. messageId and agree are held only in memory: neither path carries them,
 * so a decoded or unparcelled copy has 0 and false.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代理商订单消息
 */
@MessageTag(value = "SYS:ResellerOrder", flag = MessageTag.ISCOUNTED)
public class ResellerMessage extends MessageContent {


    /**
     * Read and written only through its getter and setter; it is neither encoded nor parcelled.
     */
    private int messageId;
    private int resellerShowCode;
    private int userShowCode;
    //价格
    private double price;
    //金币数
    private int gold;
    //流水号
    private String orderNo;
    //银行名称
    private String bankName;
    //银行账号
    private String bankAccountNo;
    //银行账户名
    private String bankAccountHolder;
    //银行SWIFT代码
    private String swiftCode;
    //订单状态
    private int orderStatus;
    //状态描述
    private String orderStatusDesc;
    //是否同意
    private boolean agree;


    /**
     * Returns a fresh empty instance, the same as the no-argument constructor, with every field at
     * 0, 0.0, null or false.
     */
    public static ResellerMessage obtain() {
        return new ResellerMessage();
    }

    /**
     * All puts share one try, and Android's put(String, double) throws for NaN or infinite
     * numbers. A price of NaN therefore stops the object after resellerShowCode and userShowCode,
     * and the bytes of that partial object are still returned. Null strings are dropped by put.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("resellerShowCode", getResellerShowCode());
            jsonObject.put("userShowCode", getUserShowCode());
            jsonObject.put("price", getPrice());
            jsonObject.put("gold", getGold());
            jsonObject.put("orderNo", getOrderNo());
            jsonObject.put("bankName", getBankName());
            jsonObject.put("bankAccountNo", getBankAccountNo());
            jsonObject.put("bankAccountHolder", getBankAccountHolder());
            jsonObject.put("swiftCode", getSwiftCode());
            jsonObject.put("orderStatus", getOrderStatus());
            jsonObject.put("orderStatusDesc", getOrderStatusDesc());
            // The "user" key is written only when the base class holds user info.
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encoding runs even after a JSONException, so the receiver may get fewer keys than
        // expected. null is returned only if UTF-8 encoding fails.
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }



    public String getBankAccountHolder() {
        return bankAccountHolder;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public int getGold() {
        return gold;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public double getPrice() {
        return price;
    }

    public int getResellerShowCode() {
        return resellerShowCode;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    public boolean isAgree() {
        return agree;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }

    public void setBankAccountHolder(String bankAccountHolder) {
        this.bankAccountHolder = bankAccountHolder;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setResellerShowCode(int resellerShowCode) {
        this.resellerShowCode = resellerShowCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Positional layout: two ints, a double, an int, five strings, an int, a string, then user
     * info. The Parcel constructor must read the same types in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, resellerShowCode);
        ParcelUtils.writeToParcel(dest, userShowCode);
        // Written as a double, so the reader must use readDoubleFromParcel here. An int read would
        // misalign every later slot.
        ParcelUtils.writeToParcel(dest, price);
        ParcelUtils.writeToParcel(dest, gold);
        ParcelUtils.writeToParcel(dest, orderNo);
        ParcelUtils.writeToParcel(dest, bankName);
        ParcelUtils.writeToParcel(dest, bankAccountNo);
        ParcelUtils.writeToParcel(dest, bankAccountHolder);
        ParcelUtils.writeToParcel(dest, swiftCode);
        ParcelUtils.writeToParcel(dest, orderStatus);
        ParcelUtils.writeToParcel(dest, orderStatusDesc);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());


    }

    /**
     * Reads mirror writeToParcel slot for slot. messageId and agree are not read, so they stay 0
     * and false.
     */
    private ResellerMessage(Parcel in) {

        setResellerShowCode(ParcelUtils.readIntFromParcel(in));
        setUserShowCode(ParcelUtils.readIntFromParcel(in));
        setPrice(ParcelUtils.readDoubleFromParcel(in));
        setGold(ParcelUtils.readIntFromParcel(in));

        setOrderNo(ParcelUtils.readFromParcel(in));
        setBankName(ParcelUtils.readFromParcel(in));

        setBankAccountNo(ParcelUtils.readFromParcel(in));
        setBankAccountHolder(ParcelUtils.readFromParcel(in));
        setSwiftCode(ParcelUtils.readFromParcel(in));
        setOrderStatus(ParcelUtils.readIntFromParcel(in));
        setOrderStatusDesc(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));


    }

    public ResellerMessage() {

    }

    /**
     * Only keys that are present are applied, so a missing key keeps its default. optInt coerces
     * numeric strings, so "gold":"100" yields 100, while a non-numeric value yields 0.
     */
    public ResellerMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("resellerShowCode")) {
                setResellerShowCode(jsonObject.optInt("resellerShowCode"));
            }
            if (jsonObject.has("userShowCode")) {
                setUserShowCode(jsonObject.optInt("userShowCode"));
            }
            // optDouble turns "9.99" into 9.99, but a non-numeric value gives NaN, its default. A
            // later encode of that NaN then stops the JSON early.
            if (jsonObject.has("price")) {
                setPrice(jsonObject.optDouble("price"));
            }
            if (jsonObject.has("gold")) {
                setGold(jsonObject.optInt("gold"));
            }
            if (jsonObject.has("orderNo")) {
                setOrderNo(jsonObject.optString("orderNo"));
            }
            if (jsonObject.has("bankName")) {
                setBankName(jsonObject.optString("bankName"));
            }
            if (jsonObject.has("bankAccountNo")) {
                setBankAccountNo(jsonObject.optString("bankAccountNo"));
            }
            if (jsonObject.has("bankAccountHolder")) {
                setBankAccountHolder(jsonObject.optString("bankAccountHolder"));
            }
            if (jsonObject.has("swiftCode")) {
                setSwiftCode(jsonObject.optString("swiftCode"));
            }
            if (jsonObject.has("orderStatus")) {
                setOrderStatus(jsonObject.optInt("orderStatus"));
            }
            if (jsonObject.has("orderStatusDesc")) {
                setOrderStatusDesc(jsonObject.optString("orderStatusDesc"));
            }

            // getJSONObject throws if "user" is not an object; the catch below prints it, and the
            // earlier fields keep their values.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The Parcelable machinery locates this field by its name, public static final CREATOR, not by
     * its position in the class, and it forwards to the private Parcel constructor.
     */
    public static final Parcelable.Creator<ResellerMessage> CREATOR = new Parcelable.Creator<ResellerMessage>() {

        @Override
        public ResellerMessage createFromParcel(Parcel source) {
            return new ResellerMessage(source);
        }

        @Override
        public ResellerMessage[] newArray(int size) {
            return new ResellerMessage[size];
        }
    };
}
