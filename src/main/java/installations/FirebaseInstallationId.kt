package installations

/**
 * An immutable value that pairs a nullable fid with a nullable authToken.
 */
data class FirebaseInstallationId internal constructor(
    val fid: String?,
    val authToken: String?,
)
