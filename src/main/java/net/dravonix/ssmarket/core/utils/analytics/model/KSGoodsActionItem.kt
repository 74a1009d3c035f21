/*
 * Holds one goods-action analytics record as a mutable data class and converts it between three
 * forms: an Android Parcel, a JSON stream whose member names are numeric ids handled by
 * FieldIndexWriter and FieldIndexReader, and a Gson JsonObject built by ItemJsonSerializer. The
 * Parcel and the stream cover only the first eighteen properties, from rsIdx to requestId. The
 * serializer covers those and the sixteen tracking properties after them. Every construction,
 * including unparcelling and copy(), assigns rsIdx a fresh IdGenerator value, which only a later
 * fromJson can replace. Most serializer key names are built at run time by two private helpers
 * that call static methods obtained through MethodLoader.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import java.lang.reflect.Method
import java.lang.reflect.Type
import app.network.ReflectionCache as MethodLoader
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import x.FieldIndexReader
import x.FieldIndexWriter
import x.IdGenerator
import x.MixDecodeState
import x.ShiftDecodeState
import x.requireExpose

/**
 * All properties are var so fromJson can fill an existing instance in place. rsIdx and
 * isMbsShootExist are the only non-null Strings and default to an empty string, and pos is the
 * only non-String property. The sixteen properties from redirectUrl to log have no slot in
 * writeToParcel, write or read, so they reach JSON only through ItemJsonSerializer.
 */
data class KSGoodsActionItem(
    @SerializedName("rsIdx")
    var rsIdx: String = "",
    @SerializedName("wsIdx")
    var wsIdx: String? = null,
    @SerializedName("wgIdx")
    var wgIdx: String? = null,
    @SerializedName("cdIdx")
    var cdIdx: String? = null,
    @SerializedName("ncdIdx")
    var ncdIdx: String? = null,
    @SerializedName("index")
    var index: String? = null,
    @SerializedName("layoutType")
    var layoutType: String? = null,
    @SerializedName("adCode")
    var adCode: String? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("displayedMenuIdx")
    var displayedMenuIdx: String? = null,
    @SerializedName("displayedMenuDepth")
    var displayedMenuDepth: String? = null,
    @SerializedName("sourceId")
    var sourceId: String? = null,
    @SerializedName("query")
    var query: String? = null,
    @SerializedName("thumbnailIdx")
    var thumbnailIdx: String? = null,
    @SerializedName("imageId")
    var imageId: String? = null,
    @SerializedName("isMbsShootExist")
    var isMbsShootExist: String = "",
    @SerializedName("mbsPlanType")
    var mbsPlanType: String? = null,
    @SerializedName("requestId")
    var requestId: String? = null,
    // 광고 상품의 추적 값 (KinesisHelper.getKSActionItem); not parcelled
    @SerializedName("redirectUrl") var redirectUrl: String? = null,
    @SerializedName("accountId") var accountId: String? = null,
    @SerializedName("adRequestId") var adRequestId: String? = null,
    @SerializedName("sessionId") var sessionId: String? = null,
    @SerializedName("companyId") var companyId: String? = null,
    @SerializedName("trId") var trId: String? = null,
    @SerializedName("goodsNo") var goodsNo: String? = null,
    @SerializedName("tagId") var tagId: String? = null,
    @SerializedName("pos") var pos: Int? = null,
    @SerializedName("isFakeDoorShip") var isFakeDoorShip: String? = null,
    @SerializedName("vt") var vt: String? = null,
    @SerializedName("trLogSn") var trLogSn: String? = null,
    @SerializedName("reco") var reco: String? = null,
    @SerializedName("prdtName") var prdtName: String? = null,
    @SerializedName("isPick") var isPick: String? = null,
    @SerializedName("log") var log: String? = null,
) : Parcelable {

    // rsIdx is always replaced by the stored store index.
    init {
        // Kotlin runs init after the primary constructor has assigned every property, so whatever
        // rsIdx the caller passed is discarded. That includes the value createFromParcel reads
        // back and the value copy() carries over, so an unparcelled or copied item never keeps its
        // original rsIdx.
        rsIdx = IdGenerator.generate().toString()
    }

    // Returns 0 because writeToParcel writes only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes eighteen strings in declaration order. Creator.createFromParcel reads them back
    // positionally, so adding, removing or reordering a line here needs the same change there, or
    // every later value shifts into the wrong property.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rsIdx)
        dest.writeString(wsIdx)
        dest.writeString(wgIdx)
        dest.writeString(cdIdx)
        dest.writeString(ncdIdx)
        dest.writeString(index)
        dest.writeString(layoutType)
        dest.writeString(adCode)
        dest.writeString(action)
        dest.writeString(displayedMenuIdx)
        dest.writeString(displayedMenuDepth)
        dest.writeString(sourceId)
        dest.writeString(query)
        dest.writeString(thumbnailIdx)
        dest.writeString(imageId)
        dest.writeString(isMbsShootExist)
        dest.writeString(mbsPlanType)
        // The properties from redirectUrl onward are not written, so an unparcelled item has them
        // at their null defaults.
        dest.writeString(requestId)
    }

    // Expects out to be positioned where a value may start, and writes exactly one object. The
    // member names come from type.writeFieldName, so the output can only be read back by a reader
    // that maps the same ids.
    fun toJson(gson: Gson, out: JsonWriter, type: FieldIndexWriter) {
        out.beginObject()
        write(gson, out, type)
        out.endObject()
    }

    // Each field is written after its numeric name id.
    private fun write(gson: Gson, out: JsonWriter, type: FieldIndexWriter) {
        // When gson.requireExpose is true, every block below is skipped and toJson emits an empty
        // object. Otherwise all eighteen stream properties are written, nulls included, and
        // JsonWriter.value treats a null String as a JSON null according to the writer's own null
        // settings.
        if (!gson.requireExpose) {
            var fieldId: Int
            // Each property has a fixed id written just before its value. The blocks run in
            // alphabetical order of property name, so members always appear in that order.
            fieldId = 30
            type.writeFieldName(out, fieldId)
            out.value(action)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 89
            type.writeFieldName(out, fieldId)
            out.value(adCode)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 60
            type.writeFieldName(out, fieldId)
            out.value(cdIdx)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 78
            type.writeFieldName(out, fieldId)
            out.value(displayedMenuDepth)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 52
            type.writeFieldName(out, fieldId)
            out.value(displayedMenuIdx)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 58
            type.writeFieldName(out, fieldId)
            out.value(imageId)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 2
            type.writeFieldName(out, fieldId)
            out.value(index)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 1
            type.writeFieldName(out, fieldId)
            out.value(isMbsShootExist)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 46
            type.writeFieldName(out, fieldId)
            out.value(layoutType)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 62
            type.writeFieldName(out, fieldId)
            out.value(mbsPlanType)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 43
            type.writeFieldName(out, fieldId)
            out.value(ncdIdx)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 33
            type.writeFieldName(out, fieldId)
            out.value(query)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 47
            type.writeFieldName(out, fieldId)
            out.value(requestId)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 86
            type.writeFieldName(out, fieldId)
            out.value(rsIdx)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 106
            type.writeFieldName(out, fieldId)
            out.value(sourceId)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 87
            type.writeFieldName(out, fieldId)
            out.value(thumbnailIdx)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 26
            type.writeFieldName(out, fieldId)
            out.value(wgIdx)
        }
        if (!gson.requireExpose) {
            var fieldId: Int
            fieldId = 100
            type.writeFieldName(out, fieldId)
            out.value(wsIdx)
        }
    }

    // Expects the reader to be at BEGIN_OBJECT and leaves it just past the matching END_OBJECT.
    // Properties absent from the input keep their current values, so this merges into the instance
    // rather than resetting it.
    fun fromJson(gson: Gson, reader: JsonReader, typeAdapter: FieldIndexReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            // readFieldIndex is called once per member and its id selects the branch in read. read
            // must consume exactly one value per call, and every branch does, including skipValue
            // for unknown ids and under requireExpose. Otherwise the next iteration would treat a
            // value as a name.
            read(gson, reader, typeAdapter.readFieldIndex(reader))
        }
        reader.endObject()
    }

    // Reads one field by its numeric name id; other ids are skipped.
    private fun read(gson: Gson, reader: JsonReader, fieldId: Int) {
        // Despite its name, isString is true for any non-null token: string, number, boolean,
        // object or array.
        val isString = reader.peek() !=
                JsonToken.NULL
        // Under requireExpose, every member is consumed without being assigned, so fromJson leaves
        // the instance unchanged.
        if (gson.requireExpose) {
            reader.skipValue()
        } else {
            // The ids matched here are the ones readFieldIndex returns. Any id without a branch,
            // including ids this class never writes, falls to skipValue.
            when (fieldId) {
                103 -> {
                    action = if (isString) {
                        // Booleans are turned into "true" or "false". Numbers go through
                        // nextString, which returns their text, so a JSON 12 becomes "12". An
                        // object or array makes nextString throw IllegalStateException and aborts
                        // fromJson partway through, with the earlier members already assigned.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        // An explicit JSON null is consumed and stores null, which overwrites any
                        // earlier value, unlike an absent member, which leaves it alone.
                        reader.nextNull()
                        null
                    }
                }
                21 -> {
                    adCode = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                59 -> {
                    cdIdx = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                110 -> {
                    displayedMenuDepth = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                29 -> {
                    displayedMenuIdx = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                17 -> {
                    imageId = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                18 -> {
                    index = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                32 -> {
                    isMbsShootExist = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        // isMbsShootExist cannot hold null, so a JSON null stores an empty string
                        // instead.
                        reader.nextNull()
                        ""
                    }
                }
                101 -> {
                    layoutType = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                55 -> {
                    mbsPlanType = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                51 -> {
                    ncdIdx = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                92 -> {
                    query = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                13 -> {
                    requestId = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                100 -> {
                    rsIdx = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        // As with isMbsShootExist, a JSON null stores an empty string, which also
                        // replaces the id assigned in init.
                        reader.nextNull()
                        ""
                    }
                }
                109 -> {
                    sourceId = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                4 -> {
                    thumbnailIdx = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                56 -> {
                    wgIdx = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                38 -> {
                    wsIdx = if (isString) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        reader.nextNull()
                        null
                    }
                }
                else -> reader.skipValue()
            }
        }
    }

    // CREATOR is the static entry the Android Parcelable contract requires. @JvmField exposes it
    // as a plain static field rather than through a getter, so the platform can find it by name.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KSGoodsActionItem> = Creator()
    }

    // Rebuilds an item from the eighteen strings writeToParcel wrote. Because this goes through
    // the constructor, init replaces the rsIdx read here.
    class Creator : Parcelable.Creator<KSGoodsActionItem> {
        override fun createFromParcel(parcel: Parcel): KSGoodsActionItem {
            // Arguments are positional and follow writeToParcel's order. The first and sixteenth
            // readString calls carry !! because rsIdx and isMbsShootExist are non-null. Parcels
            // produced by writeToParcel always hold non-null strings there, while any other parcel
            // with a null in those slots throws NullPointerException.
            return KSGoodsActionItem(parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires for
         * typed array reads.
         */
        override fun newArray(size: Int): Array<KSGoodsActionItem?> {
            return arrayOfNulls(size)
        }

    }

    // Produces the JsonObject form of an item when this serializer is registered with Gson. It is
    // independent of toJson/fromJson and uses string keys instead of numeric ids.
    class ItemJsonSerializer : JsonSerializer<KSGoodsActionItem> {

        /**
         * Builds one JsonObject and fills it in a fixed order. Eleven of the first eighteen
         * properties are always added, the other seven only when non-null, and all sixteen
         * tracking properties are always added. type is not used.
         */
        override fun serialize(item: KSGoodsActionItem, type: Type, context: JsonSerializationContext): JsonElement {
            val jsonObject = JsonObject()


            // The key is produced at run time by decodeShifted or decodeMixed from the integer
            // arguments computed in the call, then interned so repeated serializations share one
            // String instance per key. context.serialize returns a JsonElement, and a null result
            // falls back to JsonNull.INSTANCE so add always receives an element.
            jsonObject.add(
                    decodeShifted(6 - TextUtils.indexOf("", ""), true, charArrayOf(),
                            5 - TextUtils.getOffsetAfter("", 0),
                            225 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
                    context.serialize(item.action) ?: JsonNull.INSTANCE)

            jsonObject.add(
                    decodeMixed(charArrayOf(), charArrayOf(), (41780 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            charArrayOf(), View.MeasureSpec.getMode(0) - 1272132958).intern(),
                    context.serialize(item.rsIdx) ?: JsonNull.INSTANCE)

            jsonObject.add(
                    decodeMixed(charArrayOf(), charArrayOf(),
                            (59740 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(), charArrayOf(),
                            -1947774188 - ((Process.getThreadPriority(0) + 20) shr 6)).intern(),
                    context.serialize(item.wsIdx) ?: JsonNull.INSTANCE)

            val scrollFriction = ViewConfiguration.getScrollFriction()
            jsonObject.add(
                    decodeMixed(charArrayOf(), charArrayOf(), (TextUtils.getCapsMode("", 0, 0) + 52242).toChar(),
                            charArrayOf(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 920022925)
                            .intern(),
                    context.serialize(item.wgIdx) ?: JsonNull.INSTANCE)

            jsonObject.add(
                    decodeShifted(5 - (ViewConfiguration.getDoubleTapTimeout() shr 16), false, charArrayOf(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2,
                            TextUtils.indexOf("", "", 0, 0) + 217).intern(),
                    context.serialize(item.cdIdx) ?: JsonNull.INSTANCE)

            // ncdIdx, displayedMenuIdx, displayedMenuDepth, sourceId, imageId, thumbnailIdx and
            // requestId are added only when non-null. For these seven, a null property leaves the
            // key out entirely rather than writing a JSON null.
            if (item.ncdIdx != null) {
                jsonObject.add(
                        decodeShifted(5 - TextUtils.lastIndexOf("", '0', 0), true, charArrayOf(),
                                4 - KeyEvent.getDeadChar(0, 0), TextUtils.getCapsMode("", 0, 0) + 219).intern(),
                        context.serialize(item.ncdIdx) ?: JsonNull.INSTANCE)
            }

            jsonObject.add(
                    decodeMixed(charArrayOf(), charArrayOf(), (32862 - KeyEvent.keyCodeFromString("")).toChar(),
                            charArrayOf(), 124200667 - Drawable.resolveOpacity(0, 0)).intern(),
                    context.serialize(item.index) ?: JsonNull.INSTANCE)

            jsonObject.add(
                    decodeShifted(Color.rgb(0, 0, 0) + 16777226, true, charArrayOf(),
                            5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            226 - TextUtils.indexOf("", '0')).intern(),
                    context.serialize(item.layoutType) ?: JsonNull.INSTANCE)

            jsonObject.add(
                    decodeMixed(charArrayOf(), charArrayOf(), (KeyEvent.normalizeMetaState(0) + 25353).toChar(),
                            charArrayOf(), View.getDefaultSize(0, 0)).intern(),
                    context.serialize(item.adCode) ?: JsonNull.INSTANCE)

            if (item.displayedMenuIdx != null) {
                jsonObject.add(
                        decodeMixed(charArrayOf(), charArrayOf(), (28585 - Color.red(0)).toChar(), charArrayOf(),
                                ViewConfiguration.getMinimumFlingVelocity() shr 16).intern(),
                        context.serialize(item.displayedMenuIdx) ?: JsonNull.INSTANCE)
            }

            if (item.displayedMenuDepth != null) {
                jsonObject.add(
                        decodeShifted(TextUtils.getCapsMode("", 0, 0) + 18, true, charArrayOf(), Color.red(0) + 8,
                                222 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern(),
                        context.serialize(item.displayedMenuDepth) ?: JsonNull.INSTANCE)
            }

            if (item.sourceId != null) {
                val length = PointF.length(0.0f, 0.0f)
                jsonObject.add(
                        decodeShifted(8 - View.MeasureSpec.makeMeasureSpec(0, 0), false, charArrayOf(),
                                TextUtils.indexOf("", '0', 0, 0) + 6,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 222).intern(),
                        context.serialize(item.sourceId) ?: JsonNull.INSTANCE)
            }

            // The value is turned into its sign (1, 0 or -1) before being subtracted from 232, so
            // only whether it is positive, zero or negative affects the argument.
            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            jsonObject.add(
                    decodeShifted(4 - ExpandableListView.getPackedPositionChild(0L), true, charArrayOf(),
                            TextUtils.indexOf("", "", 0) + 5,
                            232 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1)).intern(),
                    context.serialize(item.query) ?: JsonNull.INSTANCE)

            if (item.imageId != null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                jsonObject.add(
                        decodeMixed(charArrayOf(), charArrayOf(),
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1)
                                        .toChar(), charArrayOf(),
                                1544722675 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern(),
                        context.serialize(item.imageId) ?: JsonNull.INSTANCE)
            }

            jsonObject.add(
                    decodeShifted(TextUtils.indexOf("", "") + 15, false, charArrayOf(), 7 - Color.red(0),
                            223 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern(),
                    context.serialize(item.isMbsShootExist) ?: JsonNull.INSTANCE)

            if (item.thumbnailIdx != null) {
                val maxVolume = AudioTrack.getMaxVolume()
                jsonObject.add(
                        decodeMixed(charArrayOf(), charArrayOf(),
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                charArrayOf(), ExpandableListView.getPackedPositionGroup(0L)).intern(),
                        context.serialize(item.thumbnailIdx) ?: JsonNull.INSTANCE)
            }

            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            jsonObject.add(
                    decodeShifted((ViewConfiguration.getPressedStateDuration() shr 16) + 11, false, charArrayOf(),
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 4,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 222).intern(),
                    context.serialize(item.mbsPlanType) ?: JsonNull.INSTANCE)

            if (item.requestId != null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val minVolume = AudioTrack.getMinVolume()
                jsonObject.add(
                        decodeShifted(
                                10 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                false, charArrayOf(), View.MeasureSpec.getSize(0) + 3,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 224).intern(),
                        context.serialize(item.requestId) ?: JsonNull.INSTANCE)
            }

            // The tracking properties use literal keys equal to their @SerializedName values. They
            // are added even when null, so these sixteen keys are present in every result.
            jsonObject.add("redirectUrl", context.serialize(item.redirectUrl) ?: JsonNull.INSTANCE)
            jsonObject.add("accountId", context.serialize(item.accountId) ?: JsonNull.INSTANCE)
            jsonObject.add("adRequestId", context.serialize(item.adRequestId) ?: JsonNull.INSTANCE)
            jsonObject.add("sessionId", context.serialize(item.sessionId) ?: JsonNull.INSTANCE)
            jsonObject.add("companyId", context.serialize(item.companyId) ?: JsonNull.INSTANCE)
            jsonObject.add("trId", context.serialize(item.trId) ?: JsonNull.INSTANCE)
            jsonObject.add("goodsNo", context.serialize(item.goodsNo) ?: JsonNull.INSTANCE)
            jsonObject.add("tagId", context.serialize(item.tagId) ?: JsonNull.INSTANCE)
            // pos is the only Int, so it serializes as a JSON number rather than a string, or as
            // JsonNull when unset.
            jsonObject.add("pos", context.serialize(item.pos) ?: JsonNull.INSTANCE)
            jsonObject.add("isFakeDoorShip", context.serialize(item.isFakeDoorShip) ?: JsonNull.INSTANCE)
            jsonObject.add("vt", context.serialize(item.vt) ?: JsonNull.INSTANCE)
            jsonObject.add("trLogSn", context.serialize(item.trLogSn) ?: JsonNull.INSTANCE)
            jsonObject.add("reco", context.serialize(item.reco) ?: JsonNull.INSTANCE)
            jsonObject.add("prdtName", context.serialize(item.prdtName) ?: JsonNull.INSTANCE)
            jsonObject.add("isPick", context.serialize(item.isPick) ?: JsonNull.INSTANCE)
            jsonObject.add("log", context.serialize(item.log) ?: JsonNull.INSTANCE)
            // Keys added later replace earlier ones with the same name, because JsonObject.add
            // overwrites an existing member.
            return jsonObject

        }

        companion object {
            private val NAME_BYTES = byteArrayOf()
            /**
             * SHIFT_KEY is passed as the second argument to the reflected method applied to every
             * character in decodeShifted.
             */
            private const val SHIFT_KEY = -2006736482
            /**
             * The three MIX_KEY constants are each XORed with the same 64-bit mask inside
             * decodeMixed, and the results are folded into every output character.
             */
            private const val MIX_KEY_LONG = 229998567731066022L
            private const val MIX_KEY_INT = -1212405178
            private const val MIX_KEY_CHAR = '\u74a6'

            // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars.
            private fun decodeShifted(length: Int, reverse: Boolean, chars: CharArray, rotation: Int,
                    offset: Int): String {
                // state carries index, current and rotation between this loop and the reflected
                // methods, which receive the state object itself.
                val state = ShiftDecodeState()
                var result = CharArray(length)
                state.index = 0
                // The loop never increments state.index itself. It relies on the second reflected
                // call, which receives state, to move the index forward, and it would not
                // terminate otherwise. chars must hold at least length entries.
                while (state.index < length) {
                    state.current = chars[state.index]
                    result[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val current = result[position]
                    val shifted = try {
                        // MethodLoader.cached is looked up with a fixed id, and MethodLoader.load
                        // is called only when it returns null. invoke receives null as the
                        // receiver, so the Method must be static.
                        var method = MethodLoader.cached(-284712031)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodLoader.load((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                    35 - View.MeasureSpec.getMode(0),
                                    6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    196415655, false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, current.code, SHIFT_KEY) as Char
                    } catch (e: Throwable) {
                        // A reflected call that throws is wrapped by Method.invoke in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and throwables with no cause are rethrown as they are.
                        throw e.cause ?: e
                    }
                    // Stores the shifted character over the offset one at the same position, so
                    // result holds only final characters after the loop.
                    result[position] = shifted
                    try {
                        var method = MethodLoader.cached(-694513958)
                        if (method == null) {
                            method = MethodLoader.load((1456 - View.getDefaultSize(0, 0)).toChar(),
                                    TextUtils.indexOf("", '0', 0) + 11, 5 - (KeyEvent.getMaxKeyCode() shr 16),
                                    841498076, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates result left by rotation. For example, with length 5 and rotation 2,
                // "abcde" is copied, "ab" goes to positions 3 and 4, and "cde" to positions 0 to
                // 2, giving "cdeab". rotation must not exceed length, or System.arraycopy throws
                // IndexOutOfBoundsException.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                }
                // Reversal happens after rotation, so "cdeab" becomes "baedc". As in the first
                // loop, state.index advances only through the reflected call.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            var method = MethodLoader.cached(-694513958)
                            if (method == null) {
                                method = MethodLoader.load((1456 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                        10 - View.getDefaultSize(0, 0),
                                        5 - (ViewConfiguration.getTapTimeout() shr 16), 841498076, false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // result now refers to the reversed copy. The pre-reversal array is dropped,
                    // and the String is built from the new one.
                    result = reversed
                }
                return String(result)
            }

            // Decodes an obfuscated string by mixing its chars with a key table.
            private fun decodeMixed(chars: CharArray, keySource: CharArray, keyChar: Char, tableSource: CharArray,
                    tableShift: Int): String {
                val state = MixDecodeState()
                val keys = CharArray(keySource.size)
                val table = CharArray(tableSource.size)
                // keySource and tableSource are copied so the caller's arrays are never changed.
                // keys needs at least four entries because keys[state.index % 4] is read, and
                // table needs at least three because table[2] is adjusted.
                System.arraycopy(keySource, 0, keys, 0, keySource.size)
                System.arraycopy(tableSource, 0, table, 0, tableSource.size)
                // Only keys[0] and table[2] are adjusted by the keyChar and tableShift arguments.
                // Every other entry starts as its source value.
                keys[0] = (keys[0].code xor keyChar.code).toChar()
                table[2] = (table[2].code + tableShift).toChar()
                val output = CharArray(chars.size)
                state.index = 0
                while (state.index < chars.size) {
                    // first and second come from two reflected methods given state. They must be
                    // valid indexes into table and keys, or the array reads below throw.
                    val first = try {
                        var method = MethodLoader.cached(1798491331)
                        if (method == null) {
                            method = MethodLoader.load((TextUtils.getOffsetBefore("", 0) + 39985).toChar(),
                                    230 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    TextUtils.getOffsetAfter("", 0) + 5, -1887404091, false, "",
                                    arrayOf<Class<*>>(Any::class.java))
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val second = try {
                        var method = MethodLoader.cached(2009842244)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = MethodLoader.load((39985
                                    - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1))
                                    .toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 230,
                                    5 - TextUtils.getTrimmedLength(""), -1820757694, false, "",
                                    arrayOf<Class<*>>(Any::class.java))
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // index % 4 cycles through the first four keys, so characters 0, 4 and 8 all
                    // start from keys[0].
                    val keyProduct = keys[state.index % 4].code * 32718
                    val tableChar = table[first]
                    try {
                        var method = MethodLoader.cached(-1856096594)
                        if (method == null) {
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodLoader.load((23398 - Color.alpha(0)).toChar(),
                                    260 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    5 - TextUtils.indexOf("", "", 0, 0), 1978434984, false,
                                    methodName(zero, minusOne.toInt(), (minusOne + 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, state, keyProduct, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondKeyProduct = keys[second].code * 32718
                    val secondTableChar = table[first]
                    // The mixed character is written back into table at position second, so later
                    // characters see a table changed by earlier ones. Reordering these steps
                    // changes every following output character.
                    val mixed = try {
                        var method = MethodLoader.cached(-887113494)
                        if (method == null) {
                            method = MethodLoader.load(Color.argb(0, 0, 0, 0).toChar(),
                                    View.MeasureSpec.getSize(0) + 35, ExpandableListView.getPackedPositionGroup(0L) + 5,
                                    799869932, false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, secondKeyProduct, secondTableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[second] = mixed
                    keys[second] = state.value
                    val position = state.index
                    val encoded = chars[state.index]
                    // XORs the current key, the input character and the three masked constants.
                    // The result is truncated by toInt().toChar(), which keeps only the low 16
                    // bits.
                    output[position] = ((keys[second].code xor encoded.code).toLong()
                            xor (MIX_KEY_LONG xor 0x3311e7a907574a6L)
                            xor (MIX_KEY_INT.toLong() xor 0x3311e7a907574a6L).toInt().toLong()
                            xor (MIX_KEY_CHAR.code.toLong() xor 0x3311e7a907574a6L).toInt().toChar().code.toLong())
                            .toInt().toChar()
                    // Advancing here, after the character is written, keeps position and the next
                    // keys[state.index % 4] lookup in step.
                    state.index++
                }
                return String(output)
            }

            // Builds the reflective method name from NAME_BYTES.
            private fun methodName(b: Byte, i: Int, b1: Byte): String {
                // Produces 1 - 4*b bytes, the first being b1*3 + 120. Each later byte is the
                // previous value minus NAME_BYTES at positions i + 5 onward. For example, b = -1
                // gives five bytes and reads four entries. Bytes are decoded as ISO-8859-1, so
                // each byte maps to one character.
                var value = b1 * 3 + 120
                var position = i + 4
                val source = NAME_BYTES
                val count = b * 4
                val result = ByteArray(1 - count)
                val last = 0 - count
                var index = -1
                // index starts at -1 and is incremented before use. The loop ends by returning
                // once index equals -4*b, so a positive b would never reach that index and would
                // overrun the result array.
                while (true) {
                    index++
                    position++
                    result[index] = value.toByte()
                    if (index == last) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    // Only bytes after the first depend on NAME_BYTES, so a one-byte result is
                    // returned before NAME_BYTES is read.
                    value = -source[position] + value
                }
            }
        }

    }

}
