package com.ralderel.mediaplayer.model.login

/**
 * Carries a validation message plus optional per-field error lists.
 */
data class LaravelValidationException(
    override val message: String,
    val errors: Map<String, List<String>>?
) : Exception() {
    // One "field: messages" line per field when validation errors are present
    override fun getLocalizedMessage(): String? {
            return if (!errors.isNullOrEmpty()) {
                // For example, {"email": ["taken", "invalid"]} gives "email: taken, invalid".
                errors.entries.joinToString(separator = "\n") { (field, messages) ->
                    "$field: ${messages.joinToString()}"
                }
            } else {
                super.localizedMessage
            }
        }
}
