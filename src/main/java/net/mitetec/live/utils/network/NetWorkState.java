/*
 * Values reported to listeners by the manager's type mapping.
 */
package net.mitetec.live.utils.network;

public enum NetWorkState {

    WIFI,GPRS,NONE
}
