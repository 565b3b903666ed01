package com.ralderel.mediaplayer.ui.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * TypedDestination is a sealed version of [DestinationSpec]: every destination of this module.
 *
 * DestinationSpec supplies the defaults: no arguments, no deep links and DestinationStyle.Default;
 * destinations that take arguments override them. argsFrom(NavBackStackEntry) passes a null
 * arguments bundle on, so a missing mandatory argument throws there too. The route built by
 * invoke(navArgs) must parse back through argsFrom into equal NavArgs.
 */
public sealed interface TypedDestination<T> : DestinationSpec<T>
