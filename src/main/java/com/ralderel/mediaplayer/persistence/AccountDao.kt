/*
 * Room access to the account table: reads one Account, upserts one by replacing on conflict, and
 * deletes every row.
 */
package com.ralderel.mediaplayer.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralderel.mediaplayer.model.Account

@Dao
interface AccountDao {
    /**
     * Yields null when the table is empty.
     */
    @Query("SELECT * from account")
    suspend fun getAccount(): Account?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccount(account: Account)

    @Query("DELETE FROM account")
    suspend fun nukeTable()
}
