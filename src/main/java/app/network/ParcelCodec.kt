/*
 * Defines a codec that encodes one network response or merges two responses, along with two result
 * wrappers whose equality and hash depend on the wrapped response. DEFAULT holds one shared
 * DefaultParcelCodec instance, created when the companion loads.
 */
package app.network

interface ParcelCodec {
    fun encode(response: NetworkResponse): Any
    fun merge(first: NetworkResponse, second: NetworkResponse): Any

    class ReadResult(val response: NetworkResponse?) {
        /**
         * request is always null, so it never makes two results differ, even though equals and
         * toString both read it.
         */
        val request: NetworkRequest? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReadResult ||
                null != other.request || response != other.response
            ) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = response?.hashCode() ?: 0

        override fun toString(): String =
            "ReadResult(request=$request, response=$response)"
    }

    class WriteResult(val response: NetworkResponse?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WriteResult ||
                response != other.response
            ) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = response?.hashCode() ?: 0

        override fun toString(): String =
            "WriteResult(response=$response)"

        /**
         * EMPTY is a single shared result with no response; since equality is by response, any
         * WriteResult(null) equals it.
         */
        companion object {
            @JvmField
            val EMPTY = WriteResult(null)
        }
    }

    companion object {
        @JvmField
        val DEFAULT: ParcelCodec = DefaultParcelCodec()
    }
}
