/*
 * A contract for types that expose a title string and a content string.
 */
package net.mitetec.live.im.message.base;

public interface TitledContent {

    String getTitle();

    String getContent();


}
