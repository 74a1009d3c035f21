package app.network

// Returns no value for any item.
internal object NullKeyLambda : (Any?) -> Any? {

	/**
	 * Every item maps to null, whatever its value.
	 */
	override fun invoke(item: Any?): Any? = null
}
