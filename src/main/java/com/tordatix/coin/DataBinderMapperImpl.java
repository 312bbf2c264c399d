/*
 * Turns Android layout resource ids and layout tag strings into concrete ViewDataBinding objects
 * for 36 layouts, and turns integer binding-variable ids into their names. A layout resource id is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 36, which picks a
 * branch of the switch in getDataBinder. That branch checks the root view's tag string before it
 * builds the matching binding class. getLayoutId runs the other way, from a tag string to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Every
 * table is filled by a static initializer when its class loads, so all entries exist before any
 * lookup method can run.
 */
package com.tordatix.coin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.databinding.ActBuyBindingImpl;
import com.tordatix.coin.databinding.ActCheckBindingImpl;
import com.tordatix.coin.databinding.ActHowBindingImpl;
import com.tordatix.coin.databinding.ActHowDescBindingImpl;
import com.tordatix.coin.databinding.ActMainBindingImpl;
import com.tordatix.coin.databinding.ActMoreBindingImpl;
import com.tordatix.coin.databinding.ActSampleBindingImpl;
import com.tordatix.coin.databinding.ActSettingBindingImpl;
import com.tordatix.coin.databinding.ActSplashBindingImpl;
import com.tordatix.coin.databinding.ActTaskBindingImpl;
import com.tordatix.coin.databinding.DialogAccessPermissionBindingImpl;
import com.tordatix.coin.databinding.DialogFreeAdBindingImpl;
import com.tordatix.coin.databinding.DialogTagDeleteBindingImpl;
import com.tordatix.coin.databinding.FgDrawBindingImpl;
import com.tordatix.coin.databinding.FgMainBindingImpl;
import com.tordatix.coin.databinding.ItemAccessTypeBindingImpl;
import com.tordatix.coin.databinding.ItemBannerFirstBindingImpl;
import com.tordatix.coin.databinding.ItemBannerTestBindingImpl;
import com.tordatix.coin.databinding.ItemMainBindingImpl;
import com.tordatix.coin.databinding.ItemPriceBindingImpl;
import com.tordatix.coin.databinding.ItemTaskBindingImpl;
import com.tordatix.coin.databinding.ItemTaskFooterBindingImpl;
import com.tordatix.coin.databinding.ViewAccessHowBindingImpl;
import com.tordatix.coin.databinding.ViewAccessItemClickBindingImpl;
import com.tordatix.coin.databinding.ViewAccessItemClickInfoBindingImpl;
import com.tordatix.coin.databinding.ViewAccessItemIdelBindingImpl;
import com.tordatix.coin.databinding.ViewAccessItemIdelInfoBindingImpl;
import com.tordatix.coin.databinding.ViewAccessItemMoveBindingImpl;
import com.tordatix.coin.databinding.ViewAccessItemRecordMoveBindingImpl;
import com.tordatix.coin.databinding.ViewAccessLongClickInfoBindingImpl;
import com.tordatix.coin.databinding.ViewAccessMoveInfoBindingImpl;
import com.tordatix.coin.databinding.ViewAccessNotificationBindingImpl;
import com.tordatix.coin.databinding.ViewAccessRecordBindingImpl;
import com.tordatix.coin.databinding.ViewAccessRecordStopBindingImpl;
import com.tordatix.coin.databinding.ViewAccessTypeBindingImpl;
import com.tordatix.coin.databinding.ViewSuspendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts. The layout tables, the tag strings in the switch, and the two
 * inner lookup classes must be kept in step by hand. A layout added to only one of them either
 * returns null from getDataBinder or fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and not 0 because SparseIntArray.get answers 0 for a missing
   * key. getDataBinder treats 0 as "not one of ours", so no real layout may use it.
   */
  public static final int LAYOUT_ACTBUY = 1;

  public static final int LAYOUT_ACTCHECK = 2;

  public static final int LAYOUT_ACTHOW = 3;

  public static final int LAYOUT_ACTHOWDESC = 4;

  public static final int LAYOUT_ACTMAIN = 5;

  public static final int LAYOUT_ACTMORE = 6;

  public static final int LAYOUT_ACTSAMPLE = 7;

  public static final int LAYOUT_ACTSETTING = 8;

  public static final int LAYOUT_ACTSPLASH = 9;

  public static final int LAYOUT_ACTTASK = 10;

  public static final int LAYOUT_DIALOGACCESSPERMISSION = 11;

  public static final int LAYOUT_DIALOGFREEAD = 12;

  public static final int LAYOUT_DIALOGTAGDELETE = 13;

  public static final int LAYOUT_FGDRAW = 14;

  public static final int LAYOUT_FGMAIN = 15;

  public static final int LAYOUT_ITEMACCESSTYPE = 16;

  public static final int LAYOUT_ITEMBANNERFIRST = 17;

  public static final int LAYOUT_ITEMBANNERTEST = 18;

  public static final int LAYOUT_ITEMMAIN = 19;

  public static final int LAYOUT_ITEMPRICE = 20;

  public static final int LAYOUT_ITEMTASK = 21;

  public static final int LAYOUT_ITEMTASKFOOTER = 22;

  public static final int LAYOUT_VIEWACCESSHOW = 23;

  public static final int LAYOUT_VIEWACCESSITEMCLICK = 24;

  public static final int LAYOUT_VIEWACCESSITEMCLICKINFO = 25;

  public static final int LAYOUT_VIEWACCESSITEMIDEL = 26;

  public static final int LAYOUT_VIEWACCESSITEMIDELINFO = 27;

  public static final int LAYOUT_VIEWACCESSITEMMOVE = 28;

  public static final int LAYOUT_VIEWACCESSITEMRECORDMOVE = 29;

  public static final int LAYOUT_VIEWACCESSLONGCLICKINFO = 30;

  public static final int LAYOUT_VIEWACCESSMOVEINFO = 31;

  public static final int LAYOUT_VIEWACCESSNOTIFICATION = 32;

  public static final int LAYOUT_VIEWACCESSRECORD = 33;

  public static final int LAYOUT_VIEWACCESSRECORDSTOP = 34;

  public static final int LAYOUT_VIEWACCESSTYPE = 35;

  /**
   * Highest local number. It equals the 36 entries put into INTERNAL_LAYOUT_ID_LOOKUP and the 36
   * switch cases, which keeps the numbering dense from 1 to 36.
   */
  public static final int LAYOUT_VIEWSUSPEND = 36;

  /**
   * Keyed by R.layout resource id, with local layout numbers as values. The initial capacity of 36
   * matches the number of puts in the static block, so filling the table needs no regrowth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put links one resource id to its local constant. The same layout name appears again in
    // the switch tag string and in InnerLayoutIdLookup. Renaming a layout file means changing all
    // three places.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_buy, LAYOUT_ACTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_check, LAYOUT_ACTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_how, LAYOUT_ACTHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_how_desc, LAYOUT_ACTHOWDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_more, LAYOUT_ACTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sample, LAYOUT_ACTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_task, LAYOUT_ACTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_access_permission, LAYOUT_DIALOGACCESSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_ad, LAYOUT_DIALOGFREEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tag_delete, LAYOUT_DIALOGTAGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_draw, LAYOUT_FGDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_main, LAYOUT_FGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_access_type, LAYOUT_ITEMACCESSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_first, LAYOUT_ITEMBANNERFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_test, LAYOUT_ITEMBANNERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main, LAYOUT_ITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_footer, LAYOUT_ITEMTASKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_how, LAYOUT_VIEWACCESSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_item_click, LAYOUT_VIEWACCESSITEMCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_item_click_info, LAYOUT_VIEWACCESSITEMCLICKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_item_idel, LAYOUT_VIEWACCESSITEMIDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_item_idel_info, LAYOUT_VIEWACCESSITEMIDELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_item_move, LAYOUT_VIEWACCESSITEMMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_item_record_move, LAYOUT_VIEWACCESSITEMRECORDMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_long_click_info, LAYOUT_VIEWACCESSLONGCLICKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_move_info, LAYOUT_VIEWACCESSMOVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_notification, LAYOUT_VIEWACCESSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_record, LAYOUT_VIEWACCESSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_record_stop, LAYOUT_VIEWACCESSRECORDSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_type, LAYOUT_VIEWACCESSTYPE);
    // Last entry. After this block the table is only read, by both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_suspend, LAYOUT_VIEWSUSPEND);
  }

  /**
   * Builds the binding for a layout that has a single root view. For example, R.layout.act_buy
   * looks up to 1, selects case LAYOUT_ACTBUY, and with tag "layout/act_buy_0" returns a new
   * ActBuyBindingImpl. An id that is not in the table looks up to 0, skips the whole block, and
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id this class never registered comes back as 0 from SparseIntArray.get. A
    // negative result is not possible because every stored value is 1 or more.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is touched only inside this branch. A null view passed with an unknown layout id
    // therefore just yields null, but with a known id it fails at getTag.
    if(localizedLayoutId > 0) {
      // The root tag is what identifies which layout variant produced the view. Without it the
      // code cannot check that the view matches the requested layout, so a missing tag is a hard
      // error and not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag, construct the binding, otherwise throw. No
      // case falls through, because every branch ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTBUY: {
          // equals is called on the string literal, so a tag of any non-String type simply
          // compares false and reaches the IllegalArgumentException and not a ClassCastException.
          // The "_0" suffix must match exactly: a tag such as "layout/act_buy_1" is rejected.
          if ("layout/act_buy_0".equals(tag)) {
            return new ActBuyBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between a view and the layout id
          // it was passed with can be traced from the exception text alone.
          throw new IllegalArgumentException("The tag for act_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHECK: {
          if ("layout/act_check_0".equals(tag)) {
            return new ActCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHOW: {
          if ("layout/act_how_0".equals(tag)) {
            return new ActHowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_how is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHOWDESC: {
          if ("layout/act_how_desc_0".equals(tag)) {
            return new ActHowDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_how_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMORE: {
          if ("layout/act_more_0".equals(tag)) {
            return new ActMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSAMPLE: {
          if ("layout/act_sample_0".equals(tag)) {
            return new ActSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTASK: {
          if ("layout/act_task_0".equals(tag)) {
            return new ActTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_task is invalid. Received: " + tag);
        }
        // From here the dialog_ layouts follow. Their tag strings use the full underscored file
        // name, while the constants drop the underscores.
        case  LAYOUT_DIALOGACCESSPERMISSION: {
          if ("layout/dialog_access_permission_0".equals(tag)) {
            return new DialogAccessPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_access_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREEAD: {
          if ("layout/dialog_free_ad_0".equals(tag)) {
            return new DialogFreeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAGDELETE: {
          if ("layout/dialog_tag_delete_0".equals(tag)) {
            return new DialogTagDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tag_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FGDRAW: {
          if ("layout/fg_draw_0".equals(tag)) {
            return new FgDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FGMAIN: {
          if ("layout/fg_main_0".equals(tag)) {
            return new FgMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCESSTYPE: {
          if ("layout/item_access_type_0".equals(tag)) {
            return new ItemAccessTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_access_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERFIRST: {
          if ("layout/item_banner_first_0".equals(tag)) {
            return new ItemBannerFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERTEST: {
          if ("layout/item_banner_test_0".equals(tag)) {
            return new ItemBannerTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAIN: {
          if ("layout/item_main_0".equals(tag)) {
            return new ItemMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if ("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFOOTER: {
          if ("layout/item_task_footer_0".equals(tag)) {
            return new ItemTaskFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_footer is invalid. Received: " + tag);
        }
        // The view_access_ group starts here. Each of its tags is checked in full, so layouts
        // sharing a long prefix, such as view_access_item_click and view_access_item_click_info,
        // cannot be mistaken for each other.
        case  LAYOUT_VIEWACCESSHOW: {
          if ("layout/view_access_how_0".equals(tag)) {
            return new ViewAccessHowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_how is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSITEMCLICK: {
          if ("layout/view_access_item_click_0".equals(tag)) {
            return new ViewAccessItemClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_item_click is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSITEMCLICKINFO: {
          if ("layout/view_access_item_click_info_0".equals(tag)) {
            return new ViewAccessItemClickInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_item_click_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSITEMIDEL: {
          if ("layout/view_access_item_idel_0".equals(tag)) {
            return new ViewAccessItemIdelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_item_idel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSITEMIDELINFO: {
          if ("layout/view_access_item_idel_info_0".equals(tag)) {
            return new ViewAccessItemIdelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_item_idel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSITEMMOVE: {
          if ("layout/view_access_item_move_0".equals(tag)) {
            return new ViewAccessItemMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_item_move is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSITEMRECORDMOVE: {
          if ("layout/view_access_item_record_move_0".equals(tag)) {
            return new ViewAccessItemRecordMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_item_record_move is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSLONGCLICKINFO: {
          if ("layout/view_access_long_click_info_0".equals(tag)) {
            return new ViewAccessLongClickInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_long_click_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSMOVEINFO: {
          if ("layout/view_access_move_info_0".equals(tag)) {
            return new ViewAccessMoveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_move_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSNOTIFICATION: {
          if ("layout/view_access_notification_0".equals(tag)) {
            return new ViewAccessNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSRECORD: {
          if ("layout/view_access_record_0".equals(tag)) {
            return new ViewAccessRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSRECORDSTOP: {
          if ("layout/view_access_record_stop_0".equals(tag)) {
            return new ViewAccessRecordStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_record_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSTYPE: {
          if ("layout/view_access_type_0".equals(tag)) {
            return new ViewAccessTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_type is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUSPEND: {
          if ("layout/view_suspend_0".equals(tag)) {
            return new ViewSuspendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_suspend is invalid. Received: " + tag);
        }
      }
    }
    // A null return from either overload means this mapper does not claim the layout id. A tag
    // mismatch for a claimed id throws instead.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views. The tag is read only from
   * views[0], and the others are not inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, a positive local number means the layout is registered here.
    // A missing tag on the first view still throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For every layout id, registered or not, a tagged call falls
      // through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a root-view tag back to its R.layout resource id. For example, "layout/fg_main_0"
   * gives R.layout.fg_main. Null and any unregistered string both give 0, and 0 is never a value
   * stored in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked before it is returned. Unboxing a missing entry directly would
    // throw a NullPointerException, not yield 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a binding-variable id. For example, 21 gives
   * "ryMainVM". An id outside 0 to 32 gives null, because SparseArray.get returns null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules, one fresh instance per entry, so layouts and variables
   * declared outside this module can be resolved alongside the ones in this class. The list order
   * is the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of add calls below, so the list is sized exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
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
    result.add(new com.tordatix.huawei.asr.DataBinderMapperImpl());
    result.add(new com.tordatix.model.change.voice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from integer binding-variable id to variable name, read by convertBrIdToString. The ids
   * run from 0 to 32 with no gaps, and the names appear in case-insensitive alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 33 matches the keys 0 through 32 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 is reserved for "_all" and is not a variable declared in any layout. Real variable
      // ids start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "AccessItemDB");
      sKeys.put(2, "AccessItemDTO");
      sKeys.put(3, "adRyBanner");
      sKeys.put(4, "adRyNative");
      sKeys.put(5, "color");
      sKeys.put(6, "descColor");
      sKeys.put(7, "detail");
      sKeys.put(8, "feedDto");
      sKeys.put(9, "goneImage");
      sKeys.put(10, "goneRight");
      sKeys.put(11, "icon");
      sKeys.put(12, "icon_next");
      sKeys.put(13, "info");
      sKeys.put(14, "isGone");
      sKeys.put(15, "isSelect");
      sKeys.put(16, "item");
      sKeys.put(17, "itemPrice");
      sKeys.put(18, "lineColor");
      sKeys.put(19, "res");
      sKeys.put(20, "ryAccessTypeVM");
      sKeys.put(21, "ryMainVM");
      sKeys.put(22, "ryPriceVM");
      sKeys.put(23, "rySign");
      sKeys.put(24, "ryTaobao");
      sKeys.put(25, "signNormal");
      sKeys.put(26, "signVipDto");
      sKeys.put(27, "taobaoBean");
      sKeys.put(28, "title");
      sKeys.put(29, "titleColor");
      sKeys.put(30, "userVM");
      sKeys.put(31, "viewModel");
      sKeys.put(32, "voice");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: tag string to R.layout id, read only by
   * getLayoutId. Each key must equal the literal compared in the matching switch case, or the tag
   * that one method accepts could not be resolved by the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 36 matches the number of layouts, so this table holds exactly one tag per
     * layout listed in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Every key follows the pattern "layout/" plus the layout file name plus "_0", which is the
      // same string form checked against view tags in getDataBinder.
      sKeys.put("layout/act_buy_0", R.layout.act_buy);
      sKeys.put("layout/act_check_0", R.layout.act_check);
      sKeys.put("layout/act_how_0", R.layout.act_how);
      sKeys.put("layout/act_how_desc_0", R.layout.act_how_desc);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_more_0", R.layout.act_more);
      sKeys.put("layout/act_sample_0", R.layout.act_sample);
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/act_task_0", R.layout.act_task);
      sKeys.put("layout/dialog_access_permission_0", R.layout.dialog_access_permission);
      sKeys.put("layout/dialog_free_ad_0", R.layout.dialog_free_ad);
      sKeys.put("layout/dialog_tag_delete_0", R.layout.dialog_tag_delete);
      sKeys.put("layout/fg_draw_0", R.layout.fg_draw);
      sKeys.put("layout/fg_main_0", R.layout.fg_main);
      sKeys.put("layout/item_access_type_0", R.layout.item_access_type);
      sKeys.put("layout/item_banner_first_0", R.layout.item_banner_first);
      sKeys.put("layout/item_banner_test_0", R.layout.item_banner_test);
      sKeys.put("layout/item_main_0", R.layout.item_main);
      sKeys.put("layout/item_price_0", R.layout.item_price);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_footer_0", R.layout.item_task_footer);
      sKeys.put("layout/view_access_how_0", R.layout.view_access_how);
      sKeys.put("layout/view_access_item_click_0", R.layout.view_access_item_click);
      sKeys.put("layout/view_access_item_click_info_0", R.layout.view_access_item_click_info);
      sKeys.put("layout/view_access_item_idel_0", R.layout.view_access_item_idel);
      sKeys.put("layout/view_access_item_idel_info_0", R.layout.view_access_item_idel_info);
      sKeys.put("layout/view_access_item_move_0", R.layout.view_access_item_move);
      sKeys.put("layout/view_access_item_record_move_0", R.layout.view_access_item_record_move);
      sKeys.put("layout/view_access_long_click_info_0", R.layout.view_access_long_click_info);
      sKeys.put("layout/view_access_move_info_0", R.layout.view_access_move_info);
      sKeys.put("layout/view_access_notification_0", R.layout.view_access_notification);
      sKeys.put("layout/view_access_record_0", R.layout.view_access_record);
      sKeys.put("layout/view_access_record_stop_0", R.layout.view_access_record_stop);
      sKeys.put("layout/view_access_type_0", R.layout.view_access_type);
      // Last tag entry. A layout that is missing here can still be bound by getDataBinder, but
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_suspend_0", R.layout.view_suspend);
    }
  }
}
