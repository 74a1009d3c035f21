/*
 * A stateless function object that inflates the notice-write screen's binding from a
 * LayoutInflater, so creating the binding can be passed around as a plain lambda.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.write

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.storenotice.databinding.ActivityDomeNoticeWriteBinding

internal object BindingInflater : Function1<LayoutInflater, ActivityDomeNoticeWriteBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityDomeNoticeWriteBinding {
        return ActivityDomeNoticeWriteBinding.inflate(inflater)
    }
}
