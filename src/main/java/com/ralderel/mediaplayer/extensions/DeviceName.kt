/*
 * Builds a device name from Build.MANUFACTURER and Build.MODEL.
 */
package com.ralderel.mediaplayer.extensions

import android.os.Build

/**
 * The device's name, "Manufacturer Model", or the model alone when it already starts with the
 * manufacturer. Sent as the device id with the push token.
 */
fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // Manufacturer "Maker" with model "X1" gives "Maker X1", and model "maker X1" stays "maker
    // X1".
    return if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model"
}
