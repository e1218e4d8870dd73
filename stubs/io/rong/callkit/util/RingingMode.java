// Stand-in for RongCloud CallKit (io.rong.callkit.util.RingingMode): which ring to play.
package io.rong.callkit.util;

public enum RingingMode { Incoming, Incoming_Custom, Outgoing }
