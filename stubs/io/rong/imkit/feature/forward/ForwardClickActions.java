// Stand-in for RongCloud IMKit (io.rong.imkit.feature.forward.ForwardClickActions): "forward" menu action.
package io.rong.imkit.feature.forward;

import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;

public class ForwardClickActions implements IClickActions {
}
