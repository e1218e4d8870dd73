/*
 * Banner that pages through a fixed skill list, five skills per page, each page being a grid of
 * skill icons and names. The page position alone selects that page's slice of the list, and each
 * bind installs a fresh adapter over the slice. Tapping a skill opens CommendSkillActivity with
 * that skill's id and name. bindData uses the recycler stored by createView, so createView must
 * run first.
 */
package net.mitetec.live.banner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.entity.plaza.ListSkillBean;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.ui.plaza.CommendSkillActivity;
import net.mitetec.live.widget.banner.BannerHolder;

public class SkillBannerHolder implements BannerHolder<String> {

    private SkillPageHolder pageHolder;

    /**
     * Full list shared by all pages. currentPage is a subList view of it for the page bound last.
     */
    List<ListSkillBean> skills;
    List<ListSkillBean> currentPage;

    public SkillBannerHolder(List<ListSkillBean> skills) {
        this.skills = skills;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_slide_skill, null);
        pageHolder = new SkillPageHolder(view);
        // The grid layout is set once per page view, while the adapter is replaced on every bind.
        RecyclerSetup.setupGridDefault(pageHolder.recyclerView, context, 5, false);
        return view;
    }

    @Override
    public void bindData(Context context, int position, String data) {
        // 每页显示5个技能
        int start = Math.min(position * 5, skills.size());
        // Example with 12 skills: position 2 gives start 10 and end 12, so two skills; position 3
        // gives 12 to 12, an empty page. Both bounds are capped at the list size, so subList stays
        // in range.
        int end = skills.size() <= (position + 1) * 5 ? skills.size() : (position + 1) * 5;
        // subList is backed by skills, so skills must not be resized while this page is shown.
        currentPage = skills.subList(start, end);
        pageHolder.recyclerView.setAdapter(new SkillAdapter(context, currentPage));
    }

    private class SkillPageHolder {
        SuperRecyclerView recyclerView;

        public SkillPageHolder(View itemView) {
            recyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    private class SkillAdapter extends SuperBaseAdapter<ListSkillBean> {
        private Context context;

        public SkillAdapter(Context context, List<ListSkillBean> resultDatas) {
            super(context, resultDatas);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, final ListSkillBean skill, int layoutPosition) {
            holder.setText(R.id.tv_name, skill.getName());
            String avatar = ImageUrlConfig.getGlobalUrl(skill.getIcon());
            // The icon path is resolved to a full URL and loaded at 150 by 150.
            FrescoUtils.loadSizedAvatar((SimpleDraweeView) holder.getView(R.id.icon), avatar, 150, 150);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's context is cast to Activity, so the banner must be built with
                    // an Activity context.
                    CommendSkillActivity.start((Activity) context, skill.getId(), skill.getName(), null);
                }
            });
        }

        @Override
        protected void convertChangeItem(BaseViewHolder holder, ListSkillBean item, int layoutPosition) {

        }

        @Override
        protected int getItemViewLayoutId(int layoutPosition, ListSkillBean item) {
            return R.layout.item_skill_label;
        }
    }
}
