/*
 * Provides a callback that takes a VideoFile and ignores its argument.
 */
package com.ralderel.mediaplayer.ui.post

import com.ralderel.mediaplayer.model.VideoFile

internal val ArticleViewFileCallback: (VideoFile) -> Unit = {}
