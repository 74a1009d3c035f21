package app.network

/** One of the seller's accounts as a row of the account memo screen. */
object AccountMemoMapper {
    fun map(account: SettlementResponse.SettlementAccount): AccountMemoState =
        AccountMemoState(
            id = account.baIdx,
            accountId = account.sbaIdx,
            imageUrl = account.bankIconUrl,
            title = account.bankName,
            subtitle = account.accountNumber,
            memo = account.memo,
            note = account.accountHolder,
        )
}
