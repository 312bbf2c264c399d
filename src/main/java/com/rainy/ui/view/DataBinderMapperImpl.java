package com.rainy.ui.view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.view.databinding.ViewActionBarBindingImpl;
import com.rainy.ui.view.databinding.ViewCustomBottomTabBindingImpl;
import com.rainy.ui.view.databinding.ViewCustomTabBindingImpl;
import com.rainy.ui.view.databinding.ViewSettingItemBindingImpl;
import com.rainy.ui.view.databinding.ViewSettingSwitchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's 5 layouts to their binding classes, from R.layout id plus root-view tag
 * and from tag back to R.layout id. Other layouts are left to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes 1 to 5. They must be above 0, because SparseIntArray.get returns 0 for an
   * unknown id.
   */
  public static final int LAYOUT_VIEWACTIONBAR = 1;

  public static final int LAYOUT_VIEWCUSTOMBOTTOMTAB = 2;

  public static final int LAYOUT_VIEWCUSTOMTAB = 3;

  public static final int LAYOUT_VIEWSETTINGITEM = 4;

  public static final int LAYOUT_VIEWSETTINGSWITCH = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_bar, LAYOUT_VIEWACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_bottom_tab, LAYOUT_VIEWCUSTOMBOTTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_tab, LAYOUT_VIEWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_item, LAYOUT_VIEWSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_switch, LAYOUT_VIEWSETTINGSWITCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout is not in this module; null lets the mappers from collectDependencies try
    // it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout here needs its root tagged; an untagged view fails here rather than being
      // bound to the wrong layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWACTIONBAR: {
          // Each case accepts only its own layout's root tag; a tag from another layout with the
          // same id throws.
          if ("layout/view_action_bar_0".equals(tag)) {
            return new ViewActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMBOTTOMTAB: {
          if ("layout/view_custom_bottom_tab_0".equals(tag)) {
            return new ViewCustomBottomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_bottom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMTAB: {
          if ("layout/view_custom_tab_0".equals(tag)) {
            return new ViewCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGITEM: {
          if ("layout/view_setting_item_0".equals(tag)) {
            return new ViewSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSWITCH: {
          if ("layout/view_setting_switch_0".equals(tag)) {
            return new ViewSettingSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_switch is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input gives null.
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
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts outside this module are resolved by this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Sized for its 17 entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Each id must equal the variable id the bindings use. 11, 28 and 29 stand apart from the
      // run 35 to 47, so they cannot be renumbered on their own.
      sKeys.put(0, "_all");
      sKeys.put(35, "arrowIcon");
      sKeys.put(36, "backgroundColor");
      sKeys.put(37, "dividerColor");
      sKeys.put(38, "hideArrow");
      sKeys.put(39, "hideDivider");
      sKeys.put(40, "hideIcon");
      sKeys.put(11, "icon");
      sKeys.put(41, "iconResId");
      sKeys.put(42, "showIcon");
      sKeys.put(43, "subtitle");
      sKeys.put(44, "subtitleColor");
      sKeys.put(45, "tabIconResId");
      sKeys.put(46, "tabTitle");
      sKeys.put(47, "textColor");
      sKeys.put(28, "title");
      sKeys.put(29, "titleColor");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: each tag maps back to the same R.layout id the
     * switch above accepts it for.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/view_action_bar_0", R.layout.view_action_bar);
      sKeys.put("layout/view_custom_bottom_tab_0", R.layout.view_custom_bottom_tab);
      sKeys.put("layout/view_custom_tab_0", R.layout.view_custom_tab);
      sKeys.put("layout/view_setting_item_0", R.layout.view_setting_item);
      sKeys.put("layout/view_setting_switch_0", R.layout.view_setting_switch);
    }
  }
}
