/*
 * Shows the user's order history from the state held by OrdersViewModel. It renders a spinner
 * until the history arrives, then either an empty-state view or a scrollable list of rows, and
 * each row opens that order's overview. Because OrdersView reads model.error and
 * model.orderHistory directly, a change to either value recomposes the screen. An error dialog is
 * drawn on top of whatever the column currently shows.
 */
package com.ralderel.mediaplayer.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralderel.mediaplayer.extensions.timeAgoString
import com.ralderel.mediaplayer.model.shop.ShopOrder
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.onSurface_ultra_low_opacity
import com.ralderel.mediaplayer.ui.destinations.OrderOverviewDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The model defaults to a Hilt-provided OrdersViewModel, so callers normally pass only the padding
 * and the navigator. Only the bottom of innerPadding is applied; its top and sides are ignored.
 */
@Composable
fun OrdersView(
    model: OrdersViewModel = hiltViewModel<OrdersViewModel>(),
    innerPadding: PaddingValues,
    navigation: DestinationsNavigator
) {

    // Reading error.value here recomposes the screen when it changes. Dismissing only clears the
    // error. Dismiss clears it before calling navigation.popBackStack().
    val error = model.error.value
    if (error != null) {
        // If error.message is null, the dialog appears with no title but still offers Dismiss.
        AlertDialog(
            onDismissRequest = {
                model.error.value = null
            },
            confirmButton = {
                TextButton(onClick = { model.error.value = null; navigation.popBackStack() }) {
                    Text("Dismiss")
                }
            },
            title = {
                error.message?.let { Text(it) }
            }
        )
    }

    Column(modifier = Modifier.fillMaxSize().padding(bottom = innerPadding.calculateBottomPadding())) {
        Text("My Orders", modifier = Modifier.padding(16.dp), fontWeight = FontWeight.Bold, style = AppTypography.titleLarge)

        // Null means the history has not loaded yet. A non-null list, even an empty one, counts as
        // loaded.
        val orders = model.orderHistory.value

        orders?.let { orderHistory ->
            if (orderHistory.isEmpty()) {
                // There is no early return here. The empty LazyColumn below is still emitted, but
                // it has no items, so only the empty-state view is visible.
                EmptyHistoryView()
            }

            LazyColumn {
                // Keying by order id keeps each row's identity when the list changes. LazyColumn
                // rejects duplicate keys, so two orders with the same id would fail at runtime.
                items(orderHistory, key = {
                    it.id
                }) { order ->
                    OrderRow(order, onClick = {
                        navigation.navigate(OrderOverviewDestination(order.id))
                    })
                    // A divider follows every row, including the last one.
                    HorizontalDivider()
                }
            }
        } ?: run {
            // Loading indicator while the order history is not yet available
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

@Composable
fun OrderRow(order: ShopOrder, onClick: () -> Unit) {
    // With SpaceBetween, the id and date column sits at the start, the total sits in the middle
    // and the status sits at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text("#" + order.id, style = AppTypography.labelLarge)
            Row {
                Icon(
                    Icons.Filled.DateRange,
                    contentDescription = "Calendar",
                    modifier = Modifier.size(AppTypography.labelSmall.fontSize.value.dp),
                )

                Text(order.dateCreated.timeAgoString(), style = AppTypography.labelSmall)
            }
        }
        // The total is appended through its string form, with no rounding or currency formatting
        // applied here.
        Text("£" + order.total, fontWeight = FontWeight.SemiBold)
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // capitalize only uppercases the first character, so an enum name like pending becomes
            // Pending, while an all-caps name stays as it is.
            Text(order.status.name.capitalize(Locale.current), modifier = Modifier.padding(8.dp))
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "")
        }
    }
}

@Composable
fun EmptyHistoryView() {
    // This column does not fill the width. The icon is therefore centred within the wider of the
    // icon and the text, not within the screen.
    Column {
        Icon(Icons.Filled.ShoppingBag, contentDescription = "", modifier = Modifier
            .size(128.dp)
            .align(
                Alignment.CenterHorizontally
            ),
            tint = MaterialTheme.colorScheme.onSurface_ultra_low_opacity
        )
        Text(
            "No order history",
            textAlign = TextAlign.Center,
            style = AppTypography.labelLarge,
            color = MaterialTheme.colorScheme.onSurface_ultra_low_opacity
        )
    }
}
