/*
 * Maps this module's four layout resource ids and their root-view tags to generated binding
 * classes for the data binding library. getDataBinder converts a layout id to a local id from 1 to
 * 4 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs the matching
 * BindingImpl. getLayoutId resolves a tag back to a layout id through LayoutTagMap. BrIdNames
 * names this module's binding-variable ids. collectDependencies returns the mappers of the modules
 * this one builds on, including the dialog_hw_asr mapper, so their layouts resolve too.
 */
package com.tordatix.model.change.voice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.model.change.voice.databinding.ActVoiceSelectBindingImpl;
import com.tordatix.model.change.voice.databinding.DialogShareBindingImpl;
import com.tordatix.model.change.voice.databinding.FgVoiceChatBindingImpl;
import com.tordatix.model.change.voice.databinding.ItemVoiceSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids begin at 1 since SparseIntArray.get returns 0 for a missing key, which the lookup
   * check reads as not mapped.
   */
  public static final int LAYOUT_ACTVOICESELECT = 1;

  public static final int LAYOUT_DIALOGSHARE = 2;

  public static final int LAYOUT_FGVOICECHAT = 3;

  public static final int LAYOUT_ITEMVOICESELECT = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_voice_select, LAYOUT_ACTVOICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_voice_chat, LAYOUT_FGVOICECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_select, LAYOUT_ITEMVOICESELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fg_voice_chat gives 3 and, with tag "layout/fg_voice_chat_0", an
    // FgVoiceChatBindingImpl. R.layout.item_ai_text is not in the lookup, so it gives 0 and ends
    // at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTVOICESELECT: {
          // Each case accepts only its exact tag; any other tag on a mapped layout throws
          // IllegalArgumentException naming that layout.
          if("layout/act_voice_select_0".equals(tag)) {
            return new ActVoiceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_voice_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FGVOICECHAT: {
          if("layout/fg_voice_chat_0".equals(tag)) {
            return new FgVoiceChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_voice_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICESELECT: {
          if("layout/item_voice_select_0".equals(tag)) {
            return new ItemVoiceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Null or empty arrays give null. Otherwise only the first view's tag is checked, and null is
   * returned for every layout in this module.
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
    // Only the four tags in LayoutTagMap yield a layout id; null and unknown tags yield 0.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 27, since SparseArray.get returns null for absent keys.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.rainy.base.DataBinderMapperImpl());
    result.add(new com.rainy.base.base.china.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
    result.add(new com.rainy.check.DataBinderMapperImpl());
    result.add(new com.rainy.http.plugin.DataBinderMapperImpl());
    result.add(new com.rainy.login.DataBinderMapperImpl());
    result.add(new com.rainy.pay_alibaba.DataBinderMapperImpl());
    result.add(new com.rainy.qq.DataBinderMapperImpl());
    result.add(new com.rainy.topon.china.DataBinderMapperImpl());
    result.add(new com.rainy.ui.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.ui.mvvm.DataBinderMapperImpl());
    result.add(new com.rainy.ui.view.DataBinderMapperImpl());
    result.add(new com.rainy.wechat_login.DataBinderMapperImpl());
    // Brings in the dialog_hw_asr mapper, so that layout binds through it and not through this
    // class.
    result.add(new com.tordatix.huawei.asr.DataBinderMapperImpl());
    return result;
  }

  /**
   * The numbering is this module's own: 17 is "ryPriceVM" here but "ryTaobao" in the dialog_hw_asr
   * mapper's table, so ids cannot be carried between the two tables.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(28);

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
      brIdNames.put(17, "ryPriceVM");
      brIdNames.put(18, "rySign");
      brIdNames.put(19, "ryTaobao");
      brIdNames.put(20, "signNormal");
      brIdNames.put(21, "signVipDto");
      brIdNames.put(22, "taobaoBean");
      brIdNames.put(23, "title");
      brIdNames.put(24, "titleColor");
      brIdNames.put(25, "userVM");
      brIdNames.put(26, "viewModel");
      brIdNames.put(27, "voice");
    }
  }

  /**
   * Each tag here must equal the string its getDataBinder case compares against, or getLayoutId
   * and getDataBinder would disagree about the same view.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(4);

    static {
      layoutTags.put("layout/act_voice_select_0", com.tordatix.model.change.voice.R.layout.act_voice_select);
      layoutTags.put("layout/dialog_share_0", com.tordatix.model.change.voice.R.layout.dialog_share);
      layoutTags.put("layout/fg_voice_chat_0", com.tordatix.model.change.voice.R.layout.fg_voice_chat);
      layoutTags.put("layout/item_voice_select_0", com.tordatix.model.change.voice.R.layout.item_voice_select);
    }
  }
}
