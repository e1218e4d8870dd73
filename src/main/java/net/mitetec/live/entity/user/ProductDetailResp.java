/*
 * Carries the values of one product record as a mutable bean, mixing double prices, int codes,
 * text paths and three boolean flags, each with a plain getter and setter. Nothing here derives
 * one value from another: buyPrice is not computed from price, and forever is not tied to
 * duration. Unset fields read as 0, 0.0, false or null.
 */
package net.mitetec.live.entity.user;

public class ProductDetailResp {

    private int attribute;
    /**
     * price, buyPrice and diamond are doubles, so a decimal amount such as 0.1 is held as its
     * nearest binary value. Compare them with a tolerance, or format them, rather than relying on
     * exact == equality after arithmetic.
     */
    private double buyPrice;
    private String createdTime;
    private double diamond;
    private int duration;
    /**
     * gold is an int while diamond is a double, so mixing the two needs a conversion. Casting a
     * double to int drops the fraction, so 9.99 becomes 9.
     */
    private int gold;
    private int id;
    private String image;
    private String imageSvg;
    private String name;
    /**
     * payType, status, type and attribute are int codes that their setters accept without any
     * range check.
     */
    private int payType;
    private double price;
    private int relationId;
    private int status;
    private int type;
    /**
     * videoMd5 and videoUrl are stored as given, and nothing here checks one against the other.
     */
    private String videoMd5;
    private String videoUrl;
    private boolean allowToBuy;
    private boolean animation;
    private boolean forever;

    public int getAttribute() {
        return attribute;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public double getDiamond() {
        return diamond;
    }

    public int getDuration() {
        return duration;
    }

    public int getGold() {
        return gold;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageSvg() {
        return imageSvg;
    }

    public String getName() {
        return name;
    }

    public int getPayType() {
        return payType;
    }

    public double getPrice() {
        return price;
    }

    public int getRelationId() {
        return relationId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getVideoMd5() {
        return videoMd5;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isAllowToBuy() {
        return allowToBuy;
    }

    public boolean isAnimation() {
        return animation;
    }

    public boolean isForever() {
        return forever;
    }

    public void setAllowToBuy(boolean allowToBuy) {
        this.allowToBuy = allowToBuy;
    }

    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setForever(boolean forever) {
        this.forever = forever;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageSvg(String imageSvg) {
        this.imageSvg = imageSvg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
