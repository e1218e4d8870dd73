/*
 * Shows a plain list of schools, one name per row in the tv_content view.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.entity.plaza.School;

public class SchoolAdapter extends SuperBaseAdapter<School> {
    public SchoolAdapter(Activity activity, List<School> data) {
        super(activity, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, School item, int position) {
        holder.setText(R.id.tv_content, item.getName());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, School item, int position) {
    }

    @Override
    protected int getItemViewLayoutId(int viewType, School item) {
        // Every school row uses this single layout regardless of viewType.
        return 2131493422;
    }
}
