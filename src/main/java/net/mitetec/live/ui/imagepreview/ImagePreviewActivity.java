/*
 * Turns the launching intent into a swipeable pager. onCreate reads the item list, the page
 * fragment class and the start index, builds a ViewPager in code and attaches a state adapter. The
 * adapter creates one argument-carrying fragment for each item as the pager asks for it.
 */
package net.mitetec.live.ui.imagepreview;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;

/**
 * Full-screen image pager that GPreviewBuilder starts (BaseRouter.startPreview): one page fragment
 * of the "className" class per item of "imagePaths", opened at "position".
 */
public class ImagePreviewActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Parcelable> items = getIntent().getParcelableArrayListExtra("imagePaths");
        Class<?> pageClass = (Class<?>) getIntent().getSerializableExtra("className");
        ViewPager pager = new ViewPager(this);
        // FragmentStatePagerAdapter places page fragments into the pager by its view id, so a
        // pager built in code needs an id before the adapter is set.
        pager.setId(View.generateViewId());
        setContentView(pager);
        // With this behavior only the page on screen is resumed. Neighbouring pages kept by the
        // pager stay started.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // A missing list gives an empty pager, so getItem is not asked for any page.
                return items == null ? 0 : items.size();
            }

            @Override
            public Fragment getItem(int position) {
                Fragment page;
                try {
                    // Uses the no-argument constructor of the class from the intent, or
                    // BasePhotoFragment when none was passed. A class that is not a Fragment fails
                    // at this cast.
                    page = (Fragment) (pageClass != null ? pageClass : BasePhotoFragment.class).newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                Bundle args = new Bundle();
                // Each page gets its own item under BasePhotoFragment.KEY_ITEM.
                args.putParcelable(BasePhotoFragment.KEY_ITEM, items.get(position));
                page.setArguments(args);
                return page;
            }
        });
        // Without a position extra the pager opens at the first page.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
