/*
 * Function-typed callback taking a list of SaleItem2; invoking it has no effect.
 */
package app.network

private class GoodsListCallback : (List<SaleItem2>) -> Unit {
    override fun invoke(it: List<SaleItem2>) {

    }
}
