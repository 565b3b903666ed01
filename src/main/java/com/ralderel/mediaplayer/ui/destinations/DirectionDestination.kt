package com.ralderel.mediaplayer.ui.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Destinations with Unit arguments whose objects act as their own route (a sealed version of
 * [DirectionDestinationSpec]). Sealed, so implementations stay in this module and package.
 */
public sealed interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
