/*
 * Resolves data-binding classes for the fourteen layouts of this module and links to the binders
 * of nine other modules. A layout resource id is first narrowed to a local code from 1 to 14
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the tag
 * string expected for that layout and builds the matching generated binding. getLayoutId goes the
 * other way, from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a numeric bindable-property id into its name through InnerBrLookup. The three tables are
 * filled in static initializers, and the methods here only read them.
 */
package com.rainy.check;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.databinding.DialogGetStarBindingImpl;
import com.rainy.check.databinding.DialogSignAutoTimeBindingImpl;
import com.rainy.check.databinding.DialogSignDuihuanBindingImpl;
import com.rainy.check.databinding.DialogSignInfoBindingImpl;
import com.rainy.check.databinding.DialogSignNeedBindingImpl;
import com.rainy.check.databinding.DialogSignVipBindingImpl;
import com.rainy.check.databinding.DialogStarShowBindingImpl;
import com.rainy.check.databinding.FgSignBindingImpl;
import com.rainy.check.databinding.ItemSignNeedSignBindingImpl;
import com.rainy.check.databinding.ItemSignNormalBindingImpl;
import com.rainy.check.databinding.ItemSignSignBindingImpl;
import com.rainy.check.databinding.ItemSignStarBindingImpl;
import com.rainy.check.databinding.ItemSignUserBindingImpl;
import com.rainy.check.databinding.ItemSignVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes must stay positive and distinct, because SparseIntArray.get yields 0 for an
   * unregistered key and getDataBinder treats 0 as a layout this class does not handle. Each code
   * is also a case label in getDataBinder's switch, so adding a layout needs a constant, a lookup
   * entry and a case.
   */
  public static final int LAYOUT_DIALOGGETSTAR = 1;

  public static final int LAYOUT_DIALOGSIGNAUTOTIME = 2;

  public static final int LAYOUT_DIALOGSIGNDUIHUAN = 3;

  public static final int LAYOUT_DIALOGSIGNINFO = 4;

  public static final int LAYOUT_DIALOGSIGNNEED = 5;

  public static final int LAYOUT_DIALOGSIGNVIP = 6;

  public static final int LAYOUT_DIALOGSTARSHOW = 7;

  public static final int LAYOUT_FGSIGN = 8;

  public static final int LAYOUT_ITEMSIGNNEEDSIGN = 9;

  public static final int LAYOUT_ITEMSIGNNORMAL = 10;

  public static final int LAYOUT_ITEMSIGNSIGN = 11;

  public static final int LAYOUT_ITEMSIGNSTAR = 12;

  public static final int LAYOUT_ITEMSIGNUSER = 13;

  public static final int LAYOUT_ITEMSIGNVIP = 14;

  /**
   * Keys are generated ids from R.layout and values are the local codes above; the capacity of 14
   * matches the entries put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs a layout with its constant. If a layout is left out here, getDataBinder
    // returns null for it even though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.dialog_get_star, LAYOUT_DIALOGGETSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.dialog_sign_auto_time, LAYOUT_DIALOGSIGNAUTOTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.dialog_sign_duihuan, LAYOUT_DIALOGSIGNDUIHUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.dialog_sign_info, LAYOUT_DIALOGSIGNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.dialog_sign_need, LAYOUT_DIALOGSIGNNEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.dialog_sign_vip, LAYOUT_DIALOGSIGNVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.dialog_star_show, LAYOUT_DIALOGSTARSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.fg_sign, LAYOUT_FGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.item_sign_need_sign, LAYOUT_ITEMSIGNNEEDSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.item_sign_normal, LAYOUT_ITEMSIGNNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.item_sign_sign, LAYOUT_ITEMSIGNSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.item_sign_star, LAYOUT_ITEMSIGNSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.item_sign_user, LAYOUT_ITEMSIGNUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.check.R.layout.item_sign_vip, LAYOUT_ITEMSIGNVIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put in the table, get returns 0, which skips the whole
    // block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout is recognised by its root view's tag. A view with no tag cannot be matched at
      // all, so the method throws a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from dialog_sign_vip maps to code 6. If its tag equals
      // "layout/dialog_sign_vip_0", a DialogSignVipBindingImpl is returned. Any other tag throws
      // an IllegalArgumentException that names the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGETSTAR: {
          if ("layout/dialog_get_star_0".equals(tag)) {
            return new DialogGetStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_star is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNAUTOTIME: {
          if ("layout/dialog_sign_auto_time_0".equals(tag)) {
            return new DialogSignAutoTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_auto_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNDUIHUAN: {
          if ("layout/dialog_sign_duihuan_0".equals(tag)) {
            return new DialogSignDuihuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_duihuan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNINFO: {
          if ("layout/dialog_sign_info_0".equals(tag)) {
            return new DialogSignInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNNEED: {
          if ("layout/dialog_sign_need_0".equals(tag)) {
            return new DialogSignNeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_need is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNVIP: {
          if ("layout/dialog_sign_vip_0".equals(tag)) {
            return new DialogSignVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARSHOW: {
          if ("layout/dialog_star_show_0".equals(tag)) {
            return new DialogStarShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_star_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FGSIGN: {
          if ("layout/fg_sign_0".equals(tag)) {
            return new FgSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNNEEDSIGN: {
          if ("layout/item_sign_need_sign_0".equals(tag)) {
            return new ItemSignNeedSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_need_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNNORMAL: {
          if ("layout/item_sign_normal_0".equals(tag)) {
            return new ItemSignNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNSIGN: {
          if ("layout/item_sign_sign_0".equals(tag)) {
            return new ItemSignSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNSTAR: {
          if ("layout/item_sign_star_0".equals(tag)) {
            return new ItemSignStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNUSER: {
          if ("layout/item_sign_user_0".equals(tag)) {
            return new ItemSignUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNVIP: {
          if ("layout/item_sign_vip_0".equals(tag)) {
            return new ItemSignVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_vip is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for resource ids this mapper does not know; every code from 1 to 14 has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. When that tag is present, nothing is built, so this
      // variant either throws or returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map, the same 0 that stands for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unregistered tag, so the null check is needed before the
    // value is unboxed to int, which would otherwise throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 26, so callers get null for unknown
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added. Each entry is a new instance of
    // another module's generated mapper, and the list keeps this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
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

  public static class InnerBrLookup {
    /**
     * Ids run from 0 through 26 with no gaps, and 0 is "_all"; the capacity of 27 matches the
     * entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adRyBanner");
      sKeys.put(2, "adRyNative");
      sKeys.put(3, "color");
      sKeys.put(4, "descColor");
      sKeys.put(5, "detail");
      sKeys.put(6, "feedDto");
      sKeys.put(7, "goneImage");
      sKeys.put(8, "goneRight");
      sKeys.put(9, "icon");
      sKeys.put(10, "icon_next");
      sKeys.put(11, "info");
      sKeys.put(12, "isGone");
      sKeys.put(13, "isSelect");
      sKeys.put(14, "item");
      sKeys.put(15, "lineColor");
      sKeys.put(16, "res");
      sKeys.put(17, "ryPriceVM");
      sKeys.put(18, "rySign");
      sKeys.put(19, "ryTaobao");
      sKeys.put(20, "signNormal");
      sKeys.put(21, "signVipDto");
      sKeys.put(22, "taobaoBean");
      sKeys.put(23, "title");
      sKeys.put(24, "titleColor");
      sKeys.put(25, "userVM");
      sKeys.put(26, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings that getDataBinder compares against, so a tag renamed in
     * one place must be renamed in the other. The capacity of 14 matches the entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/dialog_get_star_0", com.rainy.check.R.layout.dialog_get_star);
      sKeys.put("layout/dialog_sign_auto_time_0", com.rainy.check.R.layout.dialog_sign_auto_time);
      sKeys.put("layout/dialog_sign_duihuan_0", com.rainy.check.R.layout.dialog_sign_duihuan);
      sKeys.put("layout/dialog_sign_info_0", com.rainy.check.R.layout.dialog_sign_info);
      sKeys.put("layout/dialog_sign_need_0", com.rainy.check.R.layout.dialog_sign_need);
      sKeys.put("layout/dialog_sign_vip_0", com.rainy.check.R.layout.dialog_sign_vip);
      sKeys.put("layout/dialog_star_show_0", com.rainy.check.R.layout.dialog_star_show);
      sKeys.put("layout/fg_sign_0", com.rainy.check.R.layout.fg_sign);
      sKeys.put("layout/item_sign_need_sign_0", com.rainy.check.R.layout.item_sign_need_sign);
      sKeys.put("layout/item_sign_normal_0", com.rainy.check.R.layout.item_sign_normal);
      sKeys.put("layout/item_sign_sign_0", com.rainy.check.R.layout.item_sign_sign);
      sKeys.put("layout/item_sign_star_0", com.rainy.check.R.layout.item_sign_star);
      sKeys.put("layout/item_sign_user_0", com.rainy.check.R.layout.item_sign_user);
      sKeys.put("layout/item_sign_vip_0", com.rainy.check.R.layout.item_sign_vip);
    }
  }
}
