/*
 * Wraps AdGoods in a TypeToken so JSON can be parsed into it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat.viewholder

import x.AdGoods
import x.TypeToken

class AdGoodsTypeToken : TypeToken<AdGoods>()
