// Stand-in for PickerView (com.bigkoo.pickerview): called with the inflated custom top layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
