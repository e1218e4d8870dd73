// Stand-in for MVPArms (com.jess.arms): a screen whose lifecycle events RxLifecycleUtils can bind to.
package com.jess.arms.integration.lifecycle;

import androidx.lifecycle.Lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable {
    Subject<Lifecycle.Event> provideLifecycleSubject();
}
