package app.version;

import android.content.Context;

/**
 * Provides library version as a {@link String} resolved from current {@link Context}.
 */
public interface VersionProvider {
   /**
    * A result passed to LibraryVersion must be non-null, or its constructor throws.
    */
   String getVersion(Context context);
}
