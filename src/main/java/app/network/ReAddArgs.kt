package app.network

import kotlinx.collections.immutable.persistentListOf

/** 계좌 재등록 화면 상태 */
data class ReAddArgs(
	val banks: ItemList3<BankItem> = persistentListOf(),
	val bankName: String = "",
	val accountNumber: String = "",
	val accountHolder: String = "",
	val amount: String = "",
	val dialogType: BankDialogType? = null,
	val memo: String = "",
	val timestamp: Long = -1L,
) {

	/**
	 * The labels in this string do not match the field names. The field order and values are still
	 * banks through timestamp.
	 */
	override fun toString(): String =
		"dJW(asInterface=" + banks + ", RemoteActionCompatParcelizer=" + bankName +
			", asBinder=" + accountNumber + ", onTransact=" + accountHolder +
			", read=" + amount + ", onConnected=" + dialogType +
			", onConnectionFailed=" + memo + ", write=" + timestamp + ")"
}
