/*
 * Asks the ConnectivityManager for the active network. A missing manager, no active network, or
 * one not yet connected all give 0, so a connected mobile network gives 2.
 */
package net.mitetec.live.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The current network: 0 none, 1 Wi-Fi, 2 any other.
 */
public final class NetworkTypeHelper {
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 0;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
