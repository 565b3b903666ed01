/*
 * Declares the insert and update that every DAO shares, and a wrapper that stamps modificationDate
 * in epoch milliseconds before inserting.
 */
package com.ralderel.mediaplayer.persistence

/**
 * Writes shared by the DAOs; Room generates the bodies in each DAO's _Impl.
 */
interface BaseDAO<T> {
    fun insert(item: T)

    fun update(item: T)

    companion object {
        /**
         * Stamps a model with the current time as its modification date, then inserts it.
         */
        class DAOWrapper<T : BaseModel>(private val dao: BaseDAO<T>) {
            fun insertWithTimestapData(item: T) {
                // Set before insert, so the stored row carries the stamp.
                item.modificationDate = System.currentTimeMillis()
                dao.insert(item)
            }
        }
    }
}
