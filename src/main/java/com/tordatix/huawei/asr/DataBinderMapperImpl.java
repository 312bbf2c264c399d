/*
 * Maps one dialog layout's resource id and root-view tag to its generated binding class for the
 * data binding library. getDataBinder turns a layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds DialogHwAsrBindingImpl.
 * getLayoutId goes the other way, from tag to layout id, through LayoutTagMap. BrIdNames names the
 * binding-variable ids, and collectDependencies lists the mappers of the modules this one builds
 * on.
 */
package com.tordatix.huawei.asr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.huawei.asr.databinding.DialogHwAsrBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as not mapped here.
   */
  public static final int LAYOUT_DIALOGHWASR = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hw_asr, LAYOUT_DIALOGHWASR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the lookup gives 0, so the method falls through to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGHWASR: {
          // The tag must match exactly: a view inflated from dialog_hw_asr that carries any other
          // tag raises IllegalArgumentException instead of returning null.
          if("layout/dialog_hw_asr_0".equals(tag)) {
            return new DialogHwAsrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hw_asr is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Null or empty arrays give null. Otherwise it checks only that the first view has a tag, and
   * returns null in every case for this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_hw_asr_0" yields R.layout.dialog_hw_asr, while any other tag,
    // like a null one, yields 0.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 22 give null, since SparseArray.get returns null for absent keys.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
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

  /**
   * Binding-variable names indexed by their integer ids; for example, 0 is "_all" and 22 is
   * "viewModel".
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(23);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adRyBanner");
      brIdNames.put(2, "adRyNative");
      brIdNames.put(3, "color");
      brIdNames.put(4, "descColor");
      brIdNames.put(5, "detail");
      brIdNames.put(6, "feedDto");
      brIdNames.put(7, "goneImage");
      brIdNames.put(8, "goneRight");
      brIdNames.put(9, "icon");
      brIdNames.put(10, "icon_next");
      brIdNames.put(11, "info");
      brIdNames.put(12, "isGone");
      brIdNames.put(13, "isSelect");
      brIdNames.put(14, "item");
      brIdNames.put(15, "lineColor");
      brIdNames.put(16, "res");
      brIdNames.put(17, "ryTaobao");
      brIdNames.put(18, "taobaoBean");
      brIdNames.put(19, "title");
      brIdNames.put(20, "titleColor");
      brIdNames.put(21, "userVM");
      brIdNames.put(22, "viewModel");
    }
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(1);

    static {
      layoutTags.put("layout/dialog_hw_asr_0", com.tordatix.huawei.asr.R.layout.dialog_hw_asr);
    }
  }
}
