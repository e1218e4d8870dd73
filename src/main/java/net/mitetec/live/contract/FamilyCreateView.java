package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.family.FamilyBasicInfo;

/**
 * Shows an uploaded family cover on its own, or the full info object.
 */
public interface FamilyCreateView extends IView {

    void showFamilyCover(String coverUrl);

    void showFamilyInfo(FamilyBasicInfo result);

}
