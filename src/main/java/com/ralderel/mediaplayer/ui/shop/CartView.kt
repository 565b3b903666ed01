/*
 * Renders the shopping bag screen and starts checkout from it. CartView reads the cart, a loading
 * flag and a checkout summary from the shop view model, and the signed-in user from the account
 * view model, both taken from composition locals. It shows either an empty placeholder or a
 * scrolling list of CartItemRow entries, each built on ProductItemRow, above a subtotal and a
 * checkout button. Row buttons send increment and decrement calls to the view model. The checkout
 * button calls checkout(), and a non-null summary then moves the screen to the shop web view.
 */
package com.ralderel.mediaplayer.ui.shop

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.model.shop.CartItem
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.ui.destinations.ShopWebViewDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Two equal-weight spacers split the free width evenly, so the icon and label sit centred
 * horizontally.
 */
@Composable
private fun cartEmptyView() {
    Row(modifier = Modifier.fillMaxSize()) {
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(50.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // aspectRatio keeps the icon square, and widthIn stops it from being narrower than
            // 100dp.
            Icon(
                imageVector = Icons.Default.ShoppingCart,
                contentDescription = null,
                modifier = Modifier.aspectRatio(1f).widthIn(min = 100.dp),
                tint = MaterialTheme.colorScheme.onSurface_low_opacity
            )
            Text(
                text = "Bag Empty",
                color = MaterialTheme.colorScheme.onSurface_low_opacity,
                style = MaterialTheme.typography.titleSmall
            )
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Lays out a fixed 100dp image on the left and the title, price, optional subtitle and quantity in
 * a column beside it.
 */
@Composable
fun ProductItemRow(
    image: String?,
    title: String,
    quantity: Int,
    price: Double,
    subtitle: String? = null
) {
    Row {
        // The request is built during composition from the current context, and crossfade fades
        // the loaded image in over the placeholder.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(image)
            .crossfade(true)
            .build()
        // The same default drawable serves as the placeholder while loading and as the image on
        // error, so the 100dp slot is never left blank.
        AsyncImage(
            model = imageRequest,
            contentDescription = title,
            modifier = Modifier.size(100.dp).background(Color.White),
            placeholder = painterResource(R.drawable.no_img_default),
            error = painterResource(R.drawable.no_img_default),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.padding(start = 8.dp)
        ) {
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Weight 1f gives the title all width not taken by the price, which keeps the
                // price at the end of the row with an 8dp gap.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = AppTypography.labelLarge
                )
                PriceLabel(price)
            }
            // The subtitle line is drawn only when one is given. CartItemRow passes the selected
            // variation's name here.
            subtitle?.let {
                Text(
                    text = it,
                    style = AppTypography.labelSmall
                )
            }
            Text(
                text = "Quantity: $quantity",
                style = AppTypography.labelSmall
            )
        }
    }
}

/**
 * Adds a quantity row with decrement and increment buttons under the product row. The callbacks
 * default to no-ops, and showActions = false hides the buttons so the row only displays.
 */
@Composable
fun CartItemRow(
    item: CartItem,
    onIncrement: () -> Unit = {},
    onDecrement: () -> Unit = {},
    showActions: Boolean = true
) {
    // A null selection means no variation is chosen, so the subtitle is left out.
    val selection = item.selectedVariationItem

    Column(modifier = Modifier) {
        // priceTotal is passed as the price, so the label shows the item's total, the same value
        // that CartView adds up for the subtotal.
        ProductItemRow(
            item.imageUrl,
            item.product.title,
            item.count,
            item.priceTotal,
            subtitle = selection?.name
        )
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Quantity: ${item.count}")
            Spacer(modifier = Modifier.weight(1f))
            // The row keeps no state of its own. The count it shows changes only when the view
            // model changes the item and this row recomposes.
            if(showActions) {
                IconButton(
                    onClick = onDecrement
                ) {
                    Icon(Icons.Rounded.Remove, "Decrement")
                }
                IconButton(
                    onClick = onIncrement
                ) {
                    Icon(Icons.Rounded.Add, "Increment")
                }
            }
        }
    }
}

@SuppressLint("DefaultLocale")
@Composable
fun CartView(innerPadding: PaddingValues, navigation: DestinationsNavigator) {
    val shopViewModel = LocalShopViewModel.current
    val accountViewModel = LocalAccountViewModel.current
    val cartItems = shopViewModel.cart
    // Both states start at their given initial values, false and null, until the LiveData emits.
    val loading = shopViewModel.isLoading.observeAsState(false)
    val summary = shopViewModel.checkoutSummary.observeAsState(null)
    // The effect restarts whenever the summary changes. After navigating, it writes null back so
    // the effect sees null and does nothing. Without that reset, coming back to this screen would
    // read the stored summary and navigate again.
    LaunchedEffect(summary.value) {
        if(summary.value != null) {
            navigation.navigate(ShopWebViewDestination())
            shopViewModel.checkoutSummary.value = null
        }
    }
    // Navigation bar insets and the caller's bottom padding are both applied, so the checkout
    // section stays clear of system and scaffold bars.
    Column(modifier = Modifier.fillMaxSize().navigationBarsPadding().padding(bottom = innerPadding.calculateBottomPadding())) {
        if (cartItems.isEmpty()) {
            cartEmptyView()
        } else {
            // Weight 1f lets the list fill only the height left over, which keeps the subtotal and
            // button fixed at the bottom.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp),
            ) {
                itemsIndexed(cartItems) { index, item ->
                    CartItemRow(
                        item,
                        onIncrement = {
                            shopViewModel.increment(item)
                        },
                        onDecrement = {
                            shopViewModel.decrement(item)
                        }
                    )
                    // Dividers go between items only. With 3 items, indices 0 and 1 get one and
                    // index 2 does not, and the divider below the list closes it off.
                    if (index < cartItems.size - 1) {
                        HorizontalDivider()
                    }
                }
            }
            HorizontalDivider()
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
            ) {
                Row(modifier = Modifier) {
                    Text("Bag Subtotal")
                    Spacer(modifier = Modifier.weight(1f))
                    // Sums each item's Double total. For example, totals of 9.99 and 5.0 give
                    // 14.99 before PriceLabel formats the value.
                    PriceLabel(cartItems.sumOf { it.priceTotal })
                }
                // Enabled only when a user is present and nothing is loading.
                val isEnabled = accountViewModel.user != null && !loading.value
                Row(modifier = Modifier) {
                    Button(
                        onClick = {
                            shopViewModel.checkout()
                        },
                        modifier = Modifier.padding(8.dp),
                        enabled = isEnabled
                    ) {
                        // Loading also disables the button through isEnabled, so checkout() cannot
                        // be fired again while a request is running. During that time a small
                        // spinner in onPrimary colour, sized like a button icon, sits beside the
                        // label.
                        if(loading.value) {
                            Row (
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                                verticalAlignment = Alignment.CenterVertically
                            ){
                                Text(
                                    if(accountViewModel.user != null) "Checkout" else "Log in to checkout",
                                    textAlign = TextAlign.Center
                                )
                                CircularProgressIndicator(
                                    modifier = Modifier.size(ButtonDefaults.IconSize),
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    strokeWidth = 2.dp
                                )
                            }
                        } else {
                            // The label fills the button width and is centred, matching its layout
                            // in the loading state.
                            Text(
                                if(accountViewModel.user != null) "Checkout" else "Log in to checkout",
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}
