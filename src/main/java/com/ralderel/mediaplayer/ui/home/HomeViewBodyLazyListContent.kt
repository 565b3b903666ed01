/*
 * Builds the home screen's lazy list content as a function applied to a LazyListScope. It adds up
 * to three kinds of items in order: a continue-watching row, the latest section, then one
 * discovery card per show. Both state values are read when the function runs, and the entry and
 * show-more callbacks are passed through to the child content.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.model.HomeLayout
import com.ralderel.mediaplayer.model.Section
import com.ralderel.mediaplayer.ui.destinations.CategoryViewDestination

class HomeViewBodyLazyListContent(
    private val continueWatching: State<List<*>?>,
    private val homeLayout: State<HomeLayout?>,
    private val selectEntryLambda: Function1<*, Unit>,
    private val showMoreSelectedLambda: (Section) -> Unit,
    private val navigation: DestinationsNavigator,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // A null or empty continue-watching list adds no row at all. Otherwise the row gets the
        // fixed key 1.
        continueWatching.value?.let { continueWatching ->
            if (continueWatching.isNotEmpty()) {
                lazyListScope.item(key = 1) {
                    continueWatchingContent(continueWatching, selectEntryLambda)
                }
            }
        }

        // Show cards are added only inside the branch where latest is present. A layout without a
        // latest section therefore shows no discovery cards, even if it has shows.
        homeLayout.value?.let { homeLayout ->
            homeLayout.latest?.let { latest ->
                lazyListScope.item(key = latest.id) {
                    latestSectionContent(
                        latest, selectEntryLambda, showMoreSelectedLambda,
                    )
                }

                // The show list is taken from a fresh read of the layout state
                this.homeLayout.value?.shows?.let { shows ->
                    lazyListScope.items(
                        count = shows.size,
                        key = { index -> shows[index].id },
                        contentType = { null }
                    ) { index ->
                        val section = shows[index]
                        // animateItem relies on the per-show id keys to animate cards when they
                        // move.
                        DiscoveryCard(Modifier.animateItem(), section) {
                            // Tapping a card opens the category view for that section's id.
                            navigation.navigate(CategoryViewDestination(section.id))
                        }
                    }
                }
            }
        }
    }
}
