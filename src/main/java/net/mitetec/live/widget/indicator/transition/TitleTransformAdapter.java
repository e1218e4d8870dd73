package net.mitetec.live.widget.indicator.transition;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Scales a tab's title between the unselected and selected text sizes as the tab becomes
 * selected (value 1) or not (value 0).
 */
public abstract class TitleTransformAdapter {
    private float selectSize = 16f;
    private float unselectSize = 14f;

    public abstract TextView getTextView(View tabItemView, int position);

    /** Sizes in sp. */
    public TitleTransformAdapter setTextSizes(float selectSize, float unselectSize) {
        this.selectSize = selectSize;
        this.unselectSize = unselectSize;
        return this;
    }

    public void onTransition(View tabItemView, int position, float value) {
        TextView title = getTextView(tabItemView, position);
        if (title != null) title.setTextSize(TypedValue.COMPLEX_UNIT_SP, unselectSize + (selectSize - unselectSize) * value);
    }
}
