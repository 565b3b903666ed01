/*
 * Renders a shop product's detail screen. ProductView starts a fetch for postId and reads product,
 * selected variation and selected attributes from the view model's LiveData. It then picks a
 * single-column or two-column layout based on the window width class. Both layouts show an image
 * header that can switch to a swipeable gallery, a price, the title, an add-to-bag button, one
 * dropdown per attribute, and extra details. Attribute picks go back through
 * updateSelectedAttributes, which can change the selected variation that the price, stock state,
 * image and details read from. The add-to-bag callback built in ProductView reads the current
 * product and variation at tap time and passes a variation index to the shared shop view model.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.AddShoppingCart
import androidx.compose.material.icons.rounded.PhotoLibrary
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.model.shop.ShopAttributeTerm
import com.ralderel.mediaplayer.model.shop.ShopImage
import com.ralderel.mediaplayer.model.shop.ShopProduct
import com.ralderel.mediaplayer.model.shop.ShopProductVariation
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.post.HtmlText
import com.ralderel.mediaplayer.ui.shop.viewmodels.ShopViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.text.NumberFormat
import java.util.Currency

/**
 * The enabled flag sets both whether the button can be clicked and its label. Callers also pass
 * false when a variable product has no selected variation yet, so "Out of stock" shows in that
 * case too.
 */
@Composable
private fun AddToCartButton(enabled: Boolean, onClick: () -> Unit) {
  Button(onClick = onClick, enabled = enabled) {
    Row {
      if (enabled) {
        Icon(
          imageVector = Icons.Rounded.AddShoppingCart,
          contentDescription = "Add to bag",
        )

        Text("Add to bag")
      } else {
        Icon(
          imageVector = Icons.Default.Close,
          contentDescription = "Out of stock",
        )

        Text("Out of stock")
      }
    }
  }
}

/**
 * Shows one read-only dropdown per product attribute and skips attributes whose options are null.
 * Selection is checked by equality against all values of selectedAttributes, and the map keys are
 * not used. When none of an attribute's options is selected, the field displays its first option.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AttributeSelectorView(
  product: ShopProduct,
  selectedAttributes: Map<String, ShopAttributeTerm>,
  optionSelected: (ShopAttributeTerm) -> Unit
) {
  val selectedOptions = selectedAttributes.values
  product.attributes?.forEach { attribute ->
    val options = attribute.options ?: return@forEach
    val currentAttr = options.firstOrNull { selectedOptions.contains(it) } ?: options.first()

    // The remember call runs once per loop pass, so each attribute's dropdown has its own
    // open/closed flag.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
      expanded = expanded,
      onExpandedChange = { expanded = !expanded },
    ) {
      // The field only anchors and labels the menu, so onValueChange is empty and readOnly blocks
      // typing. menuAnchor positions the menu under it.
      OutlinedTextField(
        value = currentAttr.name,
        onValueChange = {},
        readOnly = true,
        label = { Text(attribute.name) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
        colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(),
        modifier = Modifier.menuAnchor()
      )
      ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false }
      ) {
        // Choosing an option reports it to the caller and closes the menu. The check mark appears
        // on options found in the selected values.
        options.forEach { option ->
          DropdownMenuItem(
            text = { Text(option.name) },
            onClick = {
              optionSelected(option)
              expanded = false
            },
            trailingIcon = {
              if (selectedOptions.contains(option)) {
                Icon(Icons.Default.Check, "Selected")
              }
            }
          )
        }
      }
    }
  }
}

/**
 * Stacks the top bar and image header above a scrolling column of details. The bottom padding adds
 * the scaffold's inner padding on top of the navigation-bar inset.
 */
@Composable
private fun CompactView(
  viewModel: ProductViewModel,
  navigation: DestinationsNavigator,
  addToCartTapped: () -> Unit,
  innerPadding: PaddingValues,
) {
  val product by viewModel.product.observeAsState()
  val selectedVariation by viewModel.selectedVariation.observeAsState()
  val selectedAttributes by viewModel.selectedAttributes.observeAsState()

  Column(
    modifier = Modifier.fillMaxSize().navigationBarsPadding().padding(bottom = innerPadding.calculateBottomPadding()),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    ShopTopBar(navigation)
    // Copying the delegated state into a local val lets the null check below smart-cast it.
    val loadedProduct = product

    if (loadedProduct != null) {
      ProductHeaderView(product = loadedProduct, selectedVariation = selectedVariation)
      Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // Simple products (no variations) parse their price string, and a non-numeric string gives
        // null. Variable products use the selected variation's displayPrice, which is null until a
        // variation is selected. Either way a null price hides the label.
        val price = if (loadedProduct.variations == null) {
          loadedProduct.price.toDoubleOrNull()
        } else {
          selectedVariation?.displayPrice
        }

        price?.let {
          PriceLabel(price)
        }

        Text(text = loadedProduct.title, style = AppTypography.labelSmall)

        // Stock comes from the product for simple products and from the selected variation
        // otherwise. The elvis turns a missing variation into a disabled button.
        AddToCartButton(
          enabled = (if (loadedProduct.variations == null) {
            loadedProduct.isInStock
          } else selectedVariation?.isInStock) ?: false,
          { addToCartTapped() }
        )

        // The selectors appear only once the selectedAttributes LiveData has a value.
        selectedAttributes?.let {
          AttributeSelectorView(
            product = loadedProduct,
            selectedAttributes = it,
            optionSelected = { selectionOption -> viewModel.updateSelectedAttributes(selectionOption) }
          )
        }

        SupplementaryInfoView(product = loadedProduct, selectedVariation = selectedVariation)
      }
    } else {
      Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
      }
    }
  }
}

/**
 * Splits the screen into two equal-weight columns, with the image header on the left and the
 * details on the right. There is no top bar, no inner padding and no loading indicator here: while
 * product is null, the row stays empty.
 */
@Composable
private fun ExpandedView(
  viewModel: ProductViewModel,
  addToCartTapped: () -> Unit,
) {
  val product by viewModel.product.observeAsState()
  val selectedVariation by viewModel.selectedVariation.observeAsState()
  val selectedAttributes by viewModel.selectedAttributes.observeAsState()

  Row(
    modifier = Modifier.fillMaxSize().navigationBarsPadding(),
  ) {
    product?.let { product ->
      Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        ProductHeaderView(product = product, selectedVariation = selectedVariation)
      }
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        val price = if (product.variations == null) {
          product.price.toDoubleOrNull()
        } else {
          selectedVariation?.displayPrice
        }

        price?.let {
          PriceLabel(price)
        }

        Text(text = product.title, style = AppTypography.labelLarge)

        AddToCartButton(
          enabled = (if (product.variations == null) {
            product.isInStock
          } else selectedVariation?.isInStock) ?: false,
          { addToCartTapped() }
        )

        selectedAttributes?.let {
          AttributeSelectorView(
            product = product,
            selectedAttributes = it,
            optionSelected = { selectionOption -> viewModel.updateSelectedAttributes(selectionOption) }
          )
        }

        SupplementaryInfoView(product = product, selectedVariation = selectedVariation)
      }
    }
  }
}

/**
 * Uses the default locale's currency format with the currency forced to GBP, capped at two
 * fraction digits. For example, 12.5 in a UK locale formats as "£12.50". A new formatter is built
 * on every recomposition.
 */
@Composable
fun PriceLabel(price: Double) {
  val priceFormat = NumberFormat.getCurrencyInstance().apply {
    maximumFractionDigits = 2
    currency = Currency.getInstance("GBP")
  }

  Text(
    priceFormat.format(price),
    fontWeight = FontWeight.Bold,
    style = AppTypography.bodyLarge
  )
}

/**
 * Swaps between a single image and the gallery. The gallery appears only when the flag is set and
 * galleryImages is non-null, otherwise the single image stays.
 */
@Composable
private fun ProductHeaderView(product: ShopProduct, selectedVariation: ShopProductVariation?) {
  var showingGallery by remember { mutableStateOf(false) }
  val galleryImages = product.galleryImages

  Box {
    if (showingGallery && galleryImages != null) {
      ProductImageGallery(galleryImages)
    } else {
      // The selected variation's "src" image takes priority over the product's shop_single image.
      // The logo drawable stands in while loading and on error.
      val imageUrl = selectedVariation?.images?.get("src") ?: product.image?.shop_single

      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .data(data = imageUrl)
          .crossfade(true)
          .build(),
        contentDescription = product.title,
        modifier = Modifier
          .fillMaxWidth()
          .background(Color.White),
        placeholder = painterResource(R.drawable.logo),
        error = painterResource(R.drawable.logo),
        contentScale = ContentScale.Fit,
      )
    }

    // This block and the next one sit in the same corner with opposite visibility, so only one
    // button shows once their animations settle.
    androidx.compose.animation.AnimatedVisibility(
      visible = showingGallery,
      modifier = Modifier
        .align(Alignment.TopStart)
        .padding(8.dp),
    ) {
      IconButton(onClick = { showingGallery = false }) {
        Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
      }
    }
    androidx.compose.animation.AnimatedVisibility(
      visible = !showingGallery,
      modifier = Modifier
        .align(Alignment.TopStart)
        .padding(8.dp),
    ) {
      IconButton(onClick = { showingGallery = true }) {
        Icon(imageVector = Icons.Rounded.PhotoLibrary, contentDescription = "Close")
      }
    }
  }
}

/**
 * A horizontal pager with one page per gallery image, using each image's medium URL. The indicator
 * overlays the bottom centre and follows the same pager state.
 */
@Composable
private fun ProductImageGallery(galleryImages: List<ShopImage>) {
  Box {
    val pagerState = rememberPagerState(pageCount = { galleryImages.size })

    HorizontalPager(state = pagerState) { imgNo ->
      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .data(data = galleryImages[imgNo].medium)
          .crossfade(true)
          .build(),
        contentDescription = "",
        modifier = Modifier
          .fillMaxWidth()
          .background(Color.White),
        placeholder = painterResource(R.drawable.logo),
        error = painterResource(R.drawable.logo),
        contentScale = ContentScale.Fit,
      )
    }

    HorizontalPagerIndicator(
      pagerState = pagerState,
      pageCount = galleryImages.size,
      modifier = Modifier
        .align(Alignment.BottomCenter)
        .padding(16.dp),
      activeColor = MaterialTheme.colorScheme.onBackground,
    )
  }
}

/**
 * Screen entry point: it starts loading, builds the add-to-bag action and chooses the layout.
 */
@Composable
fun ProductView(
  postId: Int,
  innerPadding: PaddingValues,
  viewModel: ProductViewModel = hiltViewModel(),
  navigation: DestinationsNavigator,
  windowSizeClass: WindowSizeClass
) {
  // Keyed on postId, so the fetch runs on first composition and again only when postId changes,
  // not on every recomposition.
  LaunchedEffect(postId) {
    viewModel.fetchProduct(postId)
  }

  // Comes from a composition local rather than hiltViewModel, so it is the ShopViewModel instance
  // an ancestor provides.
  val shopViewModel: ShopViewModel = LocalShopViewModel.current
  val product by viewModel.product.observeAsState()
  val selectedVariation by viewModel.selectedVariation.observeAsState()

  // Reads product and variation when tapped, not when composed. A simple product is added with
  // index 0. A variable product is added with the index of the selected variation in
  // product.variations, matched by id: with ids [11, 12, 13] and 12 selected, the index is 1.
  // Nothing is added while the product or the variation is null.
  val addToCart: () -> Unit = {
    product?.let { loadedProduct ->
      if (loadedProduct.variations == null) {
        shopViewModel.addToBag(loadedProduct, 0)
      } else {
        selectedVariation?.let { loadedVariation ->
          val i = loadedProduct.variations?.indexOfFirst { it.id == loadedVariation.id } ?: return@let

          shopViewModel.addToBag(loadedProduct, i)
        }
      }
    }
  }

  // Only the COMPACT width class gets the single-column layout; every other class uses the
  // two-column one.
  if (windowSizeClass.widthWindowSizeClass == WindowSizeClass.WindowType.COMPACT) {
    CompactView(viewModel, navigation, addToCart, innerPadding)
  } else {
    ExpandedView(viewModel, addToCart)
  }
}

/**
 * Each section renders only when its data exists. Weight and dimensions come only from the
 * selected variation, so they stay hidden when no variation is selected.
 */
@Composable
private fun SupplementaryInfoView(product: ShopProduct, selectedVariation: ShopProductVariation?) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(8.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    product.content?.let { description ->
      Text(text = "Description", fontWeight = FontWeight.Bold)
      HtmlText(html = description, modifier = Modifier.wrapContentHeight())
    }

    val weight = selectedVariation?.weight
    val dimensions = selectedVariation?.getDimensionsString()

    // A single heading covers both weight and dimensions and shows if either is present.
    if (weight != null || dimensions != null) {
      Text(text = "Additional Information", fontWeight = FontWeight.Bold)
    }

    weight?.let { weight ->
      Text("Weight $weight kg")
      HorizontalDivider()
    }

    if (dimensions != null) {
      // Keyed on dimensions, so the markup is rebuilt only when that string changes. The &nbsp;
      // keeps the label and value on one line.
      val html = remember(dimensions) { "<p>Dimensions:&nbsp;$dimensions</p>" }
      HtmlText(html = html)
    }

    product.sizeChart?.let { sizeChart ->
      Text(text = "Size Chart", fontWeight = FontWeight.Bold)
      // The size chart is raw HTML, so it is rendered in a WebView loaded from that data.
      val state = rememberWebViewStateWithHTMLData(data = sizeChart)
      WebView(
        state = state
      )
    }
  }
}
