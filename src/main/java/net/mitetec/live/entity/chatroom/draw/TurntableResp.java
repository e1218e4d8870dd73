/*
 * Describes one turntable: its award list, gift and cost fields, a material map and flags.
 * showAwardsContent turns the stored award list into a longer list by repeating it, and
 * simplePropertyJson writes the object as fastjson JSON without editAble and materialMap. clone is
 * a shallow copy, so the awards list and materialMap are shared between the copy and the original.
 */
package net.mitetec.live.entity.chatroom.draw;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mitetec.live.entity.user.MaterialResp;

public class TurntableResp implements Cloneable {

    /**
     * Static and not final, these two values are shared by all instances and can be reassigned;
     * nothing here compares type against them.
     */
    public static int TYPE_FNAS = 1;
    public static int TYPE_HOST = 2;

    private List<TurntableAward> awards;

    private int condition;
    private boolean editAble;
    private int giftId;
    private String giftImage;
    private String giftName;
    private int gold;

    private int id;
    private Map<Integer, MaterialResp> materialMap;
    private int open;
    private int quantity;
    private int roomId;
    private String theme;
    private int type;

    /**
     * super.clone copies references only, so changes made through either object's awards list or
     * materialMap show up in the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public List<TurntableAward> getAwards() {
        return awards;
    }

    public int getCondition() {
        return condition;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGold() {
        return gold;
    }

    public int getId() {
        return id;
    }

    public Map<Integer, MaterialResp> getMaterialMap() {
        return materialMap;
    }

    public int getOpen() {
        return open;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getTheme() {
        return theme;
    }

    public int getType() {
        return type;
    }

    public boolean isEditAble() {
        return editAble;
    }

    public void setAwards(List<TurntableAward> awardsContent) {
        this.awards = awardsContent;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaterialMap(Map<Integer, MaterialResp> materialMap) {
        this.materialMap = materialMap;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Repeats the awards when there are two to five of them; with fewer than six
     * the result holds only such repeats, otherwise the awards are returned as they are.
     *
     * @return TurntableAward集合
     */
    public List<TurntableAward> showAwardsContent() {
        // For null or six or more awards, the stored list itself is returned, not a copy, so edits
        // to the result change awards.
        if (awards == null || awards.size() >= 6) {
            return awards;
        }
        // With awards A and B the result is A B A B A B; three awards give 6 entries, four give 8
        // and five give 10. Zero or one award matches no branch and yields a new empty list.
        List<TurntableAward> awardsList = new ArrayList<>();
        if (awards.size() == 2) {
            awardsList.addAll(awards);
            awardsList.addAll(awards);
            awardsList.addAll(awards);
        } else if (awards.size() == 3 || awards.size() == 4 || awards.size() == 5) {
            awardsList.addAll(awards);
            awardsList.addAll(awards);
        }
        return awardsList;
    }

    /**
     * The filter drops the editAble and materialMap properties from the output; awards and the
     * other fields are serialized through their getters, and no serializer features are set.
     */
    public String simplePropertyJson() {
        SimplePropertyPreFilter p = new SimplePropertyPreFilter();

        p.getExcludes().add("editAble");
        p.getExcludes().add("materialMap");

        return JSON.toJSONString(this, p, new SerializerFeature[0]);
    }

}
