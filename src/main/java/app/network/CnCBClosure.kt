package app.network

import app.network.bBd

/**
 * Typed holder for a PhraseResult; it adds nothing beyond bBd.
 */
class CnCBClosure : bBd<PhraseResult>()
