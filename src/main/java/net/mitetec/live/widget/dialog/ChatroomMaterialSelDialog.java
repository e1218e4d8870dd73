/*
 * Shows the user's library materials in a three-column grid and reports the tapped one through
 * MaterialSelectListener. The list is fetched once, with getMaterialPage(1, 100) run on IO and
 * delivered on the main thread. The fetch starts as soon as the dialog is constructed rather than
 * when it is shown, and dismissing the dialog disposes that request.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.user.MaterialResp;
import net.mitetec.live.model_contract.model.MaterialLibModel;
import net.mitetec.live.ui.adapter.MaterialAdapter;

/** Picks one of the user's library materials (images and videos); the pick is reported and the dialog closes. */
public class ChatroomMaterialSelDialog extends Dialog {
    public interface MaterialSelectListener {
        void onMaterialSelect(MaterialResp material);
    }

    /**
     * Backing list that the click handler reads by position. It only grows, filled once by the
     * load below.
     */
    private final List<MaterialResp> materials = new ArrayList<>();
    private final MaterialAdapter adapter;
    private MaterialSelectListener listener;

    public ChatroomMaterialSelDialog(Activity activity) {
        super(activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new MaterialAdapter(activity, materials);
        // Dismisses first, then reports the pick. With no listener set, a tap only closes the
        // dialog.
        adapter.setOnItemClickListener((view, item, position) -> {
            dismiss();
            if (listener != null) listener.onMaterialSelect(materials.get(position));
        });
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        Disposable loading = new MaterialLibModel(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager())
                .getMaterialPage(1, 100)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(wrapper -> {
                    // A failed response, or one with no data or no list, leaves the grid empty.
                    // Stream errors are only printed.
                    if (wrapper.getSuccess() && wrapper.getData() != null && wrapper.getData().getList() != null) {
                        materials.addAll(wrapper.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                }, Throwable::printStackTrace);
        setOnDismissListener(d -> loading.dispose());
    }

    public void setMaterialSelectListener(MaterialSelectListener listener) {
        this.listener = listener;
    }
}
