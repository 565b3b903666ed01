/*
 * A Robolectric shadow of ContextImpl that answers checkPermission from the merged manifest. The
 * requested names are read once, lazily, and any of them other than POST_NOTIFICATIONS reads as
 * granted. Every other check goes to Robolectric's own answer.
 */
package com.ralderel.mediaplayer

import android.Manifest
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import java.io.File
import java.util.Properties
import javax.xml.parsers.DocumentBuilderFactory

/**
 * A device grants the permissions an app's manifest asks for at install time, all but the
 * runtime ("dangerous") ones, which the user grants later. Robolectric grants none, so RevenueCat's
 * INTERNET check would stop RaldeRelApp before it starts. This shadow (robolectric.properties)
 * answers as the device would: granted for every permission the merged manifest requests except
 * POST_NOTIFICATIONS, the app's one runtime permission, which stays ungranted as on a fresh install.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
class InstallTimePermissions : ShadowContextImpl() {

    @Implementation
    override fun checkPermission(permission: String, pid: Int, uid: Int): Int {
        // The POST_NOTIFICATIONS test comes first, so that permission is never granted here even
        // though the manifest requests it.
        if (permission != Manifest.permission.POST_NOTIFICATIONS && permission in requested) {
            return PackageManager.PERMISSION_GRANTED
        }
        return super.checkPermission(permission, pid, uid)
    }

    companion object {
        /** The uses-permission names of the manifest Robolectric runs (test_config.properties). */
        private val requested: Set<String> by lazy {
            val config = Properties().apply {
                // test_config.properties is on the test classpath when unit tests include Android
                // resources. The !! calls throw if it or its manifest path is missing.
                InstallTimePermissions::class.java.classLoader!!
                    .getResourceAsStream("com/android/tools/test_config.properties")!!.use { load(it) }
            }
            // Namespace awareness is needed for getNamedItemNS to find the android:name attribute.
            val manifest = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
                .newDocumentBuilder().parse(File(config.getProperty("android_merged_manifest")))
            val uses = manifest.getElementsByTagName("uses-permission")
            (0 until uses.length).map {
                // A uses-permission element without android:name makes nodeValue throw, and names
                // that appear twice collapse in the set.
                uses.item(it).attributes.getNamedItemNS("http://schemas.android.com/apk/res/android", "name").nodeValue
            }.toSet()
        }
    }
}
