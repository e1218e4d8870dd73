/*
 * Final utility class holding one static method that takes an EWalletView and a loading flag.
 */
package net.mitetec.live.contract;

public final class WalletViewUtils {
    public static void setWalletLoading(EWalletView view, boolean loading) {}
}
