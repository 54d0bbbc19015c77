// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not on Maven Central): the options picker.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Up to three linked wheels: the second wheel lists the children of the first wheel's option,
 * the third those of the second. Options are shown by their IPickerViewData text, else toString.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel1 = addWheel(pickerOptions.cyclic1);
        wheel2 = addWheel(pickerOptions.cyclic2);
        wheel3 = addWheel(pickerOptions.cyclic3);
        // NumberPicker reports every value a wheel passes while scrolling, so the linked wheels
        // refill and the change listener fires on each step, not only when the wheel settles as in
        // Android-PickerView.
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wheel1) {
                    fillWheel2(0);
                } else if (picker == wheel2) {
                    fillWheel3(0);
                }
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    int[] current = getCurrentItems();
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(current[0], current[1], current[2]);
                }
            }
        };
        wheel1.setOnValueChangedListener(listener);
        wheel2.setOnValueChangedListener(listener);
        wheel3.setOnValueChangedListener(listener);
    }

    private NumberPicker addWheel(boolean cyclic) {
        NumberPicker wheel = newWheel();
        wheel.setTag(cyclic);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheel.setVisibility(View.GONE);
        return wheel;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, options1Items, mPickerOptions.option1);
        fillWheel2(mPickerOptions.option2);
        fillWheel3(mPickerOptions.option3);
    }

    private void fillWheel2(int selected) {
        fill(wheel2, childList(options2Items, wheel1), selected);
        if (options3Items != null) {
            fillWheel3(0);
        }
    }

    private void fillWheel3(int selected) {
        List<List<T>> children = childList(options3Items, wheel1);
        fill(wheel3, children == null ? null : childList(children, wheel2), selected);
    }

    private static <E> E childList(List<E> lists, NumberPicker parentWheel) {
        if (lists == null || parentWheel.getVisibility() != View.VISIBLE) {
            return null;
        }
        int index = parentWheel.getValue();
        return index < lists.size() ? lists.get(index) : null;
    }

    private void fill(NumberPicker wheel, List<?> items, int selected) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(items.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        // NumberPicker wraps only when a wheel has more options than it shows at once, so a short
        // list stays unwrapped even when cyclic was set.
        wheel.setWrapSelectorWheel((Boolean) wheel.getTag());
        wheel.setValue(selected >= 0 && selected < texts.length ? selected : 0);
    }

    private int[] getCurrentItems() {
        return new int[]{valueOf(wheel1), valueOf(wheel2), valueOf(wheel3)};
    }

    private static int valueOf(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] current = getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(current[0], current[1], current[2], getClickView());
        }
    }
}
