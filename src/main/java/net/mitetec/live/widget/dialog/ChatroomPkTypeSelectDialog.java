/*
 * Shows a bottom dialog with two PK type options and a cancel view. Picking an option sends its
 * number and the option's trimmed label to the listener, which ChatroomPkDialog uses to set its
 * type text. Every click dismisses the dialog.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ChatroomPkTypeSelectDialog extends Dialog {

    private Activity activity;
    @BindView(2131299431)
    TextView tvPk1;
    @BindView(2131299432)
    TextView tvPk2;
    private OnTypeSelectListener listener;

    public ChatroomPkTypeSelectDialog(Activity activity) {
        super(activity, 2131886307);
        this.activity = activity;
    }


    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, 2131493140, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
    }


    @OnClick({2131297401, 2131297400, 2131299031})
    void onViewClick(View view) {
        // -1 means no option was chosen: an id that matches neither case keeps it, and the
        // listener is skipped. The first option sends 1 with tvPk1's text, and the second sends 2
        // with tvPk2's text.
        int pkType = -1;
        String typeStr = "";
        switch (view.getId()) {
            case 2131297401:
                pkType = 1;
                typeStr = tvPk1.getText().toString().trim();
                break;
            case 2131297400:
                pkType = 2;
                typeStr = tvPk2.getText().toString().trim();
                break;
        }
        if (pkType != -1) {
            if (listener != null) {
                listener.onTypeSelected(pkType, typeStr);
            }
        }

        dismiss();
    }


    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }


    public interface OnTypeSelectListener {
        void onTypeSelected(int type, String typeStr);
    }
}
