/*
 * Shows a centred confirmation for applying a number of items of one of two kinds. The caller sets
 * type, unit price and count with setApplyInfo, plus an optional confirm listener, before the
 * first show. onCreate then writes a two-colour message, an enlarged count and the total cost
 * price*count into the bound views. The confirm button runs the listener, the other bound button
 * opens a RechargeDialog, and both close this dialog.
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

public class ChatroomApplyFertilizerDialog extends Dialog {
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
     * Read only in onCreate, so these must be set before the dialog is first created; later
     * setApplyInfo calls do not refresh the views.
     */
    private int type;
    private int price;
    private int count;

    public ChatroomApplyFertilizerDialog(FragmentActivity activity) {
        super(activity, 2131886307);
        this.activity = activity;
    }

    private void refreshApplyMessage(){
        String countStr;
        // A type of exactly 1 picks one format string; any other value, including the default 0,
        // picks the other.
        if(type == 1){
            countStr = CommonUtils.getFormattedIntStringRes(activity, 2131821588, count);
        }else{
            countStr = CommonUtils.getFormattedIntStringRes(activity, 2131821587, count);
        }
        String charactor = CommonUtils.getStringRes(activity, 2131820824);

        String txt = charactor + countStr;

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(txt);
        int charactorTxtColor = activity.getResources().getColor(2131099748);
        int countTxtColor = activity.getResources().getColor(2131099818);

        // The prefix and the formatted count get separate colours. For example, a 3-character
        // prefix and a 5-character count string give colour spans [0,3) and [3,8).
        spanBuilder.setSpan(new ForegroundColorSpan(charactorTxtColor), 0, charactor.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(countTxtColor), charactor.length(), txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvApplyMsg.setText(spanBuilder);
    }

    private void refreshCountText(){
        String subStr = String.valueOf(count);
        String xStr = "X" + subStr;

        SpannableStringBuilder builder = new SpannableStringBuilder(xStr);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2.25f);

        // Only the digits are scaled 2.25 times and the leading "X" keeps its size. For example,
        // count 12 gives "X12" with the span on [1,3); count -3 gives "X-3" with the span covering
        // "-3".
        builder.setSpan(sizeSpan, xStr.length() - subStr.length(), xStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvCount.setText(builder);
    }

    public void setConfirmListener(View.OnClickListener listener){
        clickListener = listener;
    }

    public void setApplyInfo(int type, int price, int count){
        this.type = type;
        this.price = price;
        this.count = count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = View.inflate(activity, 2131493718, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);

        refreshApplyMessage();
        refreshCountText();

        // This is int multiplication, so a price of 20 and a count of 3 show "60", and very large
        // values wrap around.
        tvCoin.setText(String.valueOf(price*count));
        ivType.setImageDrawable(activity.getResources().getDrawable(type == 1
                ? 2131231724
                : 2131231722));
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

        // Runs after either branch, so the dialog closes on both buttons even when no confirm
        // listener is set.
        dismiss();
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(
                this
                , 2131886365
                , Gravity.CENTER
                , true);
        // Inset of 50dp, converted to pixels for the screen, on the left and right of the decor
        // view. It narrows the centred content and is reapplied before every show.
        int margin = DeviceUtils.dpToPixel(activity,50.0f);

        getWindow().getDecorView().setPadding(margin, 0, margin, 0);

        super.show();
    }
}
