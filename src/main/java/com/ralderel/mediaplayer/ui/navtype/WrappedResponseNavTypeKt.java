/*
 * Keeps a single WrappedResponseNavType, built on a ClassNavTypeHelper for WrappedResponse when
 * the class loads, and returns that same instance to every caller of its getter.
 */
package com.ralderel.mediaplayer.ui.navtype;

import app.version.ClassNavTypeHelper;

import com.ralderel.mediaplayer.ui.league.wrapped.WrappedResponse;

public final class WrappedResponseNavTypeKt {
   private static final WrappedResponseNavType wrappedResponseNavType = new WrappedResponseNavType(new ClassNavTypeHelper(WrappedResponse.class));

   public static final WrappedResponseNavType getWrappedResponseNavType() {
      return wrappedResponseNavType;
   }
}
