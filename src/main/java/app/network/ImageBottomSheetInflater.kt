/*
 * Delegates its function type to the binding's inflate reference, so the object can be passed
 * wherever an (inflater, parent, attach) inflate function is expected.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.FragmentImageBottomSheetDialogBinding

internal object ImageBottomSheetInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentImageBottomSheetDialogBinding by FragmentImageBottomSheetDialogBinding::inflate
