package app.network

/**
 * A TypeToken subclass fixed to BestGoodsList, the result type of getBestGoods, with no body of its own.
 */
class CjIEClosure3 : TypeToken<BestGoodsList>()
