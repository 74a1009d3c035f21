package x

/** The trade state a trade list asks for (CONFIRM or REQUEST), under the name the pages import. */
typealias RequestType = app.network.RequestType
