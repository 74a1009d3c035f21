/*
 * Exposes the binding's generated inflate function as a singleton function object with the same
 * three-argument signature.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.FragmentComposeBottomSheetBinding

internal object ComposeBottomSheetInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentComposeBottomSheetBinding by (FragmentComposeBottomSheetBinding::inflate)
