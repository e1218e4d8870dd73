/*
 * Shows a number in a horizontal row, either as one image per digit or as a single styled text.
 * Each setter first clears the row, so only the latest number is shown. Digit images are looked up
 * at runtime by the name "ic_beautiful_" plus the digit among the app's drawable resources.
 */
package net.mitetec.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BeautifulNumberView extends LinearLayout {
    public BeautifulNumberView(Context context) {
        this(context, null);
    }

    public BeautifulNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautifulNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private View getNumberView(String picName) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        // getIdentifier returns 0 when no drawable has that name, and getDrawable(0) then throws
        // Resources.NotFoundException.
        int mId = getResources().getIdentifier(picName, "drawable", getContext().getPackageName());
        Drawable drawable = getContext().getResources().getDrawable(mId);
        imageView.setImageDrawable(drawable);
        return imageView;
    }

    /**
     * Reads digits from least to most significant and inserts each one at index 0, so the row
     * reads in normal order. For 305: i=0 gives 5; i=1 gives (305/10)%10 = 0 and base becomes 100;
     * i=2 gives (305/100)%10 = 3, so the row shows 3, 0, 5.
     */
    public void setNumber(int number) {
        removeAllViews();
        // The loop count is the length of the decimal string, so 0 yields exactly one digit.
        for (int i = 0, base = 10; i < String.valueOf(number).length(); i++) {
            int num = number % 10;
            if (i != 0) {
                num = (number / base) % 10;
                base *= 10;
            }
            View view = getNumberView("ic_beautiful_" + num);
            addView(view, 0);
        }
    }

    public void setTextNumber(int number) {
        removeAllViews();
        TextView textView = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        // Text size is 12dp and the colour is fixed. The number is followed by a space and the 靓
        // character.
        textView.setText(number + " 靓");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        textView.setTextColor(Color.parseColor("#C754F8"));
        addView(textView);
    }

    public void showFontView() {

    }
}
