/*
 * Shows a centered dialog for a single task reward. It has one row each for coins, two coupon
 * kinds and popularity tickets, plus a confirm button whose text, background and clickability
 * follow the reward status. The reward is given at construction and drawn once in onCreate, after
 * view binding. Tapping the confirm button forwards the reward level to the registered listener,
 * and the close view dismisses the dialog.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

import net.mitetec.live.entity.user.UserTaskReward;

public class DayRewardDialog extends Dialog {

    @BindView(2131299244)
    TextView tvHutaoGold;
    @BindView(2131299111)
    TextView tvCoupons8Num;
    @BindView(2131299110)
    TextView tvCoupons5Num;

    @BindView(2131298097)
    RelativeLayout rlHutaoGold;
    @BindView(2131298068)
    RelativeLayout rlCoupons8;
    @BindView(2131298067)
    RelativeLayout rlCoupons5;
    @BindView(2131298069)
    RelativeLayout rlCouponsPopularity;
    @BindView(2131299449)
    TextView tvPopularityNum;
    @BindView(2131299626)
    TextView tvSure;

    private Activity activity;
    private DayRewardDialog.OnRewardClickListener listener;

    private UserTaskReward reward;

    public DayRewardDialog(Activity activity,  UserTaskReward reward) {
        super(activity, 2131886307);
        this.activity = activity;

        this.reward = reward;
    }

    /**
     * Rows with a zero count are hidden, but their texts are still set. A status of 0 makes the
     * button unclickable and 1 makes it clickable; any other status keeps the layout's own text
     * and background.
     */
    private void showReward() {
        rlHutaoGold.setVisibility(reward.getHutaoCoin() == 0 ? View.GONE:View.VISIBLE);
        rlCoupons8.setVisibility(reward.getCoupon80() == 0 ? View.GONE:View.VISIBLE);
        rlCoupons5.setVisibility(reward.getCoupon50() == 0 ? View.GONE:View.VISIBLE);
        rlCouponsPopularity.setVisibility(reward.getPopularTicket() ==0? View.GONE:View.VISIBLE);

        tvHutaoGold.setText("+"+reward.getHutaoCoin());
        tvCoupons8Num.setText("x"+reward.getCoupon80());
        tvCoupons5Num.setText("x"+reward.getCoupon50());
        tvPopularityNum.setText("x"+reward.getPopularTicket());

        if (reward.getStatus() == 0){
            tvSure.setText(2131821450);
            // This runs after ButterKnife.bind in onCreate. Binding calls setOnClickListener,
            // which marks a view clickable, so reversing the order would undo this.
            tvSure.setClickable(false);
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), 2131231189, null);
            tvSure.setBackground(drawable);
        }
        if (reward.getStatus() == 1){
            tvSure.setText(2131820858);
            tvSure.setClickable(true);
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), 2131231162, null);
            tvSure.setBackground(drawable);
        }

    }

    public void setOnRewardClickListener(OnRewardClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(activity, 2131493155, null);
        setContentView(root);
        ButterKnife.bind(this,root);
       // Called here rather than in the constructor because the bound views exist only after
       // ButterKnife.bind.
       showReward();
    }

    @OnClick({2131299626,2131296965})
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131299626:
                 // listener is used without a null check, so setOnRewardClickListener must be
                 // called before the confirm button can be tapped.
                 listener.onRewardClick(view,reward.getRewardLevel());
                break;
            case 2131296965:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, true);

        // Sides get twice this value and top and bottom get three times. If DeviceUtils.dpToPixel returns 46, that
        // is 92 at the sides and 138 at top and bottom.
        int padding = DeviceUtils.dpToPixel(activity, 23.0F);
        getWindow().getDecorView().setPadding(padding* 2, padding*3, padding* 2, padding*3);
        super.show();
    }

    /**
     * The int passed is the value of UserTaskReward.getRewardLevel.
     */
    public interface OnRewardClickListener {
        void onRewardClick(View view,int reward);
    }
}
