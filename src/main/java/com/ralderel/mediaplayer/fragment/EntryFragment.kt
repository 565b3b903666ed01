/*
 * Shows one entry's detail screen: an image in a 16:9 frame, a header with the entry's info, a
 * child comments list, and a video player that replaces the image once playback starts. onCreate
 * reads the entry from the arguments, onCreateView builds the frame and starts the one-time detail
 * fetch and comments attach, and onViewCreated observes the view models to decide when to attach a
 * player. attachPlayerView chooses a downloaded local file, a Cast session, a YouTube view or a
 * streamed file for ExoPlayer. Fullscreen works by moving the player view between the frame and a
 * dialog, driven by orientation changes, with mFullScreenDialog and fullscreenOnLaunch shared
 * between those paths.
 */
package com.ralderel.mediaplayer.fragment

import com.ralderel.mediaplayer.model.LayoutStyle
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.EntryHeaderAdapter
import com.ralderel.mediaplayer.adapter.common.load
import com.ralderel.mediaplayer.cast.ExpandedControlsActivity
import com.ralderel.mediaplayer.databinding.FragmentEntryBinding
import com.ralderel.mediaplayer.model.CommentSort
import com.ralderel.mediaplayer.model.DetailType
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.VidQualitySetting
import com.ralderel.mediaplayer.network.download.DownloadResult
import com.ralderel.mediaplayer.network.download.DownloadViewModel
import com.ralderel.mediaplayer.ui.account.AccountViewModel
import com.ralderel.mediaplayer.ui.comment.CommentViewModel
import com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel
import com.ralderel.mediaplayer.ui.main.MainActivity
import com.ralderel.mediaplayer.ui.settings.SettingsViewModel
import com.ralderel.mediaplayer.ui.video.PLExoplayer
import com.ralderel.mediaplayer.ui.video.PLExoplayerListener

import dagger.hilt.android.AndroidEntryPoint

/**
 * Detail screen for a single entry, showing its image or player and its comments.
 */
@AndroidEntryPoint
class EntryFragment : Hilt_EntryFragment() {

    /**
     * Scoped to this fragment, so entry detail, progress and the actionReady flag belong to this
     * screen alone; the download, account and settings view models below are activity-scoped and
     * shared with other screens.
     */
    internal val viewModel: EntryDetailViewModel by viewModels()
    private val downloadVM: DownloadViewModel by activityViewModels()
    private val commentViewModel: CommentViewModel by viewModels()
    private val accountVM: AccountViewModel by activityViewModels()
    private val settingsVM: SettingsViewModel by activityViewModels()

    /**
     * Filled from the arguments in onCreate; most of the class dereferences it with !!, so it must
     * be set before any view work, and onCreateView returns no view when it is null.
     */
    var entry: Entry? = null

    /**
     * Restored from the saved play-when-ready flag; when true the player is attached regardless of
     * orientation or device type.
     */
    private var playImmediately = false

    lateinit var menu: Menu
    lateinit var navController: NavController

    private lateinit var videoFrameLayout: AspectRatioFrameLayout

    private var imageTransitionString: String? = null

    /**
     * Null whenever the player is not fullscreen: openFullscreenDialog creates it lazily and
     * closeFullscreenDialog sets it back to null, and toggleScreenOrientation uses that nullness
     * to choose between opening and closing.
     */
    private var mFullScreenDialog: Dialog? = null
    private var exoPlayer: PLExoplayer? = null
    private var mCastPlayer: CastPlayer? = null
    private var headerAdapter: EntryHeaderAdapter? = null
    private var youTubePlayerView: YouTubePlayerView? = null
    /**
     * Read by onSaveInstanceState, where only PLAYING saves play-when-ready as true.
     */
    var youTubePlayerState: PlayerConstants.PlayerState? = null
    private var mPlayerFullscreen = false
    /**
     * Set when a tablet toggle asks for landscape and cleared once a player opens fullscreen on
     * attach, so a tablet only enters fullscreen automatically after the user asked for it; it is
     * also saved across recreation.
     */
    private var fullscreenOnLaunch = false
    /**
     * Guards the detail fetch and comments attach in onCreateView so they run once per fragment
     * instance, even when the view is rebuilt while the instance lives on.
     */
    var hasInitializedRootView = false

    // video progress tracking
    var youtubeCurrentProgress = 0f

    /**
     * Handed to PLExoplayer; fullscreen requests become orientation changes, and progress is saved
     * per entry in whole seconds.
     */
    private val exoProgressListener = object: PLExoplayerListener {
        override fun onToggleFullscreen() {
            toggleScreenOrientation()
        }

        override fun onUpdateProgress(position: Long) {
            // Integer division truncates before the conversion, e.g. position 95800 ms becomes 95
            // and is stored as 95.0 seconds.
            viewModel.updateProgress((position/1000).toFloat(), entry!!)
        }
    }

    companion object {

        /**
         * Creates the fragment with the entry stored in its arguments.
         */
        @JvmStatic
        fun newInstance(entry: Entry): EntryFragment =
            EntryFragment().apply {
                // The "entry" key must match the one read in onCreate; no "imageTransitionString"
                // is stored here, so onCreate reads null for it unless another caller supplies it.
                arguments = Bundle().apply {
                    putParcelable("entry", entry)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Enter animates the whole screen along the Z axis, while the return animation targets
        // only the title, date and synopsis views.
        val enter = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        val returnAxis = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            addTarget(R.id.entryTitle)
            addTarget(R.id.date_label)
            addTarget(R.id.synopsis_text)
        }
        enterTransition = enter
        returnTransition = returnAxis

        // container transform for the shared element on enter
        val sharedEnterTransition =
            MaterialContainerTransform().apply {
                scrimColor = Color.TRANSPARENT
                interpolator = FastOutSlowInInterpolator()
            }
        // The container transform morphs the shared element into this screen; the transparent
        // scrim keeps the previous screen visible during the morph.
        sharedElementEnterTransition = sharedEnterTransition
        arguments?.let {
            entry = it.getParcelable("entry")
            imageTransitionString = it.getString("imageTransitionString")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).setBottomNavVisible(false)
        navController = Navigation.findNavController(view)
        // Both flags default to false on a first launch, when there is no saved state.
        playImmediately = savedInstanceState?.getBoolean("KEY_PLAYER_PLAY_WHEN_READY") ?: false
        fullscreenOnLaunch = savedInstanceState?.getBoolean("FULL_SCREEN_ON_LAUNCH") ?: false

        entry!!.let { entry ->
            downloadVM.downloadIsComplete(entry.id) { viewModel.actionReady.set(it) }
            // On a finished download the player is attached only if a file URI resolves;
            // attachPlayerView then re-checks the download and picks local playback unless a Cast
            // session is available.
            downloadVM.state.observe(viewLifecycleOwner) { downloadResult ->
                if (downloadResult is DownloadResult.Success) {
                    viewModel.entryLiveData.value?.let {
                        val uri = downloadVM.fileUri(requireContext(), it.id)
                        if (uri != null) {
                            attachPlayerView()
                        }
                    }
                } else if (downloadResult is DownloadResult.Error) {
                    Toast.makeText(context, "Error while downloading file", Toast.LENGTH_LONG).show()
                }
            }
            viewModel.toastLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
            // Each detail emission reloads the image only while an ImageView is still in the
            // frame; once a player has replaced the frame's children this lookup finds nothing and
            // the step is skipped.
            viewModel.entryLiveData.observe(viewLifecycleOwner) {
                (videoFrameLayout.children.firstOrNull { child ->
                    child is ImageView
                } as? ImageView)?.load(it?.images, context)
                // Row 0 is the single header row submitted in attachCommentsFragment.
                headerAdapter?.notifyItemChanged(0)
                val currentOrientation = requireActivity().resources.configuration.orientation
                // Auto-attach happens on a landscape phone or after a restore that was playing;
                // the null checks keep repeated emissions from attaching a second player of the
                // same kind.
                if ((currentOrientation == Configuration.ORIENTATION_LANDSCAPE && !resources.getBoolean(R.bool.isTablet)) || playImmediately) {
                    when (it?.videoDetail?.type) {
                        DetailType.Vimeo, DetailType.Generic -> {
                            if (exoPlayer == null) {
                                attachPlayerView()
                            }
                        }
                        DetailType.Youtube -> {
                            if (youTubePlayerView == null) {
                                attachPlayerView()
                            }
                        }
                        else -> {}
                    }
                }
                // Article entries have no player: on a landscape phone they go straight to the
                // reader, and in every orientation the action state is marked ready.
                if (it?.type == LayoutStyle.ARTICLES) {
                    if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !resources.getBoolean(R.bool.isTablet)) {
                        navigateToDataSlateViewer()
                    }
                    viewModel.actionReady.set(true)
                }
                // Vimeo entries fetch video files by the detail's id and Generic ones by the entry
                // id; any other video type needs no file fetch and becomes ready at once.
                it?.videoDetail?.let { detail ->
                    when (detail.type) {
                        DetailType.Vimeo -> loadVideoFile(detail.id.toInt())
                        DetailType.Generic -> loadVideoFile(it?.id ?: 1)
                        else -> viewModel.actionReady.set(true)
                    }
                }
            }
            viewModel.postVoteResponseLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(context, "Voted ${if (it) "successfully" else "unsuccessfully"}", Toast.LENGTH_LONG).show()
            }
        }
        // A second, independent path: if the file is already downloaded it is played right away,
        // without waiting for the detail emission.
        val config = activity?.resources?.configuration
        if ((config?.orientation == Configuration.ORIENTATION_LANDSCAPE && !resources.getBoolean(R.bool.isTablet)) || playImmediately) {
            downloadVM.downloadIsComplete(entry!!.id) { downloaded ->
                if (downloaded) {
                    // attachPlayerView changes views, so it is posted to the UI thread from the
                    // download callback.
                    activity?.runOnUiThread {
                        attachPlayerView()
                    }
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Returning null skips onViewCreated, which relies on entry and videoFrameLayout.
        entry ?: return null
        val binding: FragmentEntryBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_entry,
            container,
            false
        )
        videoFrameLayout = binding.root.findViewById(R.id.video_frame_layout)
        // Keeps the image and every player at 16:9, e.g. a 1080-pixel-wide frame is laid out 607
        // pixels tall.
        videoFrameLayout.setAspectRatio(16f / 9f)

        // The image is a placeholder; attaching a player clears the frame and puts the player in
        // its place.
        attachImageView(entry!!, videoFrameLayout)

        binding.lifecycleOwner = this
        binding.vm = viewModel
        // On the first creation headerAdapter is still null here; attachCommentsFragment below
        // sets it and the landscape list's adapter, and later view rebuilds reuse that adapter.
        binding.landscapeHeaderRecyclerview?.adapter = headerAdapter
        if (!hasInitializedRootView) {
            // Run once per instance: fetch the details, point the comment model at this entry, and
            // add the comments list.
            viewModel.fetchEntryDetail(entry!!.id)
            commentViewModel.postID = entry!!.id
            val commentsFragment = attachCommentsFragment(entry!!, binding.landscapeHeaderRecyclerview)
            hasInitializedRootView = true
            binding.newCommentFab.let {
                // The account is read once at this point; with no account the button stays as laid
                // out and gets no click handler.
                val account = accountVM.accountLiveData.value
                if (account != null) {
                    it.isEnabled = true
                    it.setOnClickListener {
                        (commentsFragment as CommentFragment).presentCommentDialog(null)
                    }
                }
            }
        }


        // The shared-element return mirrors the enter morph with the same transparent scrim and
        // easing.
        val containerReturnTransition =
                MaterialContainerTransform().apply {
                    scrimColor = Color.TRANSPARENT
                    interpolator = FastOutSlowInInterpolator()
                }
        containerReturnTransition.let {
            sharedElementReturnTransition = it
        }
        return binding.root
    }

    /**
     * The click listener gets both the entry and this fragment so header actions can act on the
     * screen.
     */
    private fun setupHeaderAdapter(entry: Entry): EntryHeaderAdapter {
        val headerClickListener = HeaderClickListener(entry, this)
        return EntryHeaderAdapter(viewModel, headerClickListener)
    }

    /**
     * On-demand entries open the synopsis HTML in the in-app web view; others open their link in a
     * Custom Tab, and missing values become empty strings.
     */
    fun navigateToDataSlateViewer() {
        if ((viewModel.entryLiveData.value?.isOnDemand == true)) {
            val newArgs = bundleOf(
                "html" to (viewModel.entryLiveData.value?.synopsis ?: ""),
                "title" to (viewModel.entryLiveData.value?.name ?: ""),
            )
            (requireActivity() as MainActivity).setBottomNavVisible(false)
            navController.navigate(R.id.action_entryFragment_to_webViewFragment,newArgs,null, null)
        } else {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            try {
                customTabsIntent.launchUrl(requireContext(), Uri.parse(viewModel.entryLiveData.value?.link ?: ""))
            } catch (exception: ActivityNotFoundException) {
                val activity: FragmentActivity? = activity
                if (activity != null) {
                    try {
                        // BadTokenException means the window can no longer host a dialog, so the
                        // alert is dropped.
                        MaterialAlertDialogBuilder(activity)
                                .setTitle("Unable to load Chrome Tab")
                                .setMessage("The default Chrome browser must be installed and enabled to view this content.")
                                .setNeutralButton("Dismiss", null)
                                .show()
                    } catch (e: WindowManager.BadTokenException) {
                        // the window can no longer show the alert, so skip it
                    }
                }
            }
        }
    }

    /**
     * Releases and forgets any ExoPlayer first, so the frame goes back to showing an image; the
     * image is added without clearing views already in the frame.
     */
    private fun attachImageView(entry: Entry, videoFrameLayout: AspectRatioFrameLayout) {
        exoPlayer?.prepareForRelease()
        exoPlayer = null

        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        try {
            imageView.load(entry.images, context)
        } catch (e: Exception) {
            // Load failures are only printed to standard output, and the empty ImageView is still
            // added.
            print("Failed to load image: ${e.message ?: "Undefined Error"}")
        } // Load image

        // The frame carries the transition name so the container transform can match it with the
        // previous screen's image.
        videoFrameLayout.transitionName = imageTransitionString
        videoFrameLayout.addView(imageView)
    }

    /**
     * The header goes inside the comments list only when the landscape list is GONE, e.g. in a
     * layout where that list is hidden, the comments fragment receives the adapter; otherwise it
     * receives null and the separate list shows the header.
     */
    private fun attachCommentsFragment(entry: Entry, landscapeRecyclerView: RecyclerView?): CommentsFragment {
        headerAdapter = setupHeaderAdapter(entry)
        headerAdapter?.submitList(listOf(entry))

        val newComments = CommentsFragment.newInstance(
            accountVM.accountLiveData.value,
            if (landscapeRecyclerView?.visibility == View.GONE) headerAdapter else null
        )

        landscapeRecyclerView?.adapter = headerAdapter
        childFragmentManager.beginTransaction().apply {
            // replace drops any comments fragment already in the container; commit runs
            // asynchronously, so the returned fragment may not be attached yet.
            replace(R.id.comments_frameLayout, newComments)
            commit()
        }
        return newComments
    }

    /**
     * The menu is kept for later visibility changes; clearing it first stops items from
     * duplicating when the menu is rebuilt.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        this.menu = menu

        menu.clear()
        if (menu is MenuBuilder) {
            // Lets icons show in the overflow menu.
            menu.setOptionalIconsVisible(true);
        }

        inflater.inflate(R.menu.entry_menu, menu)

        // Hidden until loadVideoFile sees a playable file that has not been downloaded.
        menu.findItem(R.id.download_menu_item).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sort_comments_menu_item -> {
                // The popup is anchored to the toolbar view that carries the menu item's id.
                val sortItems = PopupMenu(requireContext(), requireActivity().findViewById(item.itemId))
                val sortValues = CommentSort.values()
                for ((index, item) in sortValues.withIndex()) {
                    // Each item id is the enum index, so the listener maps back with
                    // sortValues[itemId], e.g. the third sort gets id 2.
                    sortItems.menu.add(0, index, 0, item.title)
                }
                sortItems.setOnMenuItemClickListener {
                    val selected = sortValues[it.itemId]
                    commentViewModel.sortType.value = selected
                    true
                }
                sortItems.show()
            }
            R.id.like_menu_item -> {
                entry?.let {
                    // The like item votes with the entry's own id; the result arrives through
                    // postVoteResponseLiveData.
                    viewModel.voteComment(it.id)
                }
            }
            R.id.share_menu_item -> {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, entry!!.name)
                    putExtra(Intent.EXTRA_TEXT, entry!!.link)
                }

                val shareIntent = Intent.createChooser(sendIntent, "Share URL")
                startActivity(shareIntent)
            }
            R.id.download_menu_item -> {
                // Lists only downloadable files, sorted by VideoFileSizeComparator, with each
                // item's id being its index in that sorted list.
                val popup = PopupMenu(requireContext(), requireActivity().findViewById(item.itemId))
                val videoValue = viewModel.videoLiveData.value
                val options = videoValue?.files
                    ?.filter { it.isDownloadable }
                    ?.sortedWith(VideoFileSizeComparator())
                options?.let {
                    for ((index, item) in it.withIndex()) {
                        // Converts bytes to whole mebibytes, e.g. 157286400 bytes / 1024 / 1024 =
                        // 150, shown as "150mb".
                        val size = item.size /
                            1024 /
                            1024

                        val prettySize = "${item.quality.name} - ${item.width}x${item.height} ${item.fps} fps ${size}mb"
                        popup.menu.add(0, index, 0, prettySize)
                    }
                }
                popup.setOnMenuItemClickListener {
                    // Looks the file up by the clicked item's index; when there were no options no
                    // items exist, so nothing is selected.
                    val selected = options?.get(it.itemId)
                    if (selected != null) {
                        beginDownload(selected.link)
                    }
                    true
                }
                popup.show()
            }
        }
        // The parent's result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the download item so the same file is not requested twice; menu must already be
     * created, which holds because this runs only from the options menu.
     */
    private fun beginDownload(fileUrl: String) {
        menu.findItem(R.id.download_menu_item).isVisible = false
        viewModel.entryLiveData.value?.let {
            getContext()?.let { context ->
                downloadVM.downloadFile(context, fileUrl, it)
            }
        }
    }

    /**
     * Needs the fragment attached because it reaches the activity for the Cast context; the Cast
     * player is created once and kept in mCastPlayer.
     */
    fun attachPlayerView() {
        if (!isAdded) return

        val castContext = CastContext.getSharedInstance(requireActivity())
        val castPlayer = mCastPlayer ?: CastPlayer(castContext).also { mCastPlayer = it }
        castPlayer.setSessionAvailabilityListener(object:
            SessionAvailabilityListener {
            // When a session appears, the choice is made again so playback can move to Cast, and
            // the frame goes back to the image with the local player released.
            override fun onCastSessionAvailable() {
                attachPlayerView()
                attachImageView(entry!!, videoFrameLayout)
                println("Cast session became available")
            }

            override fun onCastSessionUnavailable() {
                viewModel.actionReady.set(true)
                println("Cast session became UNavailable")
            }
        })
        // Actions stay disabled until a playback path has been chosen.
        viewModel.actionReady.set(false)
        downloadVM.downloadIsComplete(entry!!.id) { workIsComplete ->
            activity?.runOnUiThread {
                // A finished download with no Cast session plays the local file; passing null
                // tells attachExoplayerView to use setupLocal.
                if (workIsComplete && !castPlayer.isCastSessionAvailable) {
                    attachExoplayerView(null)
                } else {
                    viewModel.entryLiveData.value?.videoDetail?.let { detail ->
                        when (detail.type) {
                            DetailType.Youtube -> {
                                attachYoutubeView()
                            }
                            DetailType.Generic, DetailType.Vimeo -> {
                                viewModel.videoLiveData.value?.let { videoEntry ->
                                    val quality =
                                        settingsVM.videoQuality.value ?: VidQualitySetting.hls
                                    val file = videoEntry.file(quality)
                                    file?.let {
                                        if (castPlayer.isCastSessionAvailable) {
                                            castVideo(castPlayer, file.link)
                                        } else {
                                            attachExoplayerView(Uri.parse(file.link))
                                            if (detail.type == DetailType.Vimeo) {
                                                // Vimeo also re-requests its video files so
                                                // loadVideoFile can refresh the menu and cast
                                                // button.
                                                loadVideoFile(detail.id.toInt())
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * The fetch starts even without a view; observing needs viewLifecycleOwner, which exists only
     * while a view exists, hence the early return.
     */
    private fun loadVideoFile(id: Int) {
        viewModel.fetchVideoDetail(id)
        if (view == null) { return }
        // Removing earlier observers keeps repeated calls from stacking duplicate handlers on the
        // same data.
        viewModel.videoLiveData.removeObservers(viewLifecycleOwner)
        viewModel.videoLiveData.observe(viewLifecycleOwner) { videoEntry ->
            val castContext = CastContext.getSharedInstance(requireActivity())
            val castPlayer = mCastPlayer ?: CastPlayer(castContext).also { mCastPlayer = it }
            val quality = settingsVM.videoQuality.value ?: VidQualitySetting.hls
            videoEntry?.file(quality)?.let {
                // Unlike onViewCreated, this check has no tablet exclusion: landscape on any
                // device, or a restored playing state, starts playback.
                if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || playImmediately) {
                    if (castPlayer.isCastSessionAvailable) {
                        castVideo(castPlayer, it.link)
                    } else {
                        // Without a Cast session, AttachVideoFileCallback receives the Cast player
                        // and the chosen file along with the download check result.
                        downloadVM.downloadIsComplete(entry!!.id, AttachVideoFileCallback(this@EntryFragment, castPlayer, it))
                    }
                }

                // The menu may not exist yet when video data arrives, in which case the menu
                // updates are skipped.
                if (this::menu.isInitialized) {
                    menu.findItem(R.id.download_menu_item)?.let {
                        // The download item is shown only when fileExists returns null for this
                        // entry.
                        it.isVisible =
                            downloadVM.fileExists(requireContext(), entry!!.id) == null
                    }
                    if (exoPlayer == null) {
                        // With no local player attached, the screen is marked ready right away.
                        viewModel.actionReady.set(true)
                    }
                    if (menu.findItem(R.id.media_route_menu_item) != null) {
                        // Wires the Cast button only when the menu has a media route item.
                        CastButtonFactory.setUpMediaRouteButton(
                            requireContext(),
                            menu,
                            R.id.media_route_menu_item
                        )
                    }
                }
            }
        }
    }

    /**
     * Only one ExoPlayer per fragment: a second call returns early until attachImageView or
     * onDestroy clears it.
     */
    fun attachExoplayerView(uri: Uri?) {
        if (exoPlayer != null) return
        if (activity == null) { return }
        exoPlayer = PLExoplayer(requireActivity(), exoProgressListener)

        // Clears the image or YouTube view so the frame holds only the player.
        videoFrameLayout.removeAllViews()
        videoFrameLayout.addView(exoPlayer!!.playerView)
        exoPlayer!!.playerView.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            exoPlayer!!.playerView.layoutParams = this
        }

        // Seconds become milliseconds after truncation, e.g. 12.7 becomes 12 and then 12000 ms; a
        // missing value starts at 0.
        viewModel.getProgress(entry!!.id) { progressInSeconds ->
            val milliseconds = (progressInSeconds ?: 0f).toLong() * 1000

            requireActivity().runOnUiThread {
                exoPlayer?.let {
                    if (uri != null) {
                        it.setup(entry!!, uri, milliseconds)
                    } else {
                        // A null uri means the downloaded file is played, resolved through the
                        // download model.
                        val fileUri = downloadVM.fileUri(requireContext(), entry!!.id)
                        it.setupLocal(entry!!, fileUri, milliseconds)
                    }

                    val isTablet = resources.getBoolean(R.bool.isTablet)
                    val config = activity?.resources?.configuration
                    // Opens fullscreen right away on a landscape phone, or on a tablet only when
                    // fullscreenOnLaunch asked for it; the flag is consumed so it fires once.
                    if (config?.orientation == Configuration.ORIENTATION_LANDSCAPE
                            && (!isTablet || fullscreenOnLaunch)) {
                        fullscreenOnLaunch = false
                        openFullscreenDialog(it.playerView)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The players are released along with this fragment instance.
        exoPlayer?.prepareForRelease()
        exoPlayer = null
        // The Cast player is released and forgotten together with the local player.
        mCastPlayer?.release()
        mCastPlayer = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A YouTube view takes precedence over the local player when saving play state; the
        // fullscreen flag is saved in every case.
        if (youTubePlayerView != null) {
            outState.putBoolean(
                    "KEY_PLAYER_PLAY_WHEN_READY",
                    youTubePlayerState == PlayerConstants.PlayerState.PLAYING
            )
        } else if (exoPlayer != null) {
            outState.putBoolean(
                    "KEY_PLAYER_PLAY_WHEN_READY",
                    exoPlayer?.playerService?.player?.playWhenReady ?: false
            )
        }
        outState.putBoolean(
            "FULL_SCREEN_ON_LAUNCH",
            fullscreenOnLaunch
        )
    }

    /**
     * If the Cast device already plays this URL, only the expanded controls are opened, so
     * playback does not restart.
     */
    private fun castVideo(player: CastPlayer, url: String) {
        val castContext = CastContext.getSharedInstance(requireActivity())
        val currentItem = castContext.sessionManager.currentCastSession?.remoteMediaClient?.currentItem
        if (currentItem?.media?.contentId == url) {
            val intent = Intent(requireContext(), ExpandedControlsActivity::class.java)
            startActivity(intent)
            return
        }

        entry?.let {
            // Resumes from the saved progress, converted to milliseconds the same way as for the
            // local player.
            viewModel.getProgress(it.id) { progressInSeconds ->
                requireActivity().runOnUiThread {
                    val movieMetadata = MediaMetadata.Builder().apply {
                        entry?.let { entry ->
                            setTitle(entry.name)
                        }
                    }

                    val milliseconds = (progressInSeconds ?: 0f).toLong() * 1000
                    val media = MediaItem.Builder()
                            .setMimeType("video/x-unknown")
                            .setMediaMetadata(movieMetadata.build())
                            .setUri(url)
                            .build()
                    player.setMediaItem(media, milliseconds)
                    // The listener is given this fragment, and the expanded controls are opened
                    // once the item is set.
                    player.addListener(CastVideoPlayerListener(this))
                    val intent = Intent(requireContext(), ExpandedControlsActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * A new YouTube view is created each call, with background playback on, and it replaces
     * everything in the frame.
     */
    private fun attachYoutubeView() {
        youTubePlayerView = YouTubePlayerView(requireContext()).also { youtubePlayerView ->
            youtubePlayerView.enableBackgroundPlayback(true)

            videoFrameLayout.removeAllViews()
            videoFrameLayout.addView(youtubePlayerView)
            youtubePlayerView.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                youtubePlayerView.layoutParams = this
            }
            initYouTubePlayerView(youtubePlayerView)
            val isTablet = resources.getBoolean(R.bool.isTablet)
            val config = activity?.resources?.configuration
            // Same automatic fullscreen rule as attachExoplayerView: landscape phone, or tablet
            // after a fullscreen request.
            if (config?.orientation == Configuration.ORIENTATION_LANDSCAPE
                    && (!isTablet || fullscreenOnLaunch)) {
                fullscreenOnLaunch = false
                openFullscreenDialog(youtubePlayerView)
            }
        }
    }

    private fun initYouTubePlayerView(youTubePlayerView: YouTubePlayerView) {
        // Registering as a lifecycle observer ties the YouTube view to this fragment's lifecycle.
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.addYouTubePlayerListener(EntryYouTubePlayerListener(youTubePlayerView, this))
    }

    fun addFullScreenListenerToPlayer() {
        // Entering and leaving the player's own fullscreen both map to an orientation toggle,
        // which then drives the dialog; this requires youTubePlayerView to be set.
        youTubePlayerView!!.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                toggleScreenOrientation()
            }

            override fun onExitFullscreen() {
                toggleScreenOrientation()
            }
        })
    }

    private fun initFullscreenDialog(playerView: View) {
        // Back press shrinks the YouTube view and toggles orientation before the dialog's default
        // handling.
        mFullScreenDialog = object : Dialog(
                requireContext(),
                R.style.VideoFullScreenDialog
        ) {
            override fun onBackPressed() {
                youTubePlayerView?.wrapContent()
                toggleScreenOrientation()
                super.onBackPressed()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape moves the active player into the fullscreen dialog and portrait puts it back;
        // the YouTube view is also stretched to fill the dialog.
        when (viewModel.entryLiveData.value?.videoDetail?.type) {
            DetailType.Vimeo, DetailType.Generic -> {
                exoPlayer?.playerView?.let { player ->
                    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        openFullscreenDialog(player)
                    } else {
                        closeFullscreenDialog(player)
                    }
                }
            }
            DetailType.Youtube -> {
                youTubePlayerView?.let { player ->
                    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        openFullscreenDialog(player)
                        player.matchParent()
                    } else {
                        closeFullscreenDialog(player)
                    }
                }
            }
            else -> {}
        }
    }

    private fun openFullscreenDialog(playerView: View) {
        if (mFullScreenDialog == null) {
            initFullscreenDialog(playerView)
        }

        (playerView.parent as ViewGroup).removeView(playerView)
        mFullScreenDialog?.addContentView(
                playerView,
                ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        )
        mPlayerFullscreen = true
        mFullScreenDialog?.show()

        // Before Android 11 immersive mode uses the system UI flags; from Android 11 the insets
        // controller hides both bars and lets a swipe show them briefly.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { // before Android 11
            mFullScreenDialog?.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else { // Android 11 and later
            mFullScreenDialog?.window?.setDecorFitsSystemWindows(false)
            mFullScreenDialog?.window?.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }

    }

    private fun closeFullscreenDialog(playerView: View) {
        // The frame is looked up again through the activity, and the player is put back into it.
        requireActivity().runOnUiThread {
            if (mFullScreenDialog == null) {
                initFullscreenDialog(playerView)
            }

            (playerView.parent as ViewGroup).removeView(playerView)
            val videoFrameLayout = requireActivity().findViewById<FrameLayout>(R.id.video_frame_layout)
            videoFrameLayout.addView(playerView)
            mPlayerFullscreen = false
            try {
                // Dismiss errors are ignored; the dialog is always set to null, so the next open
                // builds a fresh one.
                mFullScreenDialog?.dismiss()
            } catch (e: Exception) {
                // failures while dismissing are ignored
            }
            mFullScreenDialog = null
        }
    }

    private fun toggleScreenOrientation() {
        // On tablets a portrait screen is rotated to landscape and flagged for automatic
        // fullscreen; in landscape the dialog is toggled, preferring ExoPlayer over YouTube, and
        // closing gives orientation back to the user setting.
        val activity = getActivity() ?: return
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            if (activity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                // Probably Portrait
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                fullscreenOnLaunch = true
            } else {
                exoPlayer?.let { player ->
                    if (mFullScreenDialog == null) {
                        openFullscreenDialog(player.playerView)
                    } else {
                        closeFullscreenDialog(player.playerView)
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                    }
                } ?: run {
                    youTubePlayerView?.let { player ->
                        if (mFullScreenDialog == null) {
                            openFullscreenDialog(player)
                        } else {
                            closeFullscreenDialog(player)
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                        }
                    }
                }
            }
        } else {
            // On phones the change is made through orientation alone: landscape requests portrait
            // and then hands control back to the user setting, and portrait forces sensor
            // landscape.
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            } else {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }
    }
}
