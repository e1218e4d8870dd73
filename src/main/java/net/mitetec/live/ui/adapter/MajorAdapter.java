package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.b;
import com.superrecycleview.superlibrary.adapter.c_2;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.entity.plaza.Major;

/**
 * One row per Major, showing only its name. Partial item changes bind nothing.
 */
public class MajorAdapter extends c_2<Major> {

    public MajorAdapter(Activity activity, List<Major> data) {
        super(activity, data);
    }

    @Override
    protected int getItemViewLayoutId(int position, Major item) {
        return 2131493422;
    }

    @Override
    protected void convert(b holder, Major item, int position) {
        holder.setText(R.id.tv_content, item.getName());
    }

    @Override
    protected void convertChangeItem(b holder, Major item, int position) {
        
    }
}
