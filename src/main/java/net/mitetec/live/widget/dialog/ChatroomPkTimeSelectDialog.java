/*
 * Shows a bottom dialog with two number pickers, each ranging 0 to 59. On confirmation it passes
 * their current contents as minute and second strings to the listener given to setListener, which
 * ChatroomPkDialog uses to fill its time text. Every click dismisses the dialog, whether or not it
 * confirms.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.rong.callkit.R;

import net.mitetec.live.util.AppLogger;
import net.mitetec.live.widget.NumberPickerView;

public class ChatroomPkTimeSelectDialog extends Dialog {

    private Activity activity;
    @BindView(2131297553)
    NumberPickerView npv_minute;
    @BindView(2131297554)
    NumberPickerView npv_second;

    private OnTimeSelectListener listener;

    public ChatroomPkTimeSelectDialog(Activity activity) {
        super(activity, 2131886307);
        this.activity = activity;
    }


    /**
     * The strings are passed on unparsed, and the receiver parses them. With no listener set, the
     * choice is only logged.
     */
    private void confirmSelection() {
        String minute = npv_minute.getContentByCurrValue();
        String second = npv_second.getContentByCurrValue();
        AppLogger.logInfo("minute=" + minute);
        AppLogger.logInfo("second=" + second);
        if (listener != null) {
            listener.onTimeSelected(minute, second);
        }
    }


    /**
     * The range is set before the value, so the starting value is applied against the final
     * bounds.
     */
    private void setupPicker(NumberPickerView picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }


    public void setListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, 2131493139, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // Minutes start at 2 and seconds at 1, both inside 0 to 59.
        setupPicker(npv_minute, 0, 59, 2);
        setupPicker(npv_second, 0, 59, 1);
    }

    @OnClick({2131299398})
    void onViewClick(View view) {
        // Only a view whose id is R.id.tv_ok confirms; any other bound click just closes the
        // dialog.
        if (view.getId() == R.id.tv_ok) {
            confirmSelection();
        }
        dismiss();
    }


    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }


    public interface OnTimeSelectListener {
        void onTimeSelected(String minute, String second);
    }
}
