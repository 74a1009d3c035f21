package app.network

import app.network.bBd

/**
 * Typed holder for a RankingResult; it adds nothing beyond bBd.
 */
class CnCCClosure4 : bBd<RankingResult>()
