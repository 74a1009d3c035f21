@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * SemanticsPropertyReceiver 인스턴스에 [designInfoProvider]를 설정하는 역할을 합니다.
 * 이는 주로 Compose UI의 디자인 정보를 제공하는 데 사용됩니다.
 *
 * @property measurer [Measurer2] 인스턴스로, 디자인 정보 제공에 사용됩니다.
 */
class SemanticsSetter(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * [designInfoProvider]를 설정하는 invoke 연산자.
     *
     * @param semantics [SemanticsPropertyReceiver] 인스턴스
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Exposes the measurer as design info through semantics; it does not change measurement.
        semantics.designInfoProvider = measurer
    }
}
