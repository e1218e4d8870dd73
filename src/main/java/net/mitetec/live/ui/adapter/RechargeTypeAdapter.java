package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.b;
import com.superrecycleview.superlibrary.adapter.c_2;

import io.rong.imkit.R;

import java.util.List;

import net.mitetec.live.entity.GetRechargeTypeResp;

/*
* 充值-充值方式
**/
public class RechargeTypeAdapter extends c_2<GetRechargeTypeResp.RechargeTypeListDTO> {


    public RechargeTypeAdapter(Activity activity, List<GetRechargeTypeResp.RechargeTypeListDTO> items) {
        super(activity, items);

    }


    /**
     * Only the title is bound. This adapter draws no selection state for the recharge type.
     */
    @Override
    protected void convert(b holder, GetRechargeTypeResp.RechargeTypeListDTO item, int position) {

        holder.setText(R.id.tv_title, item.getTitle());

    }


    @Override
    protected void convertChangeItem(b holder, GetRechargeTypeResp.RechargeTypeListDTO item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, GetRechargeTypeResp.RechargeTypeListDTO item) {
        // Every recharge type row uses the same layout.
        return 2131493538;
    }


}
