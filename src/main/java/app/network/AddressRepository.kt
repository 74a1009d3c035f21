package app.network

/**
 * 주소 조회를 위한 원격 API 호출을 제공하는 Repository 인터페이스
 *
 */
interface AddressRepository {

    /**
     * 주소를 조회하는 API 요청
     *
     * @param keyword 주소 조회 API 의 type 값
     * @return [Flow]를 반환하여 데이터 처리 결과를 비동기적으로 수신
     */
    fun fetchAddress(keyword: String): Flow<ResultWrapper<AddressReference>>

    /**
     * Empty companion object, so extensions can be declared on the interface.
     */
    companion object
}
