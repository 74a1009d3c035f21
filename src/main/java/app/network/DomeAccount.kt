package app.network

/**
 * Every field has a default, so the class can be built with no arguments; any value left unset
 * stays empty, 0 or false.
 */
data class DomeAccount(
  @field:JsonFieldName(name = "accountHolder") val accountHolder: String = "",
  @field:JsonFieldName(name = "accountNumber") val accountNumber: String = "",
  @field:JsonFieldName(name = "baIdx") val baIdx: Long = 0L,
  @field:JsonFieldName(name = "bankCode") val bankCode: String = "",
  @field:JsonFieldName(name = "bankIconUrl") val bankIconUrl: String = "",
  @field:JsonFieldName(name = "bankName") val bankName: String = "",
  @field:JsonFieldName(name = "isDomeBank") val isDomeBank: Boolean = false,
  @field:JsonFieldName(name = "isSettlementBank") val isSettlementBank: Boolean = false,
  @field:JsonFieldName(name = "sbaIdx") val sbaIdx: Long = 0L
)
