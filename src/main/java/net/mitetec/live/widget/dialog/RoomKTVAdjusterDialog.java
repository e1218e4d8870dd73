/*
 * A dialog shown at the bottom of the screen that adjusts audio settings. On create it binds its
 * views and turns on noise suppression, gain control and echo cancellation in the Zego engine. It
 * then loads the shared MusicAdjuster from KtvPlayer into a headphone switch, three seek bars and
 * a horizontal list of six reverb presets. Each control writes both to the MusicAdjuster and to
 * the engine (or to KtvPlayer for the third bar), so the adjuster holds the values the next
 * opening reads back. The dialog is its own seek bar listener and dispatches on which bar changed.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoReverbPreset;

import io.rong.imkit.R;

import java.util.ArrayList;

import net.mitetec.live.ui.chatroom.ksong.bean.MusicAdjuster;
import net.mitetec.live.ui.chatroom.ktv.KtvPlayer;

public class RoomKTVAdjusterDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {

    /**
     * One reverb choice: its label, icon drawable, the preset passed to the engine, and whether it
     * is highlighted. selected is the only field changed after construction.
     */
    private static class EffectItem {
        private String name;
        private boolean selected;
        private int iconRes;
        private ZegoReverbPreset reverbPreset;

        public EffectItem(String nm, boolean isSelected, int res, ZegoReverbPreset preset) {
            name = nm;
            selected = isSelected;
            iconRes = res;
            reverbPreset = preset;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getName() {
            return name;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Holds the dialog's effectItems list by reference, so selection changes the dialog makes
     * appear after notifyDataSetChanged.
     */
    private static class EffectAdapter extends RecyclerView.Adapter<EffectViewHolder> {
        private Activity activity;
        private ArrayList<EffectItem> items;
        private View.OnClickListener clickListener;

        public EffectAdapter(Activity act, ArrayList<EffectItem> list) {
            activity = act;
            items = list;
        }

        @Override
        public EffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(activity).inflate(2131493129, parent, false);
            return new EffectViewHolder(v);
        }

        @Override
        public void onBindViewHolder(EffectViewHolder holder, int position) {
            EffectItem item = items.get(position);
            Resources res = activity.getResources();
            holder.icon.setImageDrawable(res.getDrawable(item.getIconRes()));
            holder.title.setText(item.getName());
            // The background drawable is the only visible difference between the selected item and
            // the others.
            if (item.isSelected()) {
                holder.root.setBackground(res.getDrawable(2131230865));
            } else {
                holder.root.setBackground(res.getDrawable(2131230864));
            }
            // The adapter position is stored as the tag so the single shared listener can find
            // which item was tapped. Rebinding refreshes the tag when a view is recycled.
            holder.root.setTag(position);
            holder.root.setOnClickListener(clickListener);
        }

        public void setOnItemClickListener(View.OnClickListener listener) {
            clickListener = listener;
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return items == null ? 0 : items.size();
        }
    }

    /**
     * Looks up its three child views once per inflated item. An ID missing from the item layout
     * leaves that field null.
     */
    private static class EffectViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout root;
        private ImageView icon;
        private TextView title;

        public EffectViewHolder(View itemView) {
            super(itemView);

            root = itemView.findViewById(R.id.ll_root);
            icon = itemView.findViewById(2131296912);
            title = itemView.findViewById(2131298912);
        }
    }

    private FragmentActivity activity;
    /**
     * Filled only in setupViews, which runs from onCreate.
     */
    private ArrayList<EffectItem> effectItems = new ArrayList<>();
    private EffectAdapter effectAdapter;

    /**
     * Filled by ButterKnife.bind in onCreate and null before then.
     */
    @BindView(2131298818)
    SwitchCompat switchEar;
    @BindView(2131298304)
    AppCompatSeekBar seekBarVol0;
    @BindView(2131298305)
    AppCompatSeekBar seekBarVol1;
    @BindView(2131298306)
    AppCompatSeekBar seekBarVol2;
    @BindView(2131296715)
    RecyclerView effectsList;

    public RoomKTVAdjusterDialog(FragmentActivity context) {
        super(context, 2131886843);
        activity = context;
    }

    private void setupViews() {
        // Noise suppression, gain control and echo cancellation are enabled every time the dialog
        // is built, whatever settings are stored.
        ZegoExpressEngine.getEngine().enableANS(true);
        ZegoExpressEngine.getEngine().enableAGC(true);
        ZegoExpressEngine.getEngine().enableAEC(true);
        MusicAdjuster adjuster = KtvPlayer.getInstance().getMusicAdjuster();
        // A stored value of 1 means on; any other value counts as off.
        switchEar.setChecked(adjuster.getEnableHeadphone() == 1);
        // The engine is synced to the stored flag here because the switch listener is not attached
        // yet.
        ZegoExpressEngine.getEngine().enableHeadphoneMonitor(adjuster.getEnableHeadphone() == 1);
        // Ranges are 0–200 for back volume, 0–150 for capture volume and 0–100 for the third bar.
        // Max is set before progress because setProgress clamps to the current max: a stored back
        // volume of 150 set against the default max of 100 would end up as 100.
        seekBarVol0.setMax(200);
        seekBarVol0.setProgress(adjuster.getBackVolume());
        seekBarVol1.setMax(150);
        seekBarVol1.setProgress(adjuster.getCaptureVolume());
        seekBarVol2.setMax(100);
        seekBarVol2.setProgress(adjuster.getVolume());
        switchEar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                KtvPlayer.getInstance().getMusicAdjuster().setEnableHeadphone((byte) (isChecked ? 1 : 0));
                ZegoExpressEngine.getEngine().enableHeadphoneMonitor(isChecked);
            }
        });
        // Listeners are attached only after the initial values are loaded, so loading stored
        // values does not re-apply them to the engine.
        seekBarVol0.setOnSeekBarChangeListener(this);
        seekBarVol1.setOnSeekBarChangeListener(this);
        seekBarVol2.setOnSeekBarChangeListener(this);

        // NONE starts selected, and the loop below overrides that only when a preset has been
        // stored.
        effectItems.add(new EffectItem(activity.getString(2131822025), true, 2131231771, ZegoReverbPreset.NONE));
        effectItems.add(new EffectItem(activity.getString(2131821867), false, 2131231765, ZegoReverbPreset.KTV));
        effectItems.add(new EffectItem(activity.getString(2131822116), false, 2131231772, ZegoReverbPreset.POPULAR));
        effectItems.add(new EffectItem(activity.getString(2131822801), false, 2131231774, ZegoReverbPreset.ROCK));
        effectItems.add(new EffectItem(activity.getString(2131821976), false, 2131231770, ZegoReverbPreset.CONCERT_HALL));
        effectItems.add(new EffectItem(activity.getString(2131822788), false, 2131231773, ZegoReverbPreset.RECORDING_STUDIO));
        // A stored preset that matches none of the six leaves every item unselected.
        if (adjuster.getReverbPreset() != null) {
            for (EffectItem item : effectItems) {
                if (item.reverbPreset == adjuster.getReverbPreset()) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
        }

        effectAdapter = new EffectAdapter(activity, effectItems);
        effectAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                // Tags are set in onBindViewHolder, and a view without an Integer tag is ignored.
                if (!(tag instanceof Integer)) {
                    return;
                }
                EffectItem item = effectItems.get((Integer) tag);
                // Exactly one item ends up selected. The whole list is redrawn because the
                // previously selected row also changes.
                for (EffectItem it : effectItems) {
                    if (it == item) {
                        it.setSelected(true);
                    } else {
                        it.setSelected(false);
                    }
                }
                effectAdapter.notifyDataSetChanged();

                // Tapping the already selected item still re-applies its preset.
                applyReverbPreset(item.reverbPreset);
            }
        });
        effectsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        effectsList.setAdapter(effectAdapter);
        effectAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the value and then applies it. The stored value is what setupViews reads the next
     * time the dialog opens.
     */
    public void applyCaptureVolume(int vol) {
        KtvPlayer.getInstance().getMusicAdjuster().setCaptureVolume(vol);
        ZegoExpressEngine.getEngine().setCaptureVolume(vol);
    }

    /**
     * The back-volume bar drives the engine's headphone monitor volume, while the value is stored
     * as back volume.
     */
    public void applyBackVolume(int vol) {
        KtvPlayer.getInstance().getMusicAdjuster().setBackVolume(vol);
        ZegoExpressEngine.getEngine().setHeadphoneMonitorVolume(vol);
    }

    public void applyReverbPreset(ZegoReverbPreset preset) {
        KtvPlayer.getInstance().getMusicAdjuster().setReverbPreset(preset);
        ZegoExpressEngine.getEngine().setReverbPreset(preset);
    }

    /**
     * The layout must be inflated and bound before setupViews, which dereferences the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = View.inflate(activity, 2131493128, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        setupViews();
    }

    @Override
    public void show() {
        // The window is configured on every show, before super.show() displays it at the bottom.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reads the bar's current progress and runs for user drags and programmatic changes alike,
        // since fromUser is not checked. The third bar goes to KtvPlayer.setVolume rather than
        // through an apply method here.
        if (seekBar == seekBarVol0) {
            applyBackVolume(seekBar.getProgress());
        } else if (seekBar == seekBarVol1) {
            applyCaptureVolume(seekBar.getProgress());
        } else if (seekBar == seekBarVol2) {
            KtvPlayer.getInstance().setVolume(seekBar.getProgress());
        }
    }

    /**
     * Only the continuous progress callback is used, so the start and end of a drag need no
     * handling.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
