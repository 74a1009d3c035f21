package app.network

/** The name some screens give the view models' one-shot event ([KeyedRequest]: its type and data). */
typealias ViewEvent = KeyedRequest
