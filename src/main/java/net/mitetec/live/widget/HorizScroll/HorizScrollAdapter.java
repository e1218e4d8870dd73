package net.mitetec.live.widget.HorizScroll;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.util.FrescoUtils;

/** Supplies the item views of a MyHorizontalScrollView. */
public abstract class HorizScrollAdapter {
    public abstract int getCount();

    public abstract View getView(int position, View convertView, ViewGroup parent);

    /** A padded one-line text item. */
    protected static TextView textItem(Context context, String text) {
        TextView view = new TextView(context);
        int pad = dp(context, 8);
        // Vertical padding is half the horizontal padding, using integer division: a pad of 21 px
        // gives 10 px above and below.
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setSingleLine();
        view.setText(text);
        return view;
    }

    /** A room item: the cover (a global image URL) above the room name. */
    protected static View roomItem(Context context, String cover, String name) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(dp(context, 4), 0, dp(context, 4), 0);
        SimpleDraweeView coverView = new SimpleDraweeView(context);
        // The cover has a fixed 64dp square, so every room item has the same image size whatever
        // the source picture is.
        item.addView(coverView, new LinearLayout.LayoutParams(dp(context, 64), dp(context, 64)));
        FrescoUtils.loadSizedAvatar(coverView, ImageUrlConfig.getGlobalUrl(cover), 200, 200);
        TextView title = textItem(context, name);
        // Long names stay on one line within 72dp instead of widening the item.
        title.setMaxWidth(dp(context, 72));
        item.addView(title);
        return item;
    }

    private static int dp(Context context, int dp) {
        // Truncates rather than rounds: at density 2.625, 8dp is 21 px and 4dp is 10 px (10.5 cut
        // down).
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
