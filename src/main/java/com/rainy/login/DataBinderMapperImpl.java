package com.rainy.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.login.databinding.ActLoginPhoneBindingImpl;
import com.rainy.login.databinding.ActLoginWechatBindingImpl;
import com.rainy.login.databinding.DialogLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's 3 layouts to their binding classes, from R.layout id plus root-view tag
 * and from tag back to R.layout id. Other layouts are left to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_ACTLOGINPHONE = 1;

  public static final int LAYOUT_ACTLOGINWECHAT = 2;

  public static final int LAYOUT_DIALOGLOGIN = 3;

  /**
   * Maps R.layout ids to the local constants 1 to 3; these must stay above 0, since get returns 0
   * for an unknown layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_phone, LAYOUT_ACTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_wechat, LAYOUT_ACTLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not from this module, so null is returned for another mapper to try.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTLOGINPHONE: {
          // The tag must name the layout with the _0 suffix; any other tag throws rather than
          // binding the wrong class.
          if ("layout/act_login_phone_0".equals(tag)) {
            return new ActLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGINWECHAT: {
          if ("layout/act_login_wechat_0".equals(tag)) {
            return new ActLoginWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null for no views; for a layout of this module a missing tag throws, and otherwise null is
    // still returned since none is bound from several roots.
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
    // An unknown tag, like a null one, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null when the id has no entry; 0 is "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only the base adapters mapper is added as a fallback.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(30, "commonUserVM");
      sKeys.put(31, "logInWechatVM");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Keys must equal the tags checked in getDataBinder, or getLayoutId and the binder disagree.
      sKeys.put("layout/act_login_phone_0", R.layout.act_login_phone);
      sKeys.put("layout/act_login_wechat_0", R.layout.act_login_wechat);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
    }
  }
}
