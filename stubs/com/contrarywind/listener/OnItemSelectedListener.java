// Stand-in for WheelView, not the real library: told the index of the item picked on a WheelView.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
