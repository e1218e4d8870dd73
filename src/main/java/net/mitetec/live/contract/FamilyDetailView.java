package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.family.FamilyBasicInfo;

/**
 * View showing family info with refresh and load-more indicator states.
 */
public interface FamilyDetailView extends IView {

    void setRefreshing(boolean active);

    void setLoadingMore(boolean active);

    void showFamilyInfo(FamilyBasicInfo result);

}
