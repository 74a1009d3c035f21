package net.dravonix.ssmarket.feature.dome.upload

import android.content.Context

/**
 * The upload module's hold on the application context, set by UploadModuleCP when the module
 * starts.
 */
object UploadModule {
    /**
     * Reading this before init runs throws an UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    fun init(context: Context) {
        this.context = context
    }
}
