package app.network

/** The SS-delivery order detail's extra info row (its order's extra text), under the top rows. */
class MiddleTwoItem(val title: String)
