/*
 * Declares the Gson type token used to parse AdMessageData.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import x.AdMessageData
import x.JsonTypeToken

class AdMessageTypeToken : JsonTypeToken<AdMessageData>()
