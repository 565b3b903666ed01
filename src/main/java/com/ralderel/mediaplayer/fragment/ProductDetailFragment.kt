/*
 * Shows one shop product: it reads the product and an image transition name from the arguments,
 * plays a container-transform animation on the image, and asks ProductViewModel for the full
 * detail when none is held yet. When the detail arrives, the fragment rebinds the product and
 * builds a labelled Spinner for each attribute. Each selection is pushed into the view model, and
 * the price label and image are then recomputed from the selected variation. Buttons add the
 * chosen variation to the activity-scoped bag or open the gallery or a web view with bundled
 * arguments. navController is set in onViewCreated, so the navigating click handlers depend on
 * that having run.
 */
package com.ralderel.mediaplayer.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.databinding.FragmentProductDetailBinding
import com.ralderel.mediaplayer.extensions.setOnSingleClickListener
import com.ralderel.mediaplayer.model.shop.ShopProduct
import com.ralderel.mediaplayer.ui.main.MainActivity
import com.ralderel.mediaplayer.ui.store.ProductViewModel
import com.ralderel.mediaplayer.ui.store.ShopViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.text.NumberFormat
import java.util.Currency

@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {

    /**
     * Scoped to this fragment, it holds the fetched detail, selectedVariation and
     * selectedAttributes that the price, image and bag logic read.
     */
    private val productViewModel: ProductViewModel by viewModels()

    /** Scoped to the activity, so the bag is shared with the cart screen. */
    private val shopViewModel: ShopViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    private var imageTransitionString: String? = null
    /**
     * Starts as the argument copy and is replaced by each productDetail emission.
     */
    private var product: ShopProduct? = null

    /**
     * Kept outside the binding so the spinner callbacks can refresh the image and price through
     * refreshProductImage and updatePriceLabel.
     */
    private var productImageView: ImageView? = null
    private var priceLabel: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        sharedElementEnterTransition = MaterialContainerTransform().apply {
            scrimColor = Color.TRANSPARENT
            interpolator = FastOutSlowInInterpolator()
        }

        sharedElementReturnTransition = MaterialContainerTransform().apply {
            scrimColor = Color.TRANSPARENT
            interpolator = FastOutSlowInInterpolator()
        }

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)

        // No separate exit animation is set, so going back relies on the shared-element return
        // transform.
        returnTransition = null

        // The same "shopProduct" key is reused when forwarding the product to the gallery.
        arguments?.let {
            product = it.getParcelable("shopProduct")
            imageTransitionString = it.getString("imageTransitionString")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity() as MainActivity).setBottomNavVisible(true)

        val binding = DataBindingUtil.inflate<FragmentProductDetailBinding>(
                inflater,
                R.layout.fragment_product_detail, container, false
        )

        priceLabel = binding.productPrice
        productImageView = binding.productImageView.apply {
            transitionName = imageTransitionString
        }

        // Hides the bottom navigation before opening the gallery with the current product.
        binding.cardView.setOnSingleClickListener {
            val bundle = bundleOf(Pair("shopProduct", product))
            (requireActivity() as MainActivity).setBottomNavVisible(false)
            navController.navigate(R.id.galleryFragment, bundle, null, null)
        }

        binding.vm = productViewModel
        binding.product = product
        binding.lifecycleOwner = this

        // Each emission replaces product, hides the progress bar and appends the attribute rows to
        // attributeSelection.
        productViewModel.productDetail.observe(viewLifecycleOwner) {
            product = it
            binding.product = product
            binding.progressBar.visibility = View.GONE

            setupVariationAdapter(binding.attributeSelection)
        }

        binding.addToBagButton.setOnSingleClickListener {
            // Does nothing until a product is known.
            val item = product ?: return@setOnSingleClickListener
            // A product without variations is added with index 0. Otherwise the index is the
            // selected variation's position in item.variations, and nothing is added while no
            // variation is selected.
            if (item.variations == null) {
                shopViewModel.addToBag(item, 0)
            }
            else productViewModel.selectedVariation?.let { variation ->
                val index = item.variations?.indexOfFirst { it.id == variation.id } ?: return@setOnSingleClickListener
                shopViewModel.addToBag(item, index)
            }
        }

        binding.additionalInfoButton.setOnSingleClickListener {
            // Both values fall back to 0 without a selected variation. A weight of 1.2 renders as
            // "Weight: 1.2 kg".
            val weight = productViewModel.selectedVariation?.weight ?: 0
            val dimensions = productViewModel.selectedVariation?.getDimensionsString() ?: 0

            val html = "<p>Weight:&nbsp;$weight kg</p>\n<hr />\n<p>Dimensions:&nbsp;$dimensions</p>"
            navigateToWebView(html, "Additional Information")
        }

        binding.descriptionButton.setOnSingleClickListener {
            product?.content?.let { content -> navigateToWebView(content, "Description") }
        }

        binding.sizeChartButton.setOnSingleClickListener {
            product?.sizeChart?.let { table -> navigateToWebView(table,"Size Chart") }
        }

        // Fetches only when the view model holds no detail, so a recreated view, such as one
        // reached by returning from the web view, reuses it. product!! throws if the "shopProduct"
        // argument was missing.
        if (productViewModel.productDetail.value == null) {
            productViewModel.fetchProductDetail(product!!.id)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // Runs after navController is set. With no variation selected yet, this loads the
        // product's shop_single image.
        refreshProductImage()
    }

    private fun refreshProductImage() {
        productImageView?.let {
            var imageString: String? = product?.image?.shop_single
            // A selected variation's "src" image overrides the product image, even when that entry
            // is null.
            productViewModel.selectedVariation?.let { variation ->
                imageString = variation.images["src"]
            }
            context?.let { context -> Glide.with(context).load(imageString).into(it) }
        }
    }

    private fun updatePriceLabel()  {
        // Without variations, the product's price string is parsed, and null or unparsable text
        // gives 0.0. Otherwise the selected variation's displayPrice is used, or 0.0 when none is
        // selected.
        val price = if (product?.variations == null) product?.price?.toDoubleOrNull() ?: 0.0
        else
            productViewModel.selectedVariation?.displayPrice ?: 0.0

        // Uses the default locale's layout with the currency forced to GBP. For example, 12.5
        // typically shows as "£12.50" under a UK locale.
        val nf = NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 2
            currency = Currency.getInstance("GBP")
        }

        priceLabel?.text = nf.format(price)
    }

    private fun navigateToWebView(html: String, title: String) {
        // The web view receives the markup under "html" and the heading under "title".
        val bundle = bundleOf(Pair("html", html), Pair("title", title))
        navController.navigate(R.id.action_productDetailFragment_to_webViewFragment, bundle, null, null)
    }

    private fun setupVariationAdapter(layout: LinearLayoutCompat) {
        product?.attributes?.let { attributes ->
            for (attribute in attributes) {
                // Attributes with null options get no label or spinner.
                val attributeOptions = attribute.options ?: continue
                // Spinner positions match indices in attributeOptions because terms is mapped from
                // that same list.
                val terms = attributeOptions.map { it.name }
                val view = Spinner(requireContext()).apply {
                    setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.systemGray6))
                }

                layout.addView(
                        TextView(requireContext()).apply {
                            text = attribute.name
                            textSize = 12.0f
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.systemGray))
                        })
                layout.addView(view)

                view.adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_product_attribute, terms)
                // Restore any previously selected term belonging to this attribute
                for (selectedAttribute in productViewModel.selectedAttributes.values) {
                    if (attribute.slug == selectedAttribute.taxonomy) {
                        val index = attributeOptions.indexOf(selectedAttribute)
                        if (index >= 0) {
                            view.setSelection(index)
                        }
                    }
                }

                // A Spinner also reports its initial selection through this listener once laid
                // out, so the view model receives a selection for every attribute without user
                // input.
                view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            pos: Int,
                            id: Long
                    ) {
                        val selection = attribute.options?.let { it[pos] }
                        if (selection != null) productViewModel.updateSelectedAttributes(selection)

                        // Runs after updateSelectedAttributes so both refreshes read the newly
                        // chosen variation.
                        updatePriceLabel()
                        refreshProductImage()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
        // Runs once after all rows are added, so the price shows even for a product with no
        // attributes.
        updatePriceLabel()
    }
}
