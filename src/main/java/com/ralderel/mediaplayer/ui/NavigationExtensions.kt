/*
 * Runs several navigation graphs under one BottomNavigationView, giving each graph a
 * NavHostFragment found or created by the tag "bottomNavigation#index". Only the selected host
 * stays attached, and tab switches are fragment transactions on the given FragmentManager. Every
 * switch away from the first tab is a back stack entry named after the first tab's tag, so Back
 * undoes it, and a back stack listener then moves the menu back to the first tab. The listeners
 * share the captured locals selectedItemTag and isOnFirstFragment. Menu item ids must equal the
 * graphs' ids for any tag lookup to succeed.
 */
package com.ralderel.mediaplayer.ui

import android.content.Intent
import android.util.SparseArray
import androidx.core.util.forEach
import androidx.core.util.set
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each bottom-navigation tab its own NavHostFragment and back stack, one per graph in
 * navGraphIds; the menu item whose id is a graph's id selects that graph's host. The first graph
 * is the start tab: back from another tab's start destination returns to it. The returned
 * LiveData holds the selected tab's NavController. The intent's deep link is handed to the host
 * whose graph handles it.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    // Maps a graph's id to its host's tag. The id is read from the inflated graph, which is what
    // menu item ids and selectedItemId are compared against.
    val graphIdToTagMap = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstFragmentGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = "bottomNavigation#$index"
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) {
            firstFragmentGraphId = graphId
        }
        graphIdToTagMap[graphId] = fragmentTag
        // selectedItemId is the menu's current selection, the first item on a fresh start, so only
        // the matching host stays attached and the rest are detached.
        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    var selectedItemTag = graphIdToTagMap[selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    setOnItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) {
            // Committing after the activity's state is saved would throw, so returning false
            // refuses the selection and leaves the menu unchanged.
            false
        } else {
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            if (selectedItemTag != newlySelectedItemTag) {
                // Back to the first tab pops everything above it; another tab goes on top of it.
                fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Example with three graphs, on tab 0: picking tab 2 pops nothing, then commits an
                // entry named "bottomNavigation#0" that attaches host 2 and detaches hosts 0 and
                // 1. Picking tab 1 next pops that entry first, so at most one such entry is on the
                // stack.
                val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
                if (firstFragmentTag != newlySelectedItemTag) {
                    fragmentManager.beginTransaction()
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                        .apply {
                            // Detaches every other host, not just the one shown before, so only
                            // the new tab's view stays in the container.
                            graphIdToTagMap.forEach { _, fragmentTagIter ->
                                if (fragmentTagIter != newlySelectedItemTag) {
                                    detach(fragmentManager.findFragmentByTag(fragmentTagIter)!!)
                                }
                            }
                        }
                        .addToBackStack(firstFragmentTag)
                        .setReorderingAllowed(true)
                        .commit()
                }
                selectedItemTag = newlySelectedItemTag
                isOnFirstFragment = selectedItemTag == firstFragmentTag
                selectedNavController.value = selectedFragment.navController
                true
            } else {
                false
            }
        }
    }

    // A reselected tab goes back to its graph's start destination.
    setOnItemReselectedListener { item ->
        val selectedFragment = fragmentManager.findFragmentByTag(graphIdToTagMap[item.itemId]) as NavHostFragment
        val navController = selectedFragment.navController
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    // Runs after the listeners are set, so moving selectedItemId to a deep-linked tab goes through
    // the selected listener; obtainNavHostFragment finds the hosts made above by their tags.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val navHostFragment = obtainNavHostFragment(fragmentManager, "bottomNavigation#$index", navGraphId, containerId)
        if (navHostFragment.navController.handleDeepLink(intent) &&
            selectedItemId != navHostFragment.navController.graph.id) {
            selectedItemId = navHostFragment.navController.graph.id
        }
    }

    fragmentManager.addOnBackStackChangedListener {
        // With no entry named firstFragmentTag left, the stack has been popped back to the first
        // tab, so the menu is moved there. Setting selectedItemId acts like a tap and runs the
        // selected listener, which updates the shared state.
        if (!isOnFirstFragment && !fragmentManager.isOnBackStack(firstFragmentTag)) {
            selectedItemId = firstFragmentGraphId
        }
        // A controller left with no current destination is sent to its graph again, which lands on
        // the graph's start destination.
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }
    return selectedNavController
}

private fun detachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
    fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
}

private fun attachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment, isPrimaryNavFragment: Boolean) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply { if (isPrimaryNavFragment) setPrimaryNavigationFragment(navHostFragment) }
        .commitNow()
}

private fun obtainNavHostFragment(fragmentManager: FragmentManager, fragmentTag: String, navGraphId: Int, containerId: Int): NavHostFragment {
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    // Looking up by tag first means hosts restored by the FragmentManager are reused rather than
    // added twice; commitNow adds a new host before it is returned.
    fragmentManager.beginTransaction().add(containerId, navHostFragment, fragmentTag).commitNow()
    return navHostFragment
}

private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    for (index in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}
