package app.network

import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment

/** The compose bottom-sheet base, under the name LensGuideBottomSheetFragment extends. */
typealias ComposeBottomSheetHiltFragment<VM> = BaseComposeBottomSheetDialogFragment<VM>
