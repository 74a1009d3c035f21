package app.network

/**
 * Type-capturing subclass of TypeToken for ProductList.
 */
class FetchFlowCoroutine1 : TypeToken<ProductList>()
