/*
 * Connects ChatroomMusicDialogAgora to its inflated layout. The constructor looks up each view by
 * id, fills the dialog's nine view fields, and routes clicks on eight views to onViewClick through
 * debouncing listeners. References to the clicked views are kept so that unbind can detach their
 * listeners. unbind clears everything and can succeed only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class ChatroomMusicDialogAgora_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ChatroomMusicDialogAgora target;

  private View viewAddMusic;

  private View viewOpenPlaylist;

  private View viewPlayPause;

  private View viewPlayModel;

  private View viewRoot;

  private View viewVoiceTouch;

  private View viewPre;

  private View viewNext;

  /**
   * Each findRequired call throws when source lacks the id or the view has the wrong type, and the
   * quoted text names the field or method in the error. The layout must therefore contain every id
   * used here.
   */
  public ChatroomMusicDialogAgora_ViewBinding(final ChatroomMusicDialogAgora target, View source) {
    this.target = target;

    View view;
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.llMusicControl = Utils.findRequiredViewAsType(source, R.id.ll_mucic_control, "field 'llMusicControl'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, cast, stored in the
    // dialog, kept here and given a listener.
    view = Utils.findRequiredView(source, R.id.bt_add_music, "field 'btAddMusic' and method 'onViewClick'");
    target.btAddMusic = Utils.castView(view, R.id.bt_add_music, "field 'btAddMusic'", Button.class);
    viewAddMusic = view;
    // DebouncingOnClickListener drops rapid repeat clicks. doClick passes the clicked view on so
    // that onViewClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onViewClick'");
    target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    viewPlayPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_model, "field 'ivPlayModel' and method 'onViewClick'");
    target.ivPlayModel = Utils.castView(view, R.id.iv_play_model, "field 'ivPlayModel'", ImageView.class);
    viewPlayModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Display-only views are bound to fields without any listener.
    target.rvPlayList = Utils.findRequiredViewAsType(source, R.id.rv_play_list, "field 'rvPlayList'", SuperRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llMusicControlVoice = Utils.findRequiredViewAsType(source, R.id.ll_music_control_voice, "field 'llMusicControlVoice'", LinearLayout.class);
    target.mSeekBarAudio = Utils.findRequiredViewAsType(source, R.id.seek_bar_voice, "field 'mSeekBarAudio'", SeekBar.class);
    // Click-only views have no field in the dialog; the reference kept here exists only so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_playlist, "method 'onViewClick'");
    viewOpenPlaylist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_music_control_voice_touch, "method 'onViewClick'");
    viewVoiceTouch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre, "method 'onViewClick'");
    viewPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Throws on a second call. Nulls the dialog's view fields first, after which the null checks in
   * the dialog's fade code skip their work. It then detaches each listener and drops each view
   * reference.
   */
  @Override
  public void unbind() {
    ChatroomMusicDialogAgora target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
    target.llMusicControl = null;
    target.btAddMusic = null;
    target.ivPlayPause = null;
    target.ivPlayModel = null;
    target.rvPlayList = null;
    target.tvEmpty = null;
    target.llMusicControlVoice = null;
    target.mSeekBarAudio = null;

    viewAddMusic.setOnClickListener(null);
    viewAddMusic = null;
    viewPlayPause.setOnClickListener(null);
    viewPlayPause = null;
    viewPlayModel.setOnClickListener(null);
    viewPlayModel = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewOpenPlaylist.setOnClickListener(null);
    viewOpenPlaylist = null;
    viewVoiceTouch.setOnClickListener(null);
    viewVoiceTouch = null;
    viewPre.setOnClickListener(null);
    viewPre = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
