/*
 * Shows a bottom dialog that lists SeatIncoming entries in a SuperRecyclerView. setIncomeList
 * appends entries to incomeList, and the adapter built in onCreate wraps that same list. Entries
 * added before the first show therefore appear once the dialog is created. Both clickable views
 * close the dialog.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.entity.chatroom.SeatIncoming;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.SeatIncomingAdapter;

public class ChatroomSeatIncomeDialog extends Dialog {

    private Activity activity;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;

    private SeatIncomingAdapter adapter;

    private List<SeatIncoming> incomeList = new ArrayList<>();

    public ChatroomSeatIncomeDialog(Activity activity) {
        super(activity, 2131886307);
        this.activity = activity;
    }


    private void initRecycler() {
        RecyclerSetup.setupLinear(mRcyView, activity, true, 1);
        adapter = new SeatIncomingAdapter(activity, incomeList);
        mRcyView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * Appends rather than replaces, so calling this twice shows both batches; null is ignored. The
     * adapter is not refreshed here.
     */
    public void setIncomeList(List<SeatIncoming> incomeList) {
        if (incomeList != null) {
            this.incomeList.addAll(incomeList);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, 2131493142, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // On the first show, show() configures the window and Dialog.show then runs onCreate, so
        // this call, with a different style resource, runs after it.
        DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);
        initRecycler();
    }

    @OnClick({2131298164, 2131296950})
    void onViewClick(View view) {
        switch (view.getId()) {

        }
        dismiss();
    }


    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }
}
