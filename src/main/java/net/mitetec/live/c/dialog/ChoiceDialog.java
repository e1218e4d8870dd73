/*
 * Shows a two-choice dialog whose layout holds a first action, second action and cancel button,
 * all wired to this class's onClick. onClick reports the first or second choice to a
 * ChoiceListener set through setListener and then dismisses the dialog. Until a listener is set,
 * clicks neither report nor dismiss.
 */
package net.mitetec.live.c.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import io.rong.imkit.R;

/**
 * Description: 两个选择的自定义Dialog
 */

public class ChoiceDialog extends BaseDialog implements View.OnClickListener {
  private ChoiceListener listener;


  public interface ChoiceListener {
    void onFirstAction();//点击第一个按钮

    void onSecondAction();//点击第二个按钮
  }


  public void setListener(ChoiceListener listener) {
    this.listener = listener;
  }


  @Override
  public void onClick(View v) {
    // Dismissal sits inside this check, so without a listener no button closes the dialog. The
    // cancel button matches neither id and only dismisses.
    if (listener != null) {
      int id = v.getId();
      if (id == R.id.btn_first_action) {
        listener.onFirstAction();
      } else if (id == R.id.btn_second_action) {
        listener.onSecondAction();
      }
      dismiss();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated with a null parent, so the root's own layout params are not applied from a
    // container.
    View root = inflater.inflate(R.layout.rc_custom_dialog_choice_layout, null);//加载对话框的布局
    Button firstBtn = root.findViewById(R.id.btn_first_action);
    Button secondBtn = root.findViewById(R.id.btn_second_action);
    Button cancelBtn = root.findViewById(R.id.btn_cancel);
    firstBtn.setOnClickListener(ChoiceDialog.this);
    secondBtn.setOnClickListener(ChoiceDialog.this);
    cancelBtn.setOnClickListener(ChoiceDialog.this);
    // getDialog may be null when the fragment is used as an embedded view rather than a dialog, so
    // the title feature is only requested when one exists.
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    return root;
  }
}
