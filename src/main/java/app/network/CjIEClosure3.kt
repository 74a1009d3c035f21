package app.network

import app.network.bBd

/**
 * A bBd subclass fixed to BestGoodsList, the result type of getBestGoods, with no body of its own.
 */
class CjIEClosure3 : bBd<BestGoodsList>()
