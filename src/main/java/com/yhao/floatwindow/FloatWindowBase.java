package com.yhao.floatwindow;

import android.view.View;

/**
 * A floating window: its view, size and place on screen, shown and dismissed as a whole.
 */
public abstract class FloatWindowBase {
    public abstract void setSize(int width, int height);

    public abstract void setView(View view);

    public abstract void setGravityAndPosition(int gravity, int x, int y);

    public abstract void show();

    public abstract void dismiss();

    public abstract void updatePosition(int x, int y);

    abstract void updateX(int x);

    abstract int getX();

    abstract int getY();
}
