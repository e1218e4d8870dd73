// Stand-in for AndroidEventBus (org.simple.eventbus): thread a subscriber is called on.
package org.simple.eventbus;

public enum ThreadMode { MAIN, POST, ASYNC }
