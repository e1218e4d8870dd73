/*
 * Bottom-sheet form for applying for a seat by choosing a talk type and two yes/no options. Two
 * pairs of option views toggle nameFlag and voiceFlag. The talk-type row opens a TextListDialog
 * built from talkTypes, which setTalkTypeIds loads, and the chosen item's value becomes
 * talkTypeId. Confirm passes the type id and both flags to the callback, but only after a type has
 * been picked.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.chatroom.ChatroomTalkType;
import net.mitetec.live.util.ToastUtils;

public class ChatroomApplySeatByTalkDialog extends Dialog {
    private Activity activity;

    @BindViews({2131299580, 2131299236})
    List<TextView> tvNameStatus;
    @BindViews({2131299042, 2131299391})
    List<TextView> tvVoiceStatus;
    @BindView(2131299639)
    TextView tvTalkType;

    private OnConfirmListener callback;

    /**
     * Both flags start true, so confirming without tapping any option reports true for both.
     */
    private boolean nameFlag = true;
    private boolean voiceFlag = true;
    private List<ChatroomTalkType> talkTypes;
    /**
     * -1 marks "no talk type chosen yet" and blocks confirmation.
     */
    private int talkTypeId = -1;

    public ChatroomApplySeatByTalkDialog(Activity activity) {
        super(activity, 2131886307);
        this.activity = activity;
    }

    // The tapped option is disabled and highlighted; the others become tappable again
    private void setUnseletedEnable(TextView textView, boolean unseleted){
        textView.setEnabled(!unseleted);

        textView.setBackground(unseleted
                ? activity.getResources().getDrawable(2131231162)
                : activity.getResources().getDrawable(2131231169));
    }

    @OnClick({2131299580, 2131299236})
    /*package*/void onNameSel(View v){
        // The first id in each @BindViews pair means true and the second means false. The loop
        // then gives the tapped view the unselected=true treatment and every other view in the
        // pair the opposite.
        nameFlag = (v.getId() == 2131299580);

        for (TextView textView : tvNameStatus){
            setUnseletedEnable(textView, textView.getId() == v.getId());
        }
    }

    @OnClick({2131299042, 2131299391})
    /*package*/void onVoiceSel(View v){
        // Same scheme for the second pair: tapping the first id sets voiceFlag true, tapping the
        // second sets it false.
        voiceFlag = (v.getId() == 2131299042);

        for (TextView textView : tvVoiceStatus){
            setUnseletedEnable(textView, textView.getId() == v.getId());
        }
    }

    private void onTalkTypeSelected(ArrayList<TextListDialog.TextListItem> textList, AdapterView<?> parent, View view, int position, long id){
        // The position indexes the same itemList given to the picker, so positions line up with
        // the talk types in list order.
        talkTypeId = (Integer) textList.get(position).getValue();

        tvTalkType.setText(textList.get(position).getName());
    }

    private void showTalkTypeDialog(){
        // talkTypes stays null until setTalkTypeIds receives a non-empty array and the lookup
        // returns entries; until then a toast is shown and no picker opens.
        if(talkTypes == null || talkTypes.isEmpty()){
            ToastUtils.showToastText(activity, "\u623f\u95f4\u6682\u672a\u8bbe\u7f6e\u503e\u8bc9\u7c7b\u578b");
            return;
        }

        ArrayList<TextListDialog.TextListItem> itemList = new ArrayList<>();
        for(ChatroomTalkType talkType : talkTypes){
            TextListDialog.TextListItem item = new TextListDialog.TextListItem();
            item.setName(talkType.getTalkType());
            item.setValue(talkType.getTypeId());

            itemList.add(item);
        }
        String charactor = activity.getResources().getString(2131820662);

        new TextListDialog(activity, itemList, charactor, (parent, view, position, id) -> onTalkTypeSelected(itemList, parent, view, position, id))
                .show();
    }

    @OnClick({2131298203, 2131296471})
    /*package*/void onViewClick(View v){
        switch (v.getId()){
            case 2131298203:
                showTalkTypeDialog();
                break;
            case 2131296471:
                // Without a chosen type the tap only shows a toast and returns, so the dialog
                // stays open.
                if(talkTypeId == -1){
                    ToastUtils.showToastText(activity, "\u8bf7\u9009\u62e9\u503e\u8bc9\u7c7b\u578b");
                    return;
                }

                if(callback != null){
                    // voiceFlag is passed in the ifShowAvatar position. If no callback was set,
                    // the dialog is not dismissed here.
                    callback.onConfirm(talkTypeId, nameFlag, voiceFlag);

                    dismiss();
                }
                break;
        }
    }

    public void setCallback(OnConfirmListener confirmListener){
        callback = confirmListener;
    }

    public void setTalkTypeIds(int[] typeIds){
        // A null or empty array returns early and keeps any talk types loaded earlier.
        if(typeIds == null || typeIds.length == 0){
            return;
        }
        // The ints are boxed into a list for the LitePalUtil lookup. The picker reads talkTypes
        // only when tapped, so this may be called any time before that tap.
        ArrayList<Integer> ids = new ArrayList<>();
        for(int id : typeIds){
            ids.add(id);
        }

        talkTypes = LitePalUtil.getChatroomTalkTypeBeanByIds(ids);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = View.inflate(activity, 2131493108, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(
                this
                , 2131886303
                , Gravity.BOTTOM
                , true);
        super.show();
    }

    /**
     * Receives the chosen type id and the two option flags when confirm succeeds.
     */
    public interface OnConfirmListener{
        void onConfirm(int typeId, boolean ifShowName, boolean ifShowAvatar);
    }
}
