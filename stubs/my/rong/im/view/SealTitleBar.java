// Stand-in for the RongCloud demo's title bar (my.rong.im.view): back button, title and right text.
package my.rong.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SealTitleBar extends LinearLayout {
    public enum Type { NORMAL, SEARCH }

    private final TextView left;
    private final TextView title;
    private final TextView right;

    public SealTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new TextView(context);
        left.setText("\u2039");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        right = new TextView(context);
        addView(left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right);
    }

    /** Only the normal bar is drawn. */
    public void setType(Type type) {
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public TextView getTvRight() {
        return right;
    }

    public void setOnBtnLeftClickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }
}
