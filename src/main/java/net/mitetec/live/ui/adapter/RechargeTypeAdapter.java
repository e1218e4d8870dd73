/*
 * Lists the available recharge methods, with each row showing only its title. The constructor
 * keeps no activity reference, and no selection or click handling is set here.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.R;

import java.util.List;

import net.mitetec.live.entity.GetRechargeTypeResp;

/*
* 充值-充值方式
**/
public class RechargeTypeAdapter extends SuperBaseAdapter<GetRechargeTypeResp.RechargeTypeListDTO> {


    public RechargeTypeAdapter(Activity activity, List<GetRechargeTypeResp.RechargeTypeListDTO> items) {
        super(activity, items);

    }


    @Override
    protected void convert(BaseViewHolder holder, GetRechargeTypeResp.RechargeTypeListDTO item, int position) {

        holder.setText(R.id.tv_title, item.getTitle());

    }


    @Override
    protected void convertChangeItem(BaseViewHolder holder, GetRechargeTypeResp.RechargeTypeListDTO item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, GetRechargeTypeResp.RechargeTypeListDTO item) {
        // Every recharge method uses the same layout, whatever the item holds.
        return 2131493538;
    }


}
