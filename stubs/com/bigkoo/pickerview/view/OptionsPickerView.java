// Stand-in for Android-PickerView, not the real library: a small replacement showing three linked
// wheels at the bottom of the activity's window, with cancel and submit; the second and third
// wheels list the entries under the items picked on the wheels before them.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int submitColor;
    private final int cancelColor;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private FrameLayout root;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int submitColor, int cancelColor) {
        this.context = context;
        this.listener = listener;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    /** options2Items.get(i) lists what is under options1Items.get(i); options3Items.get(i).get(j) likewise. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (root != null) {
            fill();
        }
    }

    public void show() {
        if (root == null) {
            build();
            fill();
        }
        if (root.getParent() != null) {
            return;
        }
        Context c = context;
        while (!(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        ViewGroup decor = (ViewGroup) ((Activity) c).getWindow().getDecorView();
        decor.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        // The panel is removed at once, unlike Android-PickerView, which first plays an exit
        // animation and removes the view when it ends.
        if (root != null && root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    private void build() {
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消", cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = button("确定", submitColor);
        submit.setOnClickListener(v -> {
            listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), v);
            dismiss();
        });
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        panel.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheel1 = new WheelView(context);
        wheel2 = new WheelView(context);
        wheel3 = new WheelView(context);
        for (WheelView w : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheels.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        wheel1.setOnItemSelectedListener(this::fillUnder);
        wheel2.setOnItemSelectedListener(i -> wheel3.setAdapter(new ListAdapter<>(options3Items == null
                ? Collections.<T>emptyList() : options3Items.get(wheel1.getCurrentItem()).get(i))));
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));

        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Lists the first-level items, the first one picked, and the entries under it (no third wheel without a third level). */
    private void fill() {
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wheel1.setAdapter(new ListAdapter<>(options1Items));
        fillUnder(0);
    }

    /** Lists on the second and third wheels the entries under first-level item `option1`. */
    private void fillUnder(int option1) {
        List<List<T>> third = options3Items == null ? Collections.<List<T>>emptyList() : options3Items.get(option1);
        // A null options2Items is not checked here and fails on get, unlike Android-PickerView,
        // which hides the second wheel when there is no second level.
        wheel2.setAdapter(new ListAdapter<>(options2Items.get(option1)));
        wheel3.setAdapter(new ListAdapter<>(third.isEmpty() ? Collections.<T>emptyList() : third.get(0)));
    }

    private TextView button(String text, int color) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setPadding(dp(16), dp(12), dp(16), dp(12));
        return b;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    private static class ListAdapter<E> implements WheelAdapter<E> {
        private final List<E> items;

        ListAdapter(List<E> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public E getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(E o) {
            return items.indexOf(o);
        }
    }
}
