package app.network

/**
 * Both fields default to empty strings, so PreferenceEntry() builds an entry with no key and no
 * value.
 */
data class PreferenceEntry(
    val key: String = "",
    val value: String = ""
)

// value만 바꾼 새 항목
internal fun PreferenceEntry.withValue(newValue: String) = PreferenceEntry(key, newValue)
