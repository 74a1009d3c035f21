package app.network

/**
 * 데이터를 로드하는 일시 중단 함수를 정의하는 인터페이스입니다.
 */
interface Loader<T> {

    /**
     * 데이터를 로드합니다. 이 함수는 코루틴 스코프 내에서 일시 중단되어 호출될 수 있습니다.
     * @return T 형태의 로드된 데이터
     */
    suspend fun load(): T
}
