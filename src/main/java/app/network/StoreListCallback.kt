/*
 * Function-typed callback taking a list of StoreItem3; invoking it has no effect.
 */
package app.network

private class StoreListCallback : (List<StoreItem3>) -> Unit {
    override fun invoke(it: List<StoreItem3>) {

    }
}
