// Stand-in for the RongCloud demo's announcement bar (my.rong.im.view): a plain horizontal bar.
package my.rong.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AnnouceView extends LinearLayout {
    public AnnouceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
