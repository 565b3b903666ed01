/*
 * Groups factions under a category with a numeric id and a name.
 */
package com.ralderel.mediaplayer.model.league

data class FactionCategory(
    val id: Int,
    val name: String,
    val factions: List<Faction>
)
