/*
 * Renders the pre-scoring setup screen for a match: a deployment entry, mission and primary rule
 * entries, and the rosters, each added as an item of one LazyColumn. Deployment info comes from
 * the match's round when the round has it and otherwise from the match location. DeploymentSection
 * and RuleSection pass each entry to MatchInfoSection, which draws an icon, a name, an optional
 * info button and an optional image. MatchInfoSection also keeps its own state for two bottom
 * sheets, one for a zoomable full-screen image and one for the description. The selected player
 * index and the paywall tap are not held here; they are passed in and reported back through
 * callbacks handed on to RostersView.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Map
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.league.MatchLocation
import com.ralderel.mediaplayer.model.league.MatchRule
import com.ralderel.mediaplayer.model.league.MatchRule.RuleType
import com.ralderel.mediaplayer.model.league.Scorecard
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.theme.ttRed
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

/**
 * Shows a small heading over a single MatchInfoSection for a deployment, always using the map
 * icon.
 */
@Composable
fun DeploymentSection(modifier: Modifier, info: MatchLocation.Info, isOverridden: Boolean = false) {
    Column(modifier = modifier) {

        // isOverridden is set when the info came from the round rather than the match location,
        // and only the heading text changes.
        val label = if (isOverridden) "Round Deployment" else "Deployment"

        Text(
            text = label,
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurface_low_opacity,
            style = MaterialTheme.typography.titleSmall
        )

        MatchInfoSection(
            imageUrl = info.image_url,
            name = info.name,
            description = info.description,
            icon = Icons.Rounded.Map
        )
    }
}

/**
 * Draws one rule or deployment entry, and owns the bottom sheets for its image and description, so
 * each entry opens its own sheets independently.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatchInfoSection(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    name: String,
    description: String?,
    icon: ImageVector
) {
    // Only whether this is null matters: a non-null value puts the full-screen sheet into
    // composition, and the sheet itself loads imageUrl.
    var presentingFullScreenImage by remember { mutableStateOf<String?>(null) }
    // skipPartiallyExpanded opens the sheet straight to full height, giving the image the whole
    // screen.
    val fullScreenSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Dismissing sets the state back to null, which takes the sheet out of composition.
    if (presentingFullScreenImage != null) {
        ModalBottomSheet(
            onDismissRequest = { presentingFullScreenImage = null },
            sheetState = fullScreenSheetState
        ) {
            // The zoom state is remembered inside the sheet content, so it leaves composition with
            // the sheet and each opening starts unzoomed, with pinch zoom capped at 5x.
            val zoomState = rememberZoomState(maxScale = 5f)
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 8.dp)
                    .zoomable(zoomState)
            )
        }
    }

    // A separate flag from the image sheet, so the two sheets are shown and dismissed
    // independently.
    var presentingDescription by remember { mutableStateOf(false) }
    val descriptionSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    if (presentingDescription) {
        ModalBottomSheet(
            onDismissRequest = { presentingDescription = false },
            sheetState = descriptionSheetState
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = name,
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurface_low_opacity,
                    style = MaterialTheme.typography.titleSmall
                )
                // A null description falls back to empty text, though the info icon that opens
                // this sheet is only drawn when a description exists.
                Text(text = description ?: "")
            }
        }
    }

    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.ttRed
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = name,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
            )

            // The weighted spacer takes the leftover row width, pushing the info icon to the
            // trailing edge.
            Spacer(modifier = Modifier.weight(1f))

            // With no description there is no info icon, so the description sheet cannot be opened
            // for that entry.
            if (description != null) {
                Icon(
                    imageVector = Icons.Rounded.Info,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface_low_opacity,
                    modifier = Modifier.clickable { presentingDescription = true }
                )
            }
        }

        // With no URL the image is omitted entirely; otherwise it stays at least 100dp tall.
        if (imageUrl != null) {
            // Tapping stores the URL, which opens the full-screen zoomable sheet declared above.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp)
                    .padding(vertical = 8.dp)
                    .clickable { presentingFullScreenImage = imageUrl }
            )
        }
    }
}

/**
 * Stateless with respect to player selection: the index and scorecard come from the caller, and
 * changes go out through onSelectedPlayerIndexChanged.
 */
@Composable
fun MatchScoringSetupView(
    match: Match,
    selectedPlayerIndex: Int,
    selectedScorecard: Scorecard?,
    matchBelongsToLoggedInUser: Boolean,
    hasLeagueAccess: Boolean,
    onSelectedPlayerIndexChanged: (Int) -> Unit,
    onPaywallTapped: () -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The round is nullable, so a match without a round skips the override and all rule
        // sections.
        val round = match.round
        val roundInfo = round?.location_info

        // Round info takes precedence: a round with location_info gives "Round Deployment"; a null
        // round or missing round info falls back to match.location.info under "Deployment"; if
        // both are null, no deployment item is added.
        if (roundInfo != null) {
            item {
                DeploymentSection(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    info = roundInfo,
                    isOverridden = true
                )
                HorizontalDivider()
            }
        }
        else {
            val info = match.location?.info
            if (info != null) {
                item {
                    DeploymentSection(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        info = info,
                        isOverridden = false
                    )
                    HorizontalDivider()
                }
            }
        }

        // Mission Section
        match.round?.rules(RuleType.MISSION)?.takeIf { it.isNotEmpty() }?.let { rules ->
            item {
                // rules(RuleType.MISSION) selects the round's mission rules, and takeIf drops an
                // empty list so no header without entries is shown.
                RuleSection(modifier = Modifier.padding(horizontal = 8.dp), rules = rules, type = RuleType.MISSION)
                HorizontalDivider()
            }
        }

        // Primary Section
        match.round?.rules(RuleType.PRIMARY)?.takeIf { it.isNotEmpty() }?.let { rules ->
            item {
                // Same pattern as the mission section, for primary rules; the sections appear in
                // this fixed order.
                RuleSection(modifier = Modifier.padding(horizontal = 8.dp), rules = rules, type = RuleType.PRIMARY)
                HorizontalDivider()
            }
        }

        // Rosters
        match.scorecards?.let { scorecards ->
            item {
                // Added only when scorecards is non-null; the access and ownership flags are
                // forwarded for RostersView to decide what to show and when to call
                // onPaywallTapped.
                RostersView(
                    scorecards = scorecards,
                    selectedScorecard = selectedScorecard,
                    hasLeagueAccess = hasLeagueAccess,
                    matchBelongsToLoggedInUser = matchBelongsToLoggedInUser,
                    selectedPlayerIndex = selectedPlayerIndex,
                    onPaywallTapped = onPaywallTapped,
                    onSelectedPlayerIndexChanged = onSelectedPlayerIndexChanged
                )
            }
        }
    }
}

/**
 * Lists every rule of one type under a heading taken from the type's displayName.
 */
@Composable
fun RuleSection(modifier: Modifier, rules: List<MatchRule>, type: RuleType) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = type.displayName,
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurface_low_opacity,
            style = MaterialTheme.typography.titleSmall
        )

        // Each rule becomes its own MatchInfoSection with the type's icon, so every rule gets
        // separate image and description sheets.
        rules.forEach { rule ->
            MatchInfoSection(
                modifier = modifier,
                imageUrl = rule.image_url,
                name = rule.name,
                description = rule.description,
                icon = type.icon
            )
        }
    }
}
