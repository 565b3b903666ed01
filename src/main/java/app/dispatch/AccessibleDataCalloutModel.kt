/*
 * Immutable value holding the inputs that a data access callout needs.
 */
package app.dispatch

data class AccessibleDataCalloutModel(
    val businessName: String?,
    val permissions: List<String>,
    val isStripeDirect: Boolean,
    val isNetworking: Boolean,
    val dataPolicyUrl: String
)
