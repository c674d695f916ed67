package com.selroria.datepicker;

/**
 * Told each time a WheelView's current item changes.
 */
public interface OnWheelChangedListener {
    /**
     * @param wheel    the wheel that changed
     * @param oldValue the item it showed before
     * @param newValue the item it shows now
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
