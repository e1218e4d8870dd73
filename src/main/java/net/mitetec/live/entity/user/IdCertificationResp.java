/*
 * Holds an identity certification summary: a title, a list of benefit strings for display, and
 * three int review statuses, for contact, identity and profile. The sample shows a title with four
 * benefits and every status at 1. Nothing here interprets the status codes.
 */
package net.mitetec.live.entity.user;

import java.util.List;

public class IdCertificationResp {
    /**
     * benefits : ["没有不良记录","未在法院失信被执行人名单中","已绑定手机号","身份证实名认证"]
     * contactReviewStatus : 1
     * idReviewStatus : 1
     * profileReviewStatus : 1
     * title : 身份证实名认证
     */

    private int contactReviewStatus;
    /**
     * These are int codes, each 1 in the sample. No constants or checks for their values exist in
     * this class.
     */
    private int idReviewStatus;
    private int profileReviewStatus;
    private String title;
    /**
     * The getter returns the held list reference, so caller changes affect this object. The list
     * may be null if never set.
     */
    private List<String> benefits;

    public List<String> getBenefits() {
        return benefits;
    }

    public int getContactReviewStatus() {
        return contactReviewStatus;
    }

    public int getIdReviewStatus() {
        return idReviewStatus;
    }

    public int getProfileReviewStatus() {
        return profileReviewStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

    public void setContactReviewStatus(int contactReviewStatus) {
        this.contactReviewStatus = contactReviewStatus;
    }

    public void setIdReviewStatus(int idReviewStatus) {
        this.idReviewStatus = idReviewStatus;
    }

    public void setProfileReviewStatus(int profileReviewStatus) {
        this.profileReviewStatus = profileReviewStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
