/*
 * Passes the application context to UploadModule.init whenever the base class calls
 * setModuleApplicationContext.
 */
package net.dravonix.ssmarket.feature.dome.upload

import android.content.Context

import net.dravonix.ssmarket.core.appbase.AbstractBaseCP


class UploadModuleCP : AbstractBaseCP() {
    override fun setModuleApplicationContext(context: Context) {
        UploadModule.init(context)
    }
}
