/*
 * Renders the shop screen: a loading spinner, or a top bar with a cart badge above either a grid
 * of categories or one selected category. ShopView reads ShopViewModel through LocalShopViewModel,
 * so a provider must supply it higher in the tree, and ShopTopBar reads the same one. Categories,
 * selection and loading state flow in from the view model's LiveData, and picking a cell or
 * pressing back writes selectedCategory back to it. A change in that selection drives a horizontal
 * slide between the grid and the category view.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.model.shop.ShopCategory
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.destinations.CartViewDestination
import com.ralderel.mediaplayer.ui.shop.viewmodels.ShopViewModel

/**
 * A static local is read without subscribing to changes, and reading it with no provider in scope
 * throws this error.
 */
val LocalShopViewModel = staticCompositionLocalOf<ShopViewModel> { error("No ShopViewModel Found!") }

@Composable
fun ShopView(windowSizeClass: WindowSizeClass, insets: PaddingValues, navigation: DestinationsNavigator) {
    val shopViewModel: ShopViewModel = LocalShopViewModel.current
    shopViewModel.fetchShopCategories()
    // Categories and selection stay null until their LiveData first emits, while isLoading starts
    // as false, so the spinner shows only after the view model reports loading.
    val shopCategories = shopViewModel.categories.observeAsState()
    val selectedCategory = shopViewModel.selectedCategory.observeAsState()
    val isLoading = shopViewModel.isLoading.observeAsState(false)
    // Back is intercepted only while a category is open; clearing the selection returns to the
    // grid, and with nothing selected back falls through to the next handler.
    BackHandler(
        enabled = selectedCategory.value != null,
        onBack = {
            shopViewModel.selectedCategory.value = null
        }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        // While loading, the spinner replaces the top bar as well as the content.
        if (isLoading.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            ShopTopBar(navigation)
            // Keying the animation on a boolean rather than on the category means moving between
            // the grid and a category animates, while a new selection that stays non-null does
            // not.
            AnimatedContent(
                targetState = selectedCategory.value != null,
                transitionSpec = {
                    // Opening a category slides in from the right, going back slides in from the left
                    if (targetState) {
                        (slideInHorizontally { it } + fadeIn()) togetherWith (slideOutHorizontally { -it } + fadeOut())
                    } else {
                        (slideInHorizontally { -it } + fadeIn()) togetherWith (slideOutHorizontally { it } + fadeOut())
                    } using SizeTransform(clip = false)
                }
            ) {
                // Each content slot gets its own target state in it, but reads the shared
                // selection, so it renders nothing if the selection is null at that moment.
                if (it) {
                    selectedCategory.value?.let { category ->
                        ShopCategoryView(
                            category,
                            windowSizeClass,
                            insets,
                            navigation
                        )
                    }
                } else {
                    shopCategories.value?.let { categories ->
                        ShopCategoriesGrid(
                            windowSizeClass = windowSizeClass,
                            categories = categories,
                            insets = insets,
                            categorySelected = { category -> shopViewModel.selectedCategory.value = category }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ShopCategoriesGrid(windowSizeClass: WindowSizeClass, categories: List<ShopCategory>?, insets: PaddingValues, categorySelected: (ShopCategory) -> Unit) {
    // A compact width gives 2 columns and any other width gives 4.
    val cellCount = if (windowSizeClass.widthWindowSizeClass == WindowSizeClass.WindowType.COMPACT) {
        2
    } else {
        4
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(cellCount),
        contentPadding = insets,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        categories?.let {
            // Lazy grid keys must be unique, so two categories with the same id would fail; stable
            // ids also keep each cell's state tied to its category when the list changes.
            items(
                items = categories,
                key = { it.id }
            ) { category ->
                ShopCategoryCell(
                    shopCategory = category,
                    onClick = { categorySelected(category) }
                )
            }
        }
    }
}

@Composable
fun ShopCategoryCell(shopCategory: ShopCategory, onClick: () -> Unit) {
    // Padding comes before shadow and clickable, so both the shadow and the touch area sit inside
    // the 8dp margin. Of the 200dp height, the outer and inner padding leave 168dp for the title
    // and the 150dp image.
    Surface(
        modifier = Modifier
            .height(200.dp)
            .padding(8.dp)
            .shadow(8.dp, MaterialTheme.shapes.medium)
            .clickable { onClick() },
        shape = MaterialTheme.shapes.medium,
        color = Color.White
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = shopCategory.name,
                color = Color.DarkGray,
                textAlign = TextAlign.Center,
                style = AppTypography.titleMedium
            )

            // The app icon is shown both while the image loads and if loading fails.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(shopCategory.image)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(id = R.drawable.appicon),
                error = painterResource(id = R.drawable.appicon),
                contentDescription = shopCategory.name,
                contentScale = ContentScale.Fit,
                modifier = Modifier.height(150.dp)
            )
        }

    }
}

@Composable
fun ShopTopBar(navigation: DestinationsNavigator) {
    val shopViewModel: ShopViewModel = LocalShopViewModel.current
    // The cart reference is read once and kept across recompositions of the top bar.
    val cart = remember { shopViewModel.cart }

    Row(
        modifier = Modifier.padding(end = 16.dp)
    ) {
        Spacer(Modifier.weight(1f))
        // The badge shows the total item count, so a cart holding entries with counts 2 and 3
        // shows 5; at 0 no badge is drawn.
        BadgedBox(
            badge = {
                val count = cart.sumOf { it.count }
                if (count > 0) Badge { Text(count.toString()) }
            },
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .clickable { navigation.navigate(CartViewDestination) }
                .padding(horizontal = 20.dp, vertical = 16.dp)
        ) {
            Icon(Icons.Filled.ShoppingBag, contentDescription = "Cart")
        }
    }
}
