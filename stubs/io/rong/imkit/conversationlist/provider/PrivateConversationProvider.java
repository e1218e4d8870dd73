// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.provider.PrivateConversationProvider): private chat row.
package io.rong.imkit.conversationlist.provider;

public class PrivateConversationProvider extends BaseConversationProvider {
}
