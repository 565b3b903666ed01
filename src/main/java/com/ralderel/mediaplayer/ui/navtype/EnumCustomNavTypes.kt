/*
 * Navigation argument types that let destinations carry AddressEditorStyle and
 * Tournament.EventType values, each built from its enum's Java class. Both are public top-level
 * values, so any destination declaration can reference them.
 */
package com.ralderel.mediaplayer.ui.navtype

import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.shop.AddressEditorStyle
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

/*
 * Holds one enum nav type per enum, created when the file's class loads. Each getter returns that
 * same instance on every call.
 */

public val addressEditorStyleEnumNavType: DestinationsEnumNavType<AddressEditorStyle> = DestinationsEnumNavType(AddressEditorStyle::class.java)

public val eventTypeEnumNavType: DestinationsEnumNavType<Tournament.EventType> = DestinationsEnumNavType(Tournament.EventType::class.java)
