package app.network

/**
 * Typed subclass binding TypeToken to ResultGetSearch payloads.
 */
class FSoCClosure4 : TypeToken<ResultGetSearch>()
