package shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The local sign-up's form as sign-up step 3 for a store's owner (JoinStep3CEOViewModel) keeps it:
 * whether the store sells online. The next step's form is built from it by a hidden dispatch.
 */
@Parcelize
class JoinForm(private val onlineSeller: Boolean? = null) : Parcelable {
    fun isOnlineSeller(): Boolean? = onlineSeller

    companion object {
        /** The encoded-key entry point: the table that would turn the keys into a method is not held here. */
        @JvmStatic
        fun dispatch(key1: Int, key2: Int, key3: Int, key4: Int, args: Array<Any?>, key5: Int, key6: Int): Any? =
            throw UnsupportedOperationException("JoinForm.dispatch holds no table to resolve key $key4")
    }
}
