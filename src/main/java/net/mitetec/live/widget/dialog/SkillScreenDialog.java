/*
 * Side panel dialog for choosing one sex filter (index 0 to 2) and one ordering (index 1 to 3)
 * independently. Both indexes come from the constructor and are shown as selected TextViews. Each
 * tap updates one index plus selectedLabel, then redraws both groups through updateSelection.
 * Nothing is reported on tap. Instead, every dismiss sends the label and both indexes to
 * SkillFilterListener, so closing the panel by any route applies the current choice.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SkillScreenDialog extends Dialog {
    private Activity activity;
    @BindView(2131298957)
    TextView tvAllSex;
    @BindView(2131299204)
    TextView tvGirlSex;
    @BindView(2131299019)
    TextView tvBoySex;
    @BindView(2131299481)
    TextView tvRecommend;
    @BindView(2131299380)
    TextView tvNewUser;
    @BindView(2131299289)
    TextView tvLastOrder;
    private SkillFilterListener selectListener;
    /**
     * Holds the label of the last tapped option from either group, so after tapping a sex option
     * and then an order option it names the order option.
     */
    private String selectedLabel = "全部";
    private int sexIndex;
    /**
     * Index 0, or any value outside 1 to 3, highlights no ordering option.
     */
    private int orderIndex;

    public SkillScreenDialog(Activity context, int sexIndex, int orderIndex) {
        super(context, 2131886307);
        this.activity = context;
        this.sexIndex = sexIndex;
        this.orderIndex = orderIndex;
    }

    /**
     * 更新性别和排序选项的选中状态
     */
    private void updateSelection(int sexIndex, int orderIndex) {
        // Clears all six views first, so each group ends with at most one selection even when an
        // index is out of range.
        tvAllSex.setSelected(false);
        tvBoySex.setSelected(false);
        tvGirlSex.setSelected(false);
        tvNewUser.setSelected(false);
        tvRecommend.setSelected(false);
        tvLastOrder.setSelected(false);
        switch (sexIndex) {
            case 0:
                tvAllSex.setSelected(true);
                break;
            case 1:
                tvBoySex.setSelected(true);
                break;
            case 2:
                tvGirlSex.setSelected(true);
                break;
        }
        switch (orderIndex) {
            case 1:
                tvNewUser.setSelected(true);
                break;
            case 2:
                tvRecommend.setSelected(true);
                break;
            case 3:
                tvLastOrder.setSelected(true);
                break;
        }
    }

    public void setSelectListener(SkillFilterListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void dismiss() {
        // The listener fires after super.dismiss(), on every dismissal and not only after a tap.
        super.dismiss();
        if (selectListener != null) {
            selectListener.onFilterChanged(selectedLabel, sexIndex, orderIndex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, 2131493225, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Wrap width with full height makes the window a full-height strip. show places it at
            // the right edge.
            windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(windowParams);
        }
        updateSelection(sexIndex, orderIndex);

    }

    @OnClick({2131298957, 2131299204, 2131299019, 2131299481, 2131299380,
            2131299289})
    void onViewClick(View view) {
        // Sex taps leave orderIndex alone and order taps leave sexIndex alone. Example: with
        // sexIndex 0, tapping the recommend view sets orderIndex 2, both the all-sex and recommend
        // views show selected, and a later dismiss reports (recommend label, 0, 2).
        switch (view.getId()) {
            case 2131298957:
                selectedLabel = "全部";
                sexIndex = 0;
                break;
            case 2131299204:
                sexIndex = 2;
                selectedLabel = "女生";
                break;
            case 2131299019:
                sexIndex = 1;
                selectedLabel = "男生";
                break;
            case 2131299481:
                selectedLabel = "推荐";
                orderIndex = 2;
                break;
            case 2131299380:
                selectedLabel = "新人";
                orderIndex = 1;
                break;
            case 2131299289:
                selectedLabel = "7日榜单";
                orderIndex = 3;
                break;
        }
        updateSelection(sexIndex, orderIndex);
    }

    @Override
    public void show() {
        // Applied before super.show(), which on first show also runs onCreate.
        DialogUtils.configureDialogWindow(this, 2131886313, Gravity.RIGHT, true);
        super.show();
    }

    public interface SkillFilterListener {
        void onFilterChanged(String label, int sex, int order);
    }
}
