/*
 * Connects SongListDialogAgora to its inflated layout. The constructor finds each required view by
 * id and stores it in the dialog's fields. It also attaches a text watcher and four click
 * listeners that forward to the dialog's afterTextChanged and onViewClick. The views carrying
 * listeners are kept, so unbind can detach exactly those listeners and null every field; a second
 * unbind throws.
 */
package net.mitetec.live.ui.chatroom.ksong.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.widget.CustomSlidingTabLayout;

public class SongListDialogAgora_ViewBinding implements Unbinder {
   /**
    * Dialog being bound. It is nulled by unbind, which is how a second unbind call is detected.
    */
   private SongListDialogAgora target;
   /**
    * The view and its watcher are held together, so unbind removes this watcher from this view.
    */
   private View editSearchView;
   private TextWatcher editSearchTextWatcher;
   /**
    * Views with click listeners are held only so that unbind can clear those listeners.
    */
   private View searchEntryView;
   private View searchLabelView;
   private View cancelSearchView;
   private View closeView;

   public SongListDialogAgora_ViewBinding(SongListDialogAgora target, View source) {
      this.target = target;
      // Throws if the layout lacks the id or the view has another type; the string names the field
      // in that error.
      target.tabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'tabLayout'", CustomSlidingTabLayout.class);
      target.rlViewPager = Utils.findRequiredViewAsType(source, 2131298229, "field 'rlViewPager'", RelativeLayout.class);
      target.viewPager = Utils.findRequiredViewAsType(source, 2131299844, "field 'viewPager'", ViewPager.class);
      target.rlSearRoot = Utils.findRequiredViewAsType(source, 2131298164, "field 'rlSearRoot'", RelativeLayout.class);
      target.layoutSearchPage = Utils.findRequiredViewAsType(source, 2131298169, "field 'layoutSearchPage'", RelativeLayout.class);
      // One lookup serves both the field and the watcher, so the error text names both.
      View view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'afterTextChanged'");
      target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", EditText.class);
      this.editSearchView = view;
      // Only afterTextChanged forwards; the other two callbacks are empty, so the dialog sees each
      // edit once, after it is applied.
      TextWatcher textWatcher = new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            target.afterTextChanged(editable);
         }

         @Override
         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
         }
      };
      this.editSearchTextWatcher = textWatcher;
      ((TextView)view).addTextChangedListener(textWatcher);
      target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
      target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
      target.ivEmpty = Utils.findRequiredViewAsType(source, 2131296972, "field 'ivEmpty'", ImageView.class);
      target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
      View clickView = Utils.findRequiredView(source, 2131297421, "method 'onViewClick'");
      this.searchEntryView = clickView;
      // DebouncingOnClickListener ignores a click that closely follows another, so a quick double
      // tap does not run onViewClick twice.
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // All four click views call the same method, which chooses its action by view id.
            target.onViewClick(v);
         }
      });
      clickView = Utils.findRequiredView(source, 2131299552, "method 'onViewClick'");
      this.searchLabelView = clickView;
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClick(v);
         }
      });
      clickView = Utils.findRequiredView(source, 2131299033, "method 'onViewClick'");
      this.cancelSearchView = clickView;
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClick(v);
         }
      });
      clickView = Utils.findRequiredView(source, 2131296950, "method 'onViewClick'");
      this.closeView = clickView;
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClick(v);
         }
      });
   }

   /**
    * Nulls the dialog's view fields and then detaches the watcher and click listeners; it can
    * succeed only once.
    */
   @Override
   public void unbind() {
      SongListDialogAgora boundTarget = this.target;
      if (boundTarget == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         boundTarget.tabLayout = null;
         boundTarget.rlViewPager = null;
         boundTarget.viewPager = null;
         boundTarget.rlSearRoot = null;
         boundTarget.layoutSearchPage = null;
         boundTarget.editSearch = null;
         boundTarget.mRcyView = null;
         boundTarget.rlEmpty = null;
         boundTarget.ivEmpty = null;
         boundTarget.tvEmpty = null;
         ((TextView)this.editSearchView).removeTextChangedListener(this.editSearchTextWatcher);
         this.editSearchTextWatcher = null;
         this.editSearchView = null;
         this.searchEntryView.setOnClickListener(null);
         this.searchEntryView = null;
         this.searchLabelView.setOnClickListener(null);
         this.searchLabelView = null;
         this.cancelSearchView.setOnClickListener(null);
         this.cancelSearchView = null;
         this.closeView.setOnClickListener(null);
         this.closeView = null;
      }
   }
}
