package com.ralderel.mediaplayer.persistence

/**
 * Writes shared by the DAOs; Room generates the bodies in each DAO's _Impl.
 */
interface BaseDAO<T> {
    fun insert(item: T)

    fun update(item: T)
}
