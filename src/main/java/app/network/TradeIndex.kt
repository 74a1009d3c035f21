/*
 * Wraps one nullable trIdx value, bound to the JSON key trIdx.
 */
package app.network

data class TradeIndex(@SerializedName(value = "trIdx") var trIdx: Long? = null)
