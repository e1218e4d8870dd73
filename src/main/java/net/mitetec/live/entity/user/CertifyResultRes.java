/*
 * Holds the result of an identity certification request: a sequence number, the certified name and
 * number, a certify id and two URLs. Each field is a string, set and read unchanged with no
 * checks.
 */
package net.mitetec.live.entity.user;

public class CertifyResultRes {

    private String authSeqNo;
    private String certName;
    private String certNo;
    private String certifyId;
    /**
     * certifyUrl and platformUrl are stored separately. Nothing here picks one over the other or
     * validates either as a URL.
     */
    private String certifyUrl;
    private String platformUrl;

    public String getAuthSeqNo() {
        return authSeqNo;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCertifyId() {
        return certifyId;
    }

    public String getCertifyUrl() {
        return certifyUrl;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public void setAuthSeqNo(String authSeqNo) {
        this.authSeqNo = authSeqNo;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public void setCertifyUrl(String certifyUrl) {
        this.certifyUrl = certifyUrl;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }
}
