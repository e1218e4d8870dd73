/*
 * Shows a list of Major entries. Each row of a single fixed layout displays only the entry's name
 * in its content text view, and no clicks or other state are handled here.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.entity.plaza.Major;

public class MajorAdapter extends SuperBaseAdapter<Major> {

    public MajorAdapter(Activity activity, List<Major> data) {
        super(activity, data);
    }

    @Override
    protected int getItemViewLayoutId(int position, Major item) {
        return 2131493422;
    }

    @Override
    protected void convert(BaseViewHolder holder, Major item, int position) {
        // The name is the only field shown.
        holder.setText(R.id.tv_content, item.getName());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, Major item, int position) {
        
    }
}
