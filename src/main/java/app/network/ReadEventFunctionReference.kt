/*
 * Adapts the fragment's read(String, ResponseData) into a two-argument function value.
 */
package app.network

    class ReadEventFunctionReference(private val r: CommonWebViewFragment): Function2<String,ResponseData,Unit>{
        override fun invoke(a: String,b: ResponseData) = r.read(a,b)
    }
