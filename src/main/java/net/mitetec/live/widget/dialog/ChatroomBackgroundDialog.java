/*
 * Shows a bottom-anchored dialog with a three-column grid of room background images loaded for one
 * room, and reports the user's pick to a BackgroundSelectListener. setModel and setRoomId must be
 * called before the dialog is first shown, because onCreate binds the views, builds the grid and
 * starts the load with those values. A tap on an item with status 1 selects it and reports its URL
 * at once. On dismiss the listener gets the selected URL or null, and pending requests are
 * cleared.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.ChatroomDialogApi;
import net.mitetec.live.entity.ListRoomBgImagesResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.RoomBgAdapter;

public class ChatroomBackgroundDialog extends Dialog {

    private Activity activity;

    private RoomBgAdapter adapter;

    private int roomId;

    protected CompositeDisposable disposables;

    /**
     * The adapter is built on this list, and adapter positions index into it, so it must only be
     * changed before notifyDataSetChanged.
     */
    private List<ListRoomBgImagesResp> bgImages = new ArrayList<>();

    private ChatroomDialogApi model;

    @BindView(2131297989)
    SuperRecyclerView mRcyView;

    private BackgroundSelectListener selectListener;

    public ChatroomBackgroundDialog(Activity activity) {
        super(activity, 2131886843);
        this.activity = activity;
    }


    private void setupRecycler() {
        RecyclerSetup.setupGridDefault(mRcyView, activity, 3, false);
        adapter = new RoomBgAdapter(activity, bgImages);
        mRcyView.setAdapter(adapter);
        // The method reference keeps the click logic in this class, where it can read bgImages and
        // the listener.
        adapter.setOnItemClickListener((view, item, position) -> onBackgroundItemClick(view, item, position));
        loadBackgrounds();
    }

    private void onBackgroundItemClick(View view, Object item, int position) {
        // An item whose status is anything but 1 ignores the tap: the selection and the listener
        // stay unchanged.
        ListRoomBgImagesResp resp = bgImages.get(position);
        if (resp.getStatus() != 1) {
            return;
        }
        adapter.setSelectedPosition(position);
        if (selectListener != null) {
            selectListener.onBackgroundChosen(resp.getUrl());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493110, null);
        setContentView(view);
        // Binding must happen before setupRecycler, which uses mRcyView.
        ButterKnife.bind(this, view);
        setupRecycler();
        setOnDismissListener(this::onDismissed);
    }

    private void handleBgList(BaseMessageWrapper<List<ListRoomBgImagesResp>> x) throws Exception {
        if (x.getSuccess()) {
            // Results are appended to whatever the list already holds. The adapter is refreshed in
            // both branches.
            bgImages.addAll(x.getData());
        } else {
            ToastUtils.showToastText(activity, x.getErrorMessage());
        }
        adapter.notifyDataSetChanged();
    }

    private void onDismissed(DialogInterface dialogInterface) {
        if (selectListener != null) {
            int position = adapter.getSelectedPosition();
            // -1 means no item was selected, so the listener gets null instead of a URL.
            if (position == -1) {
                selectListener.onBackgroundDismissed(null);
            } else {
                selectListener.onBackgroundDismissed(bgImages.get(position).getUrl());
            }
        }
        // Clearing here disposes a load still in flight, so its result is not delivered after the
        // dialog is gone.
        clearDisposables();
    }

    /**
     * The request runs on the io scheduler and results arrive on the main thread. A failure is
     * logged and shown as a toast with the throwable's message.
     */
    private void loadBackgrounds() {
        addDisposable(model.listRoomBgImages(roomId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(this::handleBgList, throwable -> {
                    AppLogger.logInfo(throwable.getMessage());
                    ToastUtils.showToastText(activity, throwable.getMessage());
                }));
    }

    /**
     * The composite is created on first use. clearDisposables only clears it, so it stays usable
     * for later additions.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }


    public void setModel(ChatroomDialogApi model) {
        this.model = model;
    }

    public void setSelectListener(BackgroundSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }


    @Override
    public void show() {
        // The window is set up through DialogUtils with bottom gravity before super.show, so the
        // settings apply when it appears.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }


    @OnClick({2131297419, 2131296950})
    void onViewClick(View view) {
        // The switch has only a default branch, so a click on either bound view dismisses the
        // dialog.
        switch (view.getId()) {
            default: {
                dismiss();
            }
            break;
        }
    }

    /**
     * onBackgroundChosen fires on each enabled tap. onBackgroundDismissed fires on each dismissal
     * with the last selection or null.
     */
    public interface BackgroundSelectListener {
        void onBackgroundDismissed(String selectedUrl);

        void onBackgroundChosen(String selectedUrl);
    }

}
