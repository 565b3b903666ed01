/*
 * Shows a single past order from OrdersViewModel. A LaunchedEffect asks the model to fetch it, and
 * the model's selectedOrder, isLoading and error states choose between a details list, a spinner
 * and an error dialog. OrderDetails lays the order out as one LazyColumn whose header, product
 * rows, shipping rows and summary block come from the smaller row composables below it.
 */
package com.ralderel.mediaplayer.ui.account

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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.extensions.timeAgoString
import com.ralderel.mediaplayer.model.shop.OrderItem
import com.ralderel.mediaplayer.model.shop.OrderShippingItem
import com.ralderel.mediaplayer.model.shop.ShopAddress
import com.ralderel.mediaplayer.model.shop.ShopOrder
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.ui.common.NavigationHeader

/**
 * One order of the order history: its products, shipping lines, address, payment method and
 * totals. The order is fetched by [orderId] when the screen opens.
 */
@Composable
fun OrderOverview(
    model: OrdersViewModel = hiltViewModel<OrdersViewModel>(),
    orderId: Int,
    innerPadding: PaddingValues,
    navController: NavController
) {

    // Keyed on the id, so the order is fetched once per order shown, not on every recomposition.
    LaunchedEffect(orderId) {
        model.fetchOrder(orderId)
    }

    // As in OrdersView: dismissing only clears the error, Dismiss also leaves the screen.
    val error = model.error.value
    if (error != null) {
        // The title shows the error's message only when it has one; otherwise the dialog has just
        // the Dismiss button.
        AlertDialog(
            onDismissRequest = {
                model.error.value = null
            },
            confirmButton = {
                TextButton(onClick = { model.error.value = null; navController.popBackStack() }) {
                    Text("Dismiss")
                }
            },
            title = {
                error.message?.let { Text(it) }
            }
        )
    }

    Column(modifier = Modifier.fillMaxSize().padding(bottom = innerPadding.calculateBottomPadding())) {
        NavigationHeader { navController.popBackStack() }

        // The order is shown only once it is the one asked for, so a previously selected order
        // never flashes up while the new one loads.
        val order = model.selectedOrder.value?.takeIf { it.id == orderId }

        // OrderDetails returns Unit, not null, so run executes only when there is no order and
        // details and spinner never show together.
        order?.let {
            OrderDetails(it)
        } ?: run {
            // Loading indicator while the order is not yet available
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // With no order and no load in progress, as after a failed fetch, the box stays
                // empty behind the error dialog.
                if (model.isLoading.value) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * Everything scrolls as one list: a header item, one row per product, one per shipping line and a
 * closing summary item. Every item except the summary ends with a divider.
 */
@Composable
fun OrderDetails(order: ShopOrder) {
    LazyColumn {
        item {
            Column(modifier = Modifier.padding(16.dp)) {
                Text("Order #" + order.id, fontWeight = FontWeight.Bold, style = AppTypography.titleLarge)
                Text(order.dateCreated.timeAgoString(), style = AppTypography.labelSmall)
                // Only the first character of the enum name is upper-cased with the current
                // locale; the rest keeps the name's own case.
                Text(order.status.name.capitalize(Locale.current), style = AppTypography.labelLarge)
            }
            HorizontalDivider()
        }
        // A null item or shipping list is shown as empty and adds no rows.
        items(order.items ?: listOf()) { item ->
            OrderItemRow(item)
            HorizontalDivider()
        }
        items(order.shippingItems ?: listOf()) { shippingItem ->
            OrderShippingItemRow(shippingItem)
            HorizontalDivider()
        }
        item {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The address block, heading included, is left out when the order has no shipping
                // address.
                order.shipping?.let { address ->
                    Text("Shipping Address", fontWeight = FontWeight.Bold, style = AppTypography.titleMedium)
                    AddressView(address)
                }
                // The totals are appended in their plain string form, as in OrdersView.
                SummaryRow("Shipping", "£" + order.shippingTotal)
                // The payment row appears only when a payment method is set.
                order.paymentMethod?.let { SummaryRow("Payment Method", it) }
                SummaryRow("Total", "£" + order.total, bold = true)
            }
        }
    }
}

/**
 * The price shown is the product's price field, independent of quantity; quantity appears only in
 * its own label.
 */
@Composable
fun OrderItemRow(item: OrderItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an image the placeholder drawable is shown.
        AsyncImage(
            model = item.product.image?.shop_thumbnail,
            contentDescription = item.product.title,
            modifier = Modifier
                .size(64.dp)
                .padding(end = 8.dp),
            placeholder = painterResource(R.drawable.poster_placeholder),
            error = painterResource(R.drawable.poster_placeholder),
            contentScale = ContentScale.Fit
        )
        // The weight gives the title column all the width the image and price leave, which pushes
        // the price to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(item.product.title, style = AppTypography.labelLarge)
            Text("Quantity: ${item.quantity}", style = AppTypography.labelSmall)
        }
        Text("£" + item.product.price, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun OrderShippingItemRow(shippingItem: OrderShippingItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(shippingItem.name, style = AppTypography.labelLarge)
        Text("£" + shippingItem.total, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Name on the first line, then each non-empty address field in order from company to country.
 */
@Composable
fun AddressView(address: ShopAddress) {
    Column {
        Text("${address.first_name} ${address.last_name}", style = AppTypography.bodyMedium)
        // Optional lines that are null or empty are left out rather than shown blank.
        listOf(address.company, address.address_1, address.address_2, address.city, address.state,
            address.postcode, address.country)
            .filterNot { it.isNullOrEmpty() }
            .forEach { line ->
                Text(line!!, style = AppTypography.bodyMedium)
            }
    }
}

/**
 * Title at the start and value at the end; bold raises the value from SemiBold to Bold, as the
 * order total uses.
 */
@Composable
fun SummaryRow(title: String, value: String, bold: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(title, style = AppTypography.labelLarge)
        Text(value, fontWeight = if (bold) FontWeight.Bold else FontWeight.SemiBold)
    }
}
