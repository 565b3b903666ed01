/*
 * Renders the League welcome screen: a banner that depends on the theme, a centered tagline, a
 * rich-text description with bold highlights, and a centered button that hands control back
 * through onDismiss. All content sits in one vertically scrolling column, so long text stays
 * reachable on small screens. The composable holds no state beyond the scroll position and a
 * cached AnnotatedString. A preview wraps it in the app theme with a no-op callback.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.theme.onSurface_low_opacity

@Composable
fun LeagueWelcomeView(onDismiss: () -> Unit) {
    // The outer column scrolls, and the inner one only adds 16 dp of padding around the content.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            // Picks the dark or light banner from the system dark-theme setting, not from the app
            // theme. A null contentDescription leaves the banner unannounced by accessibility
            // services, and heightIn sets only a 200 dp minimum height.
            Image(
                painter =
                    painterResource(
                        if (isSystemInDarkTheme()) R.drawable.tt_league_banner_dark
                        else R.drawable.tt_league_banner_light
                    ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp)
            )
            Text(
                text = "Get ready to slay the Meta and join the Tabletop Tactics League!",
                modifier = Modifier.padding(8.dp),
                color = MaterialTheme.colorScheme.onSurface_low_opacity,
                textAlign = TextAlign.Center
            )
            Text(
                text =
                    remember {
                        buildAnnotatedString {
                            append("Be part of a ")
                            // Each withStyle block bolds only the text appended inside it, and the
                            // plain append calls around it return to the default weight.
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append("global community")
                            }
                            append(
                                " of players and battle it out, recording your games and scoring points to increase your League ranking. Bringing the excitement of events right to your"
                            )
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(" home, local shop or club ")
                            }
                            append(
                                ", our League encourages friendly competition that gives your games something fun to play for.\n\n"
                            )

                            // Each highlighted line is a bold lead-in followed by a plain
                            // sentence, and every sentence except the last ends with a newline.
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append("- No more Meta chasing. ")
                            }

                            append(
                                "Faction locking for the season ensures a variety of armies at the top.\n"
                            )

                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append("- Bring the battlefield to you. ")
                            }

                            append(
                                "Just find an opponent who is also signed up to the League and record the game results in our app.\n"
                            )

                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append("- Become a champion. ")
                            }

                            append(
                                "Play at official League Events to score points multipliers for every win."
                            )
                        }
                    }
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // onDismiss is passed straight through, so the caller decides what dismissing
                // means.
                TextButton(onClick = onDismiss, modifier = Modifier.padding(16.dp)) { ShowMeButtonText() }
            }
        }
    }
}

/**
 * Label of the welcome sheet's dismiss button.
 */
@Composable
private fun ShowMeButtonText() {
    // The bold weight overrides the bodyLarge style's weight for this label only.
    Text("Let's go", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyLarge)
}

@Preview
@Composable
fun LeagueWelcomeViewPreview() {
    // Uses an empty lambda so the button does nothing in the preview.
    TTAndroidRefreshTheme(false) { LeagueWelcomeView {} }
}
