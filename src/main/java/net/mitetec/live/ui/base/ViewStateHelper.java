/*
 * Static targets of ContentView's default methods; each takes the view whose loading, error or
 * empty state changes.
 */
package net.mitetec.live.ui.base;

public final class ViewStateHelper {

    public static void setLoading(ContentView view, boolean visible) {
    }

    public static void restoreState(ContentView view) {
    }

    public static void resetState(ContentView view) {
    }
}
