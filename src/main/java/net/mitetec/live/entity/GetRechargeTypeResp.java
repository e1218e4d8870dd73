/*
 * Carries a diamond count and a list of recharge options, each option giving a title, an int type
 * and an h5Url string.
 */
package net.mitetec.live.entity;

import java.util.List;

public class GetRechargeTypeResp {
    private int diamond;
    private List<RechargeTypeListDTO> rechargeTypeList;

    public int getDiamond() {
        return diamond;
    }

    /**
     * Returns the list as stored; it is null until set, not empty, so callers iterating it must
     * check for null.
     */
    public List<RechargeTypeListDTO> getRechargeTypeList() {
        return rechargeTypeList;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setRechargeTypeList(List<RechargeTypeListDTO> rechargeTypeList) {
        this.rechargeTypeList = rechargeTypeList;
    }

    /**
     * Static nested class, so entries can be created without an outer instance.
     */
    public static class RechargeTypeListDTO {
        private String h5Url;
        private String title;
        private int type;

        public String getH5Url() {
            return h5Url;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
