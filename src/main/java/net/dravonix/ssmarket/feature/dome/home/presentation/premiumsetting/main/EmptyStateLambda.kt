/*
 * Flow-collector block typed for ResultWrapper<DefaultSettingData>; when invoked it builds a
 * Failure around a freshly constructed DefaultSettingData.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import kotlinx.coroutines.flow.FlowCollector
import app.network.DefaultSettingData
import app.network.ResultWrapper

internal class EmptyStateLambda : suspend (FlowCollector<ResultWrapper<DefaultSettingData>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<DefaultSettingData>>) {
        ResultWrapper.Failure(DefaultSettingData())
    }
}
