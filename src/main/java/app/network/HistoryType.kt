package app.network

/** The kind of a detail-cut count change, from the server's type string. */
enum class HistoryType {
    RECOVERY,
    DEDUCTION,
    NONE
}
