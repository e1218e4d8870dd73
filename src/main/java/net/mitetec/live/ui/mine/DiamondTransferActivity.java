/*
 * Lets the user send diamonds to another user, whose id is entered twice, with the amount capped
 * at the balance passed in through start. initData reads the balance from the intent and shows it.
 * Every text change in the three inputs re-evaluates the transfer button, and the amount watcher
 * caps the amount first. A click on the button checks that the two ids match, parses both numbers
 * and hands them to the presenter's verifyTransfer; the other click target closes the screen.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IView;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.presenter.DiamondTransferPresenter;
import net.mitetec.live.di.module.ActivityModule;

public class DiamondTransferActivity extends BaseActivity<DiamondTransferPresenter> implements IView {
    /**
     * Balance from the intent extra, 0.0 when the extra is absent; the amount watcher caps input
     * against it.
     */
    private double diamondBalance;

    @BindView(2131296490)
    Button mBtnTransfer;

    @BindView(2131296701)
    EditText mEdtDiamondAmount;

    @BindView(2131296709)
    EditText mEdtRecipientId;

    @BindView(2131296711)
    EditText mEdtRetypeId;
    @BindView(2131299128)
    TextView tvDiamondBalance;

    @BindView(2131296611)
    TextView tvTitle;

    /**
     * The given intent's extras are copied first, so any "diamond" entry in it is overwritten by
     * d.
     */
    public static void start(Activity activity, Intent intent, double d) {
        Intent intent2 = new Intent(activity, DiamondTransferActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }

        intent2.putExtra("diamond", d);
        activity.startActivity(intent2);
        // The transition animation is applied to the calling activity right after the start.
        ChangePageUtils.changeViewInAnim(activity);
    }

    // Returns the layout resource of this screen.
    @Override
    public int initView(Bundle bundle) {
        return 2131492928;
    }

    // Injects the presenter through the activity component.
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.builder().appComponent(appComponent).module(new ActivityModule(this)).build().visitDiamondTransfer(this);
    }

    @Override
    public void initData(Bundle bundle) {
        this.tvTitle.setText(getString(2131820741));

        Intent intent = getIntent();
        if (intent != null) {
            this.diamondBalance = intent.getDoubleExtra("diamond", 0.0D);
            // Shown through plain concatenation, so 50 appears as "50.0", unlike the two-decimal
            // text on the wallet screen.
            this.tvDiamondBalance.setText("" + this.diamondBalance);
        }
        // Called once here so the button starts in its inactive state while the fields are empty.
        updateTransferButton();
    }

    // The transfer button is active only when all three inputs are filled.
    private void updateTransferButton() {
        String recipientId = this.mEdtRecipientId.getText().toString().trim();
        String retypeId = this.mEdtRetypeId.getText().toString().trim();
        String amount = this.mEdtDiamondAmount.getText().toString().trim();

        boolean enabled;

        if ((TextUtils.isEmpty(recipientId) || TextUtils.isEmpty(retypeId) || TextUtils.isEmpty(amount))) {
            enabled = false;
        } else {
            enabled = true;
        }

        // Clickable and selected are set from one flag, so the look always matches whether taps
        // are accepted.
        this.mBtnTransfer.setClickable(enabled);
        this.mBtnTransfer.setSelected(enabled);
    }

    @OnClick({2131296401, 2131296490})
    void onViewClick(View view) {
        int id = view.getId();

        if (id != 2131296401) {
            if (id == 2131296490) {
                String recipientId = this.mEdtRecipientId.getText().toString().trim();
                String retypeId = this.mEdtRetypeId.getText().toString().trim();
                String amount = this.mEdtDiamondAmount.getText().toString().trim();

                // The ids are compared as trimmed text, so "0123" and "123" count as different
                // even though both parse to 123.
                if (!recipientId.equals(retypeId)) {
                    ToastUtils.showToastText(this, getString(2131821409));
                } else {
                    try {
                        // Reached only while the button is clickable, so no field is empty; a
                        // non-numeric amount or an id outside int range throws
                        // NumberFormatException.
                        mPresenter.verifyTransfer(Double.valueOf(amount), Integer.valueOf(recipientId));
                    } catch (NumberFormatException e) {
                        ToastUtils.showToastText(this, "Invalid number");
                    }
                }
            }
        } else {
            finish();
        }
    }

    /**
     * The two id watchers only recheck the button; the amount watcher below also caps the value.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = 2131296711)
    void afterTextChangedRetypeId(Editable s) {
        updateTransferButton();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = 2131296709)
    void afterTextChangedRecipientId(Editable s) {
        updateTransferButton();
    }

    // Caps the entered amount at the available balance.
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = 2131296701)
    void afterTextChangedPassword(Editable s) {
        // Example: with a balance of 50.0, typing "75" replaces the text with "50.0". That setText
        // runs this method again, but 50.0 is not greater, so it stops there.
        // Partial input such as "." or "-" is not a number yet and reads as 0, so it stays as typed.
        if (!TextUtils.isEmpty(s.toString()) && CommonUtils.parseDoubleSafe(s.toString()) > this.diamondBalance) {
            this.mEdtDiamondAmount.setText("" + this.diamondBalance);
        }
        updateTransferButton();
    }
}
