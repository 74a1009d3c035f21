package app.network

/**
 * Typed subclass binding TypeToken to ResultGetSearch payloads.
 */
class FSoBClosure : TypeToken<ResultGetSearch>()
