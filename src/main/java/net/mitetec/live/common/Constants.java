/*
 * String constants shared across the app: two key and secret values and two short group id
 * prefixes.
 */
package net.mitetec.live.common;

public interface Constants {

    String RONG_APPKEY = "YOUR_RONG_APPKEY";
    String TWITTER_KEY = "YOUR_TWITTER_KEY";
    String PRE_FANS_GROUP = "FG_";
    String PRE_FAMILY_GROUP = "FM_";
    String TWITTERS_ECRET = "YOUR_TWITTER_SECRET";


}
