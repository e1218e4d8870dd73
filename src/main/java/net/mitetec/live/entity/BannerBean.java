/*
 * Carries one banner's fields, mixing numeric values such as type, object id and placement with
 * strings for id, logo, name, content, mark and url. It is a plain holder with no persistence base
 * class and no validation: every setter stores its argument as given.
 */
package net.mitetec.live.entity;

/**
 * Description: <广告类>
 */
public class BannerBean {
    private int bannerType;
	private String content;
	/*
	广告id
	*/
	private String id;

	/*
	图片
	*/
    private String logo;
    private String mark;
    private String name;
   /**
    * objectId is an int while id is a String, and the two are set independently; neither is
    * derived from the other.
    */
   private int objectId;
    /**
     * palce and palceStr are separate fields with separate setters, so setting one leaves the
     * other unchanged, e.g. setPalce(2) does not touch palceStr.
     */
    private int palce;

    private String palceStr;

    private String url;

    public int getBannerType() {
        return bannerType;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getPalce() {
        return palce;
    }

    public String getPalceStr() {
        return palceStr;
    }

    public String getUrl() {
        return url;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setPalce(int palce) {
        this.palce = palce;
    }

    public void setPalceStr(String palceStr) {
        this.palceStr = palceStr;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
