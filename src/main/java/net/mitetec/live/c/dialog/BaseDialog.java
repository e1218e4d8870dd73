package net.mitetec.live.c.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the IM dialogs shown as fragments.
 */
public class BaseDialog extends DialogFragment {
}
