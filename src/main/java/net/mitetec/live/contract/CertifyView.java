package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.user.CertifyResultRes;

public interface CertifyView extends IView {

    /**
     * Status arrives as a bare int; errors and hints arrive as strings.
     */
    void showCertifyStatus(int authorizeStatus);

    void showError(String msg);

    void showCertifyResult(CertifyResultRes certifyResult);

    void showVerifyHint(String hint);
}
