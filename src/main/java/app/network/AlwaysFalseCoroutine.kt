package app.network

// 항상 재시도하지 않는 정책
internal class AlwaysFalseCoroutine : suspend (Int, Throwable) -> Boolean
{
    // Returning false makes LoadRetryCoroutine stop after the first failure and report it.
    override suspend fun invoke(attempt: Int, error: Throwable): Boolean = false
}
