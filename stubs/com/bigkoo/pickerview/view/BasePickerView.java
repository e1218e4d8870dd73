// Stand-in for PickerView (com.bigkoo.pickerview): a dialog with a top bar (cancel, title, submit) or
// a custom layout above the picker content.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Always shows the picker in a Dialog. PickerView by default lays the picker over the bottom of
 * the activity's window and uses a dialog only when asked to.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout content;
    private TextView title;

    protected BasePickerView(Context context, String cancelText, String submitText, int layoutRes, CustomListener customListener) {
        this.context = context;
        dialog = new Dialog(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, content, false);
            content.addView(custom);
            if (customListener != null) customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            Button cancel = new Button(context);
            cancel.setText(cancelText);
            cancel.setOnClickListener(v -> dismiss());
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            Button submit = new Button(context);
            submit.setText(submitText);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit);
            content.addView(bar);
        }
        dialog.setContentView(content);
    }

    /** Reports the current choice to the select listener. */
    public abstract void returnData();

    public void setTitleText(String text) {
        if (title != null) title.setText(text);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
