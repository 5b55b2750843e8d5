// Stand-in for Android-PickerView, not the real library: told the positions picked on the three
// wheels when the user submits.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
