package app.network

/**
 * The address reference answer of the address search (GET with a type query, and the keyword
 * search of AddressRepository). Its callers read only the meta of every response.
 */
open class AddressReference : ApiResponse2()
