package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import app.network.DefaultSettingData
import app.network.ResultWrapper

/**
 * Step of the store image upload's flow in DomePremiumHomeSettingViewModel.uploadImage: each
 * state passes on unchanged (the save's result is judged by handleSaveResult). Written from that
 * caller; app.network.UploadStateLambda is the upload screen's, another class.
 */
internal class UploadStateLambda : suspend (ResultWrapper<out DefaultSettingData>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<out DefaultSettingData>) = Unit
}
