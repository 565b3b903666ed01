/*
 * Renders one shop category as a grid of tappable product cards. ShopCategoryView hands the
 * category's product list, when it is non-null, to CategoryProductsGrid. The grid picks its column
 * count from the window width class and emits one ShopProductCell per product. Each cell loads the
 * product's medium image asynchronously, shows the title, and overlays a stock badge. Tapping a
 * cell navigates to the product screen with that product's id.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralderel.mediaplayer.model.shop.ShopCategory
import com.ralderel.mediaplayer.model.shop.ShopProduct
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.destinations.ProductViewDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun ShopCategoryView(
    category: ShopCategory,
    windowSizeClass: WindowSizeClass,
    insets: PaddingValues,
    navigation: DestinationsNavigator,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // When products is null the Column stays empty and no grid is built; an empty list still
        // builds a grid that simply has no items.
        category.products.let { products ->
            if (products != null) {
                CategoryProductsGrid(windowSizeClass, products, insets, navigation)
            }
        }
    }
}

@Composable
fun CategoryProductsGrid(
    windowSizeClass: WindowSizeClass,
    products: List<ShopProduct>?,
    insets: PaddingValues,
    navigation: DestinationsNavigator,
) {
    // A COMPACT width gives 2 fixed columns and any other width class gives 4, so 12 products fill
    // 6 rows on a compact window and 3 rows otherwise.
    val gridColumnCount: Int = if (windowSizeClass.widthWindowSizeClass == WindowSizeClass.WindowType.COMPACT) {
        2
    } else {
        4
    }

    val gridCells = GridCells.Fixed(gridColumnCount)

    // The insets go in as content padding rather than as a modifier, so they pad the scrolled
    // content instead of shrinking the viewport.
    LazyVerticalGrid(
        columns = gridCells,
        contentPadding = insets,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The parameter is nullable, so the check is repeated here even though ShopCategoryView
        // already passes only a non-null list.
        if (products != null) {
            // Keying by id keeps each cell's identity stable when the list changes; ids must be
            // unique within the list, because lazy grids reject duplicate keys at runtime.
            items(
                products,
                key = { it.id },
            ) {
                // The click lambda captures the tapped item, so the destination receives that
                // product's id and not one from another cell.
                ShopProductCell(
                    product = it,
                    onClick = {
                        navigation.navigate(ProductViewDestination(it.id))
                    },
                )
            }
        }
    }
}

@Composable
fun ShopProductCell(
    product: ShopProduct,
    onClick: () -> Unit,
) {
    // Modifier order matters here: height sets the outer 200dp, and shadow and clickable come
    // after the 8dp padding, so both cover only the inner 184dp area and leave the margin
    // untouched.
    Surface(
        modifier = Modifier
            .height(200.dp)
            .padding(8.dp)
            .shadow(8.dp, MaterialTheme.shapes.medium)
            .clickable { onClick() },
        shape = MaterialTheme.shapes.medium,
        color = Color.White
    ) {
        // The Box lets the stock badge sit over the image and title column instead of being laid
        // out after it.
        Box {
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // If image or its medium URL is null, the request has no data and fails, so the
                // error painter is drawn.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(product.image?.medium)
                        .crossfade(true)
                        .build(),
                    contentDescription = product.title,
                    modifier = Modifier.height(125.dp),
                    // Same drawable resource is shown while loading and on failure
                    placeholder = painterResource(2131231526),
                    error = painterResource(2131231526),
                    contentScale = ContentScale.Fit,
                )
                Text(
                    text = product.title,
                    color = Color.DarkGray,
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleMedium
                )
            }
            // Stock badge in the top end corner
            Surface(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .wrapContentSize(),
                shape = MaterialTheme.shapes.extraSmall,
                color = if (product.isInStock) {
                    MaterialTheme.colorScheme.tertiaryContainer
                } else {
                    MaterialTheme.colorScheme.errorContainer
                },
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = if (product.isInStock) {
                            "In Stock"
                        } else {
                            "Out of Stock"
                        },
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = if (product.isInStock) {
                            MaterialTheme.colorScheme.onTertiaryContainer
                        } else {
                            MaterialTheme.colorScheme.onErrorContainer
                        },
                        textAlign = TextAlign.Center,
                        style = AppTypography.labelSmall
                    )
                }
            }
        }
    }
}
