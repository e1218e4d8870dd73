/*
 * Finds the wlan0 interface among the device's network interfaces and renders its hardware address
 * as uppercase hex pairs joined by colons; any exception is printed and gives an empty string.
 */
package net.mitetec.live.util;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The Wi-Fi MAC address, or an empty string where the system hides it.
 */
public final class MacAddressUtil {
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                // Bytes print unsigned, so 0x0A, 0xFF gives "0A:FF:" before the last colon is cut.
                for (byte b : mac) sb.append(String.format("%02X:", b));
                if (sb.length() > 0) sb.setLength(sb.length() - 1);
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
