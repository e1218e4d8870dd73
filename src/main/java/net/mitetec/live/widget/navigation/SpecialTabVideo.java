/*
 * A bottom-navigation tab item that inflates its own layout into itself, holding an icon, a title
 * and a message badge. initialize loads the unselected and selected drawables and sets the title.
 * setChecked then swaps the icon between the two drawables and, when the icon holds an
 * AnimationDrawable, starts or stops its frame animation. mChecked records the last selection, so
 * replacing either drawable later updates the icon only if it is the one currently meant to show.
 * Badge calls go straight to the RoundMessageView.
 */
package net.mitetec.live.widget.navigation;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jzvd.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class SpecialTabVideo extends BaseTabItem {

    private final TextView mTitle;
    private final RoundMessageView mMessages;

    private Drawable mDefaultDrawable;
    private Drawable mCheckedDrawable;
    /**
     * Last value passed to setChecked; it is false until then, so the default drawable counts as
     * the one on show.
     */
    private boolean mChecked;
    private ImageView mIcon;

    public SpecialTabVideo(Context context) {
        this(context, null);
    }

    public SpecialTabVideo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTabVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToRoot true makes the layout's children descendants of this view,
        // which lets the findViewById calls below reach them.
        LayoutInflater
                .from(context)
                .inflate(net.mitetec.live.R.layout.layout_tab_special_item, this, true);

        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(butterknife.R.id.title);
        mMessages = findViewById(net.mitetec.live.R.id.messages);
    }

    /**
     * Acts only when the icon currently holds an AnimationDrawable and leaves static drawables
     * alone. It reads whatever the icon shows at call time, so callers swap the drawable in first.
     */
    private void tabAnimation(boolean checked) {
        if (null == mIcon || !(mIcon.getDrawable() instanceof AnimationDrawable)) {
            return;
        }
        AnimationDrawable drawable = (AnimationDrawable) mIcon.getDrawable();
        if (checked) {
            drawable.start();
        } else {
            drawable.stop();
        }
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    /**
     * Call this before setChecked, because until it runs both drawable fields are null and
     * setChecked would set a null image.
     */
    public void initialize(int resIdDefault, int resIdChecked, String title) {
        mDefaultDrawable = ContextCompat.getDrawable(getContext(), resIdDefault);
        mCheckedDrawable = ContextCompat.getDrawable(getContext(), resIdChecked);
        mTitle.setText(title);
    }

    @Override
    public void setChecked(boolean checked) {

        if (checked) {
            mIcon.setImageDrawable(mCheckedDrawable);
            tabAnimation(true);
        } else {
            mIcon.setImageDrawable(mDefaultDrawable);
            tabAnimation(false);
        }

        mChecked = checked;
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
        if (!mChecked) {
            mIcon.setImageDrawable(mDefaultDrawable);
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        mMessages.setHasMessage(hasMessage);
    }

    @Override
    public void setMessageNumber(int number) {
        mMessages.setMessageNumber(number);
    }

    /**
     * The icon changes at once only while the tab is checked; otherwise the new drawable appears
     * on the next setChecked(true). No animation is started here.
     */
    @Override
    public void setSelectedDrawable(Drawable drawable) {
        mCheckedDrawable = drawable;
        if (mChecked) {
            mIcon.setImageDrawable(drawable);
        }
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
