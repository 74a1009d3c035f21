/*
 * Ignores the incoming store parcel and reloads the view model's data for the user id fixed at
 * construction.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome

import app.network.StoreParcel

internal class LoadDataCoroutine(
    private val model: DomeMyPageViewModel,
    private val userId: String,
) : suspend (StoreParcel) -> Unit {
    override suspend fun invoke(parcel: StoreParcel) {
        model.loadData(userId)
    }
}
