/*
 * Models the user's entry in the exchange-request field as sealed Parcelable variants: a singleton
 * for no entry, a label, free text, and a coded triple of an id and two ints. Each variant writes
 * its fields in writeToParcel, and its CREATOR reads them back in the same order, so both sides
 * must change together.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Encapsulates whatever the user has entered into the exchange-request field.
 *
 * Each variant is [Parcelable].
 */
sealed interface ExchangeAction2 : Parcelable {

    object EmptySelection : ExchangeAction2 {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptySelection> = object : Parcelable.Creator<EmptySelection> {
            override fun createFromParcel(stack: Parcel): EmptySelection {
                // The value is discarded, but reading it consumes the int that writeToParcel
                // writes, which keeps the parcel position in step with the writer.
                stack.readInt()
                return EmptySelection
            }
            override fun newArray(binder: Int): Array<EmptySelection?> = arrayOfNulls(binder)
        }

        /**
         * Any EmptySelection instance counts as equal, and hashCode returns a fixed constant, so
         * equal values hash alike.
         */
        override fun equals(other: Any?): Boolean = this === other || other is EmptySelection

        override fun hashCode(): Int = -1868440029

        override fun toString(): String = ""

        override fun writeToParcel(binder: Parcel, flags: Int) {
            binder.writeInt(1)
        }
        override fun describeContents(): Int = 0
    }

    data class LabelSelection(val label: String) : ExchangeAction2 {
        override fun toString(): String = "a(asBinder=$label)"

        override fun writeToParcel(binder: Parcel, flags: Int) {
            binder.writeString(label)
        }
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LabelSelection> = object : Parcelable.Creator<LabelSelection> {
                // writeToParcel always writes a non-null String, so this read is non-null for
                // parcels it wrote, and a null read throws NullPointerException at the !!
                // operator.
                override fun createFromParcel(stack: Parcel): LabelSelection = LabelSelection(stack.readString()!!)
                override fun newArray(binder: Int): Array<LabelSelection?> = arrayOfNulls(binder)
            }
        }
    }

    data class TextSelection(val text: String) : ExchangeAction2 {
        override fun toString(): String = "d(read=$text)"

        override fun writeToParcel(binder: Parcel, flags: Int) {
            binder.writeString(text)
        }
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextSelection> = object : Parcelable.Creator<TextSelection> {
                override fun createFromParcel(stack: Parcel): TextSelection = TextSelection(stack.readString()!!)
                override fun newArray(binder: Int): Array<TextSelection?> = arrayOfNulls(binder)
            }
        }
    }

    data class CodedSelection(
        val id: Long,
        val first: Int,
        val second: Int,
    ) : ExchangeAction2 {
        override fun toString(): String = "b(read=$id, onTransact=$first, asBinder=$second)"

        override fun writeToParcel(binder: Parcel, flags: Int) {
            binder.writeLong(id)
            binder.writeInt(first)
            binder.writeInt(second)
        }
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CodedSelection> = object : Parcelable.Creator<CodedSelection> {
                override fun createFromParcel(stack: Parcel): CodedSelection {
                    // Kotlin evaluates arguments left to right, so the reads take the long and
                    // then two ints in the order that writeToParcel wrote id, first and second;
                    // reordering only the writes would swap first and second.
                    return CodedSelection(stack.readLong(), stack.readInt(), stack.readInt())
                }
                override fun newArray(binder: Int): Array<CodedSelection?> = arrayOfNulls(binder)
            }
        }
    }
}
