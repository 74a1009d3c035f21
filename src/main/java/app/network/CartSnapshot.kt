/*
 * Reads a cart snapshot from JSON. CartSnapshot holds one CartItems under "ssdCart", and CartItems
 * holds a list of CartLine rows (count, goId, price) plus goodsType and wgIdx strings. The
 * lateinit properties have private setters, so outside code cannot assign them and they are filled
 * by reflection during deserialization. Reading one before it is set throws
 * UninitializedPropertyAccessException. Separately, CartLine's companion keeps a call counter and
 * a cached Android ringer mode, which currentRingerMode reads; this does not touch the cart data.
 */
package app.network

import android.content.Context
import android.media.AudioManager

class CartSnapshot {
    @SerializedName(value = "ssdCart")
    lateinit var ssdCart: CartItems
        private set
    
    class CartItems {
        @SerializedName(value = "goodsData")
        lateinit var goodsData: List<CartLine>
            private set
        
        /**
         * The non-null defaults mean every field always holds a value, so equality and hashing
         * need no null checks.
         */
        class CartLine(
            @SerializedName(value = "count")
            val count: Long = 0,
            @SerializedName(value = "goId")
            val goId: String = "",
            @SerializedName(value = "price")
            val price: Long = 0
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is CartLine) {
                    return false
                }
                if (count != other.count) {
                    return false
                }
                if (goId != other.goId) {
                    return false
                }
                // The Long fields compare by value, so two lines with the same count, goId and
                // price are equal.
                return price == other.price
            }
            
            override fun hashCode(): Int {
                var result = count.hashCode()
                result = 31 * result + goId.hashCode()
                result = 31 * result + price.hashCode()
                return result
            }
            
            override fun toString(): String {
                return "e(count=$count, goId=$goId, price=$price)"
            }
            
            companion object {
                @JvmField
                var callCount = 0
                @JvmField
                var cachedRingerMode = AudioManager.RINGER_MODE_SILENT
                
                // Reads the ringer mode on the first call and on every 5350077th call after it; other calls return the cached value.
                @JvmStatic
                fun currentRingerMode(): Int {
                    // The post-increment tests the old count. Counts 0, 5350077 and 10700154 query
                    // the system, while a count such as 1 returns the cached value.
                    if (callCount++ % 5350077 == 0) {
                        // Obtains the application Context without one being passed in, by calling
                        // the static currentApplication method through reflection; this is why the
                        // receiver is null.
                        val appContext =
                            Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication")
                                .invoke(null) as Context
                        // ringerMode returns one of the AudioManager RINGER_MODE_ constants, and
                        // this value is cached for the calls that follow.
                        cachedRingerMode = (appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode
                    }
                    return cachedRingerMode
                }
            }
        }
        
        @SerializedName(value = "goodsType")
        lateinit var goodsType: String
            private set
        
        @SerializedName(value = "wgIdx")
        lateinit var wgIdx: String
            private set
        
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CartItems) {
                return false
            }
            // goodsData is a List, so two snapshots are equal only if they hold the same rows in
            // the same order.
            if (goodsData != other.goodsData) {
                return false
            }
            if (goodsType != other.goodsType) {
                return false
            }
            if (wgIdx != other.wgIdx) {
                return false
            }
            return true
        }
        
        override fun hashCode(): Int {
            // equals, hashCode and toString all read every lateinit field, so calling any of them
            // on a CartItems that was never filled throws.
            var result = goodsData.hashCode()
            result = 31 * result + goodsType.hashCode()
            result = 31 * result + wgIdx.hashCode()
            return result
        }
        
        override fun toString(): String {
            return "b(goodsData=$goodsData, goodsType=$goodsType, wgIdx=$wgIdx)"
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CartSnapshot) {
            return false
        }
        if (ssdCart != other.ssdCart) {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        return ssdCart.hashCode()
    }
    
    override fun toString(): String {
        return "ciD(ssdCart=$ssdCart)"
    }
}
