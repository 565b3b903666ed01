/*
 * Shows a screen of content sections in a single recycler, built from one layout style passed in
 * the fragment arguments. A ConcatAdapter holds the main section adapter and, for the SHOWS style,
 * a "CONTINUE WATCHING" row that is inserted above it once progress snapshots arrive. Taps on
 * entries and entry ids from the activity's intent extras both go through one subscription check
 * before navigating to the entry screen. The toolbar SearchView feeds a debounced flow into the
 * view model. onCreate must read the style before onCreateView fetches sections, and the adapters
 * and navController must exist before the observers and listeners that use them run.
 */
package com.ralderel.mediaplayer.fragment

import com.ralderel.mediaplayer.model.LayoutStyle
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.SectionAdapter
import com.ralderel.mediaplayer.adapter.SectionAdapterStyle
import com.ralderel.mediaplayer.adapter.common.ItemClickListener
import com.ralderel.mediaplayer.adapter.common.SectionClickListener
import com.ralderel.mediaplayer.databinding.FragmentShowsBinding
import com.ralderel.mediaplayer.databinding.ItemEntryBinding
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.Section
import com.ralderel.mediaplayer.ui.account.AccountViewModel
import com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel
import com.ralderel.mediaplayer.ui.main.LayoutViewModel
import com.ralderel.mediaplayer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ShowsFragment : Hilt_ShowsFragment() {

    /**
     * Scoped to this fragment, while accountViewModel is shared with the activity, so account
     * state comes from the activity's copy.
     */
    private val viewModel: LayoutViewModel by viewModels()
    private val entryDetailViewModel: EntryDetailViewModel by viewModels()
    private val accountViewModel: AccountViewModel by activityViewModels()
    lateinit var style: LayoutStyle
    /**
     * Stays null until the first non-empty snapshot list arrives, so the continue-watching row is
     * created lazily.
     */
    private var snapshotAdapter: SectionAdapter? = null
    private lateinit var sectionAdapter: SectionAdapter
    private lateinit var concatAdapter: ConcatAdapter
    lateinit var navController: NavController
    /**
     * Kept across view destruction so getPersistentView can hand back the same view tree instead
     * of inflating again.
     */
    private var rootView: View? = null
    private var searchView: SearchView? = null
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate when the fragment is recreated.
        outState.putSerializable("style", style)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return getPersistentView(inflater, container, savedInstanceState)
    }

    private fun sectionAdapterSetup(): SectionAdapter {
        return SectionAdapter(
            sectionListener = object : SectionClickListener<Section> {
                // Opens the category grid with the section's id and title as arguments.
                override fun onSeeAllClick(section: Section) {
                    // Pass the section to the category grid when navigating
                    // The grid's view model reads the id; the title names the screen.
                    val bundle = bundleOf("categoryId" to section.id, "category" to section.title)
                    navController.navigate(R.id.action_homeFragment_to_categoryGridFragment,
                        bundle, null, null)
                }
            },
            itemClickListener = object : ItemClickListener<Entry, ItemEntryBinding, String> {
                override fun onClickListener(
                    item: Entry,
                    binding: ItemEntryBinding,
                    sectionID: String
                ) {
                    navigateToEntryFragment(item, binding, sectionID)
                }
            },
            entryDetailViewModel,
            requireActivity() as MainActivity
        )
    }
    private fun navigateToEntryFragment(
        item: Entry,
        binding: ItemEntryBinding?,
        sectionID: String
    ) {
        when {
            // Anyone may open an entry that is not on demand, but on-demand entries need a
            // backstage subscription. If the account value is null the comparison is false, so
            // only entries that are not on demand pass, and the rest show the membership dialog.
            accountViewModel.accountLiveData.value?.isBackstageSubscriber() == true || item.isOnDemand.not() -> {
                // The section id is appended so the same entry in two rows gets distinct names,
                // e.g. id 42 in section "7" gives "imageView427".
                val transitionName = "imageView${item.id}" + sectionID
                val args = bundleOf(
                    "entry" to item,
                    "imageTransitionString" to transitionName)
                // With no binding, as with a deep link, extras is null and navigation runs without
                // a shared image.
                val extras = binding?.imageViewVideoThumbnail?.let { FragmentNavigatorExtras(it to transitionName)}
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                    duration = 300
                }
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                    duration = 300
                }
                navController.navigate(
                    R.id.action_homeFragment_to_entryFragment, args, null, extras
                )
            }
            else -> (requireActivity() as MainActivity).presentNoODMembershipDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshContent()
    }

    fun refreshContent() {
        val pullToRefresh: SwipeRefreshLayout? =
            view?.findViewById(R.id.pullToRefresh)
        viewModel.layoutLiveData.observe(viewLifecycleOwner) { it ->
            it?.let { sectionAdapter.addSectionList(it.sections) }
        }

        //Snapshot Adapter Setup
        if (style == LayoutStyle.SHOWS) {
            viewModel.progressSnapshotLiveData.observe(viewLifecycleOwner) {
                // Sorted with the arguments swapped, so later modification dates come first and
                // null dates sort last.
                val entryList = it.map { snapshot -> snapshot.entry }
                    .sortedWith { o1, o2 -> compareValues(o2.modificationDate, o1.modificationDate) }
                if (entryList.isNotEmpty()) {
                    val section = Section(
                        0,
                        "CONTINUE WATCHING",
                        0,
                        "",
                        entryList,
                        null
                    )
                    // Created only once and reused on later emissions, with the snapshot style
                    // applied.
                    if (snapshotAdapter == null) {
                        snapshotAdapter = sectionAdapterSetup()
                        snapshotAdapter?.style = SectionAdapterStyle.SNAPSHOT
                    }
                    // Inserting at index 0 places the continue-watching row above every regular
                    // section.
                    concatAdapter.addAdapter(0, snapshotAdapter!!)
                    snapshotAdapter?.addSectionList(listOf(section))
                }
                // Called on each emission that has at least three snapshot entries.
                if (entryList.size >= 3) (activity as MainActivity?)?.requestReview()
            }
        }
        viewModel.getSnapshots()

        pullToRefresh?.setOnRefreshListener {
            // The spinner is hidden at once, without waiting for the fetch to finish.
            pullToRefresh.isRefreshing = false
            viewModel.fetchsectionList(style)
        }

        // The click listeners and openEntryDirectly read this lateinit field, so it has to be set
        // before either of them runs.
        navController = findNavController()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().intent
       if (savedInstanceState != null) {
           style = savedInstanceState?.getSerializable("style") as LayoutStyle
       }
        // The arguments must carry a LayoutStyle under "style", as newInstance sets it; otherwise
        // the cast throws.
        style = arguments?.getSerializable("style") as LayoutStyle
        setHasOptionsMenu(true)

        // Navigation graph animation implementation with MaterialSharedAxis
        reenterTransition =  MaterialSharedAxis(MaterialSharedAxis.Z, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
    }

    override fun onResume() {
        super.onResume()
        val intent = activity?.intent
        if (intent?.extras != null) {
            val type = intent.extras?.get("type")
            // Only "newPost" and "post" notifications act on the intent; "comment" and "Broadcast"
            // are left alone.
            if (type == "comment") {
                // Do Nothing
            } else if (type == "Broadcast") {
                // Do Nothing
            } else if (type == "newPost" || type == "post") {
                val entryID = intent.extras?.get("ID")
                if (entryID != null) {
                    // The id can arrive as a String or an Int. A String that is not numeric makes
                    // toInt throw.
                    when (entryID) {
                        is String -> openEntryDirectly(entryID.toInt())
                        is Int -> openEntryDirectly(entryID)
                    }
                    // The intent is cleared so the next onResume does not open the same entry
                    // again. This happens only when an id was present.
                    activity?.intent = null
                }
            }
        }
    }

    private fun openEntryDirectly(entryID: Int) {
        if (accountViewModel.accountLiveData.value?.isBackstageSubscriber() == true) {
            // The Entry is built from the id alone, with every other field empty or zero. Its
            // isOnDemand is false and the caller checked for a subscriber, so the check in
            // navigateToEntryFragment passes. The section id "Empty" gives transition names such
            // as "imageView5Empty".
            navigateToEntryFragment(
                Entry(entryID, "", "1970-01-01 00:00:00", "", 0, 0, null, false, null, null, emptyList(), ""),
                null,
                "Empty"
            )
        }
    }

    // ▼ Menu items and overflow ▼

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Associate searchable configuration with the SearchView
        val searchItem = menu.findItem(R.id.app_bar_search)
        val searchManager =
            requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }
        searchView?.apply {
            setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        }
        searchView?.let { searchView ->
            setUpSearchStateFlow()
            // Restores the previous term without submitting it, so no search is run here.
            searchView.setQuery(viewModel.lastSearchTerm, false)
            // The view collapses to its icon when there is no restored query, and stays expanded
            // when there is one.
            searchView.isIconified = searchView.query.isNullOrEmpty()
            searchView.clearFocus()
        }
        return super.onCreateOptionsMenu(menu, inflater)
    }
    // ▲ Menu items and overflow ▲

    // ▼ DataBinding Keys & Individual Dependency Setup ▼
    fun setupBindings() {
        setUpSearchStateFlow()
    }

    private fun setUpSearchStateFlow() {
        // Each call installs a new query listener and launches another collector in the fragment's
        // lifecycleScope, which lives until the fragment is destroyed. After 300 ms of quiet, an
        // empty query cancels the search and a non-empty one starts it. A null value is filtered
        // out, so the !! in onEach cannot fail.
        searchView!!.getQueryTextChangeStateFlow()
            .debounce(300)
            .filter { query ->
                return@filter when {
                    query == null -> {
                        // The flow starts with a null query, which is ignored
                        false
                    }
                    query.isEmpty() -> {
                        viewModel.cancelSearch()
                        false
                    }
                    else -> true
                }
            }.onEach { viewModel.search(it!!) }
            .launchIn(lifecycleScope)
    }

    /**
     * Adds a listener for when the query changes
     *
     * @return [StateFlow] of the new query
     */
    fun SearchView.getQueryTextChangeStateFlow(): StateFlow<String?> {

        // Starts at null so the first value the flow emits is ignored by the filter.
        val query = MutableStateFlow<String?>(null)

        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(queryText: String?): Boolean {
                // Submitting a null query turns into "", which takes the cancel path.
                query.value = queryText ?: ""
                searchView!!.clearFocus()
                return true
            }
            override fun onQueryTextChange(newText: String): Boolean {
                // Only clearing the text sends a value; typing non-empty text returns early, so a
                // search starts only on submit.
                query.value = if (newText == "") {
                    ""
                } else {
                    return true
                }
                return true
            }
        })
        return query
    }
    // ▲ DataBinding Keys & Individual Dependency Setup ▲
    // ▼ Private View Setup ▼
    private fun getPersistentView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapters and the first section fetch are set up only on the first inflation. Later
        // calls reuse the cached view, and refreshing goes through pull-to-refresh.
        if (rootView == null) {
            val binding = DataBindingUtil.inflate<FragmentShowsBinding>(
                inflater, R.layout.fragment_shows, container, false
            )
            sectionAdapter = sectionAdapterSetup()
            sectionAdapter.setHasStableIds(true)
            // Lets the layout manager prefetch nested rows ahead of scrolling, if it has been set
            // by the layout.
            binding.nestedRecyclerView.layoutManager?.isItemPrefetchEnabled = true

            concatAdapter = ConcatAdapter(sectionAdapter)

            // The binding observes with the fragment's own lifecycle, not the view lifecycle.
            binding.lifecycleOwner = this
            binding.adapter = concatAdapter
            viewModel.fetchsectionList(style)
            binding.vm = viewModel
            rootView = binding.root
        } else {
            // Do not inflate the layout again.
            // Recreating the view may result in losing states.
            val parent = rootView!!.parent as? ViewGroup
            // A View can have only one parent, and adding one that is still attached throws
            // IllegalStateException, so it is detached from its old container first.
            parent?.removeView(rootView)
        }
        (requireActivity() as MainActivity).setBottomNavVisible(true)
        return rootView
    }

    companion object {

        /**
         * Packs the style into the arguments that onCreate reads.
         */
        fun newInstance(style: LayoutStyle): ShowsFragment =
            ShowsFragment().apply {
                arguments = Bundle(1).apply {
                    putSerializable("style", style)
                }
            }
    }
}
