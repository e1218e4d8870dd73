/*
 * Lets the user pick between a public room (mode 1) and a key-protected room (mode 2). The
 * starting mode depends on whether a key was passed in, and the two cards are recoloured to show
 * the current mode. The submit click reports either "" or the typed key to the listener and then
 * dismisses. Focusing the input switches to key mode, and any dismissal hides the keyboard.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

import net.mitetec.live.util.ToastUtils;

public class RoomKeyDialog extends Dialog {
    private Activity activity;
    /**
     * Initial key: null or empty starts in public mode. It is set to "" when public mode is
     * submitted, but it is not updated when a key is submitted.
     */
    private String   roomKey;
    // 1: public room, 2: room protected by a key
    private int      mode;
    /**
     * Optional; with no listener set, submit still validates and dismisses.
     */
    private OnKeySelectedListener listener;

    @BindView(2131296513)
    CardView cardPublic;
    @BindView(2131296514)
    CardView cardRoomKey;
    @BindView(2131296705)
    EditText edtInput;

    public RoomKeyDialog(Activity context, String key) {
        super(context, 2131886843);
        activity = context;
        roomKey = key;
    }

    private void onDismissed(DialogInterface d) {
        DeviceUtils.hideSoftInput(activity, edtInput);
        DeviceUtils.hideSoftInput(activity);
    }

    /**
     * Only gaining focus matters. performClick on the key card runs the same click path as a tap,
     * which switches to mode 2.
     */
    private void onEditFocusChanged(View v, boolean f) {
        if (!f) {
            return;
        }
        if (mode != 2) {
            cardRoomKey.performClick();
        }
    }

    @OnClick({2131296950, 2131296513, 2131296514, 2131296479})
    void onViewClick(View view) {
        // Every handled click hides the keyboard first, including the card click triggered by the
        // input gaining focus.
        DeviceUtils.hideSoftInput(activity, edtInput);
        switch (view.getId()) {
            case 2131296950:
                dismiss();
                break;
            case 2131296513:
                mode = 1;
                updateCardSelection();
                break;
            case 2131296514:
                mode = 2;
                updateCardSelection();
                break;
            case 2131296479:
                // In mode 1 the stored key is cleared and an empty string reported, so the
                // listener receives "" for a public room.
                if (mode == 1) {
                    roomKey = "";
                    if (listener != null) {
                        listener.onKeySelected(roomKey);
                    }
                } else if (mode == 2) {
                    String key = edtInput.getText().toString().trim();
                    // The trimmed key must be exactly 4 characters. "1234" passes, and " 12 3 "
                    // trims to "12 3" and also passes. "123" shows a toast and keeps the dialog
                    // open.
                    if (TextUtils.isEmpty(key) || (key.length() != 4)) {
                        ToastUtils.showToast(activity, 2131821180);
                        return;
                    }
                    if (listener != null) {
                        listener.onKeySelected(key);
                    }
                }
                dismiss();
                break;
        }
    }

    private void updateCardSelection() {
        // The card for the current mode gets the accent colour and the other card turns white.
        cardPublic.setCardBackgroundColor(mode == 1 ? Color.parseColor("#52DFD6") : Color.WHITE);
        cardRoomKey.setCardBackgroundColor(mode == 2 ? Color.parseColor("#52DFD6") : Color.WHITE);
    }

    public void setOnKeySelectedListener(OnKeySelectedListener l) {
        listener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(activity, 2131493215, null);
        setContentView(root);
        ButterKnife.bind(this, root);

        // TextUtils.isEmpty is true for both null and "", so either starts in public mode. Any
        // other key starts in key mode and is pre-filled into the input.
        mode = TextUtils.isEmpty(roomKey) ? 1 : 2;
        updateCardSelection();
        edtInput.setText(roomKey == null ? "" : roomKey);
        root.findViewById(2131297156).setAlpha(.4f);
        // Dismissal by any path, including a successful submit, hides the keyboard.
        setOnDismissListener(this::onDismissed);
        edtInput.setOnFocusChangeListener(this::onEditFocusChanged);
    }

    public interface OnKeySelectedListener {
        void onKeySelected(String roomKey);
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }
}
