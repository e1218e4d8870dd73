/*
 * Adapts a list of past search entries to the strip, showing each entry's info text as a textItem
 * label. A null list counts as empty.
 */
package net.mitetec.live.widget.HorizScroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.mitetec.live.entity.SearchHistoryBean;

/** Past search words. */
public class HorizSearchHistoryAdapter extends HorizScrollAdapter {
    private final Context context;
    private final List<SearchHistoryBean> history;

    public HorizSearchHistoryAdapter(Context context, List<SearchHistoryBean> history) {
        this.context = context;
        this.history = history;
    }

    @Override
    public int getCount() {
        return history == null ? 0 : history.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new label is made on each call, ignoring convertView.
        return textItem(context, history.get(position).getInfo());
    }
}
