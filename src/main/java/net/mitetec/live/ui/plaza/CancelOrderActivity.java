/*
 * Screen where the user picks one reason for cancelling an order and submits it. A caller starts
 * it for a result through start and passes the order id as the "orderId" extra. initData fills a
 * list with every CancelOderReason constant, and tapping a row only marks that row as selected in
 * the adapter. On submit, the adapter's selected id and the order id go to the presenter's
 * cancelOrder; if the id is -1, only a toast asking for a reason is shown.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.Arrays;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.CancelOderReason;
import net.mitetec.live.contract.PlainView;
import net.mitetec.live.presenter.CancelOrderPresenter;
import net.mitetec.live.ui.adapter.CancelOrderReasonAdapter;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class CancelOrderActivity extends BaseActivity<CancelOrderPresenter>  implements PlainView{
    @BindView(R.id.tv_title)    TextView tvTitle;
    @BindView(R.id.mRcyView)    SuperRecyclerView mRcyView;
    private CancelOrderReasonAdapter adapter;
    private int orderId;

    /**
     * Copies all extras of the given intent, if there is one, onto a new intent for this screen.
     * It starts the screen for a result, so the caller's onActivityResult receives requestCode,
     * and then plays the page-change animation.
     */
    public static void start(Activity context, Intent intent, int requestCode) {
        Intent newIntent = new Intent(context, CancelOrderActivity.class);
        if(intent != null) newIntent.putExtras(intent);
        context.startActivityForResult(newIntent, requestCode);
        ChangePageUtils.changeViewInAnim(context);
    }


    // Layout resource of this screen.
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cancel_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("取消订单");
        // If the "orderId" extra is missing, the id is -1, and that value still reaches the
        // presenter on submit.
        orderId = getIntent().getIntExtra("orderId", -1);
        RecyclerSetup.setupLinear(mRcyView, CancelOrderActivity.this, false, 1);
        // Each enum constant becomes one row, in declaration order.
        List<CancelOderReason> data = Arrays.asList(CancelOderReason.values());
        adapter = new CancelOrderReasonAdapter(this,data);
        mRcyView.setAdapter(adapter);
        adapter.setOnItemClickListener(((view, item, position) -> onItemClick(view, item, position)));
        adapter.notifyDataSetChanged();
    }

    /**
     * Only records the tapped position; the chosen reason is read back from the adapter when
     * submit is pressed.
     */
    private void onItemClick(View view, Object item, int position){
        adapter.setSelectedPosition(position);
    }



    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitCancelOrder(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    void onViewClick(View view){
        switch(view.getId()) {
            case R.id.btn_submit:
                // The code treats -1 as "no row selected yet", so the presenter is only called
                // once a reason has been chosen.
                int id = adapter.getSelectedId();
                if(id == -1) showMessage("请选择取消原因");
                else mPresenter.cancelOrder(orderId, id);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
