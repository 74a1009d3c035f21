/*
 * Function-typed callback taking one SaleItem2; invoking it has no effect.
 */
package app.network

private class RecentStoreCallback : (SaleItem2) -> Unit {
    override fun invoke(it: SaleItem2) {

    }
}
