/*
 * Annotation kept at runtime so reflection can read it, with one flag, start, that defaults to
 * false.
 */
package com.ralderel.mediaplayer.ui.league;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ShowsNavGraph {
  boolean start() default false;
}
