// Stand-in for RongCloud IMLib (io.rong.imlib.IRongCoreEnum): core error codes.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode { UNKNOWN, RC_NET_UNAVAILABLE }
}
