// Stand-in for WheelView, not the real library: a small replacement that shows the adapter's items
// as a scrolling vertical list; tapping an item selects it and tells the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A tap selects an item here, and setCyclic is ignored, so the list never wraps; the real wheel
 * selects the item scrolled to its centre and loops its items when cyclic.
 */
public class WheelView extends ScrollView {

    private final LinearLayout items;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items);
    }

    /** The list stops at its first and last items, as a non-cyclic wheel does; it does not wrap. */
    public void setCyclic(boolean cyclic) {
    }

    /** Shows the adapter's items, with the first one selected. */
    public void setAdapter(WheelAdapter<?> adapter) {
        items.removeAllViews();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            Object item = adapter.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            final int index = i;
            row.setOnClickListener(v -> select(index));
            items.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
        mark(0);
        scrollTo(0, 0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void select(int index) {
        mark(index);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }

    private void mark(int index) {
        currentItem = index;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView row = (TextView) items.getChildAt(i);
            row.setTextColor(i == index ? 0xFF2A2A2A : 0xFFA8A8A8);
            row.setBackgroundColor(i == index ? 0xFFF2F2F2 : Color.TRANSPARENT);
        }
    }
}
