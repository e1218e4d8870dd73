// Stand-in for Kochava (com.kochava.base.Tracker): attribution events are dropped.
package com.kochava.base;

public class Tracker {
    public static class Event {
        public Event(String name) { }
        public Event(int standardType) { }
        public Event setUserId(String id) { return this; }
        public Event setUserName(String name) { return this; }
    }

    /**
     * Drops the event, where Kochava's Tracker sends it on for attribution.
     */
    public static void sendEvent(Event event) { }
    public static void sendEvent(String name, String info) { }
}
