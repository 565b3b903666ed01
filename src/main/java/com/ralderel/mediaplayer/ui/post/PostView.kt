/*
 * Renders the screen for one post with Jetpack Compose and switches between an article layout and
 * a video layout based on the post's type. PostView observes PostViewModel and shows a spinner, an
 * error dialog or the content. It publishes the view models through static composition locals, so
 * the nested composables read them instead of taking them as parameters. DynamicView picks a
 * single-column layout with Overview/Comments tabs for compact widths, or a two-pane layout
 * otherwise. Like, share, download, cast and report actions come back up as callbacks to
 * VideoPlayableView or ArticleView. Fullscreen is driven by the view model's fullscreen flag,
 * which toggles the window's system bars.
 */
package com.ralderel.mediaplayer.ui.post

import android.app.Activity
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.format.Formatter
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import android.widget.TextView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material.icons.rounded.Cast
import androidx.compose.material.icons.rounded.CastConnected
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.DownloadDone
import androidx.compose.material.icons.rounded.Downloading
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.LocalWindowSizeClass
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.dataStore
import com.ralderel.mediaplayer.download.DownloadViewModel
import com.ralderel.mediaplayer.extensions.getActivity
import com.ralderel.mediaplayer.extensions.parseEntryDate
import com.ralderel.mediaplayer.model.DetailType
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.LayoutStyle
import com.ralderel.mediaplayer.model.VideoDownload
import com.ralderel.mediaplayer.model.VideoFile
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.player.ExoPlayerView
import com.ralderel.mediaplayer.ui.player.PlayerLogController
import com.ralderel.mediaplayer.ui.player.YoutubePlayerView
import com.ralderel.mediaplayer.ui.post.MediaRouteViewModel.CastingState

/**
 * Reading this local without an enclosing CompositionLocalProvider throws at once. PostView
 * provides it around both the article and the video layouts, and PostPlayerView reads it.
 */
val LocalPostViewModel = staticCompositionLocalOf<PostViewModel> {
    throw IllegalStateException("PostViewModel not initialized")
}

/**
 * Like the other locals here, it is static, so a new value recomposes everything under the
 * provider. VideoPlayableView supplies it alongside the download model.
 */
val LocalMediaRouteViewModel = staticCompositionLocalOf<MediaRouteViewModel> {
    throw IllegalStateException("MediaRouteViewModel not initialized")
}

/**
 * Both ArticleView and VideoPlayableView provide this local, because PostPlayerView reads it
 * whenever the player is shown.
 */
val LocalDownloadViewModel = staticCompositionLocalOf<DownloadViewModel> {
    throw IllegalStateException("DownloadViewModel not initialized")
}

/**
 * Lays out a post of type ARTICLES. It reuses DynamicView with no-op callbacks for play, download,
 * cast and log, a null casting state and no download. Only sharing and liking reach the view
 * model. Nothing is drawn until the post LiveData holds a value.
 */
@Composable
private fun ArticleView(wsc: WindowSizeClass,
                        innerPadding: PaddingValues,
                        model: DownloadViewModel = hiltViewModel()
) {
    val viewModel = LocalPostViewModel.current
    val post = viewModel.post.observeAsState()

    val context = LocalContext.current

    val playingState = remember { mutableStateOf(false) }
    val bookmarkState = remember { mutableStateOf(false) }
    val likeState = remember { mutableStateOf(false) }

    // Keyed on the like flag, so the effect restarts on every toggle and votes only when it turns
    // true. For example, off→on votes, on→off does nothing, and off→on again votes a second time.
    LaunchedEffect(likeState.value) {
        if (likeState.value) {
            viewModel.votePost()
        }
    }

    // The download model is provided here as well as in VideoPlayableView, because the composables
    // below read LocalDownloadViewModel.
    post.value?.let { entry ->
        CompositionLocalProvider(
            LocalDownloadViewModel provides model
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .padding(bottom = innerPadding.calculateBottomPadding())
            ) {
                DynamicView(
                    entry = entry,
                    bookmarkState = bookmarkState,
                    likeState = likeState,
                    playing = playingState,
                    state = null,
                    mediaRouteOnClick = {},
                    mediaRouteUnavailableOnClick = {},
                    playButtonTapped = {},
                    downloadButtonTapped = {},
                    onCancelDownload = {},
                    shareButtonTapped = { viewModel.sharePost(context) },
                    logButtonTapped = {},
                    download = null,
                    windowSizeClass = wsc
                )
            }
        }
    }
}

/**
 * Single-column layout for compact widths. The player sits above a tab row, and tabState picks
 * between the post overview (0) and the comments (1). The same state object is kept by
 * DynamicView, so the selected tab survives recreation.
 */
@Composable
private fun CompactView(entry: Entry,
                        bookmarkState: MutableState<Boolean>,
                        likeState: MutableState<Boolean>,
                        playing: State<Boolean>,
                        state: CastingState?,
                        playButtonTapped: () -> Unit,
                        downloadButtonTapped: (VideoFile) -> Unit,
                        shareButtonTapped: () -> Unit,
                        mediaRouteOnClick: () -> Unit,
                        mediaRouteUnavailableOnClick: () -> Unit,
                        logButtonTapped: () -> Unit,
                        download: VideoDownload?,
                        tabState: MutableState<Int>,
                        onCancelDownload: () -> Unit,
                        ) {
    // Articles have no player, so only other layout styles get the media area above the tabs.
    if (entry.type != LayoutStyle.ARTICLES) {
        ImagePlayerView(
            entry = entry,
            download = download,
            playing = playing.value
        )
    }
    Column(
        modifier = Modifier
    ) {
        SynopsisCommentTabRow(state = tabState, commentCount = entry.commentCount)
        // Any tab value other than 0 shows the comments.
        if (tabState.value == 0) {
            PostOverview(
                entry = entry,
                bookmarkState = bookmarkState,
                likeState = likeState,
                playing = playing,
                state = state,
                playButtonOnClick = playButtonTapped,
                downloadButtonOnClick = downloadButtonTapped,
                onCancelDownload = onCancelDownload,
                shareButtonOnClick = shareButtonTapped,
                mediaRouteOnClick = mediaRouteOnClick,
                mediaRouteUnavailableOnClick = mediaRouteUnavailableOnClick,
                logButtonTapped = logButtonTapped,
                fileDownload = download,
            )
        } else {
            CommentsView()
        }
    }
}

/**
 * A download icon whose look and click follow the download's state. With no download, a click
 * opens a menu of the given files. While the download is in progress, a click asks to cancel it.
 * Once isReady() is true the button is disabled and shows a done icon.
 */
@Composable
private fun DownloadButton(modifier: Modifier,
                           onDownloadSelected: (VideoFile) -> Unit,
                           onCancelDownload: () -> Unit,
                           videoFiles: List<VideoFile>,
                           download: VideoDownload?
) {
    val expanded = remember { mutableStateOf(value = false) }
    val showCancelAlert = remember { mutableStateOf(false) }
    // The cancel confirmation. Only the Yes button calls onCancelDownload; every other way out
    // just closes the dialog.
    if (showCancelAlert.value) {
        AlertDialog(
            onDismissRequest = {
                showCancelAlert.value = false
            },
            confirmButton = {
                Button(
                    onClick = {
                        onCancelDownload.invoke()
                        showCancelAlert.value = false
                    }
                ) {
                    Text("Yes")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showCancelAlert.value = false
                    }
                ) {
                    Text("No")
                }
            },
            title = { Text ("Cancel Download") }
        )
    }
    // The Box anchors the DropdownMenu to the icon's top-start corner.
    Box(modifier = Modifier.wrapContentSize(Alignment.TopStart)) {
        IconButton(
            modifier = modifier,
            enabled = ! (download?.isReady() ?: false),
            onClick = {
                if (download == null || download.isReady()) {
                    expanded.value = true
                } else {
                    showCancelAlert.value = true
                }
            },
        ) {
            if (download != null) {
                if (download.isReady()) {
                    Icon(imageVector = Icons.Rounded.DownloadDone, contentDescription = "File Downloaded")
                } else {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(imageVector = Icons.Rounded.Downloading, contentDescription = "File Downloading")
                        // Progress is scaled by 100 into the 0..1 range the indicator expects, so
                        // a progress of 45 becomes 0.45. The change is animated rather than
                        // jumping between values.
                        val progress by animateFloatAsState(targetValue = download.progress / 100f)
                        CircularProgressIndicator(
                            progress = progress
                        )
                    }
                }
            } else {
                Icon(imageVector = Icons.Rounded.Download, contentDescription = "Download")
            }
        }
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // Each file offered becomes one item, labelled with its quality, followed by a
            // divider. Choosing one hands the file to the caller and closes the menu.
            videoFiles.forEach { file ->
                DropdownMenuItem(
                    text = { Text(file.quality.rawValue) },
                    onClick = {
                        onDownloadSelected(file)
                        expanded.value = false
                    }
                )
                HorizontalDivider()
            }
        }
    }
}

/**
 * Chooses the layout from the width class only: COMPACT gives CompactView, and any other class
 * gives ExpandedView. All callbacks and states pass through unchanged.
 */
@Composable
private fun DynamicView(entry: Entry,
                        bookmarkState: MutableState<Boolean>,
                        likeState: MutableState<Boolean>,
                        playing: State<Boolean>,
                        state: CastingState?,
                        mediaRouteOnClick: () -> Unit,
                        mediaRouteUnavailableOnClick: () -> Unit,
                        playButtonTapped: () -> Unit,
                        downloadButtonTapped: (VideoFile) -> Unit,
                        onCancelDownload: () -> Unit,
                        shareButtonTapped: () -> Unit,
                        logButtonTapped: () -> Unit,
                        download: VideoDownload?,
                        windowSizeClass: WindowSizeClass,
                        ) {
    // Saved across configuration changes. It is only passed to CompactView, because the expanded
    // layout shows the overview and the comments together.
    val tabState = rememberSaveable { mutableIntStateOf(0) }
    if (windowSizeClass.widthWindowSizeClass is WindowSizeClass.WindowType.COMPACT) {
        CompactView(
            entry = entry,
            bookmarkState = bookmarkState,
            likeState = likeState,
            playing = playing,
            state = state,
            playButtonTapped = playButtonTapped,
            downloadButtonTapped = downloadButtonTapped,
            shareButtonTapped = shareButtonTapped,
            mediaRouteOnClick = mediaRouteOnClick,
            mediaRouteUnavailableOnClick = mediaRouteUnavailableOnClick,
            logButtonTapped = logButtonTapped,
            download = download,
            tabState = tabState,
            onCancelDownload = onCancelDownload
        )
    } else {
        ExpandedView(
            entry = entry,
            bookmarkState = bookmarkState,
            likeState = likeState,
            playing = playing,
            state = state,
            playButtonTapped = playButtonTapped,
            downloadButtonTapped = downloadButtonTapped,
            shareButtonTapped = shareButtonTapped,
            mediaRouteOnClick = mediaRouteOnClick,
            mediaRouteUnavailableOnClick = mediaRouteUnavailableOnClick,
            logButtonTapped = logButtonTapped,
            download = download,
            onCancelDownload = onCancelDownload
        )
    }
}

/**
 * Two-pane layout: a left column with the player and overview, and a right pane with comments. The
 * two weights of 1f split the row width evenly.
 */
@Composable
private fun ExpandedView(entry: Entry,
                         bookmarkState: MutableState<Boolean>,
                         likeState: MutableState<Boolean>,
                         playing: State<Boolean>,
                         state: CastingState?,
                         playButtonTapped: () -> Unit,
                         downloadButtonTapped: (VideoFile) -> Unit,
                         shareButtonTapped: () -> Unit,
                         mediaRouteOnClick: () -> Unit,
                         mediaRouteUnavailableOnClick: () -> Unit,
                         logButtonTapped: () -> Unit,
                         download: VideoDownload?,
                         onCancelDownload: () -> Unit,
                         ) {
    Row(
        modifier = Modifier
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f)
        ) {
            // As in CompactView, articles skip the player.
            if (entry.type != LayoutStyle.ARTICLES) {
                ImagePlayerView(entry = entry, download = download, playing = playing.value)
            }
            PostOverview(
                entry = entry,
                bookmarkState = bookmarkState,
                likeState = likeState,
                playing = playing,
                state = state,
                playButtonOnClick = playButtonTapped,
                downloadButtonOnClick = downloadButtonTapped,
                onCancelDownload = onCancelDownload,
                shareButtonOnClick = shareButtonTapped,
                mediaRouteOnClick = mediaRouteOnClick,
                mediaRouteUnavailableOnClick = mediaRouteUnavailableOnClick,
                logButtonTapped = logButtonTapped,
                fileDownload = download,
            )
        }
        CommentsView(modifier = Modifier.weight(1f))
    }
}

/**
 * Shows HTML in a platform TextView hosted through AndroidView. The factory creates the view once
 * and sets LinkMovementMethod so links respond to taps. The update block reapplies size, colours
 * and parsed text whenever these inputs change. A new CoilImageGetter is built for each update and
 * given to Html.fromHtml to resolve images; no tag handler is passed.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    linkColor: Color = MaterialTheme.colorScheme.primary,
    textSize: TextUnit = AppTypography.bodyLarge.fontSize,
) {
    AndroidView(
        modifier = modifier,
        factory = { context -> TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() } },
        update = { tv ->
            tv.textSize = textSize.value
            tv.setTextColor(textColor.toArgb())
            tv.setLinkTextColor(linkColor.toArgb())

            val imageGetter = CoilImageGetter(tv)
            tv.text =
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
        }
    )
}

/**
 * Forwards only the download to PostPlayerView, which gets the post itself from
 * LocalPostViewModel.
 */
@Composable
private fun ImagePlayerView(entry: Entry,
                            download: VideoDownload?,
                            playing: Boolean) {
    PostPlayerView(
        localFile = download
    )
}

/**
 * Cast button whose icon shows the connected glyph only for CONNECTED. Every other casting state
 * shows the plain cast icon.
 */
@Composable
fun MediaRouterButton(modifier: Modifier, castingState: CastingState, onClick: () -> Unit) {
    Box(modifier = modifier) {
        IconButton(
            onClick = onClick
        ) {
            when (castingState) {
                CastingState.CONNECTED -> Icon(imageVector = Icons.Rounded.CastConnected, contentDescription = "Cast")
                else -> Icon(imageVector = Icons.Rounded.Cast, contentDescription = "Cast")
            }
        }
    }
}

/**
 * Scrollable post details: title, date, an action row and the HTML synopsis. The action row
 * depends on the entry. With video data it shows a cast button (only when a casting state is
 * given) and a download button over the downloadable files. Without video data it shows a cast
 * button that reports casting as unavailable.
 */
@Composable
private fun PostOverview(entry: Entry,
                         bookmarkState: MutableState<Boolean>,
                         likeState: MutableState<Boolean>,
                         playing: State<Boolean>,
                         state: CastingState?,
                         playButtonOnClick: () -> Unit,
                         downloadButtonOnClick: (VideoFile) -> Unit,
                         onCancelDownload: () -> Unit,
                         shareButtonOnClick: () -> Unit,
                         mediaRouteOnClick: () -> Unit,
                         mediaRouteUnavailableOnClick: () -> Unit,
                         logButtonTapped: () -> Unit,
                         fileDownload: VideoDownload?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        Text(text = entry.name, fontWeight = FontWeight.Bold, style = AppTypography.titleLarge)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The GMT post date goes through parseEntryDate before it is shown, in a dimmed
            // colour.
            Text(
                text = entry.postDateGMT.parseEntryDate(),
                color = MaterialTheme.colorScheme.onSurface_low_opacity,
                style = AppTypography.labelMedium
            )
            // The weighted spacer pushes the action buttons to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            entry.videoData?.let { videoResponse ->
                state?.let {
                    MediaRouterButton(
                        modifier = Modifier,
                        castingState = it,
                        onClick = mediaRouteOnClick
                    )
                }
                // Remembered without keys, so the downloadable subset is computed on first
                // composition and reused on later recompositions.
                val downloadVideos = remember {
                    videoResponse.files
                        .filter { videoFile -> videoFile.isDownloadable }
                }
                DownloadButton(
                    modifier = Modifier.weight(1f),
                    onDownloadSelected = downloadButtonOnClick,
                    onCancelDownload = onCancelDownload,
                    videoFiles = downloadVideos,
                    download = fileDownload
                )
            } ?: run {
                // Reached only when the entry has no video data.
                IconButton(onClick = mediaRouteUnavailableOnClick) {
                    Icon(imageVector = Icons.Rounded.Cast, contentDescription = "Cast")
                }
            }
            // Toggling only flips likeState. The vote itself is sent by the LaunchedEffect in the
            // caller that owns this state.
            IconToggleButton(
                checked = likeState.value,
                onCheckedChange = { likeState.value = !likeState.value }
            ) {
                if (likeState.value) {
                    Icon(imageVector = Icons.Rounded.Favorite, contentDescription = "Like")
                } else {
                    Icon(imageVector = Icons.Rounded.FavoriteBorder, contentDescription = "Like")
                }
            }
            IconButton(onClick = shareButtonOnClick) {
                Icon(imageVector = Icons.Rounded.Share, contentDescription = "Share")
            }

            // The report button appears only for SHOWS entries whose video detail type is Generic.
            // A null detail hides it.
            if (entry.type == LayoutStyle.SHOWS) {
                if (entry.videoDetail?.type == DetailType.Generic) {
                    IconButton(onClick = logButtonTapped) {
                        Icon(imageVector = Icons.Rounded.BugReport, contentDescription = "Report")
                    }
                }
            }
        }

        // A null synopsis hides the text block entirely.
        entry.synopsis?.let { synopsis ->
            HtmlText(html = synopsis)
        }
    }
}

/**
 * Picks the player for the current post. With video data and a selected quality from the settings
 * DataStore, it uses ExoPlayerView, passing a local URI when a download exists. Otherwise it uses
 * the YouTube player. The DataStore flow is collected with an initial null, so the YouTube branch
 * is what shows until the first settings value arrives.
 */
@Composable
fun PostPlayerView(localFile: VideoDownload?) {
    val context = LocalContext.current
    val model = LocalPostViewModel.current
    val post = model.post.observeAsState()
    val downloadModel = LocalDownloadViewModel.current
    val fullscreen = model.fullscreen.observeAsState(false)
    val appSettings =
        context.dataStore.data.collectAsState(initial = null)

    // Fullscreen fills the whole area. Otherwise the player takes the full width at a 16:9 ratio,
    // with a small top gap.
    val modifier = if (fullscreen.value) {
        Modifier
            .fillMaxSize()
    } else {
        Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .aspectRatio(16f / 9f)
    }
    post.value?.let { entry ->
        entry.videoData?.let {
            // Remembered without keys, so the URI is worked out on first composition from whether
            // a download was passed at that time. A null download gives a null URI.
            val uri = remember { localFile?.let { downloadModel.fileUri(context, entry.id) } }
            // Without a selected quality the inner let returns null, so the elvis below falls
            // through to the YouTube player even when video data exists.
            appSettings.value?.selectedQuality?.let { quality ->
                ExoPlayerView(
                    modifier = modifier,
                    post = entry,
                    quality = quality,
                    localUri = uri,
                    isEncrypted = localFile?.isEncrypted() ?: false,
                    fullScreenOnClick = { model.toggleFullscreen() }
                )
            }
        } ?: run {
            // No video data or no selected quality: fall back to the YouTube player
            YoutubePlayerView(
                modifier = modifier,
                post = entry,
                isFullScreen = model.fullscreen.value == true,
                fullScreenOnClick = { model.toggleFullscreen() }
            )
        }
    }
}

/**
 * Entry point for a post screen. It shows an error dialog whenever the view model's error is set,
 * a centred spinner while refreshing, and otherwise the article or video layout inside a provider
 * for the view model. A post that has not loaded yet has a null type, so it takes the video
 * branch.
 */
@Composable
fun PostView(
    postId: Int,
    innerPadding: PaddingValues,
    viewModel: PostViewModel = hiltViewModel(),
    navigation: DestinationsNavigator,
) {
    val context = LocalContext.current
    val wsc = LocalWindowSizeClass.current

    val post = viewModel.post.observeAsState()
    val error = viewModel.error.observeAsState()
    val isRefreshing = viewModel.isRefreshing.observeAsState()

    // Dismissing in either way clears the error, so the dialog closes; the Dismiss button also
    // leaves the screen. An error without a message shows only the title.
    error.value?.let { vmError ->
        AlertDialog(
            onDismissRequest = { viewModel.error.value = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.error.value = null
                        navigation.navigateUp()
                    }
                ) {
                    Text("Dismiss")
                }
            },
            title = { Text("Error") },
            text = {
                vmError.message?.let { message ->
                    Text(text = message)
                }
            }
        )
    }
    if (isRefreshing.value == true) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    } else {
        CompositionLocalProvider(
            LocalPostViewModel provides viewModel
        ) {
            // Only ARTICLES goes to ArticleView. Every other layout style, and a null post, uses
            // VideoPlayableView.
            if (post.value?.type == LayoutStyle.ARTICLES) {
                ArticleView(wsc = wsc, innerPadding = innerPadding)
            } else {
                VideoPlayableView(wsc = wsc, innerPadding = innerPadding)
            }
        }
        // This sits in the non-refreshing branch. Starting a refresh, or leaving the screen,
        // disposes it and turns fullscreen off, so hidden bars do not carry over. It does nothing
        // when no Activity is found behind LocalContext.
        DisposableEffect(LocalLifecycleOwner.current) {
            onDispose {
                context.getActivity()?.window?.let { fullscreenOff(it) }
            }
        }
    }
}

/**
 * Shows the entry's "medium" image cropped to 16:9 across the full width, with a crossfade. The
 * placeholder drawable covers both loading and failure, including a missing images map or key,
 * which gives null data.
 */
@Composable
private fun PosterImageView(modifier: Modifier = Modifier,
                            entry: Entry
                            ) {
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(entry.images?.get("medium"))
        .crossfade(true)
        .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = entry.name,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        placeholder = painterResource(R.drawable.poster_placeholder),
        error = painterResource(R.drawable.poster_placeholder),
        contentScale = ContentScale.Crop
    )

}

/**
 * The tab row for the compact layout. Index 0 is the overview and index 1 is the comments. The
 * label includes the comment count, e.g. "Comments (12)".
 */
@Composable
private fun SynopsisCommentTabRow(state: MutableState<Int>,
                                  commentCount: Int) {
    TabRow(selectedTabIndex = state.value) {
        Tab(
            selected = state.value == 0,
            onClick = {
                state.value = 0
            },
            text = { Text("Overview") }
        )
        Tab(
            selected = state.value == 1,
            onClick = {
                state.value = 1
            },
            text = { Text("Comments (${commentCount})") }
        )
    }
}

/**
 * One line describing a video file: quality in upper case and fps on the left, then a thin
 * divider, then the formatted size and the pixel dimensions.
 */
@Composable
fun VideoFileRow(file: VideoFile) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier) {
            Text(text = file.quality.rawValue.uppercase())
            Text(
                text = "${file.fps} fps",
                style = AppTypography.labelSmall
            )
        }
        VerticalDivider(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .fillMaxHeight()
                .width(2.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
        )
        Column(modifier = Modifier) {
            // formatShortFileSize turns the byte count into a short, locale-aware string. It is
            // remembered without keys, so it is computed once per composition of this row.
            val sizeInMb = remember { Formatter.formatShortFileSize(context, file.size.toLong()) }
            Text(text = sizeInMb)
            Text(
                text = "${file.width} x ${file.height}",
                style = AppTypography.labelSmall
            )
        }
    }
}

/**
 * Lays out a playable post. It gathers playing, fullscreen, downloads and casting state from three
 * view models, and maps each DynamicView callback onto them. In fullscreen it shows only the
 * player on black; otherwise it shows the normal layout. It also hosts the cast-unavailable and
 * bug-report dialogs, which are driven by local flags.
 */
@Composable
private fun VideoPlayableView(downloadModel: DownloadViewModel = hiltViewModel(),
                              castingModel: MediaRouteViewModel = hiltViewModel(),
                              wsc: WindowSizeClass,
                              innerPadding: PaddingValues) {
    val model = LocalPostViewModel.current
    val context = LocalContext.current

    val post = model.post.observeAsState()
    val playing = model.playing.observeAsState(false)
    val fullScreen = model.fullscreen.observeAsState(false)
    val downloadedFiles = downloadModel.files.observeAsState()
    val castingState = castingModel.castingState.observeAsState(CastingState.UNKNOWN)
    val bookmarkState = remember { mutableStateOf(false) }
    val likeState = remember { mutableStateOf(false) }
    val playerLogController = PlayerLogController(context)
    val showingBugReportAlert = remember { mutableStateOf(false) }

    // Same like handling as ArticleView: a vote is sent each time the flag changes to true, and
    // never when it changes to false.
    LaunchedEffect(likeState.value) {
        if (likeState.value) {
            model.votePost()
        }
    }

    var showCastUnavailableAlert by remember { mutableStateOf(false) }

    // Shown when the cast button is tapped for a post without video data. Its confirm action
    // closes the dialog and opens the post through the view model's YouTube link.
    if (showCastUnavailableAlert) {
        AlertDialog(
            onDismissRequest = {
                showCastUnavailableAlert = false
            },
            confirmButton = {
                Button(
                    onClick = {
                        showCastUnavailableAlert = false
                        model.openYoutubeLink(context)
                    }
                ) {
                    Text("Open in Youtube")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showCastUnavailableAlert = false
                    }
                ) {
                    Text("Dismiss")
                }
            },
            title = { Text ("Casting unavailable") },
            text = { Text("This video is hosted on Youtube so cannot be cast directly from our app.") }
        )
    }

    // Called in the composable body, so it runs on every recomposition of this view, not only the
    // first.
    castingModel.initialise(context)

    // The download belonging to the current post, if any
    val videoDownloaded by remember(downloadedFiles) {
        // Reads both the downloaded list and the current post inside derivedStateOf, so the match
        // is recomputed when either changes. With no post or no list it yields null, and if
        // several downloads share the entry id, the first one wins.
        derivedStateOf {
            downloadedFiles.value?.firstOrNull { download ->
                val entry = post.value
                entry != null && download.entry.id == entry.id
            }
        }
    }

    CompositionLocalProvider(
        LocalDownloadViewModel provides downloadModel,
        LocalMediaRouteViewModel provides castingModel
    ) {
        // Keyed on the fullscreen flag, so each change hides or restores the system bars on the
        // hosting window. Nothing happens if no Activity can be found.
        LaunchedEffect(fullScreen.value) {
            context.getActivity()?.window?.let { window ->
                if (fullScreen.value) {
                    fullscreenOn(window)
                } else {
                    fullscreenOff(window)
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .padding(bottom = innerPadding.calculateBottomPadding())
                .then(if (fullScreen.value) Modifier.background(Color.Black) else Modifier)
        ) {
            post.value?.let { entry ->
                if (fullScreen.value) {
                    PostPlayerView(
                        localFile = videoDownloaded
                    )
                } else {
                    // Each action is routed to its owner. Play and share go to the post model,
                    // download and cancel go to the download model (by entry), the cast button
                    // goes to the media route model, and report opens the dialog below. The cast
                    // picker needs an AppCompatActivity's fragment manager; with any other context
                    // the tap does nothing.
                    DynamicView(
                        entry = entry,
                        bookmarkState = bookmarkState,
                        likeState = likeState,
                        playing = playing,
                        state = castingState.value,
                        mediaRouteOnClick = { (context as? AppCompatActivity)?.supportFragmentManager?.let { castingModel.presentMediaRouteFragment(it) } },
                        mediaRouteUnavailableOnClick = {
                            showCastUnavailableAlert = true
                        },
                        playButtonTapped = {
                            model.playing.value = true
                        },
                        downloadButtonTapped = { video ->
                            downloadModel.downloadFile(video.link, video.size, entry)
                        },
                        onCancelDownload = {
                            downloadModel.cancelDownload(entry)
                        },
                        shareButtonTapped = { model.sharePost(context) },
                        logButtonTapped = {
                            showingBugReportAlert.value = true
                        },
                        download = videoDownloaded,
                        windowSizeClass = wsc
                    )
                }
            }
        }
        // Send passes the log to PlayerLogController.contactSupportWithLogs and closes the dialog.
        // Cancel or dismissing just closes it.
        if (showingBugReportAlert.value) {
            AlertDialog(
                onDismissRequest = {
                    showingBugReportAlert.value = false
                },
                confirmButton = {
                    Button(
                        onClick = {
                            playerLogController.contactSupportWithLogs(context)
                            showingBugReportAlert.value = false
                        }
                    ) {
                        Text("Send")
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            showingBugReportAlert.value = false
                        }
                    ) {
                        Text("Cancel")
                    }
                },
                title = { Text("Report a Problem") },
                text = { Text("Send the player log to help with this playback problem?") }
            )
        }
    }
}

/**
 * Restores the system bars that fullscreenOn changed. When the current bar behavior reads 0, it
 * returns without touching the window. Otherwise it resets the behavior to BEHAVIOR_DEFAULT and
 * shows every system bar, including the status bar, which fullscreenOn leaves alone.
 */
fun fullscreenOff(window: Window) {
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
    if (Math.abs(windowInsetsController.systemBarsBehavior) == 0) {
        return
    }
    windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
    windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
}


/**
 * Enters fullscreen by hiding only the navigation bars. Swiping from the edge brings them back
 * briefly as transient bars. Both fullscreenOff and VideoPlayableView's fullscreen effect depend
 * on this change to the window.
 */
fun fullscreenOn(window: Window) {

    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)

    windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
}
