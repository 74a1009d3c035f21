/*
 * Inflates ActivityDomeUploadBinding from a LayoutInflater; as a single shared object it can be
 * passed wherever a binding-inflate function is expected.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import android.view.LayoutInflater

import net.dravonix.ssmarket.feature.dome.upload.databinding.ActivityDomeUploadBinding

internal object DomeUploadBindingInflater : (LayoutInflater) -> ActivityDomeUploadBinding {
    override fun invoke(p1: LayoutInflater): ActivityDomeUploadBinding = ActivityDomeUploadBinding.inflate(p1)
}
