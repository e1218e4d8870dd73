// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab): emoji tab.
package io.rong.imkit.conversation.extension.component.emoticon;

public interface IEmoticonTab {
}
