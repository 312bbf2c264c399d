/*
 * Turns layout resource ids into data-binding objects for the 23 layouts in this package.
 * getDataBinder first maps a resource id to a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then uses a switch that checks the root view's tag before building
 * the matching binding class. Two nested tables answer the reverse questions: InnerLayoutIdLookup
 * turns a tag string back into a resource id, and InnerBrLookup turns a bindable-field number into
 * its name. collectDependencies hands back eight further mappers, one per other package, so
 * layouts declared outside this table can still be resolved through them.
 */
package com.rainy.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.databinding.ActComplaintBindingImpl;
import com.rainy.base.databinding.ActComplaintDetailBindingImpl;
import com.rainy.base.databinding.ActDevBindingImpl;
import com.rainy.base.databinding.ActPrivacyListBindingImpl;
import com.rainy.base.databinding.ActProCenterBindingImpl;
import com.rainy.base.databinding.ActTaobaoBindingImpl;
import com.rainy.base.databinding.ActThirdPartyInfoBindingImpl;
import com.rainy.base.databinding.ActVpnBindingImpl;
import com.rainy.base.databinding.DialogCommonBottomBindingImpl;
import com.rainy.base.databinding.DialogFeedTypeBindingImpl;
import com.rainy.base.databinding.DialogLoadingBindingImpl;
import com.rainy.base.databinding.DialogPaymentIssueBindingImpl;
import com.rainy.base.databinding.DialogPrivacyBindingImpl;
import com.rainy.base.databinding.DialogPrivacyKlyBindingImpl;
import com.rainy.base.databinding.DialogQuestionnaireBindingImpl;
import com.rainy.base.databinding.DialogTuikuanBindingImpl;
import com.rainy.base.databinding.FgAboutBindingImpl;
import com.rainy.base.databinding.FgFeedBindingImpl;
import com.rainy.base.databinding.ItemAdRyBannerBindingImpl;
import com.rainy.base.databinding.ItemAdRyNativeBindingImpl;
import com.rainy.base.databinding.ItemFeedRefreshBindingImpl;
import com.rainy.base.databinding.ItemFeedTypeBindingImpl;
import com.rainy.base.databinding.ItemTaobaoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once in a static block when the class
 * loads, and no shown method writes to them afterwards, so lookups read fixed data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 23 with no gaps; 0 is left free because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as "not one of ours". Adding a layout
   * means a new constant, a lookup entry, a switch case and a tag entry in InnerLayoutIdLookup,
   * all kept in step.
   */
  public static final int LAYOUT_ACTCOMPLAINT = 1;

  public static final int LAYOUT_ACTCOMPLAINTDETAIL = 2;

  public static final int LAYOUT_ACTDEV = 3;

  public static final int LAYOUT_ACTPRIVACYLIST = 4;

  public static final int LAYOUT_ACTPROCENTER = 5;

  public static final int LAYOUT_ACTTAOBAO = 6;

  public static final int LAYOUT_ACTTHIRDPARTYINFO = 7;

  public static final int LAYOUT_ACTVPN = 8;

  public static final int LAYOUT_DIALOGCOMMONBOTTOM = 9;

  public static final int LAYOUT_DIALOGFEEDTYPE = 10;

  public static final int LAYOUT_DIALOGLOADING = 11;

  public static final int LAYOUT_DIALOGPAYMENTISSUE = 12;

  public static final int LAYOUT_DIALOGPRIVACY = 13;

  public static final int LAYOUT_DIALOGPRIVACYKLY = 14;

  public static final int LAYOUT_DIALOGQUESTIONNAIRE = 15;

  public static final int LAYOUT_DIALOGTUIKUAN = 16;

  public static final int LAYOUT_FGABOUT = 17;

  public static final int LAYOUT_FGFEED = 18;

  public static final int LAYOUT_ITEMADRYBANNER = 19;

  public static final int LAYOUT_ITEMADRYNATIVE = 20;

  public static final int LAYOUT_ITEMFEEDREFRESH = 21;

  public static final int LAYOUT_ITEMFEEDTYPE = 22;

  public static final int LAYOUT_ITEMTAOBAO = 23;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above; the initial capacity
   * of 23 equals the number of entries put in below, so the array need not grow while it is
   * filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs one resource id with its constant; a duplicate resource id here would
    // silently overwrite the earlier entry and leave that layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_complaint, LAYOUT_ACTCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_complaint_detail, LAYOUT_ACTCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_dev, LAYOUT_ACTDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_privacy_list, LAYOUT_ACTPRIVACYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pro_center, LAYOUT_ACTPROCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_taobao, LAYOUT_ACTTAOBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_third_party_info, LAYOUT_ACTTHIRDPARTYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vpn, LAYOUT_ACTVPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_bottom, LAYOUT_DIALOGCOMMONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feed_type, LAYOUT_DIALOGFEEDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_issue, LAYOUT_DIALOGPAYMENTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_kly, LAYOUT_DIALOGPRIVACYKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_questionnaire, LAYOUT_DIALOGQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tuikuan, LAYOUT_DIALOGTUIKUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_about, LAYOUT_FGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_feed, LAYOUT_FGFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_ry_banner, LAYOUT_ITEMADRYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_ry_native, LAYOUT_ITEMADRYNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_refresh, LAYOUT_ITEMFEEDREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_type, LAYOUT_ITEMFEEDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taobao, LAYOUT_ITEMTAOBAO);
  }

  /**
   * Builds the binding for a single-root layout; the result depends on both the layout id and the
   * tag stored on the view, and the two must name the same layout or the call throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.fg_feed yields 18 and routes to the LAYOUT_FGFEED case, while an id not
    // in the table yields 0, skips the whole block and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an unknown layout returns null even when
      // the view has no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException, while a tag that is present but
        // wrong is reported below as IllegalArgumentException, so callers can tell the two
        // failures apart.
        throw new RuntimeException("view must have a tag");
      }
      // Every value that passes the check above is one of the 23 constants, and each case either
      // returns or throws, so no path leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCOMPLAINT: {
          // The literal is compared with equals on the string side, so a tag of any other type,
          // such as an Integer, simply fails the match instead of throwing a ClassCastException.
          if ("layout/act_complaint_0".equals(tag)) {
            return new ActComplaintBindingImpl(component, view);
          }
          // Reached when the view carries a tag for a different layout, for example
          // "layout/fg_about_0" passed with R.layout.act_complaint; the message includes the
          // received tag to show the mismatch.
          throw new IllegalArgumentException("The tag for act_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMPLAINTDETAIL: {
          if ("layout/act_complaint_detail_0".equals(tag)) {
            return new ActComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_complaint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDEV: {
          if ("layout/act_dev_0".equals(tag)) {
            return new ActDevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_dev is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRIVACYLIST: {
          if ("layout/act_privacy_list_0".equals(tag)) {
            return new ActPrivacyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_privacy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPROCENTER: {
          if ("layout/act_pro_center_0".equals(tag)) {
            return new ActProCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pro_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTAOBAO: {
          if ("layout/act_taobao_0".equals(tag)) {
            return new ActTaobaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_taobao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTHIRDPARTYINFO: {
          if ("layout/act_third_party_info_0".equals(tag)) {
            return new ActThirdPartyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_third_party_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVPN: {
          if ("layout/act_vpn_0".equals(tag)) {
            return new ActVpnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vpn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONBOTTOM: {
          if ("layout/dialog_common_bottom_0".equals(tag)) {
            return new DialogCommonBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDTYPE: {
          if ("layout/dialog_feed_type_0".equals(tag)) {
            return new DialogFeedTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feed_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTISSUE: {
          if ("layout/dialog_payment_issue_0".equals(tag)) {
            return new DialogPaymentIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYKLY: {
          if ("layout/dialog_privacy_kly_0".equals(tag)) {
            return new DialogPrivacyKlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_kly is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONNAIRE: {
          if ("layout/dialog_questionnaire_0".equals(tag)) {
            return new DialogQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTUIKUAN: {
          if ("layout/dialog_tuikuan_0".equals(tag)) {
            return new DialogTuikuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tuikuan is invalid. Received: " + tag);
        }
        case  LAYOUT_FGABOUT: {
          if ("layout/fg_about_0".equals(tag)) {
            return new FgAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FGFEED: {
          if ("layout/fg_feed_0".equals(tag)) {
            return new FgFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADRYBANNER: {
          if ("layout/item_ad_ry_banner_0".equals(tag)) {
            return new ItemAdRyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_ry_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADRYNATIVE: {
          if ("layout/item_ad_ry_native_0".equals(tag)) {
            return new ItemAdRyNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_ry_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDREFRESH: {
          if ("layout/item_feed_refresh_0".equals(tag)) {
            return new ItemFeedRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDTYPE: {
          if ("layout/item_feed_type_0".equals(tag)) {
            return new ItemFeedTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAOBAO: {
          if ("layout/item_taobao_0".equals(tag)) {
            return new ItemTaobaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taobao is invalid. Received: " + tag);
        }
      }
    }
    // Null is the answer only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; known ids
    // always return a binding or throw.
    return null;
  }

  /**
   * Variant for layouts whose content spans several root views; only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout an untagged first view still throws, but a tagged one falls through,
    // because no branch here builds a binding from several roots.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here, so this overload returns null for all inputs, known
    // layouts included.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly rather than being passed to the map, giving the same
    // result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers; a miss returns null, which is turned into 0 here instead of
    // being unboxed, avoiding a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight mappers added below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // A fresh instance of each mapper is created on every call, so the list is never shared
    // between callers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
    result.add(new com.rainy.http.plugin.DataBinderMapperImpl());
    result.add(new com.rainy.topon.china.DataBinderMapperImpl());
    result.add(new com.rainy.ui.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.ui.mvvm.DataBinderMapperImpl());
    result.add(new com.rainy.ui.view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Numbers 0 to 22 follow the names in case-sensitive sorted order after "_all" at 0, so a new
   * field inserted alphabetically shifts every later number; the capacity of 23 equals the entry
   * count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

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
      sKeys.put(17, "ryTaobao");
      sKeys.put(18, "taobaoBean");
      sKeys.put(19, "title");
      sKeys.put(20, "titleColor");
      sKeys.put(21, "userVM");
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * The keys must match, character for character, the tag literals tested in getDataBinder; a key
   * spelled differently would make getLayoutId return 0 for a layout that getDataBinder still
   * accepts. The capacity of 23 equals the entry count, though HashMap's default load factor of
   * 0.75 still lets the table grow while it is filled.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each entry pairs a tag string with the same resource id that INTERNAL_LAYOUT_ID_LOOKUP
      // uses as its key for that layout, so a round trip from tag to id to internal number ends at
      // the matching switch case.
      sKeys.put("layout/act_complaint_0", R.layout.act_complaint);
      sKeys.put("layout/act_complaint_detail_0", R.layout.act_complaint_detail);
      sKeys.put("layout/act_dev_0", R.layout.act_dev);
      sKeys.put("layout/act_privacy_list_0", R.layout.act_privacy_list);
      sKeys.put("layout/act_pro_center_0", R.layout.act_pro_center);
      sKeys.put("layout/act_taobao_0", R.layout.act_taobao);
      sKeys.put("layout/act_third_party_info_0", R.layout.act_third_party_info);
      sKeys.put("layout/act_vpn_0", R.layout.act_vpn);
      sKeys.put("layout/dialog_common_bottom_0", R.layout.dialog_common_bottom);
      sKeys.put("layout/dialog_feed_type_0", R.layout.dialog_feed_type);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_payment_issue_0", R.layout.dialog_payment_issue);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_kly_0", R.layout.dialog_privacy_kly);
      sKeys.put("layout/dialog_questionnaire_0", R.layout.dialog_questionnaire);
      sKeys.put("layout/dialog_tuikuan_0", R.layout.dialog_tuikuan);
      sKeys.put("layout/fg_about_0", R.layout.fg_about);
      sKeys.put("layout/fg_feed_0", R.layout.fg_feed);
      sKeys.put("layout/item_ad_ry_banner_0", R.layout.item_ad_ry_banner);
      sKeys.put("layout/item_ad_ry_native_0", R.layout.item_ad_ry_native);
      sKeys.put("layout/item_feed_refresh_0", R.layout.item_feed_refresh);
      sKeys.put("layout/item_feed_type_0", R.layout.item_feed_type);
      sKeys.put("layout/item_taobao_0", R.layout.item_taobao);
    }
  }
}
