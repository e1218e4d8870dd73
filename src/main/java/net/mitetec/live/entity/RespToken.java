/*
 * Carries the new access and refresh token pair from a token refresh reply; it has no setters.
 */
package net.mitetec.live.entity;

/**
 * Reply of user/refreshToken.
 */
public class RespToken {
    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
