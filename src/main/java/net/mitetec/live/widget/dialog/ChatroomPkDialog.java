/*
 * Shows a bottom dialog for setting up a PK. Its clicks open sub-dialogs for choosing the type,
 * the duration, seats and the history. The type and time sub-dialogs report back through listeners
 * that write into tv_pk_type and tv_time. Those views are filled by ButterKnife.bind in onCreate,
 * so the callbacks rely on the dialog already being created, which holds because the sub-dialogs
 * open only from this dialog's own clicks.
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

public class ChatroomPkDialog extends Dialog {

    private Activity activity;
    @BindView(2131299439)
    TextView tv_pk_type;
    @BindView(2131299649)
    TextView tv_time;
    /**
     * Hold the last parsed values; a field keeps its earlier value when its parse fails or is
     * never reached.
     */
    private int minutes;
    private int seconds;

    public ChatroomPkDialog(Activity activity) {
        super(activity, 2131886843);
        this.activity = activity;
    }


    /**
     * Builds the text only from parts that are positive. For example, "02" and "01" give "2分1秒",
     * "00" and "30" give "30秒", and two zeros give an empty string. If mm fails to parse, ss is
     * skipped and the text is empty; if only ss fails, the minutes part is shown alone.
     */
    private void updatePkTime(String mm, String ss) {
        String minuteStr = "";
        String secondStr = "";
        try {
            minutes = Integer.parseInt(mm);
            if (minutes > 0) {
                minuteStr = minutes + "分";
            }
            seconds = Integer.parseInt(ss);
            if (seconds > 0) {
                secondStr = seconds + "秒";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String timeStr = minuteStr + secondStr;
        tv_time.setText(timeStr);
    }


    private void updatePkType(int type, String typeStr) {
        tv_pk_type.setText(typeStr);
    }


    private void showSeatSelect(int seatSeq) {
        ChatroomSeatSelectDialog dialog = new ChatroomSeatSelectDialog(activity);
        dialog.show();
    }


    private void showTimeSelect() {
        ChatroomPkTimeSelectDialog timeSelectDialog = new ChatroomPkTimeSelectDialog(activity);
        // The method reference fits OnTimeSelectListener, so the picked minute and second strings
        // go straight to updatePkTime.
        timeSelectDialog.setListener(this::updatePkTime);
        timeSelectDialog.show();
    }


    private void showTypeSelect() {
        ChatroomPkTypeSelectDialog pkTypeSelectDialog = new ChatroomPkTypeSelectDialog(activity);
        pkTypeSelectDialog.setListener((type, typeStr) -> updatePkType(type, typeStr));
        pkTypeSelectDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, 2131493136, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
    }


    /**
     * Two ids only dismiss; the others open another dialog while this one stays open, and the two
     * seat entries pass 1 and 2.
     */
    @OnClick(
            {2131296950, 2131297466, 2131297454, 2131296448, 2131299433,
                    2131297290, 2131297301}
    )
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131296448:
            case 2131296950:
                dismiss();
                break;
            case 2131297466:
                showTypeSelect();
                break;
            case 2131297454:
                showTimeSelect();
                break;
            case 2131299433:
                new ChatroomPKHistoryDialog(activity).show();
                break;
            case 2131297290:
                showSeatSelect(1);
                break;
            case 2131297301:
                showSeatSelect(2);
                break;
        }
    }


    @Override
    public void show() {
        // The window is configured with bottom gravity and a style resource on every call, before
        // Dialog.show creates and displays it.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }
}
