/*
 * Shows the web shop in a WebView, with the main activity's bottom navigation visible and an empty
 * options menu. The view is inflated once and cached in rootView, so later onCreateView calls
 * reuse it and the loaded page survives. The WebView stays invisible behind a progress card until
 * a page finishes loading, when scripts hide parts of the site and the card is removed.
 */
package com.ralderel.mediaplayer.ui.store

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.databinding.FragmentWebStoreBinding
import com.ralderel.mediaplayer.ui.main.MainActivity

class WebStoreFragment : Fragment() {

	private var rootView: View? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		setHasOptionsMenu(true)

		// A cached view may still be attached to the previous container, so it is detached before
		// being returned; adding a view that already has a parent would throw.
		if (rootView == null) {
			val binding = DataBindingUtil.inflate<FragmentWebStoreBinding>(inflater, R.layout.fragment_web_store, container, false)

			val storeWebView = binding.storeWebView
			val progressCard = binding.progressCard

			setupWebView(storeWebView, progressCard)

			binding.lifecycleOwner = this
			rootView = binding.root
		} else {
			(rootView?.parent as? ViewGroup)?.removeView(rootView)
		}

		(requireActivity() as MainActivity).setBottomNavVisible(true)

		return rootView
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)

		// Clearing after super empties the menu, so no toolbar items show while this page is on
		// screen.
		menu.clear()
	}

	private fun setupWebView(webView: WebView, progressView: CardView) {
		webView.settings.javaScriptEnabled = true
		webView.settings.domStorageEnabled = true
		webView.webViewClient = object : WebViewClient() {
			override fun onPageFinished(view: WebView?, url: String?) {
				// Each script hides the first element with the given class list: the menu bar, the
				// page header and the footer. Each one runs as a separate load, so one missing
				// element does not stop the others.
				webView.loadUrl("javascript:(function() { " +
						"document.getElementsByClassName('qt-menubar nav-wrapper qt-content-primary ')[0].style.display='none'; " +
						"})()")
				webView.loadUrl("javascript:(function() { " +
						"document.getElementsByClassName('qt-pageheader qt-negative')[0].style.display='none'; " +
						"})()")
				webView.loadUrl("javascript:(function() { " +
						"document.getElementsByClassName('qt-footer qt-negative qt-content-aside qt-relative')[0].style.display='none'; " +
						"})()")
				webView.visibility = View.VISIBLE
				progressView.visibility = View.GONE
			}

			override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
				// Product category links go to an external ACTION_VIEW activity, and returning
				// true keeps them out of the WebView. All other links fall through to the default
				// handling and load in place.
				return if (request?.url?.toString()?.contains("https://shop-site.example/product-category/") == true) {
					startActivity(Intent(Intent.ACTION_VIEW, request.url))
					true
				} else {
					super.shouldOverrideUrlLoading(view, request)
				}
			}
		}
		// The WebView stays hidden until onPageFinished has hidden the site's menu, header and
		// footer.
		webView.visibility = View.INVISIBLE
		webView.loadUrl("https://shop-site.example/shop/")
	}
}
