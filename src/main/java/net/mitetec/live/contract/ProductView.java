package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface ProductView extends IView {
    /**
     * The image and its SVGA arrive together in one call.
     */
    void showCarPreview(String image,String imageSvg);

    void setEmptyVisible(boolean visible);

    void setLoadMoreEnabled(boolean enabled);

    void showGroomPreview(String image);

}
