package app.network

/**
 * Typed subclass binding bBd to ListData payloads.
 */
class FSoDClosure4 : bBd<ListData>()
