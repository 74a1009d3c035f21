package app.network

/**
 * A TypeToken subclass fixed to BestGoodsResult, the result type of order, with no body of its own.
 */
class CjICClosure3 : TypeToken<BestGoodsResult>()
