/*
 * This dialog listener overrides nothing, so every button keeps the base CommonAlertDialogListener
 * behaviour.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class DialogListener internal constructor() : CommonAlertDialogFragment.CommonAlertDialogListener()
