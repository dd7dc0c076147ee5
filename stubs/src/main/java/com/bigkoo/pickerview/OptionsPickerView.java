// Stand-in for Android-PickerView 3.x's OptionsPickerView (with its Builder and OnOptionsSelectListener):
// a dialog showing the given layout, with one single-choice ListView column per level added into the
// layout's R.id.optionspicker container (ids R.id.options1..3); returnData() reports the chosen indexes.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.solsaria.partner.R;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private static final int[] WHEEL_IDS = {R.id.options1, R.id.options2, R.id.options3};

    private final Builder builder;
    private final Dialog dialog;
    private final ViewGroup wheelBox;
    private ListView[] wheels = new ListView[0];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        View layout = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        wheelBox = layout.findViewById(R.id.optionspicker);
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        if (builder.customListener != null) {
            builder.customListener.customLayout(layout);
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheelBox.removeAllViews();
        // Each level is a plain ListView column 200dp high, not the library's scrolling WheelView,
        // so a choice is made by tapping a row, and the number of columns follows which of the
        // three lists are non-null.
        wheels = new ListView[options3 != null ? 3 : options2 != null ? 2 : 1];
        int height = Math.round(200 * builder.context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            ListView wheel = new ListView(builder.context);
            wheel.setId(WHEEL_IDS[i]);
            wheel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            wheel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    fill(level + 1);
                }
            });
            wheelBox.addView(wheel, new LinearLayout.LayoutParams(0, height, 1));
            wheels[i] = wheel;
        }
        for (int i = 0; i < wheels.length; i++) {
            fill(i);
            if (i < builder.selectOptions.length && builder.selectOptions[i] < wheels[i].getCount()) {
                wheels[i].setItemChecked(builder.selectOptions[i], true);
                wheels[i].setSelection(builder.selectOptions[i]);
            }
        }
    }

    /** Lists on wheel `level` and below the items under the current choice of the wheels above, first one chosen. */
    private void fill(int level) {
        for (int i = level; i < wheels.length; i++) {
            List<?> items = i == 0 ? options1
                    : i == 1 ? pick(options2, chosen(0))
                    : pick(pick(options3, chosen(0)), chosen(1));
            List<String> names = new ArrayList<>();
            for (int k = 0; items != null && k < items.size(); k++) {
                Object item = items.get(k);
                names.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item));
            }
            wheels[i].setAdapter(new ArrayAdapter<>(builder.context,
                    android.R.layout.simple_list_item_activated_1, names));
            if (!names.isEmpty()) {
                wheels[i].setItemChecked(0, true);
            }
        }
    }

    private int chosen(int level) {
        return Math.max(wheels[level].getCheckedItemPosition(), 0);
    }

    private static <E> E pick(List<E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Calls the OnOptionsSelectListener with the current wheel positions (0 for missing wheels). */
    public void returnData() {
        int[] chosen = new int[3];
        for (int i = 0; i < wheels.length; i++) {
            chosen[i] = chosen(i);
        }
        builder.listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], null);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private int[] selectOptions = new int[0];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The layout must hold a LinearLayout with id optionspicker; the wheels are added into it. */
        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            selectOptions = new int[]{option1, option2};
            return this;
        }

        // Appearance options the wheels here do not draw.
        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTitleColor(int color) {
            return this;
        }

        public Builder setSubmitText(String text) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** The picker is always shown as a dialog here. */
        public Builder isDialog(boolean isDialog) {
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
