/*
 * Connects Android layout resource ids and view tags to the binding classes the data-binding
 * library builds for each layout. A layout id is first turned into a small internal index through
 * INTERNAL_LAYOUT_ID_LOOKUP. That index picks a case in getDataBinder, and the root view's tag
 * string then picks the variant for the matching resource folder. The two nested holder classes
 * supply the reverse lookups: tag string to layout id, and numeric variable id to variable name.
 * All four tables are static and filled in static initializers, so they are shared by every
 * instance of the mapper.
 */
package com.ralderel.mediaplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.databinding.CartItemBindingImpl;
import com.ralderel.mediaplayer.databinding.CommentRowBindingImpl;
import com.ralderel.mediaplayer.databinding.DownloadRowBindingImpl;
import com.ralderel.mediaplayer.databinding.EntryHeaderBindingImpl;
import com.ralderel.mediaplayer.databinding.FooterViewBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentAccountBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentAccountLoginBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentAddressEditBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentCartBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentCategoryGridBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentCategoryGridBindingLandImpl;
import com.ralderel.mediaplayer.databinding.FragmentCategoryGridBindingSw600dpImpl;
import com.ralderel.mediaplayer.databinding.FragmentCategoryGridBindingSw600dpLandImpl;
import com.ralderel.mediaplayer.databinding.FragmentCheckoutBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentCommentsBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentCreateCommentBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentDownloadsBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentEntryBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentEntryBindingLandImpl;
import com.ralderel.mediaplayer.databinding.FragmentEntryBindingSw600dpLandImpl;
import com.ralderel.mediaplayer.databinding.FragmentGalleryPagerBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentInboxBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentInboxEntryBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentOrderHistoryBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentOrderOverviewBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentPaymentBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentProductDetailBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentProductListBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentSettingsBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentShowsBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentSplashBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentSplashBindingNightImpl;
import com.ralderel.mediaplayer.databinding.FragmentStoreBindingImpl;
import com.ralderel.mediaplayer.databinding.FragmentWebStoreBindingImpl;
import com.ralderel.mediaplayer.databinding.ImageViewPageItemBindingImpl;
import com.ralderel.mediaplayer.databinding.InboxEntryRowBindingImpl;
import com.ralderel.mediaplayer.databinding.ItemEntryBindingImpl;
import com.ralderel.mediaplayer.databinding.MembershipBadgeBindingImpl;
import com.ralderel.mediaplayer.databinding.MembershipRowBindingImpl;
import com.ralderel.mediaplayer.databinding.OrderItemRowBindingImpl;
import com.ralderel.mediaplayer.databinding.SectionRowBindingImpl;
import com.ralderel.mediaplayer.databinding.ShippingItemBindingImpl;
import com.ralderel.mediaplayer.databinding.ShippingItemRowBindingImpl;
import com.ralderel.mediaplayer.databinding.ShopCategoryItemBindingImpl;
import com.ralderel.mediaplayer.databinding.ShopOrderRowBindingImpl;
import com.ralderel.mediaplayer.databinding.ShopPackageItemBindingImpl;
import com.ralderel.mediaplayer.databinding.ShopProductItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper. Each layout handled here appears in four places that
 * must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in
 * getDataBinder, and one tag entry per variant in InnerLayoutIdLookup. Adding or renaming a layout
 * means touching all four, or binding that layout fails at runtime with null or an
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes run densely from 1 to 41 and start at 1 on purpose: SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean "layout not handled here". Giving any layout
   * the index 0 would make getDataBinder treat it as unknown and return null.
   */
  private static final int LAYOUT_CARTITEM = 1;

  private static final int LAYOUT_COMMENTROW = 2;

  private static final int LAYOUT_DOWNLOADROW = 3;

  private static final int LAYOUT_ENTRYHEADER = 4;

  private static final int LAYOUT_FOOTERVIEW = 5;

  private static final int LAYOUT_FRAGMENTACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTACCOUNTLOGIN = 7;

  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 8;

  private static final int LAYOUT_FRAGMENTCART = 9;

  private static final int LAYOUT_FRAGMENTCATEGORYGRID = 10;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 11;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 12;

  private static final int LAYOUT_FRAGMENTCREATECOMMENT = 13;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 14;

  private static final int LAYOUT_FRAGMENTENTRY = 15;

  private static final int LAYOUT_FRAGMENTGALLERYPAGER = 16;

  private static final int LAYOUT_FRAGMENTINBOX = 17;

  private static final int LAYOUT_FRAGMENTINBOXENTRY = 18;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 19;

  private static final int LAYOUT_FRAGMENTORDEROVERVIEW = 20;

  private static final int LAYOUT_FRAGMENTPAYMENT = 21;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 22;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 23;

  private static final int LAYOUT_FRAGMENTSETTINGS = 24;

  private static final int LAYOUT_FRAGMENTSHOWS = 25;

  private static final int LAYOUT_FRAGMENTSPLASH = 26;

  private static final int LAYOUT_FRAGMENTSTORE = 27;

  private static final int LAYOUT_FRAGMENTWEBSTORE = 28;

  private static final int LAYOUT_IMAGEVIEWPAGEITEM = 29;

  private static final int LAYOUT_INBOXENTRYROW = 30;

  private static final int LAYOUT_ITEMENTRY = 31;

  private static final int LAYOUT_MEMBERSHIPBADGE = 32;

  private static final int LAYOUT_MEMBERSHIPROW = 33;

  private static final int LAYOUT_ORDERITEMROW = 34;

  private static final int LAYOUT_SECTIONROW = 35;

  private static final int LAYOUT_SHIPPINGITEM = 36;

  private static final int LAYOUT_SHIPPINGITEMROW = 37;

  private static final int LAYOUT_SHOPCATEGORYITEM = 38;

  private static final int LAYOUT_SHOPORDERROW = 39;

  private static final int LAYOUT_SHOPPACKAGEITEM = 40;

  private static final int LAYOUT_SHOPPRODUCTITEM = 41;

  /**
   * Translates R.layout ids, which are large resource integers, into the compact LAYOUT_ indexes
   * so getDataBinder can switch on them. The initial capacity of 41 equals the number of layouts
   * put below, so the array does not have to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Filled once when the class is loaded, before any method can read it. Each LAYOUT_ constant
    // is used exactly once, so the mapping is one-to-one. If a layout were left out here,
    // getDataBinder would return null for it even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item, LAYOUT_CARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_row, LAYOUT_COMMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_row, LAYOUT_DOWNLOADROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entry_header, LAYOUT_ENTRYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_view, LAYOUT_FOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_login, LAYOUT_FRAGMENTACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_grid, LAYOUT_FRAGMENTCATEGORYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_comment, LAYOUT_FRAGMENTCREATECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entry, LAYOUT_FRAGMENTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_pager, LAYOUT_FRAGMENTGALLERYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_entry, LAYOUT_FRAGMENTINBOXENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_overview, LAYOUT_FRAGMENTORDEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shows, LAYOUT_FRAGMENTSHOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_store, LAYOUT_FRAGMENTWEBSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_view_page_item, LAYOUT_IMAGEVIEWPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_entry_row, LAYOUT_INBOXENTRYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entry, LAYOUT_ITEMENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_badge, LAYOUT_MEMBERSHIPBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_row, LAYOUT_MEMBERSHIPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_row, LAYOUT_ORDERITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_row, LAYOUT_SECTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_item, LAYOUT_SHIPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_item_row, LAYOUT_SHIPPINGITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_category_item, LAYOUT_SHOPCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_order_row, LAYOUT_SHOPORDERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_package_item, LAYOUT_SHOPPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_product_item, LAYOUT_SHOPPRODUCTITEM);
  }

  /**
   * Builds the binding for a view inflated from layoutId in two steps. The layout id is first
   * turned into an internal index. The root view's tag then picks the concrete variant class. An
   * unknown layout id gives null. A known id with a missing or unexpected tag throws instead of
   * returning null, so a wrong tag surfaces as an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, SparseIntArray.get yields 0. That 0 fails the check below and
    // leads straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the static block pass this check. For example, R.layout.cart_item
    // maps to 1 and passes, while an unregistered id maps to 0 and skips the whole block.
    if(localizedLayoutId > 0) {
      // The tag has the form "<resource folder>/<layout name>_0". It tells which qualified copy of
      // the layout was inflated, for example plain "layout" or "layout-land". The cases below rely
      // on it because all variants of a layout share one R.layout id.
      final Object tag = view.getTag();
      // Checked once before the switch, so a missing tag is reported the same way for every
      // layout. Every case below compares against a string literal with equals, so even without
      // this check a null tag would fall through to the IllegalArgumentException rather than a
      // NullPointerException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Single-variant cases follow one pattern: an exact string match returns the one binding
        // class, and any other tag throws IllegalArgumentException with the received tag. Because
        // each case ends in return or throw, no case falls through to the next.
        case  LAYOUT_CARTITEM: {
          if ("layout/cart_item_0".equals(tag)) {
            return new CartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTROW: {
          if ("layout/comment_row_0".equals(tag)) {
            return new CommentRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADROW: {
          if ("layout/download_row_0".equals(tag)) {
            return new DownloadRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTRYHEADER: {
          if ("layout/entry_header_0".equals(tag)) {
            return new EntryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for entry_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERVIEW: {
          if ("layout/footer_view_0".equals(tag)) {
            return new FooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLOGIN: {
          if ("layout/fragment_account_login_0".equals(tag)) {
            return new FragmentAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSEDIT: {
          if ("layout/fragment_address_edit_0".equals(tag)) {
            return new FragmentAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        // fragment_category_grid has four folder variants, each with its own binding class, and
        // all of them arrive here under the same index 10. Trace: a view inflated from layout-land
        // carries "layout-land/fragment_category_grid_0". The first two checks fail, the third
        // matches, and FragmentCategoryGridBindingLandImpl is returned. The four tags are distinct
        // strings, so the order of the checks does not change which class is chosen.
        case  LAYOUT_FRAGMENTCATEGORYGRID: {
          if ("layout-sw600dp-land/fragment_category_grid_0".equals(tag)) {
            return new FragmentCategoryGridBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_category_grid_0".equals(tag)) {
            return new FragmentCategoryGridBindingImpl(component, view);
          }
          if ("layout-land/fragment_category_grid_0".equals(tag)) {
            return new FragmentCategoryGridBindingLandImpl(component, view);
          }
          if ("layout-sw600dp/fragment_category_grid_0".equals(tag)) {
            return new FragmentCategoryGridBindingSw600dpImpl(component, view);
          }
          // Reached only when the tag names none of the four folders handled above, for example a
          // tag from a different layout attached to this view.
          throw new IllegalArgumentException("The tag for fragment_category_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new FragmentCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTS: {
          if ("layout/fragment_comments_0".equals(tag)) {
            return new FragmentCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECOMMENT: {
          if ("layout/fragment_create_comment_0".equals(tag)) {
            return new FragmentCreateCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADS: {
          if ("layout/fragment_downloads_0".equals(tag)) {
            return new FragmentDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
        }
        // fragment_entry has three variants: sw600dp-land, default and land. No plain sw600dp tag
        // is listed, so a tag such as "layout-sw600dp/fragment_entry_0" would reach the throw
        // below.
        case  LAYOUT_FRAGMENTENTRY: {
          if ("layout-sw600dp-land/fragment_entry_0".equals(tag)) {
            return new FragmentEntryBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_entry_0".equals(tag)) {
            return new FragmentEntryBindingImpl(component, view);
          }
          if ("layout-land/fragment_entry_0".equals(tag)) {
            return new FragmentEntryBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYPAGER: {
          if ("layout/fragment_gallery_pager_0".equals(tag)) {
            return new FragmentGalleryPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new FragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXENTRY: {
          if ("layout/fragment_inbox_entry_0".equals(tag)) {
            return new FragmentInboxEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDEROVERVIEW: {
          if ("layout/fragment_order_overview_0".equals(tag)) {
            return new FragmentOrderOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWS: {
          if ("layout/fragment_shows_0".equals(tag)) {
            return new FragmentShowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shows is invalid. Received: " + tag);
        }
        // fragment_splash has a night-mode variant and a default one. The tag alone decides which
        // binding class is built, whatever the current UI mode is.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout-night/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingNightImpl(component, view);
          }
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBSTORE: {
          if ("layout/fragment_web_store_0".equals(tag)) {
            return new FragmentWebStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_store is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEVIEWPAGEITEM: {
          if ("layout/image_view_page_item_0".equals(tag)) {
            return new ImageViewPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_view_page_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXENTRYROW: {
          if ("layout/inbox_entry_row_0".equals(tag)) {
            return new InboxEntryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_entry_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTRY: {
          if ("layout/item_entry_0".equals(tag)) {
            return new ItemEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPBADGE: {
          if ("layout/membership_badge_0".equals(tag)) {
            return new MembershipBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPROW: {
          if ("layout/membership_row_0".equals(tag)) {
            return new MembershipRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMROW: {
          if ("layout/order_item_row_0".equals(tag)) {
            return new OrderItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONROW: {
          if ("layout/section_row_0".equals(tag)) {
            return new SectionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIPPINGITEM: {
          if ("layout/shipping_item_0".equals(tag)) {
            return new ShippingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shipping_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIPPINGITEMROW: {
          if ("layout/shipping_item_row_0".equals(tag)) {
            return new ShippingItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shipping_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCATEGORYITEM: {
          if ("layout/shop_category_item_0".equals(tag)) {
            return new ShopCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPORDERROW: {
          if ("layout/shop_order_row_0".equals(tag)) {
            return new ShopOrderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_order_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPACKAGEITEM: {
          if ("layout/shop_package_item_0".equals(tag)) {
            return new ShopPackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_package_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPRODUCTITEM: {
          if ("layout/shop_product_item_0".equals(tag)) {
            return new ShopProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_product_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every index from 1 to 41 has a case that returns or
    // throws, so the switch never falls out to here. Null tells the caller that this mapper has no
    // binding for layoutId.
    return null;
  }

  /**
   * Variant for a layout whose root is split over several views. Null or empty input returns null
   * right away. For a registered layout id, only the first view's tag is checked, and a missing
   * tag throws RuntimeException. Otherwise the method returns null on every path: no layout here
   * is matched to a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The array was checked non-empty above, so this index is always in
      // range, but a null element would throw when getTag is called.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag returns 0 before the map is
   * touched. Several tags can give the same id: all four fragment_category_grid tags return
   * R.layout.fragment_category_grid.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initializer, so the map is built
    // only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. The explicit null test is needed because
    // unboxing null into the int return value would throw NullPointerException. An unknown tag
    // therefore gives 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id back into the variable name from InnerBrLookup. Ids 0 through 29
   * are defined. Any other id gets null from SparseArray.get and is passed back to the caller
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on, so layouts from those modules can be resolved as
   * well. Here there is exactly one: the library's base-adapters mapper, hence the list capacity
   * of 1. A new mapper instance is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the Java runtime builds sKeys only on first use of the class, which
   * happens on the first call to convertBrIdToString. The capacity of 30 equals the number of
   * entries, keyed densely from 0 to 29.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 is the library's "_all" entry, which stands for every bindable property at once. The
      // named variables follow from 1, in alphabetical order of their names, for example 8 gives
      // "entry" and 29 gives "vm".
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "basicEntry");
      sKeys.put(4, "cartAdapter");
      sKeys.put(5, "cartItem");
      sKeys.put(6, "comment");
      sKeys.put(7, "commentContext");
      sKeys.put(8, "entry");
      sKeys.put(9, "entryDetailViewModel");
      sKeys.put(10, "entryListener");
      sKeys.put(11, "file");
      sKeys.put(12, "inboxEntry");
      sKeys.put(13, "membership");
      sKeys.put(14, "orderItem");
      sKeys.put(15, "premiumSubscription");
      sKeys.put(16, "product");
      sKeys.put(17, "repliesAdapter");
      sKeys.put(18, "reply");
      sKeys.put(19, "section");
      sKeys.put(20, "selected");
      sKeys.put(21, "settingsVM");
      sKeys.put(22, "shippingAdapter");
      sKeys.put(23, "shippingItem");
      sKeys.put(24, "shippingRate");
      sKeys.put(25, "shopCategory");
      sKeys.put(26, "shopOrder");
      sKeys.put(27, "shopProduct");
      sKeys.put(28, "style");
      sKeys.put(29, "vm");
    }
  }

  /**
   * A nested holder class, built on the first getLayoutId call. It holds 47 tags: 41 layouts, plus
   * 3 extra variant tags for fragment_category_grid, 2 for fragment_entry and 1 for
   * fragment_splash. HashMap(47) starts with a table of 64 buckets and a resize threshold of 48 at
   * the default load factor of 0.75, so all 47 puts fit without a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key must be exactly the same string that getDataBinder compares against. If a tag is
      // changed in one place but not the other, getLayoutId and getDataBinder disagree about that
      // view.
      sKeys.put("layout/cart_item_0", R.layout.cart_item);
      sKeys.put("layout/comment_row_0", R.layout.comment_row);
      sKeys.put("layout/download_row_0", R.layout.download_row);
      sKeys.put("layout/entry_header_0", R.layout.entry_header);
      sKeys.put("layout/footer_view_0", R.layout.footer_view);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_login_0", R.layout.fragment_account_login);
      sKeys.put("layout/fragment_address_edit_0", R.layout.fragment_address_edit);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      // The four fragment_category_grid tags all map to one R.layout id. A tag from any folder
      // variant resolves to the same layout, and getDataBinder uses the full tag to choose the
      // variant class.
      sKeys.put("layout-sw600dp-land/fragment_category_grid_0", R.layout.fragment_category_grid);
      sKeys.put("layout/fragment_category_grid_0", R.layout.fragment_category_grid);
      sKeys.put("layout-land/fragment_category_grid_0", R.layout.fragment_category_grid);
      sKeys.put("layout-sw600dp/fragment_category_grid_0", R.layout.fragment_category_grid);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_comments_0", R.layout.fragment_comments);
      sKeys.put("layout/fragment_create_comment_0", R.layout.fragment_create_comment);
      sKeys.put("layout/fragment_downloads_0", R.layout.fragment_downloads);
      // Three fragment_entry tags share one id, matching the three variants handled in
      // getDataBinder. As there, no plain sw600dp tag is registered, so getLayoutId returns 0 for
      // it.
      sKeys.put("layout-sw600dp-land/fragment_entry_0", R.layout.fragment_entry);
      sKeys.put("layout/fragment_entry_0", R.layout.fragment_entry);
      sKeys.put("layout-land/fragment_entry_0", R.layout.fragment_entry);
      sKeys.put("layout/fragment_gallery_pager_0", R.layout.fragment_gallery_pager);
      sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout/fragment_inbox_entry_0", R.layout.fragment_inbox_entry);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      sKeys.put("layout/fragment_order_overview_0", R.layout.fragment_order_overview);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_shows_0", R.layout.fragment_shows);
      // The night and default fragment_splash tags both map to R.layout.fragment_splash. Only
      // getDataBinder tells them apart.
      sKeys.put("layout-night/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_web_store_0", R.layout.fragment_web_store);
      sKeys.put("layout/image_view_page_item_0", R.layout.image_view_page_item);
      sKeys.put("layout/inbox_entry_row_0", R.layout.inbox_entry_row);
      sKeys.put("layout/item_entry_0", R.layout.item_entry);
      sKeys.put("layout/membership_badge_0", R.layout.membership_badge);
      sKeys.put("layout/membership_row_0", R.layout.membership_row);
      sKeys.put("layout/order_item_row_0", R.layout.order_item_row);
      sKeys.put("layout/section_row_0", R.layout.section_row);
      sKeys.put("layout/shipping_item_0", R.layout.shipping_item);
      sKeys.put("layout/shipping_item_row_0", R.layout.shipping_item_row);
      sKeys.put("layout/shop_category_item_0", R.layout.shop_category_item);
      sKeys.put("layout/shop_order_row_0", R.layout.shop_order_row);
      sKeys.put("layout/shop_package_item_0", R.layout.shop_package_item);
      sKeys.put("layout/shop_product_item_0", R.layout.shop_product_item);
    }
  }
}
