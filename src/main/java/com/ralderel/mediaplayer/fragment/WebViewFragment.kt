/*
 * Shows a page title and an HTML fragment, both taken from the fragment arguments, in a WebView.
 * It wraps them in a fixed HTML template that sets the viewport and heading styles. The arguments
 * are read in onViewCreated, after the binding exists, and the page is then loaded as base64 data.
 * onCreate sets Z-axis shared-axis transitions and opts into the options menu only so that it can
 * clear it.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.ralderel.mediaplayer.databinding.WebViewFragmentBinding

class WebViewFragment : Fragment() {

    /**
     * Set in onCreateView; reading binding before that point throws.
     */
    private var _binding: WebViewFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Public, but overwritten from the "html" and "title" arguments whenever arguments are
     * present; a missing key yields an empty string.
     */
    var html: String = ""
    var title: String = ""

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val enter = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        val exit = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        enterTransition = enter
        returnTransition = exit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = WebViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            html = it.getString("html").orEmpty()
            title = it.getString("title").orEmpty()
        }

        // Both title and html are inserted as raw markup, not escaped text. For example, a title
        // of "A &amp; B" shows as "A & B".
        val htmlDocument = """
            <html>
                        <head>
                            <meta name="viewport"  content="width=device-width, initial-scale=1, maximum-scale=1"/>
                            <style>
                                img{display: inline;height: auto;max-width: 100%;}

                                h1 {
                                    font: -apple-system-headline;
                                    font-size: 24px;
                                }
                                h2 {
                                    font: -apple-system-headline;
                                    font-size: 18px;
                                }
                                h3 {
                                    font: -apple-system-headline;
                                    font-size: 18px;
                                }
                                h4 {
                                    font: -apple-system-headline;
                                    font-size: 18px;
                                }
                                h5 {
                                    font: -apple-system-headline;
                                    font-size: 18px;
                                }
                                footer {
                                    font: -apple-system-footnote;
                                }
                            </style>
                        </head>
                    <body>
                    <h1>
                    $title
                    </h1>
                    $html
                    </body>
                    </html>
            """
        // Base64 stops characters such as '#' and '%' in the markup from being read as URL syntax
        // by loadData. The bytes are UTF-8 to match the charset declared when loading.
        val encodedHtml = Base64.encodeToString(htmlDocument.toByteArray(charset("UTF-8")), Base64.DEFAULT)

        with (binding) {

            webView.settings.loadWithOverviewMode = false
            // A value of 0 leaves the initial zoom to the WebView's default behaviour.
            webView.setInitialScale(0)
            // Lays content out in one column as wide as the view, in line with the template's
            // viewport tag and its max-width rule for images.
            webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webView.settings.defaultTextEncodingName = "utf-8"
            webView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing removes any items already added to the shared menu, so the toolbar shows no
        // menu entries while this fragment is visible.
        menu.clear()
    }

    //endregion

}
