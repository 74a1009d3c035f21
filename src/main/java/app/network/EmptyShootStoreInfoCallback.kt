/*
 * Accepts a ShootStoreInfo value and ignores it, returning Unit.
 */
package app.network

class EmptyShootStoreInfoCallback : Function1<ShootStoreInfo, Unit> {
    override fun invoke(storeInfo: ShootStoreInfo) = Unit
}
