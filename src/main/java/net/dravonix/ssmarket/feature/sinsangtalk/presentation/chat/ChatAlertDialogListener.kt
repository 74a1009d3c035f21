/*
 * Declares a chat-package listener that inherits CommonAlertDialogListener and adds no members.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class ChatAlertDialogListener : CommonAlertDialogFragment.CommonAlertDialogListener()
