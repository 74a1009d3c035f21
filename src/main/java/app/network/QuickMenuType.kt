package app.network

/**
 * Each constant serializes under the same name as the constant itself.
 */
enum class QuickMenuType {
    @SerialValue(value = "SHORTCUT") SHORTCUT,
    @SerialValue(value = "CALL") CALL,
    @SerialValue(value = "SMS") SMS,
    @SerialValue(value = "HOME") HOME,
    @SerialValue(value = "TRADE") TRADE,
    @SerialValue(value = "NOTICE") NOTICE
}
