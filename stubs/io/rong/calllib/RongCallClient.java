// Stand-in for RongCloud CallLib (io.rong.calllib.RongCallClient): the call engine (no media).
package io.rong.calllib;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();

    public static RongCallClient getInstance() { return INSTANCE; }
}
