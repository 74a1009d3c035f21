package app.network

/**
 * Every field has a default, so missing keys leave empty strings or false.
 */
data class BankItem(
	@field:JsonKey(value = "code")
	val code: String = "",
	@field:JsonKey(value = "iconUrl")
	val iconUrl: String = "",
	@field:JsonKey(value = "name")
	val name: String = "",
	@field:JsonKey(value = "isSelected")
	val isSelected: Boolean = false,
)
