package app.network;

import kotlinx.coroutines.flow.Flow;

// 문자열 키로 결과 흐름을 만드는 인터페이스
public interface KeyedSourceFactory {

    /**
     * One key produces one stream of wrapped confirm results.
     */
    Flow<ResultWrapper<? extends ConfirmResponse>> create(String key);
}
