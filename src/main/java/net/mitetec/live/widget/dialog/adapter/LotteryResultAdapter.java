/*
 * Shows lottery results as a vertical list of winners, each row holding an avatar, a nickname and
 * a horizontal strip of won prizes. convert builds a fresh horizontal LinearLayoutManager and
 * GiftAdapter over the row's gift list on every bind, so a recycled row never keeps the previous
 * winner's prizes. GiftAdapter and GiftViewHolder are plain RecyclerView pieces used only for that
 * inner strip.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.ListLotteryResultResp;
import net.mitetec.live.entity.chatroom.lucky.ListOfPrizesResp;
import net.mitetec.live.util.FrescoUtils;

public class LotteryResultAdapter extends SuperBaseAdapter<ListLotteryResultResp> {

    private Activity activity;

    public LotteryResultAdapter(Activity context, List<ListLotteryResultResp> mList) {
        super(context, mList);
        this.activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ListLotteryResultResp item) {
        return R.layout.item_lucky_gift_lv;
    }

    @Override
    protected void convert(BaseViewHolder h, ListLotteryResultResp model, int position) {
        // Unlike the other adapters here, the avatar path goes through ImageUrlConfig.getGlobalUrl
        // before loading.
        FrescoUtils.loadSizedAvatar((SimpleDraweeView) h.getView(R.id.siv_avatar)
                , ImageUrlConfig.getGlobalUrl(model.getAvatar()), 300, 300);
        h.setText(R.id.tv_nickname, model.getNickname());
        RecyclerView view = h.getView(R.id.rv_gift_list);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        //设置RecyclerView 布局
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(manager);
        // Built per bind, so the strip shows exactly the list model.getGifts() returns at bind
        // time.
        RecyclerView.Adapter<GiftViewHolder> adapter = new GiftAdapter(activity, model.getGifts());
        view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void convertChangeItem(BaseViewHolder h, ListLotteryResultResp s, int position) {

    }

    /**
     * Inner adapter for one winner's prizes; it inflates item_lucky_gift per cell and reads from
     * the list reference it was given.
     */
    private static class GiftAdapter extends RecyclerView.Adapter<GiftViewHolder> {

        private Context context;
        private List<ListOfPrizesResp> gifts;

        public GiftAdapter(Context context, List<ListOfPrizesResp> gifts) {
            this.context = context;
            this.gifts = gifts;
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
            ListOfPrizesResp resp = gifts.get(position);
            FrescoUtils.loadAvatar(holder.imageView, resp.getGiftImage());
            // The count label is the quantity behind an "X " prefix, so a quantity of 3 shows as X
            // 3.
            holder.countText.setText("X " + resp.getQuantity());
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_lucky_gift, parent, false), context);
        }

        @Override
        public int getItemCount() {
            // A null gift list counts as empty, giving a zero-length strip rather than an
            // exception.
            return gifts == null ? 0 : gifts.size();
        }
    }

    /**
     * Looks up the image and count views once per inflated cell so onBindViewHolder does no view
     * lookups.
     */
    private static class GiftViewHolder extends BaseViewHolder {

        private SimpleDraweeView imageView;
        private TextView countText;

        public GiftViewHolder(@NonNull View itemView, Context context) {
            super(itemView, context);
            imageView = itemView.findViewById(R.id.siv_gift_avatar);
            countText = itemView.findViewById(R.id.tv_num);
        }
    }
}
