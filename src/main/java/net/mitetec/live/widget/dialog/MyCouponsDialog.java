/*
 * Shows the user's coupons in a fragment dialog at the bottom of the screen and reports the chosen
 * coupon's id and value to a listener. Callers fill the list through filterCoupons and set the
 * listener before showing; the RecyclerView and adapter are set up over that same list in
 * onActivityCreated. Tapping a coupon reports it and dismisses, the cancel button reports id 0 and
 * value 0, and the back button just dismisses.
 */
package net.mitetec.live.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sobot.chat.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.entity.user.UserTicketResp;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.ui.adapter.TicketAdapter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class MyCouponsDialog extends DialogFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;
    @BindView(2131296972)
    ImageView ivEmpty;
    private TicketAdapter couponAdapter;
    private MyCouponsDialog.CouponSelectListener couponSelectListener;
    /**
     * Holds only coupons added through filterCoupons; the adapter is given this same list.
     */
    private List<UserTicketResp> coupons = new ArrayList<>();

    public MyCouponsDialog() {
    }

    private void initRecyclerView() {
        // Refresh and load-more are turned off because the whole list is supplied before showing.
        RecyclerSetup.setupLinear(this.mRcyView, this.getContext(), true, 1);
        this.mRcyView.setRefreshEnabled(false);
        this.mRcyView.setLoadMoreEnabled(false);
        this.couponAdapter = new TicketAdapter(this.getActivity(), this.coupons,2);
        this.couponAdapter.setOnItemClickListener((v, obj, pos) -> {
            this.onCouponClick(v, obj, pos);
        });
        this.mRcyView.setAdapter(this.couponAdapter);
    }

    /**
     * Looks up the coupon by adapter position in the shared list; the listener must already be
     * set, then the dialog closes.
     */
    private void onCouponClick(View v, Object obj, int pos) {
        UserTicketResp selectedCoupon = this.coupons.get(pos);
        this.couponSelectListener.onCouponSelected(selectedCoupon.getId(), selectedCoupon.getValue());
        this.dismiss();
    }

    /**
     * Appends coupons worth exactly 8 when include8 is set and those worth 5 when include5 is set;
     * every other value is skipped, and entries from earlier calls stay. Example: values 8, 5 and
     * 3 with include8 true and include5 false add only the 8. Call it before onActivityCreated so
     * the coupons are in place when the adapter is built.
     */
    public void filterCoupons(List<UserTicketResp> coupons, boolean include8, boolean include5) {
        for (UserTicketResp coupon : coupons) {
            if (include8 && coupon.getValue() == 8) {
                this.coupons.add(coupon);
                continue;
            }
            if (include5 && coupon.getValue() == 5) {
                this.coupons.add(coupon);
            }
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.initRecyclerView();
    }

    /**
     * STYLE_NO_FRAME drops the default dialog frame; the theme id supplies the rest of the look.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_FRAME, 2131886311);
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this.getContext());
        appComponent.rxErrorHandler();
        appComponent.repositoryManager();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the window size set in onStart decides the dialog's size.
        View root = inflater.inflate(2131493202, (ViewGroup)null);
        ButterKnife.bind(this, root);
        return root;
    }

    public void onStart() {
        super.onStart();
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Bottom gravity, full width and 60% of screen height. For example, a 2000
            // px screen gives 1200 px. The transparent decor background lets the layout's own
            // background show.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            double screenHeight = (double) ScreenUtils.getScreenHeight(this.getActivity());
            lp.height = (int)(screenHeight * 0.6D);
            window.setAttributes(lp);
            window.setWindowAnimations(2131886303);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }

    }

    /**
     * Cancel reports id 0 and value 0 to the listener before closing; back closes without calling
     * it.
     */
    @OnClick({2131296933, 2131296468})
    void onViewClick(View v) {
        switch(v.getId()) {
            case io.rong.imkit.R.id.btn_cancel:
                this.couponSelectListener.onCouponSelected(0, 0);
                this.dismiss();
                break;
            case R.id.iv_back:
                this.dismiss();
        }

    }

    public void show(FragmentManager fm, String tag) {
        super.show(fm, tag);
    }

    public void setCouponSelectListener(MyCouponsDialog.CouponSelectListener listener) {
        this.couponSelectListener = listener;
    }


    /**
     * couponId and couponValue are both 0 when the user cancels.
     */
    public interface CouponSelectListener {
        void onCouponSelected(int couponId, int couponValue);
    }
}
