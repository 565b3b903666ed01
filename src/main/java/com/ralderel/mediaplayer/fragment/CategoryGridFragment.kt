/*
 * Shows one category's entries as a grid, titled from the "category" argument. onCreateView
 * inflates a data-bound layout and builds the adapter, whose refresh state toggles the progress
 * indicator. Each list the view model's postData emits goes to the adapter as a single PagingData.
 * A click either opens the membership dialog or navigates to the entry screen with a shared
 * thumbnail transition. navController is assigned in onViewCreated, so it exists before any click
 * runs.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.CategoryGridAdapter
import com.ralderel.mediaplayer.adapter.common.ItemClickListener
import com.ralderel.mediaplayer.databinding.FragmentCategoryGridBinding
import com.ralderel.mediaplayer.databinding.ItemEntryBinding
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.Section
import com.ralderel.mediaplayer.ui.account.AccountViewModel
import com.ralderel.mediaplayer.ui.category.CategoryViewModel
import com.ralderel.mediaplayer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryGridFragment : Hilt_CategoryGridFragment() {

    /**
     * Scoped to this fragment, so the category data lives as long as this screen.
     */
    private val viewModel: CategoryViewModel by viewModels()
    /**
     * Scoped to the activity, so the account state is shared with other screens using the same
     * model.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()
    /**
     * Reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /** The title of the section whose entries the grid shows (the view model reads its id). */
    private var categoryTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Stays null when the argument is missing, which leaves the action bar title empty.
            categoryTitle = it.getString("category")
        }
        // Without this, onCreateOptionsMenu is never called and the menu would not be cleared.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentCategoryGridBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_category_grid,
                container,
                false
            )
        val categoryGridAdapter = categoryGridAdapterSetup()
        categoryGridAdapter.addLoadStateListener {
            // Only the refresh state drives the indicator, so appends and prepends never show it.
            binding.progressIndicator.isVisible = it.refresh is LoadState.Loading
        }
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.adapter = categoryGridAdapter
        // A null list becomes an empty grid, and each emission replaces the whole adapter content.
        viewModel.postData.observe(viewLifecycleOwner) { posts ->
            categoryGridAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(posts ?: listOf()))
        }
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            categoryTitle
        (requireActivity() as MainActivity).setBottomNavVisible(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing removes items other menu owners added, so this screen shows no options.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    private fun categoryGridAdapterSetup(): CategoryGridAdapter {
        return CategoryGridAdapter(
            object : ItemClickListener<Entry, ItemEntryBinding, String> {
                // `!= true` treats a missing account as a non-subscriber. Such users get the
                // dialog for on-demand entries instead of navigating.
                override fun onClickListener(item: Entry, binding: ItemEntryBinding, sectionID: String) {
                    // On-demand entries are only open to backstage subscribers
                    if (accountViewModel.accountLiveData.value?.isBackstageSubscriber() != true && item.isOnDemand) {
                        (requireActivity() as MainActivity).presentNoODMembershipDialog()
                    } else {
                        // Example: item id 42 and section id "s1" give "imageView42s1". Adding the
                        // section id keeps names distinct when the same entry appears in several
                        // sections.
                        val transitionImageID = "imageView" + item.id + sectionID
                        val bundle = bundleOf(
                            "entry" to item,
                            "imageTransitionString" to transitionImageID
                        )
                        // The thumbnail is mapped to the same name passed in the bundle, which the
                        // destination must use for the shared transition to match.
                        val extras = FragmentNavigatorExtras(
                            binding.imageViewVideoThumbnail to transitionImageID
                        )
                        // Forward Z-axis motion as this grid leaves. The reenter transition below
                        // plays it backward when returning, both over 300 ms.
                        exitTransition = MaterialSharedAxis(
                            MaterialSharedAxis.Z,
                            true
                        ).apply {
                            duration = 300
                        }
                        reenterTransition = MaterialSharedAxis(
                            MaterialSharedAxis.Z,
                            false
                        ).apply {
                            duration = 300
                        }
                        (requireActivity() as MainActivity).setBottomNavVisible(false)
                        // The bottom nav is hidden before navigating; onCreateView shows it again
                        // when the grid view is rebuilt on return.
                        navController.navigate(
                            R.id.action_categoryGridFragment_to_entryFragment,
                            bundle, null, extras
                        )
                    }
                }
            },
            ""
        )
    }

}
