/*
 * Builds the paywall screen in Compose: a pager of perks, a pager of store packages, and customer
 * reviews, with a bottom sheet and dialogs layered on top. PaywallView reads products, errors,
 * reviews and a transaction-completed flag from PaywallViewModel, and reads the signed-in user
 * from the account view model. It passes these down through PaywallScaffold and PaywallBodyView to
 * PackageSelectionView. A purchase tap travels back up as a product id into PaywallView's lambda,
 * which either expands the sign-up sheet or calls the view model's purchase. The bottom sheet
 * state is shared: PaywallView expands the sheet and PaywallScaffold hides it. After a completed
 * transaction a success dialog appears, and dismissing it refreshes the login and pops the screen.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.MainActivity
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.extensions.getActivity
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.basementGrotesque
import com.ralderel.mediaplayer.theme.basementGrotesqueBoldExtraCondensed
import com.ralderel.mediaplayer.ui.account.SignInButton
import com.ralderel.mediaplayer.ui.account.SignUpRegisterDialog
import com.ralderel.mediaplayer.ui.common.NavigationHeader
import com.ralderel.mediaplayer.ui.destinations.LoginViewDestination
import com.ralderel.mediaplayer.ui.destinations.SignUpViewDestination
import com.ralderel.mediaplayer.ui.onboarding.ReviewCell
import com.ralderel.mediaplayer.ui.onboarding.ReviewCellDirection
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.time.Period
import java.util.concurrent.TimeUnit

// Each page takes 90% of the space left after the spacing on both sides
@OptIn(ExperimentalFoundationApi::class)
private val proportionalViewport = object : PageSize {
    // Both sizes arrive in pixels. For availableSpace 1000 and pageSpacing 20 a page is (1000 -
    // 40) * 0.9 = 864, and toInt drops any fraction, so part of the next page stays in view.
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int {
        return ((availableSpace - 2 * pageSpacing) * 0.9f).toInt()
    }
}

/**
 * Draws one store package as a selectable card with an icon, a name, a price with its billing
 * period, and, only while selected, a purchase button. The caller owns the selection: onClick asks
 * for this card to become selected, and onPurchaseTapped asks to buy it.
 */
@Composable
fun PackageButton(storePackage: Package, isSelected: Boolean, onClick: () -> Unit, onPurchaseTapped: () -> Unit) {

    val shape = MaterialTheme.shapes.medium
    // This value feeds tonalElevation rather than a border, so a selected card is tinted more
    // strongly (8.dp) than an unselected one (1.dp).
    val borderWidth = if (isSelected) { 8.dp } else { 1.dp }
    // Only the selected card gets a 2.dp primary-colour outline; null means no outline is drawn.
    val border = if (isSelected) {
        BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
    } else null
    // This animates the height change as the purchase button appears or disappears on selection.
    Surface(modifier = Modifier.animateContentSize(),
        shape = shape,
        tonalElevation = borderWidth,
        border = border
    ) {
        // Clicks are disabled once the card is selected. Tapping the selected card does not fire
        // onClick again, and a purchase starts only from the purchase button.
        Column(modifier = Modifier.clickable(enabled = !isSelected, onClick = onClick)) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // The product id is mapped to a known package entry, which can be null. When it is
                // null the image model is null and the name falls back to the store's own product
                // name.
                val ttPackage = TTPackage.from(storePackage.product.id)
                val image = if(isSystemInDarkTheme()) ttPackage?.darkImage else ttPackage?.image
                AsyncImage(
                    model = image,
                    contentDescription = "",
                    modifier = Modifier
                        .size(50.dp)
                        .padding(end = 8.dp),
                    contentScale = ContentScale.Fit
                )
                Column() {
                    // The fallback casts the product to GoogleStoreProduct so it can read the Play
                    // Billing product details name.
                    val niceName = ttPackage?.niceName ?: (storePackage.product as GoogleStoreProduct).productDetails.name
                    Text(text = niceName,
                        fontWeight = FontWeight.SemiBold,
                        style = AppTypography.titleLarge)
                    // A subscription's ISO 8601 period such as "P1M" becomes "month", so the line
                    // reads like "$4.99 / month". Products without a period show only the
                    // formatted price.
                    val period = storePackage.product.period?.iso8601?.iso8601PeriodString()
                    if (period != null) {
                        Text(text = "${storePackage.product.price.formatted} / ${period}",
                            textAlign = TextAlign.Center)
                    } else {
                        Text(text = storePackage.product.price.formatted,
                            textAlign = TextAlign.Center)
                    }
                    // The savings note appears only for the package whose id matches the yearly
                    // entry.
                    if (storePackage.product.id == TTPackage.BackstageYear.value) {
                        Text(text = "(12 months for the price of 10)",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = AppTypography.labelSmall)
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                // Passing a null onClick makes the radio button display-only, so selection is
                // handled solely by the column's click.
                RadioButton(selected = isSelected, onClick = null)
            }
            if (isSelected) {
                Button(onClick = onPurchaseTapped,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp)) {
                    // A null period marks a one-time product, which gets "Buy Now". Subscriptions
                    // get "Upgrade Now".
                    if (storePackage.product.period == null) {
                        Text("Buy Now")
                    } else {
                        Text("Upgrade Now")
                    }
                }
            }
        }
    }
}

/**
 * Parses the receiver as an ISO 8601 period and checks the fields in order: years, then months,
 * then days. For example, "P3M" gives "3 months", and "P1W" is stored by Period.parse as 7 days,
 * so months is 0 and the result is "7 days". Malformed text makes Period.parse throw
 * DateTimeParseException.
 */
fun String.iso8601PeriodString(): String {
    val period = Period.parse(this)
    return when {
        period.years == 1 -> "year"
        period.months > 1 -> "${period.months} months"
        period.months == 1 -> "month"
        period.days > 1 -> "${period.days} days"
        period.days == 1 -> "day"
        else -> ""
    }
}

/**
 * Shows a spinner while the list is empty and otherwise one pager page per package. The tap
 * callback receives the tapped package's product id.
 */
@Composable
fun PackageSelectionView(packages: List<RCPackage>, packageIdPurchaseTapped: (String) -> Unit) {
    Column(
        modifier = Modifier.padding(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (packages.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
            ) {
                CircularProgressIndicator()
            }
        } else {
            // The page count is a lambda reading packages.size, so the pager follows the list's
            // current length.
            val state = rememberPagerState(pageCount = { packages.size })
            // Each page's purchase action reports the product id of that page's package rather
            // than the page index, so the receiver does not depend on pager order.
            HorizontalPager(
                state = state,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                pageSize = proportionalViewport,
                pageSpacing = 8.dp,
                verticalAlignment = Alignment.Top,
            ) { currentPage ->
                RCPackageView(modifier = Modifier.fillMaxWidth(),
                    rcPackage = packages[currentPage],
                    onPurchase = { packageIdPurchaseTapped(packages[currentPage].`package`.product.id) })
            }
        }
    }
}

/**
 * Connects PaywallViewModel and the account view model to the paywall UI. It shows the error and
 * success dialogs, and decides whether a purchase tap asks the user to sign up or starts the
 * purchase.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallView(viewModel: PaywallViewModel = hiltViewModel(), innerPadding: PaddingValues, navigation: DestinationsNavigator) {
    val products = viewModel.products.collectAsState()
    // rememberSaveable keeps the flag across configuration changes, so an already enabled dismiss
    // button stays enabled after a rotation.
    val showDismissButton = rememberSaveable { mutableStateOf(false) }

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val accountViewModel = LocalAccountViewModel.current

    // skipHiddenState = false lets hide() take the sheet fully off screen. Together with a peek
    // height of 0 in PaywallScaffold, the sheet stays invisible until expand() is called.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(skipHiddenState = false)
    )

    // Keyed on the completion flag, this effect reruns when the flag flips. The dismiss button is
    // enabled five seconds after the transaction completes, while the account is fetched; the
    // wait blocks an IO thread, and the flag is set back on the main thread.
    LaunchedEffect(viewModel.didCompleteTransation.value) {
        if (viewModel.didCompleteTransation.value) {
            scope.launch(Dispatchers.IO) {
                Thread.sleep(5_000)
                scope.launch(Dispatchers.Main) {
                    showDismissButton.value = true
                }
            }
        }
    }

    // The dialog is drawn whenever an error is set. Both the confirm button and an outside dismiss
    // clear the error to null, which removes the dialog on the next recomposition.
    if (viewModel.error.value != null) {
        AlertDialog(
            onDismissRequest = {
                viewModel.error.value = null
            },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.error.value = null
                }) {
                    Text("Dismiss")
                }
            },
            title = {
                Text("Purchase Error")
            },
            text = {
                Text( """
                    Something went wrong completing payment, please try again.
                    If this problem persists, please contact support@studio.example
                    
                    Error: ${viewModel.error.value?.underlyingErrorMessage ?: "Unknown error"} 
                """.trimIndent())
            }
        )
    }

    // The success dialog stays up while the flag is true, and its button is enabled only once the
    // delayed showDismissButton becomes true.
    if (viewModel.didCompleteTransation.value) {
        PaymentSuccessView(showDismissButton = showDismissButton.value,
            onDismiss = {
                val activity = context.getActivity() as? MainActivity
                if (activity != null) {
                    // Refreshing the login requires a MainActivity. With any other host, a
                    // non-fatal exception goes to Crashlytics instead. The screen is popped with
                    // navigation.popBackStack() in both cases.
                    accountViewModel.refreshTTLogin(activity)
                } else {
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("Could not get activity instance to refresh login after a successful IAP"))
                }
                navigation.popBackStack()
            })
    }

    // Whether the sign-in button shows and what a purchase tap does both follow from whether the
    // account view model currently has a user.
    PaywallScaffold(
        packages = products.value,
        showDismissButton = showDismissButton,
        innerPadding = innerPadding,
        bottomSheetScaffoldState = bottomSheetScaffoldState,
        reviews = viewModel.reviews,
        navigation = navigation,
        showSignInButton = accountViewModel.user == null,
        packageIdPurchaseTapped = { revCatPackageId ->
            if (accountViewModel.user == null) {
                // With no signed-in user no purchase starts; the sign-up sheet is expanded
                // instead. expand() is a suspend call, so it runs in the composition's coroutine
                // scope.
                scope.launch {
                    bottomSheetScaffoldState.bottomSheetState.expand()
                }
            } else {
                // If no Activity can be found from the context, the tap has no effect.
                val activity = context.getActivity()
                if (activity != null) {
                    // The user is read again with let, so purchase is called only with a non-null
                    // user, together with the Activity the billing flow needs.
                    accountViewModel.user?.let { viewModel.purchase(revCatPackageId, activity, it) }
                }
            }
        }
    )
}

/**
 * Wraps the paywall body in a bottom sheet scaffold whose sheet asks the user to create an
 * account. The sheet's state is passed in so that PaywallView can expand it while this function
 * hides it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallScaffold(
    packages: List<RCPackage>,
    showDismissButton: MutableState<Boolean>,
    innerPadding: PaddingValues = PaddingValues(),
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    reviews: List<String>,
    navigation: DestinationsNavigator,
    showSignInButton: Boolean,
    packageIdPurchaseTapped: (String) -> Unit
) {
    val scope = rememberCoroutineScope()

    // systemBarsPadding keeps the content clear of the status and navigation bars, and the host's
    // bottom inner padding keeps it above whatever the host draws at the bottom.
    Box(modifier = Modifier.systemBarsPadding().padding(bottom = innerPadding.calculateBottomPadding())) {
        // The sign-up action launches hide() without waiting for it and navigates right away, so
        // navigation starts while the sheet is still animating closed.
        BottomSheetScaffold(
            sheetContent = {
                BottomSheetContent(onSignUpTapped = {
                    scope.launch { bottomSheetScaffoldState.bottomSheetState.hide() }
                    navigation.navigate(SignUpViewDestination)
                },
                    closeTapped = {
                        scope.launch {
                            bottomSheetScaffoldState.bottomSheetState.hide()
                        }
                    })
            },
            scaffoldState = bottomSheetScaffoldState,
            sheetPeekHeight = 0.dp,
            sheetShape = MaterialTheme.shapes.large
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                PaywallBodyView(packages, reviews, navigation, showSignInButton, packageIdPurchaseTapped)
            }
        }
    }
}

/**
 * Lays out the header and a scrolling list holding the perks, an optional sign-in button, the
 * package pager and the reviews. It also owns the sign-in or register dialog that the sign-in
 * button opens.
 */
@Composable
fun PaywallBodyView(
    packages: List<RCPackage>,
    reviews: List<String>,
    navigation: DestinationsNavigator,
    showSignInButton: Boolean,
    packageIdPurchaseTapped: (String) -> Unit) {
    // Saveable, so an open sign-in or register dialog survives configuration changes. Every dialog
    // action sets the flag back to false before any navigation happens.
    var presentingSignInRegisterAlert by rememberSaveable { mutableStateOf(false) }

    if (presentingSignInRegisterAlert) {
        SignUpRegisterDialog(
            onDismissRequest = {
                presentingSignInRegisterAlert = false
            },
            onSignIn = {
                presentingSignInRegisterAlert = false
                navigation.navigate(LoginViewDestination)
            },
            onSignUp = {
                presentingSignInRegisterAlert = false
                navigation.navigate(SignUpViewDestination)
            }
        )
    }

    Column(modifier = Modifier
        .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally) {

        NavigationHeader(onBackTapped = {
            navigation.popBackStack()
        })

        // weight(1f, fill = false) lets the list use the height left under the header without
        // being stretched when its content is shorter. widthIn caps it at 600.dp on wide screens.
        LazyColumn(
            modifier = Modifier
                .weight(1f, fill = false)
                .widthIn(max = 600.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                PerkPager()
            }
            // The sign-in row is added only when the caller reports that no user is signed in.
            if (showSignInButton) {
                item {
                    SignInButton(tapped = {
                        presentingSignInRegisterAlert = true
                    })
                }
            }
            item {
                PackageSelectionView(packages, packageIdPurchaseTapped)
            }
            // Even indices sit at the start and odd ones at the end, so the reviews alternate sides.
            itemsIndexed(reviews) { index, item ->
                ReviewCell(modifier = Modifier.padding(horizontal = 8.dp), message = item,
                    direction = if (index % 2 == 0) ReviewCellDirection.Start else ReviewCellDirection.End)
            }
        }
    }
}

/**
 * Maps a page index from 0 to 4 to a fixed perk card. Any other index draws nothing, so
 * PerkPager's page count has to stay in step with these branches.
 */
@Composable
fun BackstagePerks(page: Int) {
    when(page) {
        // Only this first perk fills the image by height; the others use PerkItem's default of
        // FillWidth.
        0 -> PerkItem(image = R.drawable.tmc,
            title = "On Demand access",
            message = "Unlock our extensive catalogue of shows and enjoy 3 more over Freeview every week.",
            contentScale = ContentScale.FillHeight)
        1 -> PerkItem(image = R.drawable.leaguebadge,
            title = "The League",
            message = "Access all lists, get early access to event tickets and participate in exclusive On Demand Events")
        2 -> PerkItem(image = R.drawable.cast,
            title = "Cast to your TV",
            message = "Watch On Demand shows on Chromecast compatible devices")
        3 -> PerkItem(image = R.drawable.download,
            title = "Download to watch offline.",
            message = "Save your favorite shows for travelling")
        4 -> PerkItem(image = R.drawable.warmaster,
            title = "Support a small, passionate team",
            message = "Tabletop Tactics wouldn't exist without you!")
    }
}

/**
 * A horizontal pager of the five perk cards, with a dot indicator below it that shares the pager's
 * state.
 */
@Composable fun PerkPager(modifier: Modifier = Modifier) {

    // Five pages, one for each branch in BackstagePerks.
    val state = rememberPagerState(pageCount = { 5 })

    Column(modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(state = state,
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 8.dp),
            pageSpacing = 8.dp,
            verticalAlignment = Alignment.Top,
            ) { page ->
            BackstagePerks(page)
        }
        // Because it reads the same PagerState, the active dot follows the page that is currently
        // shown.
        HorizontalPagerIndicator(
            pagerState = state,
            pageCount = state.pageCount,
            modifier = Modifier.padding(16.dp),
            activeColor = MaterialTheme.colorScheme.onBackground)
    }
}

/**
 * Draws a perk as a rounded image panel above a centred title and message. The image is a drawable
 * resource id, scaled with the given contentScale.
 */
@Composable fun PerkItem(image: Int, title: String, message: String, contentScale: ContentScale = ContentScale.FillWidth) {
    // In dark theme the panel behind the image uses the theme's surfaceVariant; in light theme it
    // uses a fixed light grey with red, green and blue each at 0.9.
    val color = if (isSystemInDarkTheme()) MaterialTheme.colorScheme.surfaceVariant else Color(0.9f, 0.9f, 0.9f)
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
        ) {
        Surface(
            shape = MaterialTheme.shapes.large,
            color = color
        ) {
            AsyncImage(
                model = image,
                contentDescription = "",
                modifier = Modifier
                    .height(160.dp)
                    .fillMaxWidth(),
                contentScale = contentScale,
            )
        }
        // Takes up any spare height in the column, pushing the title and message to the bottom
        // when the column is given more height than it needs.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                title,
                modifier = Modifier.padding(4.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = basementGrotesqueBoldExtraCondensed,
                textAlign = TextAlign.Center,
                style = AppTypography.titleLarge,
            )
            Text(
                message,
                fontFamily = basementGrotesque,
                textAlign = TextAlign.Center,
                style = AppTypography.labelLarge,
            )
        }
    }
}

/**
 * A full-screen success dialog with an image, a thank-you title, a dismiss button and a burst of
 * confetti. The caller controls when the button becomes usable and what dismissing does.
 */
@Composable
fun PaymentSuccessView(showDismissButton: Boolean, onDismiss: () -> Unit) {
    // onDismissRequest does nothing, so back presses and outside taps cannot close the success
    // dialog. Only the "Let's Go!" button, through onDismiss, leaves it.
    Dialog(onDismissRequest = {}) {
        // The box fills the dialog window. Taps in the area around the card go to a tap detector
        // whose handler does nothing.
        Box(modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures { }
            }) {
            Card(
                modifier = Modifier
                    .padding(16.dp)
                    .animateContentSize()
                    .align(Alignment.Center)
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.grotty_hearts),
                        contentDescription = "",
                        modifier = Modifier
                            .size(100.dp)
                            .fillMaxWidth()
                            .padding(8.dp),
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = "Thanks for being a boss!",
                        modifier = Modifier.padding(16.dp),
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.titleLarge,
                    )
                    // The button stays disabled until the caller's flag turns true; in PaywallView
                    // that happens five seconds after the transaction completes.
                    Button(
                        onClick = onDismiss,
                        modifier = Modifier
                            .animateContentSize()
                            .padding(16.dp),
                        enabled = showDismissButton
                    ) {
                        // The same flag swaps the spinner and loading text for the label.
                        if (showDismissButton) {
                            Text("Let's Go!")
                        } else {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .padding(end = 8.dp)
                                        .size(20.dp)
                                )
                                Text("Fetching account...")
                            }
                        }
                    }
                }
            }
            // Declared after the card, so it is drawn over it. The emitter runs for 5 seconds at
            // 60 particles per second, which is about 300 particles.
            KonfettiView(
                modifier = Modifier.fillMaxSize(),
                parties = listOf(Party(emitter = Emitter(duration = 5, TimeUnit.SECONDS).perSecond(60)))
            )
        }
    }
}

/**
 * The bottom sheet's content: a close button on top and a short prompt to create an account with a
 * sign-up button. Both actions only call back to the caller, which hides the sheet.
 */
@Composable
fun BottomSheetContent(onSignUpTapped: () -> Unit, closeTapped: () -> Unit) {
    Column {
        // The close button's container is capped at 200.dp high.
        Box(modifier = Modifier.heightIn(max = 200.dp)) {
            IconButton(
                onClick = closeTapped,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp),
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = stringResource(R.string.back_button),
                    modifier = Modifier.padding(4.dp)
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Create an Account", style = AppTypography.titleLarge,
                fontWeight = FontWeight.Bold)
            Text("You need an account to sign up for\nOn Demand")
            Button(onClick = onSignUpTapped) {
                Text("Sign Up")
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun PaywallPreview() {
    // With an empty package list the preview shows the loading spinner; two sample reviews and the
    // sign-in card are shown.
    val showDismissButton = remember { mutableStateOf(false) }
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState()

    TTAndroidRefreshTheme(darkTheme = isSystemInDarkTheme()) {
        Surface {
            // EmptyDestinationsNavigator does nothing when called, so navigation calls in the
            // preview have no effect, and the purchase callback is an empty lambda.
            PaywallScaffold(packages = listOf(), showDismissButton = showDismissButton, bottomSheetScaffoldState = bottomSheetScaffoldState,
                reviews = listOf("This is a nice app wow!", "I love to use this app every day horray!"),
                navigation = EmptyDestinationsNavigator,
                showSignInButton = true,
                packageIdPurchaseTapped = {
                })
        }
    }
}
