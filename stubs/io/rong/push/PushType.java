// Stand-in for RongCloud Push (io.rong.push.PushType): push channels.
package io.rong.push;

public enum PushType { RONG, GOOGLE_FCM }
