// Stand-in for RongCloud IMKit (io.rong.imkit.utils.RouteUtils): kit screens the app replaces with its own activities.
package io.rong.imkit.utils;

import java.util.HashMap;
import java.util.Map;

public class RouteUtils {
    public enum RongActivityType { ConversationActivity, ConversationListActivity }

    private static final Map<RongActivityType, Class<?>> ROUTES = new HashMap<>();

    public static void registerActivity(RongActivityType type, Class<?> activity) { ROUTES.put(type, activity); }

    public static Class<?> activity(RongActivityType type) { return ROUTES.get(type); }
}
