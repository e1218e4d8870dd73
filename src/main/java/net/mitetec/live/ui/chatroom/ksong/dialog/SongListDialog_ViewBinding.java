/*
 * Binds SongListDialog to its layout. Required views are found by id and stored in the dialog's
 * fields, and the search box gets a text watcher that calls afterTextChanged. Four click views
 * forward to onViewClick, which picks an action by id. The views carrying listeners are held so
 * unbind can clear those listeners and null every field; a second unbind throws.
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

public class SongListDialog_ViewBinding implements Unbinder {
   /**
    * Dialog being bound. It is null after unbind, which makes a repeated unbind throw.
    */
   private SongListDialog target;
   /**
    * Held with its watcher, so unbind removes that exact watcher from that exact view.
    */
   private View editSearchView;
   private TextWatcher editSearchTextWatcher;
   /**
    * Click views are kept only so their listeners can be cleared in unbind.
    */
   private View searchEntryView;
   private View searchLabelView;
   private View cancelSearchView;
   private View closeView;

   public SongListDialog_ViewBinding(SongListDialog target, View source) {
      this.target = target;
      // Missing ids or wrong view types throw, and the message names the field.
      target.tabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'tabLayout'", CustomSlidingTabLayout.class);
      target.rlViewPager = Utils.findRequiredViewAsType(source, 2131298229, "field 'rlViewPager'", RelativeLayout.class);
      target.viewPager = Utils.findRequiredViewAsType(source, 2131299844, "field 'viewPager'", ViewPager.class);
      target.rlSearRoot = Utils.findRequiredViewAsType(source, 2131298164, "field 'rlSearRoot'", RelativeLayout.class);
      target.layoutSearchPage = Utils.findRequiredViewAsType(source, 2131298169, "field 'layoutSearchPage'", RelativeLayout.class);
      // A single lookup serves both the field and the watcher, hence both appear in the message.
      View view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'afterTextChanged'");
      target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", EditText.class);
      this.editSearchView = view;
      // Just afterTextChanged forwards to the dialog, once per applied edit; the other callbacks
      // do nothing.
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
      View clickView = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
      this.searchEntryView = clickView;
      // The debouncing listener drops a click that closely follows another, so a double tap acts
      // once.
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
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
      clickView = Utils.findRequiredView(source, R.id.btn_earch_close, "method 'onViewClick'");
      this.cancelSearchView = clickView;
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClick(v);
         }
      });
      clickView = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClick'");
      this.closeView = clickView;
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClick(v);
         }
      });
   }

   /**
    * Clears the dialog's fields first, then removes the watcher and every click listener.
    */
   @Override
   public void unbind() {
      SongListDialog boundTarget = this.target;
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
