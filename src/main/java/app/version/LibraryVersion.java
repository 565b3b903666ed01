/*
 * Value type pairing a library name with a version string, with equality, hashing and a text form
 * that cover both fields.
 */
package app.version;

import text.StringBuilders;

/**
 * A representation of a library and its resolved version name.
 */
public final class LibraryVersion {
   public final String libraryName;
   public final String version;

   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      // Only version is checked for null; a null libraryName is accepted here but makes equals and
      // hashCode throw NullPointerException.
      if (version == null) {
         throw new NullPointerException("Null version");
      }
      this.version = version;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof LibraryVersion) {
         LibraryVersion other = (LibraryVersion) o;
         return libraryName.equals(other.libraryName) && version.equals(other.version);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The name hash is XORed with 1000003 and multiplied by 1000003, with int overflow wrapping,
      // and the result is XORed with the version hash.
      return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
   }

   @Override
   public final String toString() {
      // Starts with LibraryVersion{libraryName=<name>, version= and hands version and the closing
      // brace to StringBuilders.appendAndBuild.
      return StringBuilders.appendAndBuild(
         new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
   }
}
