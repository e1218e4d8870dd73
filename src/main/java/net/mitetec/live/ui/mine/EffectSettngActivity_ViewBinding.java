/*
 * Binds EffectSettngActivity's title and six check boxes to its fields and routes clicks on the
 * back view and six row layouts to its onViewClick. Each clickable view is kept in a field here
 * because none of them is stored on the target, and unbind needs them to clear the listeners.
 * Every listener is a DebouncingOnClickListener, so taps that arrive before clicks are re-enabled
 * are ignored. unbind nulls target first, which marks the binding cleared, and a second call
 * throws.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class EffectSettngActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private EffectSettngActivity target;

  private View view2131296401;

  private View view2131298183;

  private View view2131298181;

  private View view2131298184;

  private View view2131298182;

  private View view2131298185;

  private View view2131298084;

  public EffectSettngActivity_ViewBinding(final EffectSettngActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, naming the field from the quoted
    // text. The check boxes are stored only as fields and get no listener in this class.
    target.commonTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
    target.cbShowHeadGif = Utils.findRequiredViewAsType(source, R.id.cb_show_head_gif, "field 'cbShowHeadGif'", CheckBox.class);
    target.cbShowEnterEffect = Utils.findRequiredViewAsType(source, R.id.cb_show_enter_effect, "field 'cbShowEnterEffect'", CheckBox.class);
    target.cbShowRoomAtmosphere = Utils.findRequiredViewAsType(source, R.id.cb_show_room_atmosphere, "field 'cbShowRoomAtmosphere'", CheckBox.class);
    target.cbShowGiftEffect = Utils.findRequiredViewAsType(source, R.id.cb_show_gift_effect, "field 'cbShowGiftEffect'", CheckBox.class);
    target.cbShowVipFont = Utils.findRequiredViewAsType(source, R.id.cb_show_vip_font, "field 'cbShowVipFont'", CheckBox.class);
    target.cbFontSize = Utils.findRequiredViewAsType(source, R.id.cb_font_size, "field 'cbFontSize'", CheckBox.class);
    // The same block repeats for each clickable view: look it up, keep it, and attach a listener
    // that passes the clicked view on, so onViewClick can tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131296401 = view;
    // The listener captures the final target parameter, not the field, so it would still reach the
    // activity after unbind nulls the field; unbind therefore also removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_head_gif, "method 'onViewClick'");
    view2131298183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_enter_effect, "method 'onViewClick'");
    view2131298181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_room_atmosphere, "method 'onViewClick'");
    view2131298184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_gift_effect, "method 'onViewClick'");
    view2131298182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_vip_font, "method 'onViewClick'");
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_font_size, "method 'onViewClick'");
    view2131298084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EffectSettngActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleText = null;
    target.cbShowHeadGif = null;
    target.cbShowEnterEffect = null;
    target.cbShowRoomAtmosphere = null;
    target.cbShowGiftEffect = null;
    target.cbShowVipFont = null;
    target.cbFontSize = null;

    // Each view field is nulled right after its listener is cleared, so no listener outlives the
    // reference needed to remove it.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131298183.setOnClickListener(null);
    view2131298183 = null;
    view2131298181.setOnClickListener(null);
    view2131298181 = null;
    view2131298184.setOnClickListener(null);
    view2131298184 = null;
    view2131298182.setOnClickListener(null);
    view2131298182 = null;
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298084.setOnClickListener(null);
    view2131298084 = null;
  }
}
