/*
 * Groups five lists: HotRoomTop3Bean, ListAdvBean and ListSkillBean entries, plus two lists of
 * ListUserRecommendedResp. Each getter creates and stores an empty ArrayList when its field is
 * null, so the getters never return null and callers can loop without a null check.
 */
package net.mitetec.live.entity.plaza;

import java.util.ArrayList;
import java.util.List;

public class HomePageResp {

    private List<HotRoomTop3Bean> hotRoomTop3;
    private List<ListAdvBean> listAdv;
    private List<ListSkillBean> listSkill;
    private List<ListUserRecommendedResp> onlineUserRandom2;
    private List<ListUserRecommendedResp> recommendUserRandom2;

    /**
     * The new list is kept in the field, so items added to the returned list stay on this object
     * and later calls return that same list.
     */
    public List<HotRoomTop3Bean> getHotRoomTop3() {
        if (null == hotRoomTop3) {
            this.hotRoomTop3 = new ArrayList<>();
        }
        return hotRoomTop3;
    }

    public List<ListAdvBean> getListAdv() {
        if (null == listAdv) {
            this.listAdv = new ArrayList<>();
        }
        return listAdv;
    }

    public List<ListSkillBean> getListSkill() {
        if (null == listSkill) {
            this.listSkill = new ArrayList<>();
        }
        return listSkill;
    }

    public List<ListUserRecommendedResp> getOnlineUserRandom2() {
        if (null == onlineUserRandom2) {
            this.onlineUserRandom2 = new ArrayList<>();
        }
        return onlineUserRandom2;
    }

    public List<ListUserRecommendedResp> getRecommendUserRandom2() {
        if (null == recommendUserRandom2) {
            this.recommendUserRandom2 = new ArrayList<>();
        }
        return recommendUserRandom2;
    }

    /**
     * Null is accepted here, and the next getHotRoomTop3 call replaces it with a fresh empty list.
     * The list passed in is kept by reference, so later changes to it show through the getter.
     */
    public void setHotRoomTop3(List<HotRoomTop3Bean> hotRoomTop3) {
        this.hotRoomTop3 = hotRoomTop3;
    }

    public void setListAdv(List<ListAdvBean> listAdv) {
        this.listAdv = listAdv;
    }

    public void setListSkill(List<ListSkillBean> listSkill) {
        this.listSkill = listSkill;
    }

    public void setOnlineUserRandom2(List<ListUserRecommendedResp> onlineUserRandom2) {
        this.onlineUserRandom2 = onlineUserRandom2;
    }

    public void setRecommendUserRandom2(List<ListUserRecommendedResp> recommendUserRandom2) {
        this.recommendUserRandom2 = recommendUserRandom2;
    }
}
