/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralderel.mediaplayer.ui.destinations;

public final class DestinationKt {
}
