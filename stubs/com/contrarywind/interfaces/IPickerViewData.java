// Stand-in for PickerView (com.contrarywind.interfaces): an item that gives its own picker text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
