/*
 * Presents a bottom sheet of tag chips built from a list of strings. The user picks one, and
 * SelectListener receives it when the confirm view is clicked. onCreate builds one chip per item,
 * records each chip's TextView in tagViews, and pre-selects the chip whose text equals selectedTag
 * by simulating a click. The choice lives only in the views' selected state, which updateSelection
 * keeps to at most one chip. onViewClick reads that choice back from tagViews.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.widget.FlowLayout;

public class FlowSelectDialog extends Dialog {

    private Activity activity;
    private String title;
    /**
     * Text of the chip to pre-select, matched against chip text; null or empty pre-selects
     * nothing.
     */
    private String selectedTag;

    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private List<String> items;
    /**
     * Holds each chip's TextView in item order; onViewClick scans it for the selected one.
     */
    private List<TextView> tagViews = new ArrayList<>();

    private SelectListener listener;

    public FlowSelectDialog(Activity context,String title,String selectedTag,List<String> items) {
        super(context, R.style.CustomDialogTheme);
        this.activity = context;
        this.title = title;
        this.selectedTag = selectedTag;
        this.items = items;
    }

    private void onTagClick(View view){
        updateSelection(tagViews,view);
    }

    /**
     * Selects exactly the chip that is selectedView and recolors every chip to match. If
     * selectedView is not in views, all chips end up unselected.
     */
    private void updateSelection(List<TextView> views,View selectedView){
        for(TextView textView : views){
            textView.setSelected(textView == selectedView);
            textView.setTextColor(textView ==selectedView?activity.getResources().getColor(R.color.white): activity.getResources().getColor(R.color.color_393939));
        }
    }

    public interface SelectListener{
        void onSelected(String value);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View content = View.inflate(activity, R.layout.dlg_flow_select, null);
        setContentView(content);
        ButterKnife.bind(this, content);
        tvTitle.setText(title);
        // Cleared before rebuilding so a repeated onCreate does not duplicate chips.
        tagViews.clear();
        flowLayout.removeAllViews();
        // With null items only the title is shown, and confirm reports nothing.
        if (items == null) {
            return;
        }
        View.OnClickListener clickListener = view-> onTagClick(view);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < items.size(); i++) {
            String tag = items.get(i);
            View selectTagView = inflater.inflate(R.layout.item_flow_checkable,null);

            LinearLayout.LayoutParams layoutParams = new LinearLayout. LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each chip gets 10 dp on its right and bottom, spacing chips both along a row and
            // between rows.
            int margin10 = DeviceUtils.dpToPixel(activity,10f);
            layoutParams.setMargins(0, 0, margin10, margin10);
            TextView tvTag = selectTagView.findViewById(io.rong.callkit.R.id.tv_content);
            tvTag.setText(tag);
            tvTag.setOnClickListener(clickListener);

            flowLayout.addView(selectTagView,layoutParams);
            tagViews.add(tvTag);
        }

        // performClick runs the same listener as a real tap, so text colors update too. The loop
        // stops at the first match, so duplicate items pre-select only the first.
        if(!TextUtils.isEmpty(selectedTag)){
            for(TextView textView : tagViews){
                if(selectedTag.contentEquals(textView.getText())){
                    textView.performClick();
                    break;
                }
            }
        }
    }

    @OnClick({2131296479})
    void onViewClick(View view) {
        if (view.getId() == 2131296479) {

            // The first selected chip wins; updateSelection leaves at most one selected.
            String selectedValue = null;
            for(TextView textView : tagViews){
                if(textView.isSelected()){
                    selectedValue = textView.getText().toString();
                    break;
                }
            }
            // With nothing selected the listener is not called, but the dialog still dismisses.
            if(listener!=null && !TextUtils.isEmpty(selectedValue)){
                listener.onSelected(selectedValue);
            }

            dismiss();
        }
    }

    @Override
    public void show() {
        // The window is configured before the superclass shows it.
        DialogUtils.configureDialogWindow(this,2131886303, Gravity.BOTTOM,true);
        super.show();
    }

}
