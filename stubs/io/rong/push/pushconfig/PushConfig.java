// Stand-in for RongCloud Push (io.rong.push.pushconfig.PushConfig): push channel switches.
package io.rong.push.pushconfig;

public class PushConfig {
    public static class Builder {
        public Builder enableFCM(boolean on) { return this; }
        public PushConfig build() { return new PushConfig(); }
    }
}
