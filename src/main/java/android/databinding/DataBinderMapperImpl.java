/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding
 * object, and turns binding tag strings and variable ids back into layout ids and variable names.
 * getDataBinder reads the root view's tag through requireTag, checks it against the one tag string
 * that layout expects, and only then builds the binding. getLayoutId reads the InnerLayoutIdLookup
 * map, and convertBrIdToString reads the InnerBrLookup array. Both tables are static and are
 * filled once, when their holder class is first used, so the first lookup pays for filling them.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.base.databinding.DialogConfirmBinding;
import com.base.databinding.DialogInformBinding;
import com.base.databinding.DialogLoadingBinding;
import com.base.databinding.ItemLoadMoreBinding;
import com.lanlezo.nongtraikiemtien2.R;
import com.lanlezo.nongtraikiemtien2.databinding.ActivityHomeBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ActivityLoginBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ActivitySplashBinding;
import com.lanlezo.nongtraikiemtien2.databinding.DialogChatUserDetailBinding;
import com.lanlezo.nongtraikiemtien2.databinding.DialogConfirmHarvestBinding;
import com.lanlezo.nongtraikiemtien2.databinding.DialogInformDrillBinding;
import com.lanlezo.nongtraikiemtien2.databinding.DialogLevelUpBinding;
import com.lanlezo.nongtraikiemtien2.databinding.DialogMailBoxBinding;
import com.lanlezo.nongtraikiemtien2.databinding.DialogMarketAdminBuyBinding;
import com.lanlezo.nongtraikiemtien2.databinding.DialogNumberDrillBinding;
import com.lanlezo.nongtraikiemtien2.databinding.DialogSellBinding;
import com.lanlezo.nongtraikiemtien2.databinding.DialogSurmountBinding;
import com.lanlezo.nongtraikiemtien2.databinding.DialogVersionBinding;
import com.lanlezo.nongtraikiemtien2.databinding.DialogWithdrawalInformBinding;
import com.lanlezo.nongtraikiemtien2.databinding.FragmentAdminMarketBinding;
import com.lanlezo.nongtraikiemtien2.databinding.FragmentBagBinding;
import com.lanlezo.nongtraikiemtien2.databinding.FragmentBagCropBinding;
import com.lanlezo.nongtraikiemtien2.databinding.FragmentBagItemBinding;
import com.lanlezo.nongtraikiemtien2.databinding.FragmentChatBinding;
import com.lanlezo.nongtraikiemtien2.databinding.FragmentFarmBinding;
import com.lanlezo.nongtraikiemtien2.databinding.FragmentMarketBinding;
import com.lanlezo.nongtraikiemtien2.databinding.FragmentUserMarketBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ItemAdminMarketBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ItemBagCropBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ItemBagItemBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ItemBottomBarBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ItemChatAdsBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ItemChatBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ItemFarmBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ItemFieldBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ItemMailBoxBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ItemUserMarketBinding;
import com.lanlezo.nongtraikiemtien2.databinding.NativeAdLayoutBinding;
import com.lanlezo.nongtraikiemtien2.databinding.ViewTopBarBinding;

import java.util.HashMap;

/**
 * One stateless mapper covers layouts from three resource packages: the app's own R,
 * com.priroto.data.R and com.base.R. A layout works through this class only if it has an import, a
 * case in the single-view getDataBinder and an entry in InnerLayoutIdLookup, and its tag string is
 * spelled the same way in the case and the entry.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no fields, so one instance can be shared and every call depends only on its arguments
   * and the static tables.
   */
  public DataBinderMapperImpl() {}

  // Root views of bound layouts must carry the layout tag
  private static Object requireTag(View view) {
    // getTag is read once and kept in a local, so the null check and the later equals check in
    // getDataBinder test the same object.
    final Object tag = view.getTag();
    // A missing tag throws a plain RuntimeException. A tag that is present but wrong throws
    // IllegalArgumentException in getDataBinder instead. Callers that catch one type will not
    // catch the other.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag goes back unchanged, whatever its type. getDataBinder compares it with equals, so a
    // tag that is not a String never matches and always ends in the IllegalArgumentException
    // branch.
    return tag;
  }

  /**
   * Single-view path. The layoutId chooses the case, and the root view's tag must then equal
   * "layout/<name>_0" exactly, where <name> is the layout's resource name. A layout id with no
   * case returns null rather than throwing, so callers must handle a null binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The case labels come from several R classes. They must be distinct constant values, or the
    // switch will not compile.
    switch(layoutId) {
      // Each case follows the same steps: require a tag, compare it with one literal, then either
      // construct that layout's binding from the component and view or throw. For example,
      // layoutId R.layout.native_ad_layout with tag "layout/native_ad_layout_0" yields a
      // NativeAdLayoutBinding. The same id with tag "layout/native_ad_layout_1" throws.
      case  R.layout.native_ad_layout: {
        final Object tag = requireTag(view);
        // The literal is the receiver of equals, so a non-String tag gives false instead of an
        // error. requireTag has already ruled out null before this point.
        if ("layout/native_ad_layout_0".equals(tag)) {
          return new NativeAdLayoutBinding(component, view);
        }
        // The message includes the received tag through string concatenation, which makes a layout
        // inflated against the wrong binding easy to spot in a stack trace.
        throw new IllegalArgumentException("The tag for native_ad_layout is invalid. Received: " + tag);
      }
      case  R.layout.view_top_bar: {
        final Object tag = requireTag(view);
        if ("layout/view_top_bar_0".equals(tag)) {
          return new ViewTopBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_bar is invalid. Received: " + tag);
      }
      case  R.layout.activity_home: {
        final Object tag = requireTag(view);
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  R.layout.activity_login: {
        final Object tag = requireTag(view);
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  R.layout.activity_splash: {
        final Object tag = requireTag(view);
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  R.layout.dialog_chat_user_detail: {
        final Object tag = requireTag(view);
        if ("layout/dialog_chat_user_detail_0".equals(tag)) {
          return new DialogChatUserDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_user_detail is invalid. Received: " + tag);
      }
      // This layout id comes from com.priroto.data.R, not the app's R, yet it is matched in the
      // same switch. Its binding class is imported from com.base.databinding.
      case  com.priroto.data.R.layout.dialog_confirm: {
        final Object tag = requireTag(view);
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  R.layout.dialog_confirm_harvest: {
        final Object tag = requireTag(view);
        if ("layout/dialog_confirm_harvest_0".equals(tag)) {
          return new DialogConfirmHarvestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_harvest is invalid. Received: " + tag);
      }
      // This is the same pattern as dialog_confirm: a com.priroto.data.R id whose binding class
      // lives in com.base.databinding.
      case  com.priroto.data.R.layout.dialog_inform: {
        final Object tag = requireTag(view);
        if ("layout/dialog_inform_0".equals(tag)) {
          return new DialogInformBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_inform is invalid. Received: " + tag);
      }
      case  R.layout.dialog_inform_drill: {
        final Object tag = requireTag(view);
        if ("layout/dialog_inform_drill_0".equals(tag)) {
          return new DialogInformDrillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_inform_drill is invalid. Received: " + tag);
      }
      case  R.layout.dialog_level_up: {
        final Object tag = requireTag(view);
        if ("layout/dialog_level_up_0".equals(tag)) {
          return new DialogLevelUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
      }
      // This is the third layout here whose id comes from com.priroto.data.R. Its key in
      // InnerLayoutIdLookup uses that same R class, so getLayoutId and this case agree.
      case  com.priroto.data.R.layout.dialog_loading: {
        final Object tag = requireTag(view);
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  R.layout.dialog_mail_box: {
        final Object tag = requireTag(view);
        if ("layout/dialog_mail_box_0".equals(tag)) {
          return new DialogMailBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mail_box is invalid. Received: " + tag);
      }
      case  R.layout.dialog_market_admin_buy: {
        final Object tag = requireTag(view);
        if ("layout/dialog_market_admin_buy_0".equals(tag)) {
          return new DialogMarketAdminBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_admin_buy is invalid. Received: " + tag);
      }
      case  R.layout.dialog_number_drill: {
        final Object tag = requireTag(view);
        if ("layout/dialog_number_drill_0".equals(tag)) {
          return new DialogNumberDrillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_number_drill is invalid. Received: " + tag);
      }
      case  R.layout.dialog_sell: {
        final Object tag = requireTag(view);
        if ("layout/dialog_sell_0".equals(tag)) {
          return new DialogSellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sell is invalid. Received: " + tag);
      }
      case  R.layout.dialog_surmount: {
        final Object tag = requireTag(view);
        if ("layout/dialog_surmount_0".equals(tag)) {
          return new DialogSurmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_surmount is invalid. Received: " + tag);
      }
      case  R.layout.dialog_version: {
        final Object tag = requireTag(view);
        if ("layout/dialog_version_0".equals(tag)) {
          return new DialogVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version is invalid. Received: " + tag);
      }
      case  R.layout.dialog_withdrawal_inform: {
        final Object tag = requireTag(view);
        if ("layout/dialog_withdrawal_inform_0".equals(tag)) {
          return new DialogWithdrawalInformBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdrawal_inform is invalid. Received: " + tag);
      }
      case  R.layout.fragment_admin_market: {
        final Object tag = requireTag(view);
        if ("layout/fragment_admin_market_0".equals(tag)) {
          return new FragmentAdminMarketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_market is invalid. Received: " + tag);
      }
      case  R.layout.fragment_bag: {
        final Object tag = requireTag(view);
        if ("layout/fragment_bag_0".equals(tag)) {
          return new FragmentBagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bag is invalid. Received: " + tag);
      }
      case  R.layout.fragment_bag_crop: {
        final Object tag = requireTag(view);
        if ("layout/fragment_bag_crop_0".equals(tag)) {
          return new FragmentBagCropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bag_crop is invalid. Received: " + tag);
      }
      case  R.layout.fragment_bag_item: {
        final Object tag = requireTag(view);
        if ("layout/fragment_bag_item_0".equals(tag)) {
          return new FragmentBagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bag_item is invalid. Received: " + tag);
      }
      case  R.layout.fragment_chat: {
        final Object tag = requireTag(view);
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  R.layout.fragment_farm: {
        final Object tag = requireTag(view);
        if ("layout/fragment_farm_0".equals(tag)) {
          return new FragmentFarmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farm is invalid. Received: " + tag);
      }
      case  R.layout.fragment_market: {
        final Object tag = requireTag(view);
        if ("layout/fragment_market_0".equals(tag)) {
          return new FragmentMarketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
      }
      case  R.layout.fragment_user_market: {
        final Object tag = requireTag(view);
        if ("layout/fragment_user_market_0".equals(tag)) {
          return new FragmentUserMarketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_market is invalid. Received: " + tag);
      }
      case  R.layout.item_admin_market: {
        final Object tag = requireTag(view);
        if ("layout/item_admin_market_0".equals(tag)) {
          return new ItemAdminMarketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_admin_market is invalid. Received: " + tag);
      }
      case  R.layout.item_bag_crop: {
        final Object tag = requireTag(view);
        if ("layout/item_bag_crop_0".equals(tag)) {
          return new ItemBagCropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_crop is invalid. Received: " + tag);
      }
      case  R.layout.item_bag_item: {
        final Object tag = requireTag(view);
        if ("layout/item_bag_item_0".equals(tag)) {
          return new ItemBagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_item is invalid. Received: " + tag);
      }
      case  R.layout.item_bottom_bar: {
        final Object tag = requireTag(view);
        if ("layout/item_bottom_bar_0".equals(tag)) {
          return new ItemBottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_bar is invalid. Received: " + tag);
      }
      case  R.layout.item_chat: {
        final Object tag = requireTag(view);
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      case  R.layout.item_chat_ads: {
        final Object tag = requireTag(view);
        if ("layout/item_chat_ads_0".equals(tag)) {
          return new ItemChatAdsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_ads is invalid. Received: " + tag);
      }
      case  R.layout.item_farm: {
        final Object tag = requireTag(view);
        if ("layout/item_farm_0".equals(tag)) {
          return new ItemFarmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farm is invalid. Received: " + tag);
      }
      case  R.layout.item_field: {
        final Object tag = requireTag(view);
        if ("layout/item_field_0".equals(tag)) {
          return new ItemFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field is invalid. Received: " + tag);
      }
      // This id comes from com.base.R, the only layout here taken from that package. Its binding
      // is ItemLoadMoreBinding from com.base.databinding.
      case  com.base.R.layout.item_load_more: {
        final Object tag = requireTag(view);
        if ("layout/item_load_more_0".equals(tag)) {
          return new ItemLoadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      }
      case  R.layout.item_mail_box: {
        final Object tag = requireTag(view);
        if ("layout/item_mail_box_0".equals(tag)) {
          return new ItemMailBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mail_box is invalid. Received: " + tag);
      }
      case  R.layout.item_user_market: {
        final Object tag = requireTag(view);
        if ("layout/item_user_market_0".equals(tag)) {
          return new ItemUserMarketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_market is invalid. Received: " + tag);
      }
    }
    // The switch has no default branch, so an unknown layout id falls through to here. So does an
    // id that no case lists. Neither throws.
    return null;
  }

  /**
   * Multi-view path, used for layouts whose binding spans several root views. No layout here is
   * handled through it: it returns null for every layoutId and never reads the views array or its
   * tags.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. For example, "layout/dialog_sell_0"
   * returns R.layout.dialog_sell, and passing that id with the same tag to getDataBinder builds a
   * DialogSellBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so HashMap.get never receives a null key. A null tag, like an
    // unknown one, returns 0, and callers must treat 0 as "not a known layout".
    if (tag == null) {
      return 0;
    }
    // A successful lookup returns a boxed Integer. A missing key returns null, which the next line
    // turns into 0 so that auto-unboxing never throws.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id back to its variable name. An id that is not in the table returns null from
   * SparseArray.get, which is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, localId 8 gives "price" and 0 gives "_all". A negative id or one past 13 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class, so the id-to-name table is built the first time convertBrIdToString
   * touches it, under the JVM's class-initialisation lock.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 13 with no gaps. The constructor argument is the initial capacity, which
     * matches the 14 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Entry 0 is "_all", the name paired with id 0. The remaining names follow in alphabetical
      // order, each with the next integer.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "crop");
      sKeys.put(3, "event");
      sKeys.put(4, "farm");
      sKeys.put(5, "item");
      sKeys.put(6, "limit");
      sKeys.put(7, "name");
      sKeys.put(8, "price");
      sKeys.put(9, "total");
      sKeys.put(10, "user");
      sKeys.put(11, "userMarket");
      sKeys.put(12, "viewHandler");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * A lazy holder for the tag-to-layout-id map used by getLayoutId. It is kept separate from
   * InnerBrLookup, so using one table does not force the other to be built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must be the exact tag literal that getDataBinder checks for the same layout. If a
     * key is renamed here but not in the switch, getLayoutId and getDataBinder stop agreeing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // The keys use fully qualified R class names, so entries from different resource packages
      // can sit side by side without any ambiguity about the imported R.
      sKeys.put("layout/native_ad_layout_0", com.lanlezo.nongtraikiemtien2.R.layout.native_ad_layout);
      sKeys.put("layout/view_top_bar_0", com.lanlezo.nongtraikiemtien2.R.layout.view_top_bar);
      sKeys.put("layout/activity_home_0", com.lanlezo.nongtraikiemtien2.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.lanlezo.nongtraikiemtien2.R.layout.activity_login);
      sKeys.put("layout/activity_splash_0", com.lanlezo.nongtraikiemtien2.R.layout.activity_splash);
      sKeys.put("layout/dialog_chat_user_detail_0", com.lanlezo.nongtraikiemtien2.R.layout.dialog_chat_user_detail);
      // The tag string carries no package, so each layout name must be unique across all three R
      // classes. Otherwise a later put would overwrite an earlier key.
      sKeys.put("layout/dialog_confirm_0", com.priroto.data.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_harvest_0", com.lanlezo.nongtraikiemtien2.R.layout.dialog_confirm_harvest);
      sKeys.put("layout/dialog_inform_0", com.priroto.data.R.layout.dialog_inform);
      sKeys.put("layout/dialog_inform_drill_0", com.lanlezo.nongtraikiemtien2.R.layout.dialog_inform_drill);
      sKeys.put("layout/dialog_level_up_0", com.lanlezo.nongtraikiemtien2.R.layout.dialog_level_up);
      sKeys.put("layout/dialog_loading_0", com.priroto.data.R.layout.dialog_loading);
      sKeys.put("layout/dialog_mail_box_0", com.lanlezo.nongtraikiemtien2.R.layout.dialog_mail_box);
      sKeys.put("layout/dialog_market_admin_buy_0", com.lanlezo.nongtraikiemtien2.R.layout.dialog_market_admin_buy);
      sKeys.put("layout/dialog_number_drill_0", com.lanlezo.nongtraikiemtien2.R.layout.dialog_number_drill);
      sKeys.put("layout/dialog_sell_0", com.lanlezo.nongtraikiemtien2.R.layout.dialog_sell);
      sKeys.put("layout/dialog_surmount_0", com.lanlezo.nongtraikiemtien2.R.layout.dialog_surmount);
      sKeys.put("layout/dialog_version_0", com.lanlezo.nongtraikiemtien2.R.layout.dialog_version);
      sKeys.put("layout/dialog_withdrawal_inform_0", com.lanlezo.nongtraikiemtien2.R.layout.dialog_withdrawal_inform);
      sKeys.put("layout/fragment_admin_market_0", com.lanlezo.nongtraikiemtien2.R.layout.fragment_admin_market);
      sKeys.put("layout/fragment_bag_0", com.lanlezo.nongtraikiemtien2.R.layout.fragment_bag);
      sKeys.put("layout/fragment_bag_crop_0", com.lanlezo.nongtraikiemtien2.R.layout.fragment_bag_crop);
      sKeys.put("layout/fragment_bag_item_0", com.lanlezo.nongtraikiemtien2.R.layout.fragment_bag_item);
      sKeys.put("layout/fragment_chat_0", com.lanlezo.nongtraikiemtien2.R.layout.fragment_chat);
      sKeys.put("layout/fragment_farm_0", com.lanlezo.nongtraikiemtien2.R.layout.fragment_farm);
      sKeys.put("layout/fragment_market_0", com.lanlezo.nongtraikiemtien2.R.layout.fragment_market);
      sKeys.put("layout/fragment_user_market_0", com.lanlezo.nongtraikiemtien2.R.layout.fragment_user_market);
      sKeys.put("layout/item_admin_market_0", com.lanlezo.nongtraikiemtien2.R.layout.item_admin_market);
      sKeys.put("layout/item_bag_crop_0", com.lanlezo.nongtraikiemtien2.R.layout.item_bag_crop);
      sKeys.put("layout/item_bag_item_0", com.lanlezo.nongtraikiemtien2.R.layout.item_bag_item);
      sKeys.put("layout/item_bottom_bar_0", com.lanlezo.nongtraikiemtien2.R.layout.item_bottom_bar);
      sKeys.put("layout/item_chat_0", com.lanlezo.nongtraikiemtien2.R.layout.item_chat);
      sKeys.put("layout/item_chat_ads_0", com.lanlezo.nongtraikiemtien2.R.layout.item_chat_ads);
      sKeys.put("layout/item_farm_0", com.lanlezo.nongtraikiemtien2.R.layout.item_farm);
      sKeys.put("layout/item_field_0", com.lanlezo.nongtraikiemtien2.R.layout.item_field);
      // The only entry that points into com.base.R. It pairs with the
      // com.base.R.layout.item_load_more case in getDataBinder.
      sKeys.put("layout/item_load_more_0", com.base.R.layout.item_load_more);
      sKeys.put("layout/item_mail_box_0", com.lanlezo.nongtraikiemtien2.R.layout.item_mail_box);
      // This is the last entry. A new layout must be added here as well as in the switch, or
      // getLayoutId will return 0 for its tag.
      sKeys.put("layout/item_user_market_0", com.lanlezo.nongtraikiemtien2.R.layout.item_user_market);
    }
  }
}
