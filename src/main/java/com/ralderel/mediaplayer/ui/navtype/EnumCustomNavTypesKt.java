/*
 * Holds one shared EnumNavType for each enum used as a navigation argument, AddressEditorStyle and
 * Tournament.EventType. Each is built from its enum class when this class loads and is returned
 * unchanged by its getter.
 */
package com.ralderel.mediaplayer.ui.navtype;

import navigation.EnumNavType;

import com.ralderel.mediaplayer.model.league.Tournament;
import com.ralderel.mediaplayer.ui.shop.AddressEditorStyle;

public final class EnumCustomNavTypesKt {
   private static final EnumNavType<AddressEditorStyle> addressEditorStyleEnumNavType = new EnumNavType(AddressEditorStyle.class);
   private static final EnumNavType<Tournament.EventType> eventTypeEnumNavType = new EnumNavType(Tournament.EventType.class);

   public static final EnumNavType<AddressEditorStyle> getAddressEditorStyleEnumNavType() {
      return addressEditorStyleEnumNavType;
   }

   public static final EnumNavType<Tournament.EventType> getEventTypeEnumNavType() {
      return eventTypeEnumNavType;
   }
}
