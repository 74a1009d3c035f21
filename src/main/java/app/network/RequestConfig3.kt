/*
 * Immutable state for a charge screen: a charge list, two text values with change callbacks, and
 * an alert state. By default both texts are empty and both callbacks do nothing.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * Shared no-op default for both change callbacks.
 */
private fun ignoreTitle(value: String) {
}

data class RequestConfig3(
    val items: ImmutableList<ChargeInfo> = Defaults.BinderDefaults.initialValue() as ImmutableList<ChargeInfo>,
    val inputText: String = "",
    val onInputChanged: (String) -> Unit = ::ignoreTitle,
    val amount: String = "",
    val onAmountChanged: (String) -> Unit = ::ignoreTitle,
    val dialog: AlertState = AlertState()
) {
    /**
     * The items value is printed first with no label. The labels after it do not match the
     * property names.
     */
    override fun toString(): String {
        return StringBuilder("").append(items).append(", RemoteActionCompatParcelizer=").append(inputText)
            .append(", asBinder=").append(onInputChanged).append(", asInterface=").append(amount)
            .append(", onTransact=").append(onAmountChanged).append(", IconCompatParcelizer=").append(dialog)
            .append(")").toString()
    }
}
