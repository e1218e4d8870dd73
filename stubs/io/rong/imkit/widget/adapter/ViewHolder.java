// Stand-in for RongCloud IMKit (io.rong.imkit.widget.adapter.ViewHolder): RecyclerView holder with view helpers.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final Context context;

    public ViewHolder(Context context, View itemView) { super(itemView); this.context = context; }

    public Context getContext() { return context; }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) { return (T) itemView.findViewById(id); }

    public ViewHolder setText(int id, CharSequence text) { TextView v = getView(id); if (v != null) v.setText(text); return this; }

    public ViewHolder setVisible(int id, boolean visible) { View v = getView(id); if (v != null) v.setVisibility(visible ? View.VISIBLE : View.GONE); return this; }

    public ViewHolder setOnClickListener(int id, View.OnClickListener l) { View v = getView(id); if (v != null) v.setOnClickListener(l); return this; }

    public ViewHolder setImageResource(int id, int res) { ImageView v = getView(id); if (v != null) v.setImageResource(res); return this; }
}
