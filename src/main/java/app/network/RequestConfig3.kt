package app.network

private fun ignoreTitle(value: String) {
}

data class RequestConfig3(
    val items: ItemList3<ChargeInfo> = Defaults.BinderDefaults.initialValue() as ItemList3<ChargeInfo>,
    val titleText: String = "",
    val onTitleChanged: (String) -> Unit = ::ignoreTitle,
    val subtitle: String = "",
    val onSubtitleChanged: (String) -> Unit = ::ignoreTitle,
    val alert: AlertState2 = AlertState2()
) {
    override fun toString(): String {
        return StringBuilder("").append(items).append(", RemoteActionCompatParcelizer=").append(titleText)
            .append(", asBinder=").append(onTitleChanged).append(", asInterface=").append(subtitle)
            .append(", onTransact=").append(onSubtitleChanged).append(", IconCompatParcelizer=").append(alert)
            .append(")").toString()
    }
}
