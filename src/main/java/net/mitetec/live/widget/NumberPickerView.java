package net.mitetec.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** Number wheel whose current value can be read as its shown text. */
public class NumberPickerView extends NumberPicker {
    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text shown for the current value, e.g. "5" for value 5 (or its display value). */
    public String getContentByCurrValue() {
        String[] shown = getDisplayedValues();
        return shown != null ? shown[getValue() - getMinValue()] : String.valueOf(getValue());
    }
}
