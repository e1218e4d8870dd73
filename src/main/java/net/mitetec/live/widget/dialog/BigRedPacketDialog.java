/*
 * Shows a full-screen red packet dialog whose image is tapped to open it, with an optional
 * per-second countdown during which the image cannot be tapped. startCountDown runs an Rx interval
 * whose ticks update the label on the main thread. Every subscription goes into a
 * CompositeDisposable, which resetCountDown and the dismiss listener clear. Tapping the image
 * tells the registered RedBagOpenListener and then dismisses the dialog.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ScreenUtils;

public class BigRedPacketDialog extends Dialog {
    private Activity activity;
    /**
     * Created lazily by addDisposable and set back to null by clearDisposables, so it exists only
     * while a subscription has been added since the last clear.
     */
    private CompositeDisposable disposables;
    private RedBagOpenListener redBagOpenListener;
    @BindView(R.id.tv_count_down)
    TextView tv_count_down;
    @BindView(R.id.ivRedBag)
    ImageView ivRedBag;


    public BigRedPacketDialog(Activity activity) {
        super(activity, R.style.FullScreenDialog);
        this.activity = activity;
    }

    private void onDismiss(DialogInterface dialog) {
        clearDisposables();
    }

    public interface RedBagOpenListener {

        void onOpenClick();
    }


    public void setRedBagOpenListener(RedBagOpenListener redBagOpenListener) {
        this.redBagOpenListener = redBagOpenListener;
    }

    private void onCountdownTick(long totalSeconds, Long elapsedSeconds) throws Exception {
        // Ticks are zero-based, so one is subtracted: with totalSeconds 90 the first tick gives
        // 89, and the last, carrying 89, gives 0, which hides the label.
        long remainingSeconds = totalSeconds - elapsedSeconds - 1;
        updateCountDown(remainingSeconds);
    }

    private void updateCountDown(long remainingSeconds) {
        // The label is bound only in onCreate, so a call before the dialog has been created does
        // nothing; zero or negative time hides the label.
        if (null == tv_count_down) {
            return;
        }
        if (remainingSeconds <= 0) {
            tv_count_down.setVisibility(View.GONE);
        } else {
            tv_count_down.setVisibility(View.VISIBLE);
            String minuteSeconds = CommonUtils.formatMinutesSeconds(remainingSeconds);

            String formatString = activity.getResources().getString(R.string.big_red_packet_count_down);
            String text = String.format(formatString, minuteSeconds);
            tv_count_down.setText(text);
        }
    }

    public void startCountDown(long seconds) {
        // The image stays unclickable after the countdown ends; only resetCountDown makes it
        // tappable again. A negative seconds leaves it disabled with no countdown, and zero hides
        // the label and emits no ticks.
        ivRedBag.setClickable(false);
        if (seconds < 0) return;
        updateCountDown(seconds);

        // Ticks carry 0, 1, 2...; with seconds = 3 they arrive at 1s, 2s and 3s, and the label
        // reads 2, 1, then hides at zero.
        Disposable countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(seconds)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(aLong -> {
                    onCountdownTick(seconds, aLong);
                }, throwable -> {
                    AppLogger.logInfo(throwable.toString());
                });

        addDisposable(countDownDisposable);
    }

    public void resetCountDown() {
        // Disposing first stops pending ticks so they cannot overwrite the tap-to-open text set
        // next; the label is used without a null check, so this must follow onCreate.
        clearDisposables();
        tv_count_down.setText(R.string.big_red_packet_label_tap_to_open);
        ivRedBag.setClickable(true);
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    // call this in dialog#dismiss - prevents this continuing to run after dialog gone
    public void clearDisposables() {
        if (null != disposables) {
            disposables.clear();
        }
        // Dropping the emptied container lets the next addDisposable start a new one.
        disposables = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_big_red_packet, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // A Dialog holds a single dismiss listener, so setting another one later replaces this
        // one, and a running countdown would then outlive the dialog.
        setOnDismissListener(this::onDismiss);
    }

    @OnClick(R.id.ivRedBag)
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivRedBag:
                // The listener is optional; the dialog dismisses whether or not one is set.
                if (null != redBagOpenListener) {
                    redBagOpenListener.onOpenClick();
                }
                dismiss();
                break;

        }

    }

    public void show() {
        DialogUtils.configureDialogWindow(this, R.style.AnimBottom, Gravity.CENTER, true);
        // The 60dp side padding on the decor view is applied before super.show so the first layout
        // already uses it.
        int padding = ScreenUtils.dp2px(activity, 60f);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        super.show();
    }

}
