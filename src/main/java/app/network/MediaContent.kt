/*
 * Base for parcelable media items whose values all live in a single Bundle. Builders collect
 * extras, the constructor copies them, and only that Bundle crosses a parcel.
 */
package app.network

import android.os.Bundle
import android.os.Parcel
import kotlin.jvm.JvmStatic

abstract class MediaContent<M : MediaContent<M, B>, B : MediaContent.Builder<M, B>> : ParcelableItem2 {
    abstract val type: MediaType?

    private val bundle: Bundle

    protected constructor(builder: Builder<M, B>) {
        // The Bundle is copied, so later changes to the builder do not reach this item.
        bundle = Bundle(builder.extras)
    }

    constructor(parcel: Parcel) {
        // A null Bundle read from the parcel becomes an empty one, so bundle is never null.
        bundle = parcel.readBundle(javaClass.classLoader) ?: Bundle()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeBundle(bundle)
    }

    enum class MediaType {
        PHOTO,
        VIDEO
    }

    abstract class Builder<M : MediaContent<M, B>, B : Builder<M, B>> : ParcelBuilder<M, B> {
        internal var extras = Bundle()

        /**
         * Copies all values stored in [model] into this builder; a null model leaves it unchanged.
         *
         * @param model The MediaContent whose values are copied.
         * @return This builder.
         */
        open fun mergeFrom(model: M?): B {
            if (model == null) {
                return this as B
            }
            // putAll overwrites keys already in the builder with the model's values.
            extras.putAll(model.bundle)
            return this as B
        }

        companion object {
            @JvmStatic
            fun listFromParcel(parcel: Parcel): List<MediaContent<*, *>> =
                    parcel.readParcelableArray(MediaContent::class.java.classLoader)?.filterIsInstance<MediaContent<*, *>>()
                            ?: emptyList()
        }
    }
}
