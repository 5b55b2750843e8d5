/*
 * Builds and shows a cascading options picker from the bigkoo pickerview library, filled with
 * three nested lists, and reports the chosen first- and second-level names to a callback.
 */
package cn.valritor.common.bean;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;

public class OptionsPickerViewUtils {

    /**
     * Receives the first-level name and the second-level string of a confirmed selection.
     */
    public interface OptionsPickerViewUtilsListener{
        void define(String province , String city);
    }

    public void openCitDialog(Context context , ArrayList<JsonBean> options1Items,
                              ArrayList<ArrayList<String>> options2Items,
                              ArrayList<ArrayList<ArrayList<String>>> options3Items,
                              OptionsPickerViewUtilsListener listener){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.get(options1).getPickerViewText();
                // The second-level lists are indexed by the first-level position, so
                // `options2Items` must be aligned with `options1Items` row for row, or get throws.
                String city = options2Items.get(options1).get(options2);
                String fullName = options1Items.get(options1).getPickerViewText()+
                        options2Items.get(options1).get(options2);
                // With a null listener the selection is simply dropped.
                if (listener != null){
                    listener.define(province,city);
                }
            }
        }).setSubmitColor(Color.parseColor("#CF3F3F"))
                .setCancelColor(Color.parseColor("#CF3F3F"))
                .build();
        // The three lists are attached before show, so the picker opens already populated.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

}
