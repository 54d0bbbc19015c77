// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not on Maven Central): the confirm callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** The options confirmed with "确定": one index per wheel, and the view the picker was shown for. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
