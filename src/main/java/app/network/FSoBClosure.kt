package app.network

/**
 * Typed subclass binding bBd to ResultGetSearch payloads.
 */
class FSoBClosure : bBd<ResultGetSearch>()
