/*
 * Account count and nullable business name, which ScreenContentLambda turns into message text.
 */
package app.payment.attach

data class Payload(
    val accountsCount: Int,
    val businessName: String?,
)
