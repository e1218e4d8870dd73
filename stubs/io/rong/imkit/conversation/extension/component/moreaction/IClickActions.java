// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.moreaction.IClickActions): "more" menu action.
package io.rong.imkit.conversation.extension.component.moreaction;

public interface IClickActions {
}
