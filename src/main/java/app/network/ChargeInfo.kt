/*
 * Record of one charge with its order id, amount, point, label and status; by default the values
 * are empty or zero and the status is NONE.
 */
package app.network

data class ChargeInfo(
    val orderId: String = "",
    val amount: Long = 0L,
    val point: Long = 0L,
    val label: String = "",
    val status: ChargeStatus = ChargeStatus.NONE
) {
    override fun toString(): String =
        "ffE(read=$orderId, onTransact=$amount, asBinder=$point, RemoteActionCompatParcelizer=$label, asInterface=$status)"
}
