package net.mitetec.live.widget.banner;

import android.content.Context;
import android.view.View;

/** Makes one banner page and fills it with its item. */
public interface BannerHolder<T> {
    View createView(Context context);

    void bindData(Context context, int position, T data);
}
