/*
 * Model contract with one argument-free call that returns the home page response wrapped for
 * RxJava subscribers.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.plaza.HomePageResp;

public interface HomePageModel extends IModel {
    Observable<BaseMessageWrapper<HomePageResp>> fetchHomePage();
}
