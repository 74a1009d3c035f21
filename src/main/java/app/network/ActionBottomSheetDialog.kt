package app.network

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The app's bottom sheet dialog: the common base of its sheets, handed to sheet button listeners
 * (which dismiss it) and recognised by the snack bar helper, which then draws over the sheet.
 */
open class ActionBottomSheetDialog : BottomSheetDialogFragment()
