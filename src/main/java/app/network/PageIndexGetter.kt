package app.network

import java.util.concurrent.atomic.AtomicReference

/**
 * 현재 페이지 인덱스를 들고 있는 참조의 값을 반환한다.
 */
class PageIndexGetter(private val index: AtomicReference<Int?>) : () -> Int? {

    /**
     * Returns null until the reference has been set, so callers must handle null.
     */
    override fun invoke(): Int? {
        return index.get()
    }
}
