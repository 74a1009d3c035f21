package app.network

/**
 * 충전 금액 선택 옵션.
 */
enum class ChargeAmountOption {
  /**
   * RESET is listed with the amounts but carries no sum, so handlers must treat it separately from
   * the AMOUNT_ values.
   */
  AMOUNT_100000, AMOUNT_10000, AMOUNT_5000, AMOUNT_1000, RESET
}
