/*
 * Exposes the generated binding's inflate as a function value that takes the inflater, an optional
 * parent, and whether to attach to that parent.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeFragmentMygoodslistCreatefolderBottomSheetBinding

internal val someMyGoodsListCreateOrModifyFolderBottomSheetBindingInflater: (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> SomeFragmentMygoodslistCreatefolderBottomSheetBinding =
    SomeFragmentMygoodslistCreatefolderBottomSheetBinding::inflate
