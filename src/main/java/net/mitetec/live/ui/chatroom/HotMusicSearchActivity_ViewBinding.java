/*
 * Binds the HotMusicSearchActivity layout and wires three listeners. A text watcher on edit_search
 * forwards afterTextChanged to afterTextChangedPhone, and debounced click listeners on iv_clear
 * and back_view call onViewClick. edit_search and iv_clear serve as both fields and listener
 * sources, so each is looked up once and then cast; the other views use a typed lookup. unbind
 * runs once, nulling all eight fields and removing each listener; a second call throws.
 */
package net.mitetec.live.ui.chatroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

import net.mitetec.live.widget.CustomSlidingTabLayout;

public class HotMusicSearchActivity_ViewBinding implements Unbinder {
  private HotMusicSearchActivity target;

  private View editSearchView;

  /**
   * Kept so unbind can pass the same watcher instance to removeTextChangedListener, which needs
   * the one that was added.
   */
  private TextWatcher editSearchTextWatcher;

  private View clearView;

  private View backView;

  public HotMusicSearchActivity_ViewBinding(final HotMusicSearchActivity target, View source) {
    this.target = target;

    View view;
    target.titleHead = Utils.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'afterTextChangedPhone'");
    // castView checks that the found view is an EditText and throws naming editSearch if it is
    // not. The uncast view is kept in editSearchView for the watcher.
    target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", EditText.class);
    editSearchView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are required by
    // TextWatcher and do nothing.
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChangedPhone(editable);
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // ll_search is only stored here and gets no listener on this screen.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HotMusicSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHead = null;
    target.topView = null;
    target.tvTitle = null;
    target.editSearch = null;
    target.ivClear = null;
    target.llSearch = null;
    target.tabLayout = null;
    target.viewPager = null;

    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    // The watcher reference is dropped only after the removal above, which needs the same instance
    // the constructor added.
    editSearchTextWatcher = null;
    editSearchView = null;
    // Click listeners are cleared before their views are dropped, so the views no longer reach the
    // activity through the captured target.
    clearView.setOnClickListener(null);
    clearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
