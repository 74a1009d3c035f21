package app.network

/**
 * Typed subclass binding bBd to ResultGetSearch payloads.
 */
class FSoCClosure4 : bBd<ResultGetSearch>()
