// Stand-in for Android-PickerView (com.contrarywind), written from this project's callers.
package com.contrarywind.interfaces;

/**
 * An option item that gives the picker the text to show for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
