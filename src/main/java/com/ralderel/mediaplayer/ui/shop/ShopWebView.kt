/*
 * Shows a web shop page in a WebView below a top bar whose close button navigates up. A remembered
 * client blocks some navigations, hides parts of each loaded page with injected JavaScript, and
 * switches a loading flag. That flag is Compose state shared by the client callbacks and the
 * layout. onPageStarted sets the flag and hides the WebView. onPageFinished runs the scripts,
 * clears the flag and shows the WebView again. While the flag is set, a spinner is drawn over the
 * page.
 */
package com.ralderel.mediaplayer.ui.shop

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.WebView as AccompanistWebView
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.rememberWebViewState
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

/**
 * Uses the Google Accompanist library
 */
@Composable
fun ShopWebView(innerPadding: PaddingValues, navigation: DestinationsNavigator) {
    // State of the loading indication
    var webViewLoading: Boolean by remember {
        // Starts false, so no spinner shows before the first page begins loading; only the client
        // callbacks change it afterwards.
        mutableStateOf(false)
    }

    // List of urls that user will be blocked to leave the Shop
    val excludedUrls: List<String> = listOf(
        "https://videostore.example/shop-catalogue/",
        "https://videostore.example/product/"
    )

    // Stores the url inside the Webviews state
    val state: WebViewState = rememberWebViewState(
        url = "https://videostore.example/shop/"
    )

    // The client is remembered, so recomposition reuses one instance, and it keeps the
    // excludedUrls list and loading state it captured on first composition.
    val client: AccompanistWebViewClient = remember {
        object : AccompanistWebViewClient() {
            /**
             * Returning true cancels the navigation and false lets the WebView load it; a null
             * request or URL always falls through to false.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // If request is null, then live dangerously and don't check it
                if(request != null) {
                    var url: Uri? = request.url

                    // if user tries to navigate to home page, block and hope they find another page
                    if(url != null) {

                        // Check if user is trying to hit home page, if so, block
                        if(url.toString() == "https://videostore.example") { return true }

                        // Check if user is trying to leave shop, block if needed
                        for(u: String in excludedUrls) {
                            if(url.toString().contains(u)) { return true }
                        }
                    }
                }

                // No exploits found, allow page to be displayed
                return false
            }

            /**
             * Each script hides only the first element whose class attribute matches that exact
             * string. Every loadUrl call runs separately, so a page missing one element still has
             * the other scripts applied. This runs after every finished load, including later
             * navigations inside the shop.
             */
            override fun onPageFinished(view: WebView?, url: String?) {

                //Hide menu, top bar, and bottom bar
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('qt-menubar nav-wrapper qt-content-primary ')[0].style.display='none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('qt-pageheader qt-negative')[0].style.display='none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('qt-footer qt-negative qt-content-aside qt-relative')[0].style.display='none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('cookie-notice-container')[0].style.display='none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('button wc-backward')[0].style.display='none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('qt-extrafooter-menu')[0].style.display='none'; })()")

                // The flag is cleared only after the scripts are queued, which removes the spinner
                // overlay and restores the WebView that onPageStarted hid.
                webViewLoading = false
                view?.visibility = View.VISIBLE
            }

            /**
             * From here until onPageFinished, the WebView is GONE and only the spinner is visible,
             * so the page cannot be seen before its elements are hidden.
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                webViewLoading = true
                view?.visibility = View.GONE
            }
        }
    }

    // Entire view
    Box(modifier = Modifier.padding(bottom = innerPadding.calculateBottomPadding())) {
        // The top bar and divider come first, and the WebView fills all remaining height below
        // them.
        Column {
            // TopBar
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // navigateUp leaves this screen entirely, rather than going back in the WebView's
                // own history.
                IconButton(
                    onClick = { navigation.navigateUp() },
                    modifier = Modifier.padding(horizontal = 8.dp)
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = "Close")
                }
                Text(
                    text = "Checkout",
                    modifier = Modifier,
                    style = MaterialTheme.typography.headlineSmall
                )
                // With a plain Modifier and no size, this Spacer takes up no room.
                Spacer(modifier = Modifier)
            }

            // Separates the top bar from the web content.
            HorizontalDivider()

            // WebView
            AccompanistWebView(
                state = state,
                modifier = Modifier.fillMaxSize(),
                onCreated = { webView ->
                    webView.settings.javaScriptEnabled = true
                    // Allows third-party cookies in the WebView
                    WebviewCookieHandler().webviewCookieManager.setAcceptThirdPartyCookies(webView, true)
                },
                client = client
            )
        }

        // Loading indicator shown over the page
        if(webViewLoading){
            // The Surface is drawn after the Column inside the Box, so it sits centred on top of
            // the WebView.
            Surface(modifier = Modifier.align(Alignment.Center)) {
                CircularProgressIndicator(modifier = Modifier.padding(8.dp))
            }
        }
    }
}

/**
 * Renders the screen in the IDE preview with the app theme, following the system dark setting.
 */
@Preview(showBackground = true)
@Composable
/**
 * Preview for the ShopWebView
 */
fun ShopWebViewPreview() {
    TTAndroidRefreshTheme(darkTheme = isSystemInDarkTheme()) {
        // Creates a dummy navigation link for preview to work
        Surface {
            // Zero padding and EmptyDestinationsNavigator let the screen render without a real
            // navigation graph, so the close button does nothing here.
            ShopWebView(innerPadding = PaddingValues(), navigation = EmptyDestinationsNavigator)
        }
    }
}
