/*
 * Holds read-only values exposed only through getters. The class has no setters and no constructor
 * arguments, so a new instance has every field null until something outside this class fills them.
 */
package net.mitetec.live.entity;

/**
 * Temporary object-storage credentials from oss/authorize.
 */
public class AuthorizeResp {
    private String prefix;
    private String endpoint;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucketName;

    /**
     * Each getter returns its field exactly as stored, including null when the value was never
     * set.
     */
    public String getPrefix() {
        return prefix;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getBucketName() {
        return bucketName;
    }
}
