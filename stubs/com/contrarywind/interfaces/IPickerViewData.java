// Stand-in for Android-PickerView's wheelview (com.contrarywind:wheelview, not on Maven Central): an option's text.
package com.contrarywind.interfaces;

/** An option that gives its own text for the picker wheel. */
public interface IPickerViewData {
    String getPickerViewText();
}
