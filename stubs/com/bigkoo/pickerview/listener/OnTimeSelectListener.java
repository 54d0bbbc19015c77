// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not on Maven Central): the confirm callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** The date confirmed with "确定", and the view the picker was shown for. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
