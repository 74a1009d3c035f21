/*
 * Lists the kinds of account bottom sheet the screen can show.
 */
package app.network

/**
 * 계좌 시트 타입
 */
enum class AccountSheetType {
    TYPE_ACCOUNT_SETTINGS,
    TYPE_DELETE_CONFIRM,
    TYPE_CHANGE_SETTLEMENT_ACCOUNT,
    TYPE_MAX_ACCOUNT
}
