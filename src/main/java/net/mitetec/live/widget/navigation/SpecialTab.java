/*
 * Adds title colouring and a message-badge tint to the base bottom tab. The checked state is
 * mirrored in a field, so updateTitleColor can repaint the title whenever a colour or the state
 * changes.
 */
package net.mitetec.live.widget.navigation;

import android.content.Context;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

/** Bottom tab like SpecialTabVideo, with title colours for the default and checked states. */
public class SpecialTab extends SpecialTabVideo {
    /**
     * Both are 0 until set, which is fully transparent.
     */
    private int textDefaultColor, textCheckedColor;
    private boolean checked;

    public SpecialTab(Context context) {
        super(context);
    }

    public void initialize(int resIdDefault, int resIdChecked, CharSequence title) {
        // Converts the title and passes it to the inherited String overload.
        initialize(resIdDefault, resIdChecked, String.valueOf(title));
    }

    /**
     * Recolours the badge view's background; the tab's layout must contain that view.
     */
    public void tintMessageBackground(int color) {
        ((RoundMessageView) findViewById(net.mitetec.live.R.id.messages)).tintMessageBackground(color);
    }

    public void setTextDefaultColor(int color) {
        textDefaultColor = color;
        updateTitleColor();
    }

    public void setTextCheckedColor(int color) {
        textCheckedColor = color;
        updateTitleColor();
    }

    @Override
    public void setChecked(boolean checked) {
        // super runs first so the base tab updates, then the title colour follows.
        super.setChecked(checked);
        this.checked = checked;
        updateTitleColor();
    }

    private void updateTitleColor() {
        ((TextView) findViewById(butterknife.R.id.title)).setTextColor(checked ? textCheckedColor : textDefaultColor);
    }
}
