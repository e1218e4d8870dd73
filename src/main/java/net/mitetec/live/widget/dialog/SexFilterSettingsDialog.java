/*
 * Bottom-anchored dialog that lets the user pick one of three options and reports the pick through
 * SexFilterSelectListener when the confirm view is tapped. The constructor stores a starting code.
 * onCreate binds views with ButterKnife, then calls populateOptions, which builds one tappable
 * text chip per label in a FlowLayout and pre-selects the chip matching that code. Chip taps go
 * through selectOption, which maps the chip's index to a code (0→1, 1→2, 2→3) and recolors every
 * chip. The iv_back view dismisses without reporting anything.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.widget.FlowLayout;

public class SexFilterSettingsDialog extends Dialog {
    private Activity activity;
    /**
     * Current code: 1, 2 or 3 once a chip is chosen. Any other starting value leaves no chip
     * selected, and that value is reported unless the user taps a chip first.
     */
    private int selectedSex;
    private SexFilterSelectListener selectListener;
    @BindView(2131296790)
    FlowLayout flowLayout;
    /**
     * Chips in display order. selectOption walks this list to clear every chip except the tapped
     * one, so it must hold exactly the chips now in the layout.
     */
    private List<TextView> optionViews = new ArrayList<>();

    public SexFilterSettingsDialog(Activity context, int initialSex) {
        super(context, 2131886843);
        this.activity = context;
        this.selectedSex = initialSex;
    }

    /**
     * 选项点击回调
     */
    private void onOptionClick(View view) {
        selectOption(view);
    }

    /**
     * Rebuilds the chips from scratch. Clearing both the list and the layout first means a
     * repeated call does not leave stale chips. The array order fixes the code mapping, because
     * each chip's tag is its array index.
     */
    private void populateOptions(String[] texts) {
        optionViews.clear();
        flowLayout.removeAllViews();
        View.OnClickListener onClickListener = view -> onOptionClick(view);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i];
            View optionView = inflater.inflate(2131493558, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Left margin of 31dp only, so chips are spaced horizontally as the FlowLayout wraps
            // them.
            layoutParams.setMargins(DeviceUtils.dpToPixel(activity, 31.0F), 0, 0, 0);
            TextView textView = optionView.findViewById(R.id.tv_content);
            textView.setText(text);
            // The index stored here is what selectOption reads back to choose the code.
            textView.setTag(i);
            textView.setOnClickListener(onClickListener);
            optionViews.add(textView);

            // Pre-selects by comparing the label text to each option string. Example: a starting
            // code of 2 matches the second label (index 1), and selectOption then sets the code
            // back to 2. At this point optionViews holds only the chips built so far; later chips
            // start unselected anyway.
            if (selectedSex == 1 && activity.getString(2131820631).equals(text)) {
                selectOption(textView);
            } else if (selectedSex == 2 && activity.getString(2131820872).equals(text)) {
                selectOption(textView);
            } else if (selectedSex == 3 && activity.getString(2131820578).equals(text)) {
                selectOption(textView);
            }

            flowLayout.addView(optionView, layoutParams);
        }
    }

    /**
     * 选择/取消选择
     */
    private void selectOption(View view) {
        // An index outside 0 to 2 leaves selectedSex unchanged but still updates the highlight.
        int index = (int) view.getTag();
        switch (index) {
            case 0:
                selectedSex = 1;
                break;
            case 1:
                selectedSex = 2;
                break;
            case 2:
                selectedSex = 3;
                break;
        }
        // Exactly one chip, the tapped one, ends up selected with the highlight color. Every other
        // chip gets the normal color.
        for (TextView optionView : optionViews) {
            optionView.setSelected(optionView == view);
            optionView.setTextColor(
                    optionView == view ? activity.getResources().getColor(2131100451) : activity.getResources().getColor(2131099689));
        }
    }

    public void setSelectListener(SexFilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, 2131493222, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        //初始化数据
        populateOptions(new String[]{activity.getString(2131820631), activity.getString(2131820872),
                activity.getString(2131820578)});
    }

    /**
     * Both ids are wired by the generated SexFilterSettingsDialog_ViewBinding.
     */
    @OnClick({2131296933, 2131296479})
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131296479:
                // With no listener set, the confirm tap does nothing and the dialog stays open.
                if (selectListener != null) {
                    selectListener.onSexSelected(selectedSex);
                    dismiss();
                }
                break;
            case com.sobot.chat.R.id.iv_back:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // The window style and bottom gravity are applied before super.show(), so they are in
        // place when the window first appears.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }

    public interface SexFilterSelectListener {
        void onSexSelected(int gender);
    }
}
