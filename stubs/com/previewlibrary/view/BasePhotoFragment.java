// Stand-in for ZoomPreviewPicture (com.previewlibrary): one preview page. It adds an ImageView to the
// page's layout and loads the item's image into it with Glide.
package com.previewlibrary.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

public class BasePhotoFragment extends Fragment {
    public static final String KEY_ITEM = "key_item";
    protected ImageView imageView;

    public IThumbViewInfo getBeanViewInfo() {
        return getArguments() == null ? null : getArguments().getParcelable(KEY_ITEM);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = new ImageView(view.getContext());
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        IThumbViewInfo info = getBeanViewInfo();
        if (info != null) Glide.with(this).load(info.getUrl()).into(imageView);
    }
}
