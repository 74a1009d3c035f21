package net.dravonix.ssmarket.feature.dome.upload

import android.content.Context

import net.dravonix.ssmarket.core.appbase.AbstractBaseCP

import shared.UploadModule

/**
 * Hands the application context to UploadModule when this module is initialised.
 */
class UploadModuleCP : AbstractBaseCP() {
    override fun setModuleApplicationContext(context: Context) {
        UploadModule.init(context)
    }
}
