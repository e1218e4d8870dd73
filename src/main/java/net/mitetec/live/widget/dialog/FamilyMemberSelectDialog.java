/*
 * Shows a right-docked panel listing family members, where each tap flips that member's selected
 * flag in place. The dialog keeps the same list the caller passed in, so selection changes are
 * written straight into the caller's FamilyMemberResp objects and can be read back from them after
 * dismissal. onCreate inflates the layout, binds the views and then builds the list. onStart sizes
 * and positions the window each time it is shown. The adapter is created lazily by getAdapter and
 * is the same instance the click handler redraws.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.entity.family.FamilyMemberResp;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class FamilyMemberSelectDialog extends Dialog {
    private Activity activity;
    private MemberAdapter adapter;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    
    /**
     * Held by reference: toggleSelect changes these elements, and the adapter renders this same
     * list.
     */
    private List<FamilyMemberResp> members;

    public FamilyMemberSelectDialog(Activity activity,List<FamilyMemberResp> members) {
        super(activity, R.style.CustomDialogTheme);
        this.activity = activity;
        this.members = members;
    }

    /**
     * Must run after ButterKnife.bind, because mRcyView stays null until binding fills it.
     */
    private void initRecyclerView() {
        RecyclerSetup.setupLinear(mRcyView, activity, false, 1);
        mRcyView.setAdapter(getAdapter());
    }

    /**
     * Only position is used; inverting the flag means a second tap on the same row restores its
     * original state. The whole list is redrawn rather than a single row.
     */
    private void toggleSelect(View view, Object itemView, int position){
        FamilyMemberResp member = members.get(position);
        member.setSelect(!member.isSelect());
        // adapter is non-null here because this method is only reachable through the listener
        // installed inside getAdapter after construction.
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates the adapter on first call and reuses it afterwards, so the item click listener is
     * attached only once.
     */
    public MemberAdapter getAdapter(){
        if(adapter == null){
            adapter = new MemberAdapter(activity,members);
            adapter.setOnItemClickListener((view,content,position)->toggleSelect(view,content,position));
        }
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = View.inflate(activity, R.layout.dlg_family_member_select, null);
        setContentView(content);
        // Binding must precede initRecyclerView, which reads mRcyView.
        ButterKnife.bind(this, content);
        initRecyclerView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if(window == null){
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        // Docks the window to the right edge at 245 dp wide and full height; on a screen with
        // density 3, for example, the width comes to about 735 px.
        params.gravity = Gravity.RIGHT;
        params.width = ScreenUtils.dp2px(getContext(),245f);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(2131886313);
        // With the decor background transparent, only the inflated layout's own background shows.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick({2131296952})
    void onViewClick(View view){
        if(view.getId() == 2131296952){
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Inner class with its own activity reference, which convert uses to load drawables.
     */
    class MemberAdapter extends SuperBaseAdapter<FamilyMemberResp> {

        private Activity activity;

        public MemberAdapter(Activity context, List<FamilyMemberResp> data) {
            super(context, data);
            this.activity = context;
        }

        @Override
        protected int getItemViewLayoutId(int position, FamilyMemberResp item) {
            return R.layout.item_family_member_select;
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, FamilyMemberResp item, int position) {
            SimpleDraweeView svAvatar = viewHolder.getView(2131297001);
            // The avatar is requested at 300 by 300.
            FrescoUtils.loadSizedAvatar(svAvatar,item.getAvatar(),300,300);
            viewHolder.setText(R.id.tv_nickname,item.getNickname());
            TextView tvVipLevel = viewHolder.getView(R.id.tv_vip_level);
            DressUpViews.loadVipLevelBackground(tvVipLevel,activity,item.getVipLevel());
            ImageView ivSelect = viewHolder.getView(R.id.iv_select);
            // The check mark follows the member's select flag, which toggleSelect flips before the
            // list is redrawn.
            ivSelect.setImageDrawable(item.isSelect()?activity.getResources().getDrawable(R.drawable.select_family_member_selected):
                    activity.getResources().getDrawable(R.drawable.select_family_member_unselect));
        }

        /**
         * Left empty, so rows are redrawn only through convert.
         */
        @Override
        protected void convertChangeItem(BaseViewHolder viewHolder, FamilyMemberResp item, int position) {

        }

    }

}
