/*
 * Connects `ChatroomGames`'s only bound field, its `RecyclerView`, to the inflated layout, and
 * clears it on `unbind`.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatroomGames_ViewBinding implements Unbinder {
    private ChatroomGames target;

    public ChatroomGames_ViewBinding(ChatroomGames target, View source) {
        this.target = target;

        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChatroomGames target = this.target;
        // Calling `unbind` a second time throws instead of being silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcyView = null;
    }
}
