/*
 * Holds one box-opening result as plain data. It records the opener's nickname and avatar, an
 * anchor nickname and a room name, the box's name, image and quantity, a position, and the list of
 * gifts received as `SimpleGiftResp`. `OpenBoxResp` collects a list of these. There is no logic
 * beyond field access and `toString`.
 */
package net.mitetec.live.entity.chatroom;

import java.util.List;

public class OpenBoxPresentResp {

    private String anchorNickname;
    private String avatar;
    private String boxImage;
    private String boxName;
    /**
     * A primitive count, so it reads 0 when never set.
     */
    private int boxQuantity;
    /**
     * This stores the list reference given to the setter. It may be null, and no empty list is
     * created.
     */
    private List<SimpleGiftResp> gifts;
    private String nickname;
    /**
     * The position is an int kept as given, with no range check.
     */
    private int position;
    private String roomName;

    public String getAnchorNickname() {
        return anchorNickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBoxImage() {
        return boxImage;
    }

    public String getBoxName() {
        return boxName;
    }

    public int getBoxQuantity() {
        return boxQuantity;
    }

    public List<SimpleGiftResp> getGifts() {
        return gifts;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPosition() {
        return position;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setAnchorNickname(String anchorNickname) {
        this.anchorNickname = anchorNickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBoxImage(String boxImage) {
        this.boxImage = boxImage;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setBoxQuantity(int boxQuantity) {
        this.boxQuantity = boxQuantity;
    }

    public void setGifts(List<SimpleGiftResp> gifts) {
        this.gifts = gifts;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Includes the gifts through each `SimpleGiftResp.toString`. It omits `avatar`, `boxImage` and
     * `position`, so those do not appear in logs built from it.
     */
    @Override
    public String toString() {
        return "OpenBoxPresentResp{" +
                "anchorNickname='" + anchorNickname + '\'' +
                ", boxName='" + boxName + '\'' +
                ", boxQuantity=" + boxQuantity +
                ", nickname='" + nickname + '\'' +
                ", roomName='" + roomName + '\'' +
                ", gifts=" + gifts +
                '}';
    }

    /**
     * One gift in the opened box. It has three image variants (`image`, `imageBig`, `imageSmall`),
     * a video URL, a quantity and a `leap` int, and each is stored independently with no fallback
     * between the variants.
     */
    public static class SimpleGiftResp {

        private int id;
        private String image;
        private String name;
        private int quantity;
        private String imageBig;
        private String videoUrl;
        /**
         * An int kept as given; nothing here reads it.
         */
        private int leap;
        private String imageSmall;


        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getImageBig() {
            return imageBig;
        }

        public String getImageSmall() {
            return imageSmall;
        }

        public int getLeap() {
            return leap;
        }

        public String getName() {
            return name;
        }

        /**
         * A primitive count that reads 0 when unset.
         */
        public int getQuantity() {
            return quantity;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImageBig(String imageBig) {
            this.imageBig = imageBig;
        }

        public void setImageSmall(String imageSmall) {
            this.imageSmall = imageSmall;
        }

        public void setLeap(int leap) {
            this.leap = leap;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Lists every field except `imageSmall`.
         */
        @Override
        public String toString() {
            return "SimpleGiftResp{" +
                    "id=" + id +
                    ", image='" + image + '\'' +
                    ", name='" + name + '\'' +
                    ", quantity=" + quantity +
                    ", imageBig='" + imageBig + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", leap=" + leap +
                    '}';
        }
    }


}
