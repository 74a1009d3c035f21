package app.network

/** 출금 type */
enum class WithdrawalType {
    /**
     * This is the step that asks the user to confirm before the withdrawal goes ahead.
     */
    TYPE_WITHDRAWAL_CONFIRM_ASK, // 출금 확인 요청
    TYPE_WITHDRAWAL_COMPLETE, // 출금 완료
}
