/*
 * Shows each CitiesBean as a single line of text, its name, in the item_text layout; no other
 * field of the item is read, and the change-item hook leaves rows untouched.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.entity.user.CitiesBean;

public class CitiesAdapter extends SuperBaseAdapter<CitiesBean> {
    public CitiesAdapter(Activity activity, List<CitiesBean> mDatas) {
        super(activity, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CitiesBean item, int position) {
        holder.setText(R.id.tv_content,item.getName());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, CitiesBean item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, CitiesBean item) {
        return net.mitetec.live.R.layout.item_text;
    }
}
