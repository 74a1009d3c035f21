/*
 * Gives Gson a concrete generic type for CreditTransaction so that JSON text can be parsed into
 * it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import app.network.CreditTransaction
import com.google.gson.reflect.TypeToken

class CreditTypeToken : TypeToken<CreditTransaction>() {}
