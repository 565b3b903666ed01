package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.league.QualifierPlayer

// Lazy list key of a qualifier player row.
internal object QualifierRankingKey : Function1<QualifierPlayer, Any> {
    /**
     * Keys must be unique in the list. The suffix keeps these apart from other rows' IDs.
     */
    override fun invoke(qualifierPlayer: QualifierPlayer): Any = "${qualifierPlayer.ID}Qualifier"
}
