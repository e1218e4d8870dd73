package net.mitetec.live.widget.popup;

import android.view.View;

/**
 * Supplies the views BasePopup builds its window from. Both methods run inside the BasePopup
 * constructor.
 */
public interface PopupViews
{
    /**
     * @return  content view for the popup
     * */
    View createContentView();

    /**
     * @return  a secondary view used as transient view
     * */
    View createSecondaryView();
}
