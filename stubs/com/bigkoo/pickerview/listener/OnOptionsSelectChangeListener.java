// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not on Maven Central): the scroll callback.
package com.bigkoo.pickerview.listener;

/** Called whenever a wheel settles on another option. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
