package app.network

import net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertActivity

/** The activity component's entry for the seller's business check (DomeCertBaseActivity casts to it): its session checker. */
interface DomeCertCallback {
    fun inject(activity: DomeCertActivity)
}
