/*
 * Pairs a ConsentAction status with an id; Kotlin property rsIdx reads key trIdx.
 */
package app.network

data class TradeStatusEntry(
	@SerializedName(value = "trIdx") var rsIdx: Long? = null,
	@SerializedName(value = "status") var status: ConsentAction? = null,
	@JvmField var index: Int = 0
)
