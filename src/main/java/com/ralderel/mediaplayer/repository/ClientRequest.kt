package com.ralderel.mediaplayer.repository

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

interface ClientRequest {
    suspend fun <T : Any> flowRequest(
        request: ApiResponse<T>,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ): Flow<T> {
        // Cold flow: the checks and callbacks run again on each collection, on the IO dispatcher.
        return flow {
            if (request is ApiResponse.Success) {
                // Success with null data emits nothing and skips onSuccess.
                request.data?.let {
                    emit(it)
                    // Runs only after the collector has handled the value.
                    onSuccess()
                }
            }
            if (request is ApiResponse.Failure.Error) {
                onError(request.message())
            }
            if (request is ApiResponse.Failure.Exception) {
                onError(request.message ?: "Unknown Error")
            }
        }.flowOn(Dispatchers.IO)
    }
}

/**
 * A repository call in the form the Fragment screens' ViewModels collect: its value, if any, is
 * emitted and then onSuccess runs; a call that throws reports its message through onError.
 */
fun <T : Any> requestFlow(onSuccess: () -> Unit, onError: (String) -> Unit = {}, call: suspend () -> T?): Flow<T> = flow {
    val value = try {
        call()
    } catch (e: Exception) {
        onError(e.message ?: "Unknown Error")
        null
    }
    value?.let {
        emit(it)
        onSuccess()
    }
}
