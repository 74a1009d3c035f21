/*
 * Wraps FragmentPhotoGridBinding::inflate as a singleton function object, usable wherever an
 * inflater, optional parent and attach flag must produce the binding.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid

import android.view.LayoutInflater
import android.view.ViewGroup

import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.FragmentPhotoGridBinding

internal object PhotoGridFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoGridBinding by FragmentPhotoGridBinding::inflate
