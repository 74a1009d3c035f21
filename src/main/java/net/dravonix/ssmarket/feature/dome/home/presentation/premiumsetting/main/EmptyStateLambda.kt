package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import common.CollectorScope
import app.network.DefaultSettingData
import app.network.ResultWrapper

internal class EmptyStateLambda : suspend (CollectorScope) -> Unit {

    override suspend fun invoke(collector: CollectorScope) {
        ResultWrapper.Failure(DefaultSettingData())
    }
}
