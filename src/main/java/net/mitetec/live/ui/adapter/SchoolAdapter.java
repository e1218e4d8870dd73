package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.b;
import com.superrecycleview.superlibrary.adapter.c_2;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.entity.plaza.School;

/**
 * Binds each School to a row that shows only its name.
 */
public class SchoolAdapter extends c_2<School> {
    public SchoolAdapter(Activity activity, List<School> data) {
        super(activity, data);
    }

    @Override
    protected void convert(b holder, School item, int position) {
        holder.setText(R.id.tv_content, item.getName());
    }

    @Override
    protected void convertChangeItem(b holder, School item, int position) {
    }

    /**
     * Every item uses the same layout, so viewType is ignored.
     */
    @Override
    protected int getItemViewLayoutId(int viewType, School item) {
        return 2131493422;
    }
}
