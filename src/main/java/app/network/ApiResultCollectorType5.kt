/*
 * An empty TypeToken subclass whose type argument is fixed to AddressList.
 */
package app.network

class ApiResultCollectorType5 : TypeToken<AddressList>()
