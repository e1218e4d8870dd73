// Stand-in for TagCloudView (com.moxun.tagcloudlib): the adapter's tags placed evenly on an ellipse
// (not the library's rotating sphere), scaled by popularity and clickable.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagCloudView extends ViewGroup {
    private TagsAdapter adapter;
    private OnTagClickListener listener;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            int position = i;
            View tag = adapter.getView(getContext(), i, this);
            float scale = 0.8f + 0.1f * adapter.getPopularity(i);
            tag.setScaleX(scale);
            tag.setScaleY(scale);
            tag.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(this, v, position);
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The adapter's onThemeColorChanged is never called here, whereas the library calls it to tint
     * each tag as the sphere turns.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int cx = (r - l) / 2, cy = (b - t) / 2;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double angle = 2 * Math.PI * i / count;
            int x = cx + (int) (Math.cos(angle) * (cx - child.getMeasuredWidth() / 2.0)) - child.getMeasuredWidth() / 2;
            int y = cy + (int) (Math.sin(angle) * (cy - child.getMeasuredHeight() / 2.0)) - child.getMeasuredHeight() / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
