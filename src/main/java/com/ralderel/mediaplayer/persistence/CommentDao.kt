/*
 * Room access to cached comment pages, each keyed by offset, post ID and sort order, plus a call
 * that empties the cache.
 */
package com.ralderel.mediaplayer.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralderel.mediaplayer.model.CommentPage

@Dao
interface CommentDao {
    /**
     * All three columns must match, so the same offset under another sort is a separate row; no
     * match yields null.
     */
    @Query("SELECT * from comment_page WHERE offset = :offset_ AND postID = :postID_ AND sort = :sort_")
    suspend fun getCommentPage(offset_: Int, postID_: Int, sort_: Int): CommentPage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCommentPage(commentPage: CommentPage)

    /**
     * Not a suspend function, so callers must run it off the main thread, where Room refuses
     * queries by default.
     */
    @Query("DELETE FROM comment_page")
    fun nukeTable()
}
