/*
 * View contract with three display callbacks, one each for a School, a CitiesBean and a Major.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.user.CitiesBean;

public interface SelectionView extends IView {

    void showSchool(School school);

    void showCity(CitiesBean cities);

    void showMajor(Major major);

}
