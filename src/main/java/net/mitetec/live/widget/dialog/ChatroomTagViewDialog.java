/*
 * Shows a bottom-sheet list of tags for one chatroom type, lets the user pick one, and reports the
 * chosen tag id to a listener on confirm. The caller sets the preselected tag and the type with
 * setTagArgs before the first show, because onCreate reads them once to build the tag views.
 * loadTags fills tagViews and the flow layout. selectTag keeps at most one view selected. The
 * confirm click reads that selection back through getSelectedTagId.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.FlowLayout;

public class ChatroomTagViewDialog extends Dialog {


    /**
     * Used to inflate views, read colours, convert dp and show toasts, and also passed to the
     * Dialog constructor as its context.
     */
    private Activity activity;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    /**
     * Holds one TextView per loaded tag, in list order. Each view's tag holds the tag id, and the
     * selection state lives on the views themselves rather than in a separate field.
     */
    private List<TextView> tagViews = new ArrayList<>();
    /**
     * -1 means no preselection, and then loadTags selects the first tag instead.
     */
    private int preselectedTagId = -1;
    /**
     * Picks the chatroom type whose tabs decide which tags load.
     */
    private int chatroomTypeId = 0;


    public ChatroomTagViewDialog(Activity context) {
        super(context, R.style.custom_dialog_style);
        this.activity = context;
    }

    private void onTagClick(View v) {
        selectTag(v);
    }
    /**
     * Returns the id stored on the first selected view, or -1 when none is selected. That happens
     * when no tags loaded, or when the preselected id matched no loaded tag.
     */
    private int getSelectedTagId() {
        for (TextView tvTag : tagViews) {
            if (tvTag.isSelected()) {
                return (int) tvTag.getTag();
            }
        }
        return -1;
    }

    /**
     * Looks up the type, fetches the tags named by its tabs, and rebuilds the chips. With no type
     * or an empty tag list it returns early and leaves any existing views untouched.
     */
    private void loadTags() {
        List<ChatroomTag> list = null;

        ChatroomType chatroomType = LitePalUtil.getChatroomTypeBeanById(chatroomTypeId);
        if (chatroomType != null) {
             list = LitePalUtil.getChatroomTagBeanByIds(chatroomType.getTabs());
        }

        if (list == null || list.isEmpty()) {
            return;
        }

        View.OnClickListener clickListener = v -> onTagClick(v);

        // Clearing both collections first keeps tagViews and the flow layout in step if tags are
        // loaded again.
        tagViews.clear();
        flowLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < list.size(); i++) {
            ChatroomTag chatroomTag = list.get(i);

            View view = inflater.inflate(R.layout.item_chatroom_tag, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 10 dp right and bottom margin spaces the chips in the flow layout; the left and
            // top margins stay zero.
            int margin = DeviceUtils.dpToPixel(activity, 10.0F);
            layoutParams.setMargins(0, 0, margin, margin);


            TextView tvTagName = view.findViewById(R.id.tv_content);
            tvTagName.setText(chatroomTag.getTag());
            // Keeping the id on the view lets the selection be read back without a separate map.
            tvTagName.setTag(chatroomTag.getTagId());
            tvTagName.setOnClickListener(clickListener);

            tagViews.add(tvTagName);

            // Example: for tags with ids 4, 7 and 9, a preselectedTagId of 7 selects the second
            // chip, and -1 selects the chip for 4. selectTag only walks the views added so far,
            // which is enough because it only has to clear earlier ones.
            if (preselectedTagId != -1) {
                //预选
                if (chatroomTag.getTagId() == preselectedTagId) {
                    selectTag(tvTagName);
                }
            } else {
                //默认第一个选中
                if (i == 0) {
                    selectTag(tvTagName);
                }
            }

            flowLayout.addView(view, layoutParams);
        }
    }

    /**
     * Marks only v as selected and colours it white, and resets every other tag view to
     * color_333333. A view that is not in tagViews clears all selections.
     */
    private void selectTag(View v) {

        for (TextView tvTag : tagViews) {
            boolean isSelected = tvTag == v;
            tvTag.setSelected(isSelected);
            tvTag.setTextColor(isSelected ?
                    activity.getResources().getColor(R.color.white) :
                    activity.getResources().getColor(R.color.color_333333));
        }
    }

    private OnTagSelectListener listener;

    /**
     * Must be called before the dialog is first shown, because onCreate runs loadTags only once.
     */
    public void setTagArgs(int preselectedTagId, int chatroomTypeId) {
        this.preselectedTagId = preselectedTagId;
        this.chatroomTypeId = chatroomTypeId;
    }

    /**
     * 设置
     */
    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    public void setExtraFlag(boolean isMian){
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(activity, R.layout.dialog_chatroom_tag, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);

        DialogUtils.configureDialogWindow(this, R.style.ActionSheetDialogStyle, Gravity.BOTTOM, true);

        loadTags();
    }

    /**
     * Cancel dismisses without notifying anyone. Confirm needs a selection: without one it shows a
     * toast and stays open, otherwise it notifies the listener if set and dismisses. A click on
     * ll_root matches no case and does nothing.
     */
    @OnClick({R.id.ll_root, R.id.tv_cancel, R.id.tv_confirm})
    void onViewClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_confirm:
                int tagId = getSelectedTagId();
                if (tagId == -1) {
                    ToastUtils.showToast(activity, R.string.please_select_tag);
                    return;
                }

                if (listener != null) {
                    listener.onTagSelected(tagId);
                }
                dismiss();
                break;

        }
    }

    /**
     * On the first show, Dialog runs onCreate inside super.show(), so the ActionSheetDialogStyle
     * setup there is applied after this NoPaddingDialogStyle one. Later shows apply only this one.
     */
    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, R.style.NoPaddingDialogStyle, Gravity.BOTTOM, true);
        super.show();
    }


    public interface OnTagSelectListener {
        void onTagSelected(int tagId);
    }

}
