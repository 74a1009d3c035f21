package app.network

/**
 * 정산계좌 바텀시트 시트 타입
 */
enum class BankDialogType {
    /**
     * Each constant picks the content shown in the settlement account bottom sheet.
     */
    TYPE_SELECT_BANK,
    TYPE_REGISTER_SETTLEMENT_ACCOUNT,
    TYPE_INFO_MAXIMUM_COUNT
}
