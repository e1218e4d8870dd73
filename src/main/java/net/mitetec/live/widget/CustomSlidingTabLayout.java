package net.mitetec.live.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Sliding tab layout whose selected title can be painted with a horizontal colour gradient, and
 * whose tabs can carry an unread count.
 */
public class CustomSlidingTabLayout extends BaseSlidingTabLayout {
    private int[] gradientColors;

    public CustomSlidingTabLayout(Context context) {
        super(context);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Two or more colours for the selected title, left to right; null paints it plainly. */
    public void setGradientColor(int[] colors) {
        gradientColors = colors;
        refreshTabs();
    }

    /** Shows count on the tab at position. */
    public void showDot(int position, int count) {
        showMsg(position, count);
    }

    @Override
    protected void refreshTabs() {
        super.refreshTabs();
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            boolean paint = gradientColors != null && gradientColors.length > 1 && i == getCurrentTab();
            float width = title.getPaint().measureText(title.getText().toString());
            title.getPaint().setShader(paint
                    ? new LinearGradient(0, 0, width, 0, gradientColors, null, Shader.TileMode.CLAMP) : null);
            title.invalidate();
        }
    }
}
