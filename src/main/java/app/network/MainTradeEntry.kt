package app.network

/**
 * trIdx and setMainTrade stay null until set; index defaults to 0.
 */
data class MainTradeEntry(
	@SerialField(name = "trIdx") var trIdx: Long? = null,
	@SerialField(name = "setMainTrade") var setMainTrade: Boolean? = null,
	@JvmField var index: Long = 0L
)
