package app.network

/** The keyed string decoders' working state: the same cursors as CipherState. */
typealias KeyedDecodeState = CipherState
