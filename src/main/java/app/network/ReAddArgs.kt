package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** 계좌 재등록 화면 상태 */
data class ReAddArgs(
	val items: ImmutableList<BankItem> = persistentListOf(),
	val bankName: String = "",
	val accountNumber: String = "",
	val holderName: String = "",
	val birthOrBusinessNo: String = "",
	val sheetType: BankDialogType? = null,
	val settlementAccount: String = "",
	val baIdx: Long = -1L,
) {

	/**
	 * The labels in this string do not match the field names. The field order and values are still
	 * items through baIdx.
	 */
	override fun toString(): String =
		"dJW(asInterface=" + items + ", RemoteActionCompatParcelizer=" + bankName +
			", asBinder=" + accountNumber + ", onTransact=" + holderName +
			", read=" + birthOrBusinessNo + ", onConnected=" + sheetType +
			", onConnectionFailed=" + settlementAccount + ", write=" + baIdx + ")"
}
