/*
 * Builds a user agent string from library versions. The libraries given to the constructor are
 * formatted once into userAgentPrefix. getUserAgent then appends whatever libraries the shared
 * holder lists at the time of the call, while holding that holder set's lock during each read.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Builds a user agent string from {@link LibraryVersion}s.
 */
public final class LibraryVersionSet {
   public final String userAgentPrefix;

   public final LibraryVersionHolder holder;

   public LibraryVersionSet(Set<LibraryVersion> libraries, LibraryVersionHolder holder) {
      this.userAgentPrefix = formatLibraries(libraries);
      this.holder = holder;
   }

   /**
    * Writes each entry as name/version with one space between entries and none at the end, in the
    * set's iteration order; for example, a 1.0 and b 2.0 give "a/1.0 b/2.0", and an empty set
    * gives an empty string.
    */
   public static String formatLibraries(Set<LibraryVersion> libraries) {
      StringBuilder userAgent = new StringBuilder();
      Iterator<LibraryVersion> librariesIterator = libraries.iterator();
      while (librariesIterator.hasNext()) {
         LibraryVersion library = librariesIterator.next();
         userAgent.append(library.libraryName).append('/').append(library.version);
         if (librariesIterator.hasNext()) {
            userAgent.append(' ');
         }
      }
      return userAgent.toString();
   }

   public final String getUserAgent() {
      Set<LibraryVersion> libraries;
      // The unmodifiable wrapper is a view rather than a copy, so later reads of it outside the
      // lock can see changes that other threads make to the holder.
      synchronized ((HashSet) holder.libraries) {
         libraries = Collections.unmodifiableSet((HashSet) holder.libraries);
      }
      boolean noAdditionalLibraries = libraries.isEmpty();
      // With no extra libraries the prefix is returned alone, which avoids a trailing space.
      if (noAdditionalLibraries) {
         return userAgentPrefix;
      } else {
         // Takes a fresh snapshot of the additional libraries for the suffix.
         Set<LibraryVersion> additionalLibraries;
         synchronized ((HashSet) holder.libraries) {
            additionalLibraries = Collections.unmodifiableSet((HashSet) holder.libraries);
         }
         // For example, the prefix "a/1.0" and a holder containing c 3.0 give "a/1.0 c/3.0"; an
         // empty prefix gives a leading space.
         return userAgentPrefix + ' ' + formatLibraries(additionalLibraries);
      }
   }

}
