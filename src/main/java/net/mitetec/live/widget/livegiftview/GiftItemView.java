package net.mitetec.live.widget.livegiftview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The view of one gift notice, shown inside a GiftAnimationLayout.
 */
public abstract class GiftItemView {
    public abstract void initView(Context context);

    public abstract void bindData(Context context, GiftData data);

    public abstract View getView();

    public abstract ImageView getSmallImage();

    public abstract TextView getCountView();
}
