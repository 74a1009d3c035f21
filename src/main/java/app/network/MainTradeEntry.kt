/*
 * Pairs a nullable trIdx with a nullable setMainTrade flag; index has no serialized name.
 */
package app.network

data class MainTradeEntry(
	@SerializedName(value = "trIdx") var trIdx: Long? = null,
	@SerializedName(value = "setMainTrade") var setMainTrade: Boolean? = null,
	@JvmField var index: Long = 0L
)
