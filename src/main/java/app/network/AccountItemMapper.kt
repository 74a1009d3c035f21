package app.network

/**
 * 은행 계좌 -> UI 표시용 모델 매퍼
 */
fun BankData.Bank.toBankItem() = BankItem(
    bankName = this.bankName,
    bankCode = this.bankCode,
    accountNumber = this.accountNumber
)
