/*
 * Passes a device token, app ID and device ID to TabletopService to register the device, returning
 * the service's boolean ApiResponse unchanged.
 */
package com.ralderel.mediaplayer.network

import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject

/**
 * Expose network calls made for showing notifications information
 */
class NotificationClient @Inject constructor(
        private val tabletopService: TabletopService
) {

    suspend fun registerDeviceToken(deviceToken: String, appID: Int, deviceID: String): ApiResponse<Boolean> {
        return tabletopService.registerDeviceToken(deviceToken, appID, deviceID)
    }

}
