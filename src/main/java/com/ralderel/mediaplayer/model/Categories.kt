/*
 * Maps content categories to fixed integer IDs. The companion invoke looks up a category by its ID
 * and returns null when none matches; for example, Categories(640) gives TheBloodTemple and
 * Categories(0) gives null.
 */
package com.ralderel.mediaplayer.model

enum class Categories(val rawValue: kotlin.Int) {

    Shows(rawValue = 451),

    Backstage(rawValue = 628),

    CastOfPlayers(rawValue = 142),

    TheBloodTemple(rawValue = 640),

    TheBloodTempleOrigins(rawValue = 641),

    ChroniclesOfValtor(rawValue = 642),

    FactionFocus(rawValue = 625),

    ListAnalyses(rawValue = 111),

    LoreStudy(rawValue = 623),

    HighlightReport(rawValue = 622),

    Reports(rawValue = 647),

    BattleReports(rawValue = 109),

    CrusadeReports(rawValue = 449),

    StateOfPlay(rawValue = 114),

    Tutorials(rawValue = 113),

    TacticaReports(rawValue = 453),

    DragonPlayTactica(rawValue = 454),

    SacredListTactica(rawValue = 452),

    Campaigns(rawValue = 121),

    Articles(rawValue = 450),

    Guides(rawValue = 692),

    HowToPaint(rawValue = 694),

    Podcasts(rawValue = 733),

    HobbyShowcases(rawValue = 734),

    Specials(rawValue = 743);

    companion object {

        /**
         * Every ID here is distinct, so a lookup matches at most one entry; it scans values() on
         * each call.
         */
        operator fun invoke(rawValue: kotlin.Int) = values().firstOrNull { it.rawValue == rawValue }
    }
}
