/*
 * Taps through the shop screens with a tap helper of its own. Unlike the league steps, it matches
 * text or a content description without requiring a click action. Back goes through the activity's
 * OnBackPressedDispatcher, the same path a system back takes. Results are checked in the semantics
 * tree, in ShopViewModel's cart read on the activity, and in the web cookie store after checkout.
 */
package com.ralderel.mediaplayer.ui.shop

import android.webkit.CookieManager
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralderel.mediaplayer.AppScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop, the bag and the orders as a user taps through them from the app's start, against the API in stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShopTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun tap(text: String, description: Boolean = false) {
        // A lambda, so the node query is rerun on each poll and after the wait, and it sees nodes
        // composed in the meantime.
        val nodes = { if (description) compose.onAllNodesWithContentDescription(text) else compose.onAllNodesWithText(text) }
        compose.waitUntil(10_000) { nodes().fetchSemanticsNodes().isNotEmpty() }
        nodes().onFirst().performClick()
        compose.waitForIdle()
    }

    private fun AppScenario.back() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun ordersListAndOneOrdersDetail() = AppScenario(compose).use { app ->
        app.signIn("ann@example.com", "backstage1")
        // Each tap waits for its target, so the steps run in order as each screen loads.
        listOf("Account", "My Orders", "#4821").forEach { tap(it) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Order #4821").fetchSemanticsNodes().isNotEmpty() }
        listOf("Hill of Skulls T-Shirt - Medium", "Logo Mug", "Quantity: 2", "Royal Mail 2nd Class", "12 Mill Lane", "£40.95")
            .forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test
    fun twoProductsGoIntoTheBagButAnOutOfStockSizeCannot() = AppScenario(compose).use { app ->
        listOf("Shop", "Apparel", "Hill of Skulls T-Shirt", "Add to bag", "Small", "Large").forEach { tap(it) }
        // The out-of-stock size's button must be disabled.
        compose.onNodeWithText("Out of stock").assertIsNotEnabled()
        // Tapping the disabled button adds nothing; the bag check below relies on that.
        tap("Out of stock")
        app.back()
        listOf("Logo Mug", "Add to bag").forEach { tap(it) }
        // Each bag entry is named by its chosen variation, or else by its product title, so the
        // shirt shows with its size.
        val bag = app.read { it.shopViewModel.cart.map { item -> (item.selectedVariationItem?.name ?: item.product.title) to item.count } }
        assertEquals(listOf("Hill of Skulls T-Shirt - Small" to 1, "Logo Mug" to 1), bag)
    }

    @Test
    fun addingAProductAgainRaisesTheBagsCount() {
        AppScenario(compose).use {
            listOf("Shop", "Hobby Supplies", "Detail Brush Set", "Add to bag", "Add to bag").forEach { tap(it) }
            // A node showing 2 must exist after the same product is added twice.
            compose.onNodeWithText("2").assertExists()
        }
    }

    @Test
    fun quantitiesChangeTheTotalAndCheckoutLeavesTheCartSessionForTheWebView() = AppScenario(compose).use { app ->
        app.signIn("ann@example.com", "backstage1")
        listOf("Shop", "Hobby Supplies", "Detail Brush Set", "Add to bag").forEach { tap(it) }
        app.back()
        listOf("Gift Card £10", "Add to bag").forEach { tap(it) }
        app.back()
        tap("Cart", description = true)
        // The two items total £22.00. One Increment raises the total to £34.00, so the incremented
        // line costs £12.00.
        compose.onNodeWithText("£22.00").assertExists()
        tap("Increment", description = true)
        compose.onNodeWithText("£34.00").assertExists()

        tap("Checkout")
        // orEmpty turns "no cookies" into an empty string, so contains and the regex never see
        // null.
        val cookies = { CookieManager.getInstance().getCookie("http://localhost:8089/").orEmpty() }
        // Checkout hands the cart over by setting a session cookie for the web view, so the test
        // waits for that cookie.
        app.awaitUntil { cookies().contains("wp_woocommerce_session_") }
        // The cookie must have 32 lowercase hex characters after its name prefix, then the value
        // 1, ||, digits and ||. The whole cookie string is the failure message.
        assertTrue(cookies(), Regex("wp_woocommerce_session_[0-9a-f]{32}=1\\|\\|\\d+\\|\\|").containsMatchIn(cookies()))
    }
}
