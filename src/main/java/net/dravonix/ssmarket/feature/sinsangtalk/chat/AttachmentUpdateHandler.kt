/*
 * Shows a confirmation toast for an attachment response only when its meta code equals "ok"; any
 * other code is ignored without feedback.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import common.AttachmentResponse
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

internal object AttachmentUpdateHandler : (AttachmentResponse) -> Unit {
    override fun invoke(resp: AttachmentResponse) {
        if (resp.getMeta().code == "ok")
            Toast.customToastShow("자주 쓰는 문구에 등록되었습니다.")
    }
}
