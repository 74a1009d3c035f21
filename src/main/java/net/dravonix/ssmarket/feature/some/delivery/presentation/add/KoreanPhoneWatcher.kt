/*
 * Formats phone numbers as the user types them, using South Korean ("KR") conventions.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.add

import android.telephony.PhoneNumberFormattingTextWatcher

class KoreanPhoneWatcher internal constructor() : PhoneNumberFormattingTextWatcher("KR") {}
