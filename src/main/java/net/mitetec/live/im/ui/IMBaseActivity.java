package net.mitetec.live.im.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the IM screens.
 */
public abstract class IMBaseActivity extends AppCompatActivity {

    /**
     * Called by subclasses once finish() has run; does nothing here.
     */
    protected void afterFinish() {
    }
}
