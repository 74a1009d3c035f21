package app.network

/**
 * Each constant serializes under the same name as the constant itself.
 */
enum class QuickMenuType {
    @SerialValue(name = "SHORTCUT") SHORTCUT,
    @SerialValue(name = "CALL") CALL,
    @SerialValue(name = "SMS") SMS,
    @SerialValue(name = "HOME") HOME,
    @SerialValue(name = "TRADE") TRADE,
    @SerialValue(name = "NOTICE") NOTICE
}
