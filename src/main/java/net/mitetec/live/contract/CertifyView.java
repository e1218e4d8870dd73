package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.user.CertifyResultRes;

public interface CertifyView extends IView {

    /**
     * Status arrives as a bare int; uploaded image paths arrive as strings.
     */
    void showCertifyStatus(int authorizeStatus);

    void showSecondImage(String path);

    void showCertifyResult(CertifyResultRes certifyResult);

    void showFirstImage(String path);
}
