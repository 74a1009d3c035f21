/*
 * A TypeToken subclass fixed to Map<String, Any>, constructible only inside its module.
 */
package app.network

class MetaMapHolder internal constructor() : TypeToken<Map<String, Any>>()
