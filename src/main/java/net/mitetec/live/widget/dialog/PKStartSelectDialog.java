/*
 * A center-shown chooser between two PK modes: the number option reports type 1 and the gift
 * option type 2 to the optional PKSelectListener, and either click then dismisses.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.mitetec.live.R;

public class PKStartSelectDialog extends Dialog {

    private Activity activity;

    /**
     * May be null; a click then only dismisses.
     */
    private PKSelectListener listener;

    public interface PKSelectListener {
        void onSelected(int type);
    }

    public PKStartSelectDialog(Activity activity) {
        super(activity, R.style.dialog_centerView);
        this.activity = activity;
    }

    public void setSelectListener(PKSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates and binds the layout; no further setup is needed, since the dialog only reacts to
     * clicks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View contentView = View.inflate(activity, R.layout.dialog_start_select, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
    }

    /**
     * Notifies before dismissing; a click from any other view id does nothing.
     */
    @OnClick({R.id.tv_number_pk, R.id.tv_gift_pk})
    void onViewClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.tv_number_pk) {
            if (listener != null) {
                listener.onSelected(1);
            }
            dismiss();
        } else if (viewId == R.id.tv_gift_pk) {
            if (listener != null) {
                listener.onSelected(2);
            }
            dismiss();
        }
    }


    /**
     * Has no onStart override, so this pre-show configuration is the only window setup it gets,
     * centered with its own animation style.
     */
    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, R.style.dialog_startSelectView_anim, Gravity.CENTER, false);
        super.show();
    }
}
