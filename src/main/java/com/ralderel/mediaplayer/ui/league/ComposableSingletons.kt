/*
 * Holds fixed composable content as lambdas stored in vals of nested objects, one object per view
 * name. Each lambda is built once, when its object is first loaded, and then reused. None reads
 * state, so the order of calls does not matter. Lambdas with a RowScope receiver fit slots whose
 * content runs inside a Row, such as button content.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.R

object ComposableSingletons {
    object SearchEventsViewKt {
        /**
         * Limited to one line, so a longer title is cut with an ellipsis instead of wrapping.
         */
        internal val lambda_1: @Composable () -> Unit =  {
            Text(text = "Events", overflow = TextOverflow.Ellipsis, maxLines = 1)
        }

        /**
         * "Back" is the label read by accessibility services. The lambda only draws the icon and
         * handles no click.
         */
        internal val lambda_2: @Composable () -> Unit =  {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "Back"
            )
        }
    }

    object ScorecardsRowKt {
        // Fixed-width slot holding the "vs" image between two scorecards
        internal val lambda_1: @Composable () -> Unit =  {
            Box(
                modifier = Modifier.width(76.dp),
                contentAlignment = Alignment.Center
            ) {
                // Padding applied after size keeps the outer size at 30dp, so the image is drawn
                // in 26dp (30 minus 2 on each side), centred in the 76dp slot.
                Image(
                    painter = painterResource(id = R.drawable.sports_vs),
                    contentDescription = "vs",
                    modifier = Modifier.size(30.dp).padding(2.dp)
                )
            }
        }
    }

    object SubmitScoresViewKt {
        internal val lambda_1: @Composable () -> Unit =  {
            Text(text = "Submit Score", overflow = TextOverflow.Ellipsis, maxLines = 1)
        }

        internal val lambda_4: @Composable () -> Unit =  {
            Text(text = "Score Submitted!")
        }

        internal val lambda_5: @Composable () -> Unit =  {
            Text(text = "The leaderboard will update shortly.")
        }

        /**
         * The RowScope receiver lets this be passed where row-scoped content is expected. It adds
         * only the label.
         */
        internal val lambda_6: @Composable RowScope.() -> Unit =  {
            Text(text = "Submit")
        }

        internal val lambda_7: @Composable RowScope.() -> Unit =  {
            Text(text = "Dismiss")
        }

        internal val lambda_8: @Composable () -> Unit =  {
            Text(text = "Submit Scores")
        }

        /**
         * Has no maxLines limit, so long text wraps, unlike lambda_1, which is cut to one line.
         */
        internal val lambda_9: @Composable () -> Unit =  {
            Text(text = "Make sure to check the factions are correct. These are the player's current active factions.")
        }

        internal val lambda_10: @Composable RowScope.() -> Unit =  {
            Text(text = "Dismiss")
        }

        internal val lambda_11: @Composable () -> Unit =  {
            Text(text = "Error")
        }
    }
}
