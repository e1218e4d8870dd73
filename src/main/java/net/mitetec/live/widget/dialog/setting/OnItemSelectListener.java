package net.mitetec.live.widget.dialog.setting;

/** A room setting item was picked; the value is the item's label string id. */
public interface OnItemSelectListener {
    void onSelect(int labelResId);
}
