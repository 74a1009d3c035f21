/*
 * An alert listener with no body, so it keeps every default behaviour of the base listener.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.home

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class DomeSomeInfoDialogListener internal constructor() : CommonAlertDialogFragment.CommonAlertDialogListener()
