// Stand-in for the Android-PickerView wheel (com.contrarywind), which no public registry serves:
// the rows a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
