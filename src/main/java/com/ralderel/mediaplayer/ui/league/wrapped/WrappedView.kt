/*
 * Builds a full-screen, step-by-step season summary in Jetpack Compose from one WrappedResponse.
 * WrappedView keeps the current Stage in remembered state and swaps pages through AnimatedContent.
 * Each page is either a TextBody built from response fields or one of the placement and share
 * composables. Previous and Next move through Stage.entries by ordinal, and the logo shrinks on
 * stages whose isLogoDocked is true. Status bar icon appearance is overridden while the screen is
 * composed and reset from the theme when it leaves composition.
 */
package com.ralderel.mediaplayer.ui.league.wrapped

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.extensions.getOrdinalPosition
import com.ralderel.mediaplayer.extensions.ReadJSONFromAssets
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.theme.basementGrotesque
import com.ralderel.mediaplayer.theme.basementGrotesqueBoldExtraCondensed
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import kotlinx.coroutines.delay

/**
 * Shows the player's faction icon and placement within that faction; the percentage text comes
 * from getFactionPositionPercentage on the response, and nothing here computes it.
 */
@Composable
fun FactionPlacementView(wrappedOverview: WrappedResponse) {
    val factionPosition = wrappedOverview.faction_position
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center
    ) {
        // Padding is applied outside the size caps, and fillMaxSize comes after widthIn and
        // heightIn, so the icon grows with the space available but never beyond 300dp on either
        // side.
        Image(
            painter = painterResource(id = factionPosition.faction.icon),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .widthIn(max = 300.dp)
                .heightIn(max = 300.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxSize()
        )
        TextBody(
            modifier = Modifier
                .fillMaxHeight(),
            title ="You placed ${factionPosition.position.getOrdinalPosition()} out of all ${factionPosition.faction.name} players",
            subtitle = "That's in the top ${wrappedOverview.getFactionPositionPercentage()}%!"
        )
    }
}

/**
 * Puts a single Close button at the end of a full-width row; the button only forwards to
 * onDismiss.
 */
@Composable
fun Header(onDismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The weighted spacer takes up all free width, which pushes the button to the right edge.
        Spacer(modifier = Modifier.weight(1f, fill = true))
        TextButton(onClick = onDismiss) {
            Text("Close", color = Color.White)
        }
    }
}

/**
 * Same layout as FactionPlacementView, but it uses a fixed drawable and the overall league
 * position and percentage.
 */
@Composable
fun LeaguePlacementView(wrappedOverview: WrappedResponse) {
    val finalOverallPosition = wrappedOverview.final_overall_position
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.overall_placement),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .widthIn(max = 300.dp)
                .heightIn(max = 300.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxSize()
        )
        TextBody(
            modifier = Modifier
                .fillMaxHeight(),
            title ="Your final rank in the league was ${finalOverallPosition.position.getOrdinalPosition()}",
            subtitle = "That's in the top ${wrappedOverview.getTotalSeasonPositionPercentage()}%!"
        )
    }
}

/**
 * Draws the coin logo; its size and placement come entirely from the caller's modifier.
 */
@Composable
fun LogoCoin(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.logo_coin_terrain),
        contentDescription = null,
        modifier = modifier
    )
}

/**
 * Shows the Previous and Next buttons; the caller decides when each is enabled, and the click
 * lambdas are called without any bounds check here.
 */
@Composable
fun NavigationButtons(
    modifier: Modifier,
    canGoBack: Boolean,
    canGoForward: Boolean,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Keying AnimatedContent on the enabled flag makes a change between enabled and disabled
        // animate as a content swap, not an instant restyle.
        AnimatedContent(targetState = canGoBack, label = "") {
            Button(
                enabled = it,
                onClick = onPrevious
            ) {
                Text("Previous")
            }
        }
        AnimatedContent(targetState = canGoForward, label = "") {
            Button(
                enabled = it,
                onClick = onNext
            ) {
                Text("Next")
            }
        }
    }
}

@Composable
fun ShareView(wrappedOverview: WrappedResponse) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        WrappedShareView(wrappedOverview)
    }
}

/**
 * Stacks a large condensed title above an optional subtitle, 16dp apart; the whole group is placed
 * vertically by alignment, which centres it by default.
 */
@Composable
fun TextBody(modifier: Modifier, title:String, subtitle:String?=null, alignment: Alignment.Vertical = Alignment.CenterVertically) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, alignment),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = Color.White,
            fontSize = 32.sp,
            fontFamily = basementGrotesqueBoldExtraCondensed,
            textAlign = TextAlign.Center,
            lineHeight = 34.sp
        )
        // A null subtitle leaves out the second Text and its spacing, so the title sits alone.
        subtitle?.let {
            Text(
                text = it,
                color = Color.White,
                fontFamily = basementGrotesque,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * Keeps stage and button visibility in remember, so both reset to their initial values whenever
 * this composable re-enters composition.
 */
@Composable
fun WrappedView(wrappedOverview: WrappedResponse, navigator: DestinationsNavigator, insets: PaddingValues) {
    var stage  by remember { mutableStateOf(Stage.START) }
    var showingNextPreviousButton by remember { mutableStateOf(false) }
    val view = LocalView.current
    // The onDispose block below restores the status bar from this value as it was captured when
    // the DisposableEffect started.
    val darkTheme = isSystemInDarkTheme()
    // Dark status bar icons are swapped out while this screen is shown and restored from the theme on dispose.
    SideEffect {
        // When the view's context is not an Activity, there is no window to change, so the effect
        // does nothing; SideEffect runs again after every successful recomposition.
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = false
    }
    // The effect is keyed on the current lifecycle owner, so a new owner disposes the old effect
    // and restores the status bar before a new one starts.
    DisposableEffect(rememberUpdatedState(LocalLifecycleOwner.current).value) {
        onDispose {
            val window = (view.context as? Activity)?.window ?: return@onDispose
            val wic = WindowInsetsControllerCompat(window, view)
            // In a light theme this sets dark icons again; in a dark theme it keeps light icons.
            wic.isAppearanceLightStatusBars = !darkTheme
        }
    }

    // The Unit key runs this once per entry into composition, so the navigation buttons appear one
    // second after the screen opens.
    LaunchedEffect(Unit) {
        delay(1000)
        showingNextPreviousButton = true
    }

    val image = ImageBitmap.imageResource(R.drawable.combat_links)
    // The brush is remembered per bitmap, so the shader is not rebuilt on each recomposition; the
    // pattern repeats in both directions to tile the whole background.
    val brush = remember(image) {
        ShaderBrush(ImageShader(image, TileMode.Repeated, TileMode.Repeated))
    }
    // Box draws its children in order, so the content column is laid over the header layer.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            Header(onDismiss = { navigator.navigateUp() })
        }
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .systemBarsPadding()
                .padding(bottom = insets.calculateBottomPadding())
        ) {
            // On stages with isLogoDocked true, the size cap animates from 300dp to 60dp, which
            // gives the page content more of the column height.
            val logoSize by animateDpAsState(
                targetValue = if (stage.isLogoDocked) 60.dp else 300.dp,
                label = ""
            )
            LogoCoin(
                Modifier
                    .padding(16.dp)
                    .widthIn(max = logoSize)
                    .heightIn(max = logoSize)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxSize()
            )
            // The weight gives the page all the height left after the logo and the buttons, and a
            // change of stage animates out the old page and in the new one.
            AnimatedContent(
                targetState = stage,
                modifier = Modifier.weight(1f, fill = true),
                label = ""
            ) { animatedStage ->
                when(animatedStage) {
                    Stage.START -> TextBody(
                        modifier = Modifier.fillMaxHeight(),
                        title = "Thank you\nfor playing in\nThe 2024 Northwind League",
                        subtitle = "We're blown away by the number of you that have joined in to the first league season.\n\nTo celebrate, we've put together a little overview of your stats, let's take a look!"
                    )

                    Stage.EVENTS -> TextBody(
                        modifier = Modifier
                            .fillMaxHeight(),
                        title = "We held ${wrappedOverview.total_season_events} events this year with over ${wrappedOverview.total_event_attendees} participants",
                        subtitle = if(wrappedOverview.event_count>0) "Thank you for joining us for ${wrappedOverview.event_count} of these!" else null
                    )

                    Stage.GAMES -> TextBody(
                        modifier = Modifier
                            .fillMaxHeight(),
                        title = "${wrappedOverview.total_season_matches} games were played between ${wrappedOverview.total_season_players} players",
                        subtitle = if(wrappedOverview.game_count>0) "You waged war in ${wrappedOverview.game_count} of these!" else null
                    )

                    Stage.SCORES -> TextBody(
                        modifier = Modifier.fillMaxHeight(),
                        title ="Your highest score was ${wrappedOverview.best_score}",
                        subtitle = "Your lowest was ${wrappedOverview.lowest_score}"
                    )

                    Stage.FACTION_OVERALL -> FactionPlacementView(wrappedOverview)

                    Stage.LEAGUE_OVERALL -> LeaguePlacementView(wrappedOverview)
                    Stage.SHARE -> ShareView(wrappedOverview)
                }
            }
            // Until the delayed flag turns true, this slot is empty, so nothing in it can be
            // clicked.
            AnimatedContent(
                targetState = showingNextPreviousButton,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                label = ""
            ) { showButtons ->
                if (showButtons) {
                    NavigationButtons(
                        modifier = Modifier
                            .padding(16.dp)
                            .align(Alignment.CenterHorizontally),
                        canGoBack = stage.ordinal > 0,
                        canGoForward = stage.ordinal < Stage.entries.size - 1,
                        onPrevious = { stage = Stage.entries[stage.ordinal - 1] },
                        onNext = { stage = Stage.entries[stage.ordinal + 1] }
                    )
                }
            }
        }
    }
}

/**
 * Renders the screen in the IDE preview with sample data loaded from a bundled JSON asset, empty
 * insets and a navigator with no real back stack.
 */
@Preview
@Composable
fun WrappedViewPreview() {
    val localContext = LocalContext.current
    val json = ReadJSONFromAssets(localContext,"wrappedResponse.json")
    // The TypeToken supplies the full target type to Gson for parsing the asset text into a
    // WrappedResponse.
    val testData = Gson().fromJson<WrappedResponse>(json, object : TypeToken<WrappedResponse>() {}.type)
    TTAndroidRefreshTheme(true) {
        Surface {
            WrappedView(testData, EmptyDestinationsNavigator, PaddingValues())
        }
    }
}
