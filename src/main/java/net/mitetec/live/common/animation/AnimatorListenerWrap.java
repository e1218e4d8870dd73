package net.mitetec.live.common.animation;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener that overrides only the callbacks it needs.
 */
public abstract class AnimatorListenerWrap extends AnimatorListenerAdapter {
}
