package app.network

import app.network.bBd

/**
 * A bBd subclass fixed to BestGoodsResult, the result type of order, with no body of its own.
 */
class CjICClosure3 : bBd<BestGoodsResult>()
