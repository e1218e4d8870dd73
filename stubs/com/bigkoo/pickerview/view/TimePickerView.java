// Stand-in for PickerView (com.bigkoo.pickerview): a date picker in a dialog.
package com.bigkoo.pickerview.view;

import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Only an Android DatePicker is shown, so the builder's setType has no effect. Hours, minutes and
 * seconds always come back as zero. PickerView's TimePickerView shows whichever columns setType
 * selects.
 */
public class TimePickerView extends BasePickerView {
    private final TimePickerBuilder builder;
    private final DatePicker picker;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.cancelText, builder.submitText, 0, null);
        this.builder = builder;
        picker = new DatePicker(context);
        if (builder.startDate != null) picker.setMinDate(builder.startDate.getTimeInMillis());
        if (builder.endDate != null) picker.setMaxDate(builder.endDate.getTimeInMillis());
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        content.addView(picker);
    }

    @Override
    public void returnData() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        builder.listener.onTimeSelect(date.getTime(), content);
    }
}
