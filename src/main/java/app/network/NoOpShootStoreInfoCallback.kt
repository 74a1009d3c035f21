/*
 * Callback for a ShootStoreInfo that ignores its argument and does nothing.
 */
package app.network

class NoOpShootStoreInfoCallback : Function1<ShootStoreInfo, Unit> {
    override fun invoke(info: ShootStoreInfo) {
    }
}
