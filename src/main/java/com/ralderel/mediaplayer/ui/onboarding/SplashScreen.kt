/*
 * Builds the onboarding screen shown before sign-in: a header with close and privacy actions, a
 * tinted logo, a swipeable four-page feature carousel and a footer with sign-up and log-in
 * actions. SplashScreen creates one pager state and hands it to both PagerView and FooterView, so
 * the footer's dot indicator follows the page the user swipes to. The account view model is
 * fetched in SplashScreen for the privacy action and again in FooterView for its refreshing flag.
 * All navigation (sign-up, log-in or back) goes through the DestinationsNavigator passed in from
 * outside.
 */
package com.ralderel.mediaplayer.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.ui.destinations.LoginViewDestination
import com.ralderel.mediaplayer.ui.destinations.SignUpViewDestination

/**
 * Lays out the bottom block from top to bottom: page dots, the primary sign-up button, the pricing
 * note, a divider, and then either a spinner or the log-in button.
 */
@Composable
fun FooterView(
    pagerState: PagerState,
    navigation: DestinationsNavigator,
) {
    // Resolved against the nearest ViewModelStoreOwner, the same one SplashScreen resolves
    // against, so both composables receive one shared AccountViewModel instance.
    val viewModel: AccountViewModel = hiltViewModel()
    // observeAsState with no initial value yields null until the LiveData first emits, which is
    // why the check below compares with true: both null and false show the log-in button.
    val isRefreshing by viewModel.isRefreshing.observeAsState()
    Column(
        modifier =
            Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Reads the same PagerState as the carousel, so the highlighted dot moves as pages change,
        // and the number of dots comes from the pager's page count.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(16.dp),
            activeColor = MaterialTheme.colorScheme.onBackground,
        )

        // Spans 80% of the column width; tapping pushes the sign-up destination onto the back
        // stack, so going back returns to this screen.
        Button(
            onClick = { navigation.navigate(SignUpViewDestination) },
            modifier =
                Modifier.fillMaxWidth(0.8f),
            content = {
                Text(
                    "SIGN UP NOW",
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.bodyMedium
                )
            },
        )

        Text(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            text = "Start streaming On Demand shows for £6.99/month or £69.99/year. T&Cs apply.",
            textAlign = TextAlign.Center,
            style = AppTypography.labelSmall,
        )

        HorizontalDivider(modifier = Modifier.padding(top = 8.dp))

        // While the account is refreshing, show progress instead of the sign-in button
        if (isRefreshing == true) {
            CircularProgressIndicator()
        } else {
            TextButton(
                onClick = { navigation.navigate(LoginViewDestination) },
                modifier = Modifier.padding(8.dp),
                content = {
                    Text(
                        "LOG IN"
                    )
                },
            )
        }
    }
}

/**
 * Top bar with the close icon at the start and the privacy link at the end, pushed apart by
 * SpaceBetween; it holds no logic of its own and forwards both taps to the caller's lambdas.
 */
@Composable
fun HeaderView(
    onPrivacyTapped: () -> Unit,
    onCloseTapped: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onCloseTapped,
            content = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close"
                )
            },
        )

        TextButton(
            onClick = onPrivacyTapped,
            content = {
                Text(
                    "Privacy"
                )
            },
        )
    }
}

/**
 * One carousel page: a bold title above a centred message. It fills the page height, so pages with
 * shorter or longer text take up the same space.
 */
@Composable
fun PagerItem(
    title: String,
    message: String,
) {
    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = title,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = AppTypography.displaySmall,
        )
        Text(
            text = message,
            textAlign = TextAlign.Center,
            style = AppTypography.bodyLarge,
        )
    }
}

/**
 * Hosts the carousel; each page's text is chosen by index from fixed strings, and the PagerState
 * passed in is owned by SplashScreen rather than created here.
 */
@Composable
fun PagerView(pagerState: PagerState) {
    Column(
        modifier = Modifier.padding(8.dp),
    ) {
        // The count must match the when branches below; any page outside 0..3 would render empty.
        // The footer indicator reads the same state, so it shows this many dots.
        HorizontalPager(
            count = 4,
            modifier =
                Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
            state = pagerState,
            content = { page ->
                when (page) {
                    0 -> PagerItem(
                        "UNLIMITED ENTERTAINMENT",
                        "On Demand subscribers do it better, with three more videos released over Freeview every week!"
                    )
                    1 -> PagerItem(
                        "OFFLINE PLAYBACK",
                        "Download your favourite shows to watch offline in high definition"
                    )
                    2 -> PagerItem(
                        "WATCH ON THE BIG SCREEN",
                        "Cast to your Chromecast, Android TV or Apple TV"
                    )
                    3 -> PagerItem(
                        "NOTIFICATIONS",
                        "Get notified as soon as we release a new show"
                    )
                }
            },
        )
    }
}

/**
 * Entry composable for the onboarding flow. A privacy tap calls the view model with the current
 * Context, and a close tap pops this destination off the back stack.
 */
@Composable
fun SplashScreen(navigation: DestinationsNavigator) {
    val viewModel: AccountViewModel = hiltViewModel()
    val context = LocalContext.current
    val background = MaterialTheme.colorScheme.background
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = background,
    ) {
        Box(
            modifier =
                Modifier
                    .background(MaterialTheme.colorScheme.background),
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(8.dp),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // Remembered at this point in the composition, so the current page survives
                // recomposition. It is created here rather than inside PagerView so that the
                // footer indicator can share it.
                val pagerState = rememberPagerState()
                HeaderView(
                    onPrivacyTapped = {
                        viewModel.presentPrivacyPolicy(
                            context,
                        )
                    },
                    onCloseTapped = {
                        navigation.popBackStack()
                    },
                )
                // The logo is tinted with inverseSurface so it contrasts with the theme
                // background. Its weight of 2f matches the pager box below, so the two split
                // equally the height left over after the header and footer.
                Image(
                    painter = painterResource(R.drawable.tt_logo),
                    contentDescription = "",
                    modifier = Modifier.weight(2f).fillMaxWidth(),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.inverseSurface),
                )
                Box(modifier = Modifier.weight(2f)) {
                    PagerView(pagerState)
                }
                // Placed last in a SpaceBetween column, so it stays pinned to the bottom edge.
                FooterView(pagerState, navigation)
            }
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFF333333,
    showSystemUi = true,
)
@Composable
fun SplashScreenPreview() {
    TTAndroidRefreshTheme(darkTheme = isSystemInDarkTheme()) {
        Surface {
            SplashScreen(
                navigation = EmptyDestinationsNavigator,
            )
        }
    }
}
