package com.ralderel.mediaplayer.ui.league

// Content type of the qualifier ranking list items; none is set.
object QualifierRankingsItemKey : Function1<Any?, Nothing?> {
    /**
     * Every index gets null, so all items share one content type.
     */
    override fun invoke(index: Any?): Nothing? = null
}
