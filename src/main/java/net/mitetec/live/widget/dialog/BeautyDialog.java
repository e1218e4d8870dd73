/*
 * Shows a bottom dialog that hosts the beauty and sticker panel supplied by a BeautyLoader.
 * onCreateView calls initData, which binds the loader to the live preview's beauty engine when one
 * exists or to a newly initialised BeautyLoader2. initData also starts sticker loading and
 * registers for sticker downloads. When the loader's callback fires, attachPanel places the panel
 * fragment in panel_container, and only from then does the toggle react. Stickers come from the
 * local LitePal table, or when it is empty from the network first, and are then handed to the
 * loader; onDestroy releases the loader, unregisters and disposes the request.
 */
package net.mitetec.live.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galravan.config_type.StickerData;
import com.galravan.extension.ui.PanelFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.app.service.FaceMMResService;
import net.mitetec.live.beauty_mm.beauty.BeautyLoader;
import net.mitetec.live.beauty_mm.beauty.BeautyLoader2;
import net.mitetec.live.beauty_mm.camera.BeautyCameraPreview;
import net.mitetec.live.beauty_mm.json_load.StickerDataLoader;
import net.mitetec.live.entity.beauty.StickerInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.model_contract.model.MMBeautyModel;

import org.litepal.LitePal;

public class BeautyDialog extends DialogFragment implements FaceMMResService.MMResDownListener {


    /**
     * Created in initData; supplies the panel fragment and receives stickers and download notices.
     */
    private BeautyLoader beautyLoader;

    /**
     * Set only by attachPanel; until then the toggle ignores clicks.
     */
    private boolean panelAttached;

    /**
     * Captured in onCreate and used as context, for the finishing checks and to reach the UI
     * thread.
     */
    private FragmentActivity activity;
    /**
     * Set only on the network path of loadStickerData.
     */
    private Disposable subscription;
    /**
     * Sticker cache shared by onStickersLoaded and loadStickers, which run on background threads;
     * null until loaded.
     */
    private List<StickerInfo> stickers;

    /**
     * Read from the arguments in onCreate; value 1 flips the toggle in onCreateView and switches
     * the panel to stickers once loaded.
     */
    private int mode;

    private ImageView toggleIcon;

    private TextView toggleLabel;

    /**
     * Drives the toggle icon and label. toggleBeautyPanel flips it, then shows the beauty page when
     * true and the sticker page when false.
     */
    private boolean beautyEnabled = true;


    public BeautyDialog() {
    }

    /**
     * The mode goes into the arguments, which the fragment manager keeps when it makes the dialog
     * anew through the constructor above; onCreate reads it back with the activity.
     */
    public BeautyDialog(FragmentActivity fragmentActivity, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("mode", type);
        setArguments(bundle);
    }


    /**
     * Switches the panel to its sticker page; does nothing while the loader has no panel.
     */
    private void hidePanel() {
        PanelFragment fragment = this.beautyLoader.getPanelFragment();
        if (fragment == null) {
            return;
        }
        fragment.showStickerPage();
    }

    private void toggleBeautyPanel(View v) {
        // Clicks before attachPanel are ignored, so beautyEnabled cannot flip without the panel
        // page following.
        if (panelAttached) {
            PanelFragment panelFragment = this.beautyLoader.getPanelFragment();
            if (panelFragment == null) {
                return;
            }
            this.beautyEnabled = !this.beautyEnabled;
            updateToggleIcon();
            if (this.beautyEnabled) {
                panelFragment.showBeautyPage();
            } else {
                panelFragment.showStickerPage();
            }
        }
    }

    // Uses the cached sticker list, reading it from the local database when not yet loaded.
    private void loadStickers() {
        if (stickers == null) {
            stickers = LitePal.findAll(StickerInfo.class);
        }
        // Converts the cached list to StickerData with the activity, then passes both lists to the
        // loader; this runs on a background thread from either path of loadStickerData.
        List<StickerData> res = StickerDataLoader.loadStickerList(activity, stickers);
        beautyLoader.applyStickers(res, stickers);
    }



    /**
     * Skipped when the activity is finishing. commitAllowingStateLoss avoids the exception a plain
     * commit throws after the state is saved, at the cost of losing the change if state is
     * restored.
     */
    private void showFragment(Fragment fragment) {
        if (!activity.isFinishing()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.panel_container, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    private void updateToggleIcon() {
        // Icon and label follow beautyEnabled, one resource pair per state.
        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(),
                beautyEnabled ? 2131231675 : 2131231677, null);
        toggleIcon.setImageDrawable(drawable);
        toggleLabel.setText(beautyEnabled ? 2131823458 : 2131821836);
    }

    /**
     * Runs on an io thread. A successful response replaces the cache with its page list; only a
     * non-empty list replaces the stored table, by deleting every row and saving the new ones.
     * Example: success with an empty list leaves the table untouched but sets stickers to that
     * empty list, so loadStickers applies no stickers instead of reading the table. A failed
     * response or null data leaves stickers unchanged; while still null, the table is read.
     */
    private void onStickersLoaded(BaseMessageWrapper resp) throws Exception {

        if (resp.getSuccess() && resp.getData() != null) {
            List<StickerInfo> list  = ((PageInfo) resp.getData()).getList();
            stickers = list;
            if (list != null && !list.isEmpty()) {
                LitePal.deleteAll(StickerInfo.class);
                LitePal.saveAll(stickers);
            }
        }
    }

    private void initData() {

        // Prefers the live preview's beauty engine; only when no preview exists is a standalone
        // BeautyLoader2 created and initialised with the activity.
        beautyLoader = new BeautyLoader();
        BeautyCameraPreview mgr = AppLiveProxy.getInstance().getBeautyManager();
        if (mgr != null) {
            beautyLoader.attachContextAndSdk(activity, mgr.getBeautyEngine());
        } else {
            BeautyLoader2 sdk = new BeautyLoader2();
            sdk.initSdk(activity);
            beautyLoader.attachContextAndSdk(activity, sdk);
        }
        beautyLoader.initBeautyData(true);
        beautyLoader.setCallback(() -> onBeautyLoaded());
        // Registering routes finished sticker downloads to onDownComplete until onDestroy removes
        // the listener.
        FaceMMResService.getInstance().addListener(this);
        loadStickerData();
    }

    private Unit onBeautyLoaded() {
        // Returns null as the Kotlin Unit result; does nothing once the activity is gone or
        // finishing.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        activity.runOnUiThread(() -> attachPanel());
        // In mode 1 the sticker page is selected 500 ms later on the UI thread through the toggle
        // view's handler; if the panel is still missing then, hidePanel does nothing.
        if (mode == 1) {
            toggleIcon.postDelayed(() -> hidePanel(), 500L);
        }
        return null;
    }

    /**
     * The two panel callbacks switch the live preview's beauty off (compare down) and on
     * (compare up). Both do nothing when no preview exists.
     */
    private void attachPanel() {
        PanelFragment frag = beautyLoader.getPanelFragment();
        if (frag == null) {
            return;
        }
        // Set before the fragment is shown, so toggle clicks act from here on.
        panelAttached = true;
        showFragment(frag);
        frag.setOnCompareDown(() -> {
            BeautyCameraPreview p = AppLiveProxy.getInstance().getBeautyManager();
            if (p != null) {
                p.setBeautyEnabled(false);
            }
            return null;
        });
        frag.setOnCompareUp(() -> {
            BeautyCameraPreview p = AppLiveProxy.getInstance().getBeautyManager();
            if (p != null) {
                p.setBeautyEnabled(true);
            }
            return null;
        });
    }

    // Loads stickers from the local database when present, otherwise fetches and stores them first.
    public void loadStickerData() {
        if (LitePal.isExist(StickerInfo.class)) {
            // Database reads run on a new thread, off the UI thread.
            new Thread(() -> loadStickers()).start();
        } else {
            // Both subscription and observation use io threads. doFinally runs loadStickers after
            // success or error, so stickers are applied either way, from the response or from the
            // table; errors are only printed.
            subscription = new MMBeautyModel(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager())
                    .getStickerList(1, 100)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doFinally(() -> loadStickers())
                    .subscribe(
                            resp -> onStickersLoaded(resp),
                            Throwable::printStackTrace
                    );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // getArguments is read without a null check, so the dialog needs arguments holding mode,
        // which the two-argument constructor sets.
        mode = getArguments().getInt("mode");
        setStyle(STYLE_NO_FRAME, 2131886843);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131493200, null);
        toggleIcon = root.findViewById(R.id.tv_beautiful_detail);
        toggleLabel = root.findViewById(R.id.tv_beautiful_desc);
        View.OnClickListener clickListener = v -> toggleBeautyPanel(v);
        toggleLabel.setOnClickListener(clickListener);
        toggleIcon.setOnClickListener(clickListener);
        // initData runs each time the view is created, building a new loader.
        initData();
        // Mode 1 starts with the toggle flipped, matching the sticker page that onBeautyLoaded
        // later switches to.
        if (mode == 1) {
            beautyEnabled = !beautyEnabled;
            updateToggleIcon();
        }
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (beautyLoader != null) {
            beautyLoader.release(false);
        }
        // Unregistering stops the download service from calling back into this destroyed dialog; a
        // pending sticker request is disposed below.
        FaceMMResService.getInstance().removeListener(this);
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public void onDownComplete(StickerInfo stickInfo) {

        // Ignored for null info or before initData has created the loader; otherwise the sticker's
        // type id is passed on.
        if (stickInfo != null && beautyLoader != null) {
            beautyLoader.onStickerDownloaded(stickInfo.getTypeId());
        }
    }

    @Override
    public void onStart() {

        super.onStart();
        // The window is pinned to the bottom at full width and content height, with its own
        // animation style and a transparent background.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setWindowAnimations(2131886303);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
