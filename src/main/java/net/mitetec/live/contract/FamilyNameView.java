package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.family.FamilyBasicInfo;

/**
 * Shows a family name on its own, or the full info object.
 */
public interface FamilyNameView extends IView {

    void showFamilyName(String familyName);

    void showFamilyInfo(FamilyBasicInfo result);

}
