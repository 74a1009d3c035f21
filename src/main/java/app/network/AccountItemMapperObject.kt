package app.network

/** A bank of the bank list answer (api/v1/accounts/banks) as the bank picker's item. */
object AccountItemMapper {
    @JvmStatic
    fun map(bank: BankListResponse.Bank): BankItem = BankItem(code = bank.code, iconUrl = bank.iconUrl, name = bank.name)
}
