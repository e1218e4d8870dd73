/*
 * Holds a list of purchasable goods plus a percent text and custom-amount settings: an allow flag
 * and integer minimum and maximum. The nested ListBean.obtainItem builds an extra list entry for a
 * custom amount by copying those bounds from the response. List items and the custom entry share
 * the ListBean type and differ by the customAmount flag.
 */
package net.mitetec.live.entity.user;

import java.util.List;

public class GoodsResultResp {

    private List<ListBean> list;
    /**
     * This is kept as a string, not a number, so any formatting arrives as given.
     */
    private String percent;
    private boolean customAllow;
    /**
     * The two bounds are ints with no check that the minimum is at or below the maximum.
     * obtainItem copies both as they are.
     */
    private int minCustomAmount;
    private int maxCustomAmount;

    public List<ListBean> getList() {
        return list;
    }

    public int getMaxCustomAmount() {
        return maxCustomAmount;
    }

    public int getMinCustomAmount() {
        return minCustomAmount;
    }

    public String getPercent() {
        return percent;
    }

    public boolean isCustomAllow() {
        return customAllow;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    /**
     * This is one purchasable item. The sample pairs amount 11.0 with gold 1100 and goodId 1, and
     * giveGold holds a separate gold value.
     */
    public static class ListBean {
        /**
         * amount : 11.0
         * gold : 1100
         * goodId : 1
         * retry : true
         */

        private float amount;
        private int gold;
        private int giveGold;
        /**
         * This is held as text for the item. No method here reads or checks it.
         */
        private String googleProductId;
        private int goodId;
        private boolean retry;
        /**
         * obtainItem sets this true. Otherwise it keeps its default false unless the object is
         * filled in another way.
         */
        private boolean customAmount;
        private int minCustomAmount;
        private int maxCustomAmount;

        /**
         * This creates a fresh item with customAmount true and the parent's bounds. amount, gold,
         * goodId and googleProductId stay at 0 or null. For example, a resp with min 10 and max
         * 500 gives an item with min 10, max 500 and gold 0. A null resp throws a
         * NullPointerException when its getters are called.
         */
        public static ListBean obtainItem(GoodsResultResp resp) {
            ListBean retObj = new ListBean();
            retObj.customAmount = true;
            retObj.minCustomAmount = resp.getMinCustomAmount();
            retObj.maxCustomAmount = resp.getMaxCustomAmount();
            return retObj;
        }

        /**
         * This is a float, 11.0 in the sample. Compared with exact decimal types, it can round
         * some decimal values.
         */
        public float getAmount() {
            return amount;
        }

        public int getGiveGold() {
            return giveGold;
        }

        public int getGold() {
            return gold;
        }

        public int getGoodId() {
            return goodId;
        }

        public String getGoogleProductId() {
            return googleProductId;
        }

        public int getMaxCustomAmount() {
            return maxCustomAmount;
        }

        public int getMinCustomAmount() {
            return minCustomAmount;
        }

        public boolean isCustomAmount() {
            return customAmount;
        }

        public boolean isRetry() {
            return retry;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setGoodId(int goodId) {
            this.goodId = goodId;
        }

        public void setRetry(boolean retry) {
            this.retry = retry;
        }
    }
}
