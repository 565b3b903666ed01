/*
 * Declares one method through which a DownloadService instance is passed for member injection.
 */
package com.ralderel.mediaplayer.network.download;

public interface DownloadService_GeneratedInjector {
  void injectDownloadService(DownloadService downloadService);
}
