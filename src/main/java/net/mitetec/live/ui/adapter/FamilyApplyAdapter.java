/*
 * Binds each FamilyApplyResp row by loading its avatar through Fresco and setting its nickname in
 * a single layout.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.family.FamilyApplyResp;
import net.mitetec.live.util.FrescoUtils;

public class FamilyApplyAdapter extends SuperBaseAdapter<FamilyApplyResp> {
    public FamilyApplyAdapter(Activity activity, List<FamilyApplyResp> data) {
        super(activity, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyApplyResp item, int position) {
        // The avatar string is passed to Fresco as given, without the ImageUrlConfig.getGlobalUrl
        // step that other adapters here apply.
        FrescoUtils.loadAvatar((SimpleDraweeView) holder.getView(2131297001), item.getAvatar());
        holder.setText(2131299712, item.getNickname());
        TextView labelTextView = (TextView) holder.getView(2131299158);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, FamilyApplyResp item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, FamilyApplyResp item) {
        // This is the same layout id that FamilyMemberAdapter uses for types other than 1, so both
        // lists render rows from the same views.
        return 2131493461;
    }
}
