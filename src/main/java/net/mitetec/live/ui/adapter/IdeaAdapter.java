/*
 * Binds each IdeaResp to one item_idea_list row, showing its content and creation time; rows have
 * no click handling and partial item updates change nothing.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.IdeaResp;

public class IdeaAdapter extends SuperBaseAdapter<IdeaResp> {
    public IdeaAdapter(Activity activity, List<IdeaResp> beanList) {
        super(activity, beanList);
    }

    @Override
    protected int getItemViewLayoutId(int position, IdeaResp item) {
        return R.layout.item_idea_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, IdeaResp item, int position) {
        // Both values are passed to the holder as the entity returns them, with no formatting.
        holder.setText(R.id.tv_idea_content, item.getContent());
        holder.setText(R.id.tv_time, item.getCreateTime());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, IdeaResp item, int position) {
    }
}
