// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider): default text row (only named).
package io.rong.imkit.conversation.messgelist.provider;

public class TextMessageItemProvider {
}
