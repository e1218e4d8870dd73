/*
 * Non-focusable popup, 80% of the screen wide, that shows one image loaded from the string set
 * through setMessage and can be placed vertically centered on screen. createContentView assigns
 * contentView2 during the base constructor, so updateImage can already find the image view in this
 * constructor, where the still-null message hides it.
 */
package net.mitetec.live.widget.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;

public class ImageTipPopup extends BasePopup {

    private View contentView2;

    private String message;

    public ImageTipPopup(Activity activity) {
        super(activity, (int) (ScreenUtils.getScreenWidth(activity) * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Overrides the base's focusable setting, so this popup does not take focus from the
        // window below.
        popupWindow.setFocusable(false);
        updateImage();
    }

    private void updateImage()
    {
        if(contentView2 != null)
        {
            SimpleDraweeView iv_image = contentView2.findViewById(2131298752);
            // INVISIBLE rather than GONE keeps the image's space in the layout while no source is
            // set.
            if(TextUtils.isEmpty(message))
            {
                iv_image.setVisibility(View.INVISIBLE);
            }
            else
            {
                iv_image.setVisibility(View.VISIBLE);
                FrescoUtils.loadHeadImage(iv_image, message, 12);
            }
        }
    }

    @Override
    public View createContentView() {
        contentView2 = inflateView(2131493553);
        return contentView2;
    }

    @Override
    public View createSecondaryView() {
        return null;
    }

    @Override
    protected View getClickView() {
        return null;
    }

    @Override
    protected Animation createContentAnimation() {
        return null;
    }

    public void setMessage(String message) {
        this.message = message;
        updateImage();
    }

    /**
     * @param howToView
     *            the view whose height is taken into account
     * */
    public void showCentered(View howToView) {
        contentView2.measure(0, 0);

        int[] location = new int[2];
        howToView.getLocationOnScreen(location);

        int width = ScreenUtils.getScreenWidth(activity);
        int height = ScreenUtils.getScreenHeight(activity);
        View decorView = activity.getWindow().getDecorView();

        // The popup height is estimated from the screen width, not measured: 80% of the width
        // times 0.55. For example, width 1080, height 1920 and a 200px anchor give popupHeight
        // 475.2 and y = (1920 - 200 - 475.2) / 2 = 622.
        float popupHeight = width * 0.8f * 0.55f;

        int y = (int) ((height - howToView.getMeasuredHeight() - popupHeight) / 2.0f);

        popupWindow.showAtLocation(decorView, Gravity.TOP, 0, y);
    }
}
