/*
 * Stores five relative rank paths and exposes each one as a full address. Each getter prefixes the
 * same fixed base address. It returns null when the stored path is null or empty, so a caller can
 * test a getter for null to tell whether that rank is available.
 */
package net.mitetec.live.entity.chatroom;

import android.text.TextUtils;

public class RankListUrl {
    private String treeRankUrl;
    private String prizeRankUrl;
    private String copperRankUrl;
    private String silverRankUrl;
    private String goldRankUrl;

    /**
     * Example: a stored path "rank/copper" gives the base address followed by "rank/copper". A
     * stored value of null or "" gives null rather than the bare base address.
     */
    public String getCopperRankUrl() {
        return TextUtils.isEmpty(copperRankUrl)? null: "https://api.live-app.example/" + copperRankUrl;
    }

    public String getGoldRankUrl() {
        return TextUtils.isEmpty(goldRankUrl)? null: "https://api.live-app.example/" + goldRankUrl;
    }

    public String getPrizeRankUrl() {
        return TextUtils.isEmpty(prizeRankUrl)? null: "https://api.live-app.example/" + prizeRankUrl;
    }

    public String getSilverRankUrl() {
        return TextUtils.isEmpty(silverRankUrl)? null: "https://api.live-app.example/" + silverRankUrl;
    }

    public String getTreeRankUrl() {
        return TextUtils.isEmpty(treeRankUrl)? null: "https://api.live-app.example/" + treeRankUrl;
    }

    /**
     * Setters store the raw relative path. The getters add the base, so a setter's input and its
     * getter's output differ.
     */
    public void setCopperRankUrl(String copperRankUrl) {
        this.copperRankUrl = copperRankUrl;
    }

    public void setGoldRankUrl(String goldRankUrl) {
        this.goldRankUrl = goldRankUrl;
    }

    public void setPrizeRankUrl(String prizeRankUrl) {
        this.prizeRankUrl = prizeRankUrl;
    }

    public void setSilverRankUrl(String silverRankUrl) {
        this.silverRankUrl = silverRankUrl;
    }

    public void setTreeRankUrl(String treeRankUrl) {
        this.treeRankUrl = treeRankUrl;
    }

    /**
     * Prints the raw stored paths without the base address.
     */
    @Override
    public String toString() {
        return "RankListUrl{" +
                "treeRankUrl='" + treeRankUrl + '\'' +
                ", prizeRankUrl='" + prizeRankUrl + '\'' +
                ", copperRankUrl='" + copperRankUrl + '\'' +
                ", silverRankUrl='" + silverRankUrl + '\'' +
                ", goldRankUrl='" + goldRankUrl + '\'' +
                '}';
    }
}
