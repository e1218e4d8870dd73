/*
 * Shows a centered rules dialog whose text includes a coin amount for one wheel type. onCreate
 * binds the views, sets the title and formats the content string with the amount read from the
 * stored start settings. show() sets the window style and padding and lets the user cancel with
 * back or a touch outside. Clicks on the bound views dismiss it.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.StartSetting;

public class ChatroomLuckyRuleDialog extends Dialog {
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private Activity activity;
    /**
     * Selects the coin setting: 0, 1 and 3 each have one, and any other value falls back to the
     * default.
     */
    private int type;

    public ChatroomLuckyRuleDialog(Activity activity, int type) {
        super(activity, 2131886307);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493734, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        tvTitle.setText(2131820559);

        // Coin amount for the selected wheel type, "20" when not configured
        StartSetting config = LitePalUtil.getStartSetting();
        String coin = null;
        if (config != null){
            switch (type){
                case 0:
                    coin = config.getSmallLuckyWheelCoin();
                    break;
                case 1:
                    coin = config.getLuckyWheelCoin();
                    break;
                case 3:
                    coin = config.getLuckyGoldWheelCoin();
                    break;
            }
        }
        // A null or empty amount, from a missing config, an unlisted type or an empty setting,
        // becomes "20".
        if (TextUtils.isEmpty(coin))
            coin = "20";

        // The amount is passed as the format argument of the string resource.
        tvContent.setText(activity.getResources().getString(2131821661, coin));
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, true);
        int paddingVertical = DeviceUtils.dpToPixel(activity, 52.0F);
        int paddingHorizontal = DeviceUtils.dpToPixel(activity, 32.0F);
        // For example, at a density of 2 this gives 64 px left and right and 104 px top and
        // bottom.
        getWindow().getDecorView().setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        super.show();
    }

    @OnClick({2131298164, 2131297312})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == io.rong.imkit.R.id.ll_content || id == 2131298164) {
            dismiss();
        }
    }

}
