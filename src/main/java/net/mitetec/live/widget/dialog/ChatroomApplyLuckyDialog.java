/*
 * Shows a centred confirmation for applying a number of items at a unit price. setApplyInfo stores
 * price and count and must come before the first show, because onCreate fills the message, the
 * enlarged count and the total price*count only once. The confirm button calls the optional
 * listener and the other bound button opens a RechargeDialog; either tap then dismisses.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

import net.mitetec.live.util.CommonUtils;

public class ChatroomApplyLuckyDialog extends Dialog {
    private FragmentActivity activity;
    @BindView(2131299098)
    TextView tvCount;
    @BindView(2131298974)
    TextView tvApplyMsg;
    @BindView(2131297178)
    ImageView ivType;
    @BindView(2131299067)
    TextView tvCoin;

    private View.OnClickListener clickListener;

    /**
     * Used only by onCreate; changing them after the dialog has been created leaves the shown text
     * as it was.
     */
    private int price;
    private int count;

    public ChatroomApplyLuckyDialog(FragmentActivity activity) {
        super(activity, 2131886307);
        this.activity = activity;
    }

    private void refreshApplyMessage(){
        String countStr = CommonUtils.getFormattedIntStringRes(activity, 2131822199, count);
        String charactor = CommonUtils.getStringRes(activity, 2131821418);

        String txt = charactor + countStr;

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(txt);
        int charactorTxtColor = activity.getResources().getColor(2131099748);
        int countTxtColor = activity.getResources().getColor(2131099818);

        // The prefix takes the first colour up to its length and the formatted count takes the
        // second up to the end. For example, a prefix of length 4 followed by 6 characters gives
        // spans [0,4) and [4,10).
        spanBuilder.setSpan(new ForegroundColorSpan(charactorTxtColor), 0, charactor.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(countTxtColor), charactor.length(), txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvApplyMsg.setText(spanBuilder);
    }

    private void refreshCountText(){
        String subStr = String.valueOf(count);
        String xStr = "X" + subStr;

        SpannableStringBuilder builder = new SpannableStringBuilder(xStr);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2.25f);

        // The span starts after the "X", so count 7 gives "X7" with only the "7" enlarged 2.25
        // times.
        builder.setSpan(sizeSpan, xStr.length() - subStr.length(), xStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvCount.setText(builder);
    }

    public void setConfirmListener(View.OnClickListener listener){
        clickListener = listener;
    }

    public void setApplyInfo(int price, int count){
        this.price = price;
        this.count = count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View layout = View.inflate(activity, 2131493719, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);

        refreshApplyMessage();
        refreshCountText();

        // The total is computed as an int, so for example price 15 and count 4 show "60"; products
        // past the int range wrap around.
        tvCoin.setText(String.valueOf(price*count));
    }

    @OnClick({2131299075, 2131299478})
    /*package*/void onViewClick(View v){
        switch (v.getId()){
            case 2131299075:
                if(clickListener != null){
                    clickListener.onClick(v);
                }
                break;
            case 2131299478:
                new RechargeDialog().show(activity.getSupportFragmentManager(), null);
                break;
        }

        // Both bound ids reach this dismiss, so the recharge dialog opens while this one closes.
        dismiss();
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(
                this
                , 2131886365
                , Gravity.CENTER
                , true);
        int margin = DeviceUtils.dpToPixel(activity,50.0f);

        // A 50dp horizontal inset on the decor view, converted for the screen density, is applied
        // before each show.
        getWindow().getDecorView().setPadding(margin, 0, margin, 0);

        super.show();
    }
}
