// Stand-in for PickerView (com.bigkoo.pickerview): builds an OptionsPickerView. Looks (colors, text
// size, spacing, visible rows) are accepted and not applied.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    /**
     * Settings live in public fields here, not in PickerView's PickerOptions object.
     */
    public final Context context;
    public final OnOptionsSelectListener listener;
    /**
     * Fixed English defaults here; PickerView falls back to its string resources.
     */
    public String cancelText = "Cancel";
    public String submitText = "OK";
    public int selectedOption;
    public int layoutRes;
    public CustomListener customListener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    /**
     * PickerView also has two- and three-wheel forms.
     */
    public OptionsPickerBuilder setSelectOptions(int option) {
        selectedOption = option;
        return this;
    }

    /** The layout replaces the default top bar (cancel, title, submit). */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
