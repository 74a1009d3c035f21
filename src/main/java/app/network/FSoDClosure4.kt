package app.network

/**
 * Typed subclass binding TypeToken to ListData payloads.
 */
class FSoDClosure4 : TypeToken<ListData>()
