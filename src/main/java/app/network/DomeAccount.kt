/*
 * Holds one bank account record. Each property is bound by Gson's SerializedName to the JSON key
 * of the same name.
 */
package app.network

/**
 * Every field has a default, so the class can be built in code with no arguments: strings are
 * empty, both indexes are 0 and both flags are false.
 */
data class DomeAccount(
  @field:SerializedName(value = "accountHolder") val accountHolder: String = "",
  @field:SerializedName(value = "accountNumber") val accountNumber: String = "",
  @field:SerializedName(value = "baIdx") val baIdx: Long = 0L,
  @field:SerializedName(value = "bankCode") val bankCode: String = "",
  @field:SerializedName(value = "bankIconUrl") val bankIconUrl: String = "",
  @field:SerializedName(value = "bankName") val bankName: String = "",
  @field:SerializedName(value = "isDomeBank") val isDomeBank: Boolean = false,
  @field:SerializedName(value = "isSettlementBank") val isSettlementBank: Boolean = false,
  @field:SerializedName(value = "sbaIdx") val sbaIdx: Long = 0L
)
