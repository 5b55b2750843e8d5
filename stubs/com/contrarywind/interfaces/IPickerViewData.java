// Stand-in for WheelView, not the real library: an item that gives its own text for a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
