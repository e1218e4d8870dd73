/*
 * Assigns TopicSquareListActivity's search field, tab strip and pager to its fields. Each
 * completed text change in the search field goes to afterTextChangedPhone, and debounced clicks on
 * the close control go to onViewClick. The search view, its watcher and the close view are kept in
 * fields so unbind can remove exactly the listeners it added before clearing everything.
 */
package net.mitetec.live.ui.plaza;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.widget.CustomSlidingTabLayout;

public class TopicSquareListActivity_ViewBinding implements Unbinder {
  private TopicSquareListActivity target;

  private View searchView;
  private TextWatcher searchWatcher;
  private View closeView;

  public TopicSquareListActivity_ViewBinding(final TopicSquareListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the text callback, which is why the message names both.
    // castView then checks that the view is an EditText.
    view = Utils.findRequiredView(source, 2131296730, "field 'etSearch' and method 'afterTextChangedPhone'");
    target.etSearch = Utils.castView(view, 2131296730, "field 'etSearch'", EditText.class);
    searchView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks stay empty because
    // the binding asks for the after-text-changed callback only.
    searchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'viewPager'", ViewPager.class);
    // The local view is reused for the close control once the search field has been handled.
    view = Utils.findRequiredView(source, 2131298990, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicSquareListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tabLayout = null;
    target.viewPager = null;

    ((TextView) searchView).removeTextChangedListener(searchWatcher);
    // The watcher has to be kept until it is removed, because removeTextChangedListener needs the
    // same instance that was added.
    searchWatcher = null;
    searchView = null;

    // Detaching the click listener releases the anonymous class, which holds the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
