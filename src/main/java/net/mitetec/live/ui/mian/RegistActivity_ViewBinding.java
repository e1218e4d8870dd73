/*
 * Connects RegistActivity's views to its fields and click handler. The constructor looks up the
 * man and woman radio buttons and the register button in the given view tree and assigns them to
 * the activity's fields. It routes each of their clicks to onViewClick through a debouncing
 * listener. unbind reverses this exactly once: it clears the fields and listeners, and a second
 * call throws IllegalStateException.
 */
package net.mitetec.live.ui.mian;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * Kept apart from target's fields so unbind can still detach the listener after those fields are
   * nulled.
   */
  private View rbManView;

  private View rbWomanView;

  private View btRegistView;

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.rb_man, "field 'rb_man' and method 'onViewClick'");
    target.rb_man = Utils.castView(view, R.id.rb_man, "field 'rb_man'", RadioButton.class);
    rbManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_woman, "field 'rb_woman' and method 'onViewClick'");
    target.rb_woman = Utils.castView(view, R.id.rb_woman, "field 'rb_woman'", RadioButton.class);
    rbWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_regist, "field 'btRegist' and method 'onViewClick'");
    target.btRegist = Utils.castView(view, R.id.bt_regist, "field 'btRegist'", Button.class);
    btRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // target doubles as the bound flag; it is nulled first so a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_man = null;
    target.rb_woman = null;
    target.btRegist = null;

    rbManView.setOnClickListener(null);
    rbManView = null;
    rbWomanView.setOnClickListener(null);
    rbWomanView = null;
    btRegistView.setOnClickListener(null);
    btRegistView = null;
  }
}
