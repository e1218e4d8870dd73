/*
 * Binds family member rows with an avatar, a nickname and a label. The label's background and text
 * show whether the member owns the family. The type given at construction picks one row layout for
 * the whole list.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.family.FamilyMemberResp;
import net.mitetec.live.util.FrescoUtils;

public class FamilyMemberAdapter extends SuperBaseAdapter<FamilyMemberResp> {
    private Activity activity;
    /**
     * Fixed for the adapter's lifetime and read only in getItemViewLayoutId, where 1 selects an
     * alternate layout.
     */
    private int type;

    public FamilyMemberAdapter(Activity activity, List<FamilyMemberResp> data, int type) {
        super(activity, data);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyMemberResp item, int position) {
        FrescoUtils.loadAvatar((SimpleDraweeView) holder.getView(2131297001), item.getAvatar());
        holder.setText(2131299712, item.getNickname());
        TextView labelTextView = (TextView) holder.getView(2131299158);
        // Both branches set the background and the text because holders are recycled; an owner's
        // label would otherwise stay on a plain member row.
        if(item.isFamilyOwner()){
            labelTextView.setBackground(this.activity.getResources().getDrawable(2131230937));
            labelTextView.setText(this.activity.getString(2131821131));
        }else{
            labelTextView.setBackground(this.activity.getResources().getDrawable(2131231162));
            labelTextView.setText(this.activity.getString(2131820989));
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, FamilyMemberResp item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, FamilyMemberResp item) {
        // For example, type 1 returns 2131493459, while type 0 or 2 falls through to 2131493461.
        if(this.type == 1){
            return 2131493459;
        }
        return 2131493461;
    }
}
