/*
 * Captures WholesaleStoreInfo as a reflective generic type via TypeToken subclassing.
 */
package app.network

class ApiResponseToken : TypeToken<WholesaleStoreInfo>()
