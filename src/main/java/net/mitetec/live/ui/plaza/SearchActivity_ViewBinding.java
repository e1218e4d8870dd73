/*
 * Binds the SearchActivity's views to its fields and wires its listeners, then undoes both in
 * unbind. The constructor finds each view by id, checks its type and assigns it. It adds a text
 * watcher to edit_search and click listeners to four views, all routed to onViewClick. The views
 * that have listeners are also kept in this binding's own fields, because unbind must detach those
 * listeners after the activity's fields are nulled. unbind may run only once.
 */
package net.mitetec.live.ui.plaza;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.widget.CustomSlidingTabLayout;
import net.mitetec.live.widget.FlowLayout;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These fields hold the views that have listeners attached. unbind uses them to remove the
   * listeners, because the activity's own fields are already null by then.
   */
  private View viewEditSearch;

  private TextWatcher editSearchTextWatcher;

  private View viewIvClear;

  private View viewTvClearHistory;

  private View viewTvCancel;

  private View viewTvMore;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'afterTextChangedPhone'");
    target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", EditText.class);
    viewEditSearch = view;
    // Only afterTextChanged is forwarded; the other two callbacks do nothing.
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedPhone(s);
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layoutResult'", LinearLayout.class);
    target.llSearchHis = Utils.findRequiredViewAsType(source, R.id.ll_search_his, "field 'llSearchHis'", LinearLayout.class);
    target.llhistory = Utils.findRequiredViewAsType(source, R.id.ll_hisroty, "field 'llhistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'onViewClick'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", TextView.class);
    viewTvClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rcyViewHistory = Utils.findRequiredViewAsType(source, R.id.rcy_view_history, "field 'rcyViewHistory'", SuperRecyclerView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", FlowLayout.class);
    target.topicHscrollview = Utils.findRequiredViewAsType(source, R.id.topic_hscrollview, "field 'topicHscrollview'", MyHorizontalScrollView.class);
    target.roomHscrollview = Utils.findRequiredViewAsType(source, R.id.room_hscrollview, "field 'roomHscrollview'", MyHorizontalScrollView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'viewPager'", ViewPager.class);
    // tv_cancel and tv_more get click handlers but no field in the activity, so this binding's
    // fields are their only references.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClick'");
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.ivClear = null;
    target.llSearch = null;
    target.layoutResult = null;
    target.llSearchHis = null;
    target.llhistory = null;
    target.tvClearHistory = null;
    target.rcyViewHistory = null;
    target.flowLayout = null;
    target.topicHscrollview = null;
    target.roomHscrollview = null;
    target.tabLayout = null;
    target.viewPager = null;

    ((TextView) viewEditSearch).removeTextChangedListener(editSearchTextWatcher);
    editSearchTextWatcher = null;
    viewEditSearch = null;
    // Each click listener is cleared so that no click reaches onViewClick after unbind.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvClearHistory.setOnClickListener(null);
    viewTvClearHistory = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
