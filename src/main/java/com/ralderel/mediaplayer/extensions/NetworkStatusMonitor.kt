/*
 * Tracks whether the device has an internet-capable Wi-Fi or cellular network and exposes the
 * answer as Compose state kept in a ViewModel. beginMonitoring registers a connectivity callback
 * that sets the state when a matching network appears or is lost, and replaces any callback from
 * an earlier call. It then seeds the state from the currently active network. onCleared
 * unregisters the callback so that no registration outlives the ViewModel.
 */
package com.ralderel.mediaplayer.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class NetworkStatusMonitor(val applicationContext: Context) : ViewModel() {

    /**
     * Starts as true, so observers read online until beginMonitoring seeds the real value.
     */
    var isOnline = mutableStateOf(true)

    private var activeCallback: ConnectivityManager.NetworkCallback? = null

    fun beginMonitoring() {


        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                isOnline.value = true
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                isOnline.value = false
            }
        }


        val connectivityService =
            applicationContext.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // Dropping the previous registration first means repeated beginMonitoring calls leave only
        // one callback registered.
        activeCallback?.let { connectivityService.unregisterNetworkCallback(it) }
        connectivityService.requestNetwork(request, networkCallback)
        activeCallback = networkCallback

        // Seed the state from the currently active network.
        connectivityService.getNetworkCapabilities(connectivityService.activeNetwork)?.let {

            // An active cellular or Wi-Fi network counts as online; any other active network
            // counts only if it has an Ethernet transport.
            when {
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> isOnline.value = true
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> isOnline.value = true
                else -> isOnline.value = it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }

        } ?: run {
            // Reached when there is no active network or it reports no capabilities, which counts
            // as offline.
            isOnline.value = false
        }

    }

    override fun onCleared() {
        activeCallback?.let {
            applicationContext.getSystemService(ConnectivityManager::class.java)
                ?.unregisterNetworkCallback(it)
        }
        activeCallback = null
        super.onCleared()
    }
}
