/*
 * Declares an adapter for recommended users whose three overrides all throw AbstractMethodError.
 * Only a subclass that overrides each of them can bind rows.
 */
package net.mitetec.live.ui.adapter;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import net.mitetec.live.entity.plaza.ListUserRecommendedResp;

/**
 * 用户推荐
 */
public class UserRecommendedAdapter extends SuperBaseAdapter<ListUserRecommendedResp> {

    /**
     * Being protected, it can be called only from subclasses or this package, and it hands null to
     * the parent constructor.
     */
    protected UserRecommendedAdapter() {
        super(null);
    }

    @Override
    protected int getItemViewLayoutId(int position, ListUserRecommendedResp item) {
        throw new AbstractMethodError();
    }

    @Override
    protected void convert(BaseViewHolder holder, ListUserRecommendedResp item, int position) {
        throw new AbstractMethodError();
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListUserRecommendedResp item, int position) {
        throw new AbstractMethodError();
    }
}
