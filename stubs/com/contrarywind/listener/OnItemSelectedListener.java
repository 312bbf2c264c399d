// Stand-in for the Android-PickerView wheel (com.contrarywind), which no public registry serves:
// told the row a WheelView settles on after the user scrolls it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
