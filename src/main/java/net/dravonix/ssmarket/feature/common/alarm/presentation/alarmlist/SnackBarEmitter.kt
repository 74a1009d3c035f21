/*
 * Passes the snack-bar message from a ranking result's meta to the view model, whatever the
 * result's content.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist

import app.network.RankingResult

internal class SnackBarEmitter(
    private val model: AlarmSubViewModel,
) : suspend (RankingResult) -> Unit {

    override suspend fun invoke(result: RankingResult) {
        model.emitSnackBar(result.meta.snackBarMessage())
    }
}
