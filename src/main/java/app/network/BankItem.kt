/*
 * Immutable bank record whose properties bind to same-named serialized keys; constructor defaults
 * are empty strings and false.
 */
package app.network

data class BankItem(
	@field:SerializedName(value = "code")
	val code: String = "",
	@field:SerializedName(value = "iconUrl")
	val iconUrl: String = "",
	@field:SerializedName(value = "name")
	val name: String = "",
	@field:SerializedName(value = "isSelected")
	val isSelected: Boolean = false,
)
