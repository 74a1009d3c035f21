package app.network

/**
 * Type-capturing subclass of bBd for ProductList.
 */
class FetchFlowCoroutine1 : bBd<ProductList>()
