/*
 * Captures SalesResearchState as a runtime Type via Gson's TypeToken superclass.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ResponseFlowLambdaToken3 : TypeToken<SalesResearchState>()
