/*
 * Binds skill rows with an image, a name, and a status icon and text. The status, and for status 2
 * the statusEdit flag, pick the icon and text. In each handled state, the row's action view either
 * registers a child click, so the owner can act on the skill, or has its listener removed. Status
 * values outside 0 to 3 change none of the icon, text or listener.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.Skill;
import net.mitetec.live.util.FrescoUtils;

public class SkillAdapter extends SuperBaseAdapter<Skill> {
    private Activity activity;

    public SkillAdapter(Activity activity, List<Skill> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, Skill item, int position) {
        FrescoUtils.loadAvatar((SimpleDraweeView) holder.getView(2131298780), ImageUrlConfig.getGlobalUrl(item.getImage()));
        holder.setText(2131299593, item.getName());

        TextView statusTextView = (TextView) holder.getView(2131299597);
        ImageView iconImageView = (ImageView) holder.getView(2131296940);
        // Status 0 and 3 use the same icon, each with its own text, and are clickable. Status 1
        // uses the other icon and is not clickable. Status 2 with statusEdit 1 behaves like 1; for
        // example, status 2 with statusEdit 0 uses the first icon with a third text and is
        // clickable.
        if(item.getStatus() == 0){
            iconImageView.setImageDrawable(this.activity.getResources().getDrawable(2131232425));
            statusTextView.setText(2131821067);
            holder.setOnClickListener(2131298103, new SuperBaseAdapter.ChildViewClickListener());
        }else if(item.getStatus() == 1){
            iconImageView.setImageDrawable(this.activity.getResources().getDrawable(2131232155));
            statusTextView.setText(2131820921);
            // Setting null detaches a listener the holder may have received while bound to a
            // clickable skill, so the view stops reporting taps.
            holder.getView(2131298103).setOnClickListener(null);
        }else if(item.getStatus() == 2){
            if(item.getStatusEdit() == 1){
                iconImageView.setImageDrawable(this.activity.getResources().getDrawable(2131232155));
                statusTextView.setText(2131820921);
                holder.getView(2131298103).setOnClickListener(null);
            }else{
                iconImageView.setImageDrawable(this.activity.getResources().getDrawable(2131232425));
                statusTextView.setText(2131820650);
                holder.setOnClickListener(2131298103, new SuperBaseAdapter.ChildViewClickListener());
            }
        }else if(item.getStatus() == 3){
            iconImageView.setImageDrawable(this.activity.getResources().getDrawable(2131232425));
            statusTextView.setText(2131821288);
            holder.setOnClickListener(2131298103, new SuperBaseAdapter.ChildViewClickListener());
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, Skill item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, Skill item) {
        return 2131493556;
    }
}
