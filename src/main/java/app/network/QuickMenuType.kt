/*
 * Lists the quick-menu action kinds, each serialized as its own uppercase name.
 */
package app.network

/**
 * Gson reads and writes each constant as the identical uppercase string given in SerializedName.
 */
enum class QuickMenuType {
    @SerializedName(value = "SHORTCUT") SHORTCUT,
    @SerializedName(value = "CALL") CALL,
    @SerializedName(value = "SMS") SMS,
    @SerializedName(value = "HOME") HOME,
    @SerializedName(value = "TRADE") TRADE,
    @SerializedName(value = "NOTICE") NOTICE
}
