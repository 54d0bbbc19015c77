// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not on Maven Central): the scroll callback.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Called whenever the wheels settle on another date. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
