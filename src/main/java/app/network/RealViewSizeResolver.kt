package app.network

import android.view.View

internal class RealViewSizeResolver<T : View>(
    override val view: T,
    subtractPadding: Boolean,
) : ViewSizeResolver<T> {
    // The passed flag is stored as given.
    override val subtractPadding: Boolean = subtractPadding

    /**
     * Two resolvers are equal exactly when their views and subtractPadding flags are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RealViewSizeResolver<*>) {
            return false
        }
        if (view != other.view) {
            return false
        }
        return subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        // Hashes the same fields equals compares, so equal resolvers hash alike.
        return view.hashCode() * 31 + subtractPadding.hashCode()
    }

    override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=$subtractPadding)"
    }
}
