/*
 * Renders a tournament registration as a card row. The left column is weighted to take the
 * remaining width and stacks the tournament name, a date label and a rank/score pair; a fixed 24
 * dp chevron sits at the right. Rank and score both read registration.rank, and while it is null
 * each shows a 14 dp placeholder blob instead of text. Click handling is delegated to
 * CardWithOptionalOnClick with the nullable onClick. TournamentDateLabel is used by the row but
 * takes any Tournament on its own.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralderel.mediaplayer.extensions.getOrdinalPosition
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.model.league.laravelFormattedDateString
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.onSurface_low_opacity

/**
 * One registration row: tournament name and dates, the registration's rank and score
 * (placeholders while no rank is known) and a navigation chevron.
 */
@Composable
fun TournamentRegistrationRowView(
    modifier: Modifier = Modifier,
    registration: TournamentRegistration,
    onClick: (() -> Unit)?
) {
    // A registration without a tournament emits nothing at all, not even an empty card, because
    // the early return happens before CardWithOptionalOnClick is called.
    val tournament = registration.tournament ?: return

    CardWithOptionalOnClick(
        modifier = modifier,
        onClick = onClick,
        shape = MaterialTheme.shapes.large
    ) {
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width the chevron does not use, so a long name
            // wraps instead of pushing the icon out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = tournament.name,
                    modifier = Modifier.padding(bottom = 0.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // When the tournament has no start date, this label emits nothing and the name
                // sits directly above the rank/score row; otherwise the label's own 8 dp bottom
                // padding provides the gap.
                TournamentDateLabel(tournament = tournament)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Column {
                        Text(
                            "Rank",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = AppTypography.labelSmall
                        )
                        val rank = registration.rank
                        if (rank == null) {
                            PlaceholderBlob(
                                modifier = Modifier
                                    .padding(top = 4.dp),
                                width = 14.dp
                            )
                        } else {
                            // A rank whose position is null shows "--" rather than a placeholder,
                            // so a loaded rank without a position looks different from a rank that
                            // is not available yet; a known position is formatted by
                            // getOrdinalPosition.
                            val text = rank.position?.getOrdinalPosition() ?: "--"
                            Text(
                                text = text,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                    Column {
                        Text(
                            "Score",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = AppTypography.labelSmall
                        )
                        // Score reads the same rank as the Rank column, so both columns show
                        // placeholders together or text together; totalScore is printed with
                        // toString and no extra formatting.
                        val rank = registration.rank
                        if (rank == null) {
                            PlaceholderBlob(
                                modifier = Modifier
                                    .padding(top = 4.dp),
                                width = 14.dp
                            )
                        } else {
                            Text(
                                text = rank.totalScore.toString(),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
            }
            // The chevron only marks the row as navigable: it has a fixed content description and
            // no click handler of its own, so the card's onClick is the only action.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "Navigate",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface_low_opacity
            )
        }
    }
}

/**
 * The tournament's dates on one line, e.g. "1 Oct 2022 - 2 Oct 2022", or only the start date when
 * there is no end date. Nothing is shown without a start date.
 */
@Composable
fun TournamentDateLabel(tournament: Tournament) {
    // Even when an end date exists, a missing start date returns early, so a tournament with only
    // an end date shows no dates.
    val start = tournament.startDate ?: return
    val end = tournament.endDate
    // Both dates go through laravelFormattedDateString, so the two sides of the range share one
    // format, joined by a spaced hyphen.
    Text(
        text = if (end != null) {
            "${start.laravelFormattedDateString()} - ${end.laravelFormattedDateString()}"
        } else {
            start.laravelFormattedDateString()
        },
        modifier = Modifier.padding(bottom = 8.dp),
        color = MaterialTheme.colorScheme.onSurface_low_opacity,
        style = AppTypography.labelSmall
    )
}
