// Stand-in for PickerView (com.bigkoo.pickerview): one or two linked columns of items in a dialog.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final NumberPicker first;
    private final NumberPicker second;
    private List<T> items = Collections.emptyList();
    private List<List<T>> subItems;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.cancelText, builder.submitText, builder.layoutRes, builder.customListener);
        this.builder = builder;
        LinearLayout wheels = new LinearLayout(context);
        first = new NumberPicker(context);
        second = new NumberPicker(context);
        second.setVisibility(NumberPicker.GONE);
        wheels.addView(first, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(second, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(wheels);
        first.setOnValueChangedListener((picker, oldValue, newValue) -> fill(second, subItems == null ? null : subItems.get(newValue), 0));
    }

    public void setPicker(List<T> items) {
        setPicker(items, null);
    }

    public void setPicker(List<T> items, List<List<T>> subItems) {
        this.items = items == null ? Collections.<T>emptyList() : items;
        this.subItems = subItems;
        int selected = Math.max(0, Math.min(builder.selectedOption, this.items.size() - 1));
        fill(first, this.items, selected);
        second.setVisibility(subItems == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        fill(second, subItems == null || subItems.isEmpty() ? null : subItems.get(selected), 0);
    }

    private static void fill(NumberPicker picker, List<?> list, int selected) {
        String[] texts = new String[list == null || list.isEmpty() ? 1 : list.size()];
        for (int i = 0; list != null && i < list.size(); i++) {
            Object item = list.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        if (texts[0] == null) texts[0] = "";
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(selected);
    }

    @Override
    public void returnData() {
        // The third column is always reported as 0 here. PickerView's options picker can also take
        // a third linked list and reports the row chosen in it.
        if (!items.isEmpty()) builder.listener.onOptionsSelect(first.getValue(), second.getValue(), 0, content);
    }
}
