package app.network

/**
 * A TypeToken subclass fixed to IdList, the result type of postBestGoods, with no body of its own.
 */
class CjIBClosure : TypeToken<IdList>()
