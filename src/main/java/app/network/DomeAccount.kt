package app.network

/**
 * Every field has a default, so the class can be built with no arguments; any value left unset
 * stays empty, 0 or false.
 */
data class DomeAccount(
  @field:JsonFieldName(value = "accountHolder") val accountHolder: String = "",
  @field:JsonFieldName(value = "accountNumber") val accountNumber: String = "",
  @field:JsonFieldName(value = "baIdx") val baIdx: Long = 0L,
  @field:JsonFieldName(value = "bankCode") val bankCode: String = "",
  @field:JsonFieldName(value = "bankIconUrl") val bankIconUrl: String = "",
  @field:JsonFieldName(value = "bankName") val bankName: String = "",
  @field:JsonFieldName(value = "isDomeBank") val isDomeBank: Boolean = false,
  @field:JsonFieldName(value = "isSettlementBank") val isSettlementBank: Boolean = false,
  @field:JsonFieldName(value = "sbaIdx") val sbaIdx: Long = 0L
)
