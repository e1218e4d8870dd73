/*
 * Shows a splash screen, then opens MainActivity and closes itself. If the task already has other
 * activities and this was started as the launcher's main intent, it finishes at once and does
 * nothing else. Otherwise it applies the language setting, sets CacheCenter.joinType from a stored
 * first-join flag, starts a token refresh on an io thread, and navigates after a 1200 ms timer on
 * the main thread. Both Rx subscriptions go into a lazily created CompositeDisposable that
 * onDestroy clears, so leaving early cancels the pending navigation.
 */
package net.mitetec.live.ui.mian;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.mob.tools.utils.SharePrefrenceHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.GlobalHttpHandlerImpl;
import net.mitetec.live.zego.utils.SystemUtil;

/**
 * 启动页
 */

public class SplashActivity extends BaseActivity {
    /**
     * Created on the first addDisposable call and set back to null by clearDisposables, so it is
     * null before any subscription and after destruction.
     */
    protected CompositeDisposable disposables;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493014;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so navigateToMain forwards the newest intent to MainActivity,
        // not the one that first created this activity.
        setIntent(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 任务栈已存在时从桌面图标再次启动，直接关闭启动页
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        SystemUtil.initLanguage(this);

        SharePrefrenceHelper sp = new SharePrefrenceHelper(this);
        sp.open("mitetec");
        // Defaults to true when the key was never written, so a first run sets joinType to 1;
        // nothing in this class writes the key.
        boolean joinFirst = sp.getBoolean("user_join_first", true);
        if (joinFirst) {
            CacheCenter.joinType = 1;
        }

        // The emitter is never called, so the subscriber receives nothing; the subscription only
        // runs refreshToken once on an io thread, and the Disposable lets onDestroy drop it.
        addDisposable(io.reactivex.Observable
                .create(emitter -> GlobalHttpHandlerImpl.refreshToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe());

        // 延时后跳转主页
        addDisposable(io.reactivex.Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> onSplashTimeout(aLong)));


    }

    /**
     * Receives the timer's single value and ignores it.
     */
    private void onSplashTimeout(Long aLong) throws Exception {
        navigateToMain();
    }

    private void navigateToMain() {
        MainActivity.launch(this, getIntent());
        finish();
    }

    /**
     * Can be called more than once: clear disposes every subscription added so far, and the next
     * addDisposable creates a new composite.
     */
    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
        disposables = null;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearDisposables();
    }

    /**
     * Lazily creates the composite so subscriptions added after clearDisposables are still
     * tracked.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }
}
