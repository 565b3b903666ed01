/*
 * Builds the account screen in Compose. AccountView reads the shared AccountViewModel and the
 * DataStore-backed AppSettings, then shows either the logged-in section or a sign-in card with a
 * paywall ad, followed by the settings and support sections. The child composables keep no state
 * of their own apart from the dropdown's expanded flag. They report taps through lambdas, and
 * AccountView turns those into navigation, view model calls or DataStore writes. Two
 * rememberSaveable flags decide whether the log-out dialog and the sign-in dialog are shown. A
 * quality change is written to DataStore, and the collected flow then recomposes the screen with
 * the stored value.
 */
package com.ralderel.mediaplayer.ui.account

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.rounded.ContactSupport
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material.icons.rounded.AccountCircle
import androidx.compose.material.icons.rounded.Policy
import androidx.compose.material.icons.rounded.StarRate
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.MainActivity
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.dataStore
import com.ralderel.mediaplayer.extensions.getActivity
import com.ralderel.mediaplayer.extensions.timeAgoString
import com.ralderel.mediaplayer.model.Membership
import com.ralderel.mediaplayer.model.VidQualitySetting
import com.ralderel.mediaplayer.model.login.User
import com.ralderel.mediaplayer.persistence.AppSettings
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.basementGrotesqueBoldExtraCondensed
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.ui.AutoResizedText
import com.ralderel.mediaplayer.ui.FontSizeRange
import com.ralderel.mediaplayer.ui.NavRow
import com.ralderel.mediaplayer.ui.destinations.DeleteAccountViewDestination
import com.ralderel.mediaplayer.ui.destinations.LoginViewDestination
import com.ralderel.mediaplayer.ui.destinations.OrdersViewDestination
import com.ralderel.mediaplayer.ui.destinations.PaywallViewDestination
import com.ralderel.mediaplayer.ui.destinations.SignUpViewDestination
import com.ralderel.mediaplayer.ui.onboarding.AccountViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts everything in a pull-to-refresh Box. innerPadding from the caller is applied after
 * verticalScroll, so it becomes part of the scrolled content and does not stay fixed at the edges.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AccountView(
    innerPadding: PaddingValues,
    navigation: DestinationsNavigator
) {

    // The model is whatever instance the enclosing tree provides through LocalAccountViewModel.
    // The user, refresh state and every action handler below go through this one object.
    val model: AccountViewModel = LocalAccountViewModel.current
    val context = LocalContext.current
    val dataStore = context.dataStore
    // collectAsState starts from a default AppSettings() until DataStore emits, so the first frame
    // can show the default quality before the stored one arrives.
    val appSettings = dataStore.data.collectAsState(AppSettings()).value
    val coroutineScope = rememberCoroutineScope()
    // remember has no keys, so this lambda is created once per composition and keeps the first
    // coroutineScope and dataStore it captured. Passing it to SettingsSection therefore gives the
    // same instance on every recomposition. The write runs on Dispatchers.IO.
    val updateQualityLambda : (VidQualitySetting)->Unit = remember {
        { newQuality ->
            coroutineScope.launch(Dispatchers.IO) {
                // updateData is an atomic read-modify-write. copy keeps every other setting and
                // replaces only selectedQuality.
                dataStore.updateData { it.copy(selectedQuality = newQuality) }
            }
        }
    }
    // observeAsState yields null before the LiveData has a value. The checks below compare with
    // true, so null counts as not refreshing.
    val isRefreshing by model.isRefreshing.observeAsState()

    // rememberSaveable keeps the flag across configuration changes, so an open sign-in dialog is
    // shown again after rotation. Each callback clears the flag before navigating, so the dialog
    // does not reappear when the user comes back.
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
            })
    }

    // model.logout runs only from Confirm. Cancel, back press and tapping outside all just clear
    // the flag.
    var presentingLogOutAlert by rememberSaveable { mutableStateOf(false) }
    if (presentingLogOutAlert) {
        AlertDialog(
            onDismissRequest = {
                presentingLogOutAlert = false
            },
            confirmButton = {
                Button(onClick = {
                    presentingLogOutAlert = false
                    model.logout()
                }) {
                    Text("Confirm")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    presentingLogOutAlert = false
                }) {
                    Text("Cancel")
                }
            },
            title = {
                Text("Log Out?")
            }
        )
    }

    // onRefresh casts the context's activity to MainActivity before calling refreshTTLogin. This
    // screen must be hosted in MainActivity, or the cast throws ClassCastException.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing == true,
        onRefresh = {
            val activity = context.getActivity() as MainActivity
            model.refreshTTLogin(activity)
        }
    )


    // pullRefresh is on the outer Box, so a pull anywhere over the content starts a refresh. The
    // indicator is drawn after the Column, so it sits on top of it.
    Box(modifier = Modifier
        .pullRefresh(pullRefreshState)
        .fillMaxWidth()
    ) {
        // widthIn(max = 600.dp) together with align(Center) keeps the content at most 600dp wide
        // and centred on wide screens.
        Column(
            modifier = Modifier
                .widthIn(max = 600.dp)
                .align(Alignment.Center)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(innerPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // LoggedInSection returns Unit, which is never null, so the run branch runs only when
            // model.user is null. With no user, the screen shows the sign-in card followed by the
            // BACKSTAGE paywall ad.
            model.user?.let { user ->
                LoggedInSection(
                    user = user,
                    hasRevenueCatSub = model.userHasRevcatSub,
                    logOutTapped = {
                        presentingLogOutAlert = true
                    },
                    viewOrdersTapped = {
                        navigation.navigate(OrdersViewDestination)
                    },
                    deleteAccountTapped = {
                        navigation.navigate(DeleteAccountViewDestination)
                    },
                    payWallTapped = {
                        navigation.navigate(PaywallViewDestination)
                    },
                    manageTapped = {
                        model.showManagementUri(context)
                    })
            } ?: run {
                // The tap only sets the flag. The dialog near the top of AccountView appears on
                // the next recomposition.
                SignInButton(tapped = {
                    presentingSignInRegisterAlert = true
                })
                PaywallAdView(
                    onClick = { navigation.navigate(PaywallViewDestination) })
            }

            SettingsSection(
                modifier = Modifier.fillMaxWidth(),
                appSettings,
                updateQualityLambda)

            // Each support action gets the current context, which the model needs in order to
            // start whatever it opens.
            SupportSection(
                contactSupportTapped = {
                    model.contactSupport(context)
                },
                rateAppTapped = {
                    model.requestReview(context, true)
                },
                privacyPolicyTapped = {
                    model.presentPrivacyPolicy(context)
                }
            )
            Spacer(Modifier.weight(1f))
            val versionText = remember { "Version 2.3.010 (242)" }
            Text(versionText,
                style = AppTypography.labelSmall,
                color = MaterialTheme.colorScheme.outline)
        }
        // The indicator uses the same isRefreshing == true test as the state, so it stays visible
        // until the model reports something other than true.
        PullRefreshIndicator(
            refreshing = isRefreshing == true,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}


/**
 * Lays out the logged-in user's header, membership or ad block, and account links. It forwards
 * every tap to the caller. Member with hasRevenueCatSub gives memberships plus Manage. Member
 * without it gives memberships only. Non-member gives the paywall ad, whatever hasRevenueCatSub
 * is.
 */
@Composable
fun LoggedInSection(
    user: User,
    hasRevenueCatSub: Boolean,
    logOutTapped: ()->Unit,
    viewOrdersTapped: ()->Unit,
    deleteAccountTapped: ()->Unit,
    payWallTapped: ()->Unit,
    manageTapped: ()->Unit
) {
    Row {
        // The weighted Spacer takes all spare width, pushing the Log out button to the right edge.
        Spacer(Modifier.weight(1f))
        Button(
            onClick = logOutTapped,
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Text("Log out")
        } // button
    } // Row
    UserOverview(user)
    // Whether the user is a member comes from hasActiveBackstageMembership. The rows shown come
    // from the separate activeMemberships list, so the two fields of User must agree for the
    // section to make sense.
    if (user.hasActiveBackstageMembership) {
        MembershipSection(user.activeMemberships)
        if (hasRevenueCatSub) {
            Button(onClick = manageTapped) {
                Text("Manage")
            }
        }
    } else {
        PaywallAdView(
            onClick = payWallTapped)
    }
    // Both rows are shown to every logged-in user, member or not.
    NavRow(title = "My Orders", icon = Icons.Filled.ShoppingBag, onClick = viewOrdersTapped)
    NavRow(title = "Delete Account", icon = Icons.Filled.Delete, onClick = deleteAccountTapped)

}

/**
 * Shows one membership as a card with its icon, name and status. membership.icon is used as a
 * drawable resource id for painterResource. animateContentSize animates any change in the card's
 * height, such as a status text wrapping onto another line.
 */
@Composable
fun MembershipRow(membership: Membership) {

    Card(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 16.dp)
        .animateContentSize()
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(membership.icon), contentDescription = membership.name,
                modifier = Modifier
                    .size(50.dp)
                    .padding(end = 8.dp),
                contentScale = ContentScale.Fit)
            Column {
                Text(membership.name,
                    style = AppTypography.titleMedium)
                Text(membership.status.nicename)
            } // Column
        } // Row
    } // Card
}

@Composable
fun MembershipSection(
    memberships: List<Membership>
) {
    Text("MEMBERSHIPS", modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(bottom = 8.dp)
        .fillMaxWidth(),
        fontWeight = FontWeight.Bold,
        style = AppTypography.titleLarge)
    // Rows are spaced 4dp apart. An empty list still shows the MEMBERSHIPS header with nothing
    // under it.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        memberships.forEach { membership ->
            MembershipRow(membership)
        }
    } // Column

}


/**
 * Draws a promotional card whose layout depends on type, defaulting to BACKSTAGE. The surface
 * colour is chosen here. Taps go to onClick, and the clickable area differs between the two
 * layouts.
 */
@Composable
fun PaywallAdView(
    type: PaywallAdType = PaywallAdType.BACKSTAGE,
    onClick: () -> Unit)
{
    // Dark theme uses surfaceVariant and light theme uses 90%-opaque black. The icons and
    // BACKSTAGE text below are tinted white, so both backgrounds stay dark enough for them.
    val color = if (isSystemInDarkTheme()) {
        MaterialTheme.colorScheme.surfaceVariant
    } else {
        Color.Black.copy(alpha = 0.9f)
    }
    Surface(modifier = Modifier
        .wrapContentHeight()
        .widthIn(max = 500.dp)
        .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = MaterialTheme.shapes.medium,
        color = color,
        tonalElevation = 8.dp)
    {
        // In the LEAGUE layout only the top Row is clickable. A tap on the description text below
        // it does nothing.
        if (type == PaywallAdType.LEAGUE) {
            Column {
                Row(modifier = Modifier.clickable(onClick = onClick),
                    verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(R.drawable.tt_app_icon), "",
                        modifier = Modifier
                            .padding(16.dp)
                            .weight(1f))
                    // The arrow's height reuses the raw number of displayMedium's font size as dp.
                    // It follows the typography definition but not the user's font scale.
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "",
                        modifier = Modifier.height(AppTypography.displayMedium.fontSize.value.dp),
                        tint = Color.White)
                }
                Text("Access all lists, get early access to event tickets and participate in exclusive On Demand Events",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    textAlign = TextAlign.Center)
            }
        } else {
            // Here the whole Column is clickable. Everything inside is guarded by type ==
            // BACKSTAGE, so a type that is neither LEAGUE nor BACKSTAGE draws an empty clickable
            // surface.
            Column(modifier = Modifier.clickable(onClick = onClick)) {
                Row(horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {

                    if (type == PaywallAdType.BACKSTAGE) {
                        Image(painterResource(R.drawable.app_logo), "",
                            modifier = Modifier.padding(start = 8.dp))
                    }
                    if (type == PaywallAdType.BACKSTAGE) {
                        Column(modifier = Modifier
                            .padding(16.dp)
                            .weight(1f),
                            verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // includeFontPadding = true keeps the platform's extra font padding
                            // around the condensed heading.
                            val onDemandStyle = AppTypography.displaySmall.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true))
                            // The size range passed runs from 10.sp up to the theme's displaySmall
                            // size, and the text is limited to one line.
                            AutoResizedText(text = "ON DEMAND",
                                fontSizeRange = FontSizeRange(10.sp, MaterialTheme.typography.displaySmall.fontSize),
                                color = Color.White,
                                fontFamily = basementGrotesqueBoldExtraCondensed,
                                maxLines = 1,
                                style = onDemandStyle)
                            Text("Enjoy three more videos over Freeview every week",
                                color = Color.White,
                                style = AppTypography.labelMedium)
                        }
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "",
                            modifier = Modifier.height(AppTypography.displayMedium.fontSize.value.dp),
                            tint = Color.White)
                    }
                } // Row
            } // Column
        }
    }
}

/**
 * Shows the stored video quality in a read-only dropdown and reports a pick through
 * onSetSelectedQuality. It never writes settings itself. The field changes only after the caller
 * persists the choice and a new appSettings arrives.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsSection(
    modifier: Modifier = Modifier,
    appSettings: AppSettings,
    onSetSelectedQuality: (VidQualitySetting)->Unit
) {
    Column(modifier = modifier) {
        Text("Settings",
            modifier = Modifier.padding(16.dp),
            fontWeight = FontWeight.Bold,
            style = AppTypography.titleMedium)
        // Plain remember, so the menu closes after a configuration change.
        var expanded by remember { mutableStateOf(false) }

        // onExpandedChange ignores the value it is given and toggles the flag, so each tap on the
        // anchor opens or closes the menu.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                expanded = !expanded
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            // Read-only field: keep the soft keyboard from showing
            CompositionLocalProvider(LocalTextInputService provides null) {
                // With readOnly set and an empty onValueChange, the field only displays the
                // current choice. Changes come only from the menu.
                TextField(
                    value = appSettings.selectedQuality.toUserFriendlyName(),
                    onValueChange = {},
                    readOnly = true,
                    textStyle = MaterialTheme.typography.labelMedium,
                    label = { Text("Video Quality") },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                    colors = ExposedDropdownMenuDefaults.textFieldColors(),
                    modifier = Modifier.menuAnchor()
                )
            }
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
            ) {
                // Options come from every VidQualitySetting constant, in declaration order. Adding
                // a constant adds a menu entry. The stored choice is shown in bold.
                VidQualitySetting.values().forEach { option ->
                    val isSelected = appSettings.selectedQuality.rawValue == option.rawValue
                    // isSelected compares rawValue, not enum identity, so any constants with equal
                    // rawValue would all show in bold. A click reports the option and then closes
                    // the menu.
                    DropdownMenuItem(
                        text = { Text(option.toUserFriendlyName(),
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal) },
                        onClick = {
                            onSetSelectedQuality(option)
                            expanded = false
                        }
                    )
                }
            }
        }
        // This note shows under the dropdown whatever quality is selected.
        Text("*Some Chromecast devices do not support High Definition or HLS",
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurface_low_opacity,
            style = AppTypography.labelSmall
        )
    } // Column

}

/**
 * The testTag "sign_in_register" lets UI tests find this card. clickable comes before padding on
 * the Row, so the inner 16dp padding can be tapped but the card's outer 16dp margin cannot.
 */
@Composable
fun SignInButton(
    tapped: ()->Unit ) {
    Card(
        modifier = Modifier
            .widthIn(max = 500.dp)
            .padding(16.dp)
            .testTag("sign_in_register")
    ) {
        Row(
            modifier = Modifier
                .clickable(onClick = tapped)
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Rounded.AccountCircle,
                contentDescription = "Sign in / Create free account",
                modifier = Modifier.padding(end = 8.dp))
            Text("Sign in / Create free account",
                style = AppTypography.titleMedium)
        }
    }
}

/**
 * Asks the user to sign in or sign up and passes the choice to the caller, which owns the
 * visibility flag.
 */
@Composable
fun SignUpRegisterDialog(
    onDismissRequest: ()->Unit,
    onSignIn: ()->Unit,
    onSignUp: ()->Unit
    ) {
    // Back presses and outside taps call onDismissRequest, the same as the close button.
    Dialog(onDismissRequest = onDismissRequest) {
        Card(
            modifier = Modifier.padding(16.dp),
            shape = MaterialTheme.shapes.large
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // The close button uses the same callback as dismissal, so the caller treats all
                // three ways of closing the same.
                IconButton(onClick = onDismissRequest) { Icon(Icons.Filled.Close, "Close") }
                Text("Sign in or create a free account")
                TextButton(onClick = onSignIn) { Text("Sign in") }
                TextButton(onClick = onSignUp) { Text("Create free account") }
            }
        }
    }
}
/**
 * Shows a Support header and three NavRows, each calling its own callback. The rows always appear
 * in the same order.
 */
@Composable
fun SupportSection(
    contactSupportTapped: ()->Unit,
    rateAppTapped: ()->Unit,
    privacyPolicyTapped: ()->Unit

) {
    Column {
        Text("Support",
            modifier = Modifier.padding(16.dp),
            fontWeight = FontWeight.Bold,
            style = AppTypography.titleMedium)
        NavRow(title = "Contact Support", icon = Icons.AutoMirrored.Rounded.ContactSupport, onClick = contactSupportTapped)
        NavRow(title = "Please rate our app", icon = Icons.Rounded.StarRate, onClick = rateAppTapped)
        NavRow(title = "Privacy Policy", icon = Icons.Rounded.Policy, onClick = privacyPolicyTapped)
    } // Column
}

/**
 * SpaceBetween puts the text column at the start and the avatar at the end of the row.
 */
@Composable
fun UserOverview(
    user: User
) {
    Row(modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.padding(top = 8.dp)) {
            Text(user.displayname,
                fontWeight = FontWeight.Bold,
                style = AppTypography.bodyLarge)
            Text(user.email,
                style = AppTypography.labelSmall)
            Text("Id: ${user.id}",
                style = AppTypography.labelSmall)
            // The pattern passed expects six fractional-second digits and a literal Z.
            // timeAgoString gets registeredDate together with that pattern.
            Text(user.registeredDate.timeAgoString("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"),
                style = AppTypography.labelSmall)
        } // Column
        // Coil's AsyncImage loads user.userAvatar off the main thread into a fixed 100dp box, so
        // the layout does not move when the image arrives.
        AsyncImage(model = user.userAvatar,
            contentDescription = "Avatar",
            modifier = Modifier.size(100.dp) )

    } // Row
}

/**
 * The preview shows the LEAGUE layout above the default BACKSTAGE layout.
 */
@Preview(showBackground = true)
@Composable
fun paywallAdPreview() {
    // The preview follows the system dark setting, so it shows whichever colour PaywallAdView
    // picks for the current theme.
    TTAndroidRefreshTheme(darkTheme = isSystemInDarkTheme()) {
        Surface {
            Column {
                PaywallAdView(PaywallAdType.LEAGUE, onClick = {})
                PaywallAdView(PaywallAdType.BACKSTAGE, onClick = {})
            }
        }
    }
}
