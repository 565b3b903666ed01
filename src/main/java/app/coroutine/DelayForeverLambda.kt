/*
 * Suspends the caller until it is cancelled, by delaying for Long.MAX_VALUE.
 */
package app.coroutine

import kotlinx.coroutines.delay

suspend fun delayForever() = delay(Long.MAX_VALUE)
