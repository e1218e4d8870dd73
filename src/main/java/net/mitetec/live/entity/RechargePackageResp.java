/*
 * Holds one recharge-center gift package as plain data. It carries purchase and push counters, two
 * regular prices and two discount prices, two store product id strings, a gold amount, and a list
 * of PackageItem entries. Every member is a getter or setter that reads or writes one field with
 * no checks or conversion, so a value comes back exactly as it was last set. Fields that were
 * never set read 0, 0.0 or null.
 */
package net.mitetec.live.entity;

import java.util.List;

/**
 * 充值中心礼包礼物配置
 */

public class RechargePackageResp {
    /**
     * Like every int field here, this reads 0 until it is set, so 0 cannot tell "none" apart from
     * "never filled in".
     */
    private int buyTimes;

    public int getBuyTimes() {
        return buyTimes;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * Discount prices are separate fields and are never computed from thPrice or usPrice, so
     * setting a regular price leaves its discount price unchanged.
     */
    public double getDiscountThPrice() {
        return discountThPrice;
    }

    public double getDiscountUsPrice() {
        return discountUsPrice;
    }

    public int getGold() {
        return gold;
    }

    public String getGoogleProductId() {
        return googleProductId;
    }

    public int getId() {
        return id;
    }

    public String getIosProductId() {
        return iosProductId;
    }

    /**
     * Returns the same list object that setItems stored, or null if setItems was never called, so
     * check for null before iterating.
     */
    public List<PackageItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public int getPushTimes() {
        return pushTimes;
    }

    public int getStatus() {
        return status;
    }

    public double getThPrice() {
        return thPrice;
    }

    public int getType() {
        return type;
    }

    public double getUsPrice() {
        return usPrice;
    }

    public void setBuyTimes(int buyTimes) {
        this.buyTimes = buyTimes;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDiscountThPrice(double discountThPrice) {
        this.discountThPrice = discountThPrice;
    }

    public void setDiscountUsPrice(double discountUsPrice) {
        this.discountUsPrice = discountUsPrice;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setGoogleProductId(String googleProductId) {
        this.googleProductId = googleProductId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIosProductId(String iosProductId) {
        this.iosProductId = iosProductId;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list also
     * show up in what getItems returns.
     */
    public void setItems(List<PackageItem> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPushTimes(int pushTimes) {
        this.pushTimes = pushTimes;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThPrice(double thPrice) {
        this.thPrice = thPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsPrice(double usPrice) {
        this.usPrice = usPrice;
    }

    private int createdBy;
    private String createdTime;
    private double discountThPrice;
    private double discountUsPrice;
    private int gold;
    private String googleProductId;
    private int id;
    private String iosProductId;
    private List<PackageItem> items;
    private String name;
    private int pushTimes;
    private int status;
    /**
     * Prices are held as double, so decimal amounts such as 0.1 are stored only approximately in
     * binary; round them when displaying or comparing.
     */
    private double thPrice;
    private int type;
    private double usPrice;

    /**
     * One entry in a package's item list. It holds its own id and a separate itemId, plus a
     * quantity and a unit string. Being a static nested class, it keeps no link back to the
     * RechargePackageResp that lists it.
     */
    public static class PackageItem {
        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getItemId() {
            return itemId;
        }

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        private int id;
        private String image;
        private int itemId;
        private String name;
        /**
         * quantity and unit are independent fields, and nothing here joins them into one display
         * string.
         */
        private int quantity;
        private int type;
        private String unit;
    }
}
