/*
 * Adapts the chat input quick phrases to the strip, one textItem label per phrase holding its
 * content. A null list gives a count of zero.
 */
package net.mitetec.live.widget.HorizScroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.mitetec.live.entity.user.GetInputConfigHelperResp;

/** The quick phrases shown above a chat input. */
public class InputConfigAdapter extends HorizScrollAdapter {
    private final Context context;
    private final List<GetInputConfigHelperResp> phrases;

    public InputConfigAdapter(Context context, List<GetInputConfigHelperResp> phrases) {
        this.context = context;
        this.phrases = phrases;
    }

    @Override
    public int getCount() {
        return phrases == null ? 0 : phrases.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each initDatas call swaps in new label views.
        return textItem(context, phrases.get(position).getContent());
    }
}
