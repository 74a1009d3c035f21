/*
 * Function object whose invoke only forwards its collector and error to handleError.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

private object SaveRetryLambda : suspend (FlowCollector<Any>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Any>, e: Throwable) {
    handleError(collector, e)
  }
}
