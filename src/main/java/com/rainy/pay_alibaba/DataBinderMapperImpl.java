/*
 * Serves as this module's data-binding mapper: it creates no bindings of its own and instead lists
 * the mappers of nine dependency modules, which the library consults for layouts this one does not
 * know. With the tables as declared, its layout and binder lookups give 0 or null. BrIdNames turns
 * binding variable ids into names.
 */
package com.rainy.pay_alibaba;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Starts empty; while a layout id has no positive entry here, getDataBinder does not throw.
     */
    public static final SparseIntArray sViewsRequiringTag = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity matches the nine mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.luck.picture.lib.DataBinderMapperImpl());
        result.add(new com.rainy.base.DataBinderMapperImpl());
        result.add(new com.rainy.base.basic.DataBinderMapperImpl());
        result.add(new com.rainy.http.plugin.DataBinderMapperImpl());
        result.add(new com.rainy.topon.china.DataBinderMapperImpl());
        result.add(new com.rainy.ui.dialog.DataBinderMapperImpl());
        result.add(new com.rainy.ui.mvvm.DataBinderMapperImpl());
        result.add(new com.rainy.ui.view.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 22 give null from the SparseArray.
        return BrIdNames.names.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so with the empty table the condition
        // fails and null is returned, leaving the layout to the dependency mappers.
        if (sViewsRequiringTag.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag yields 0, which means the layout is not handled here; while ids is
        // empty, every tag maps to 0.
        if (tag == null)
            return 0;
        Integer tmpVal = LayoutIds.ids.get(tag);
        if (tmpVal == null)
            return 0;
        else
            return tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View views[], int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0)
            return null;
        if (sViewsRequiringTag.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    public static class BrIdNames {

        /**
         * Ids run from 0 to 22 in name order, with 0 reserved for _all, the id that binding
         * callbacks use for a whole-object change.
         */
        public static final SparseArray<String> names = new SparseArray<>(23);

        static  {
            names.put(0, "_all");
            names.put(1, "adRyBanner");
            names.put(2, "adRyNative");
            names.put(3, "color");
            names.put(4, "descColor");
            names.put(5, "detail");
            names.put(6, "feedDto");
            names.put(7, "goneImage");
            names.put(8, "goneRight");
            names.put(9, "icon");
            names.put(10, "icon_next");
            names.put(11, "info");
            names.put(12, "isGone");
            names.put(13, "isSelect");
            names.put(14, "item");
            names.put(15, "lineColor");
            names.put(16, "res");
            names.put(17, "ryTaobao");
            names.put(18, "taobaoBean");
            names.put(19, "title");
            names.put(20, "titleColor");
            names.put(21, "userVM");
            names.put(22, "viewModel");
        }
    }

    public static class LayoutIds {

        /**
         * Created empty with capacity 0, so getLayoutId finds no tag.
         */
        public static final HashMap<String, Integer> ids = new HashMap<>(0);
    }
}
