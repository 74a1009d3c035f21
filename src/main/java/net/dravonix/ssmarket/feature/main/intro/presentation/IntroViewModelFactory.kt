/*
 * Declares nothing of its own; it only fixes TypeHolder's type argument to CampaignParams.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import app.network.CampaignParams
import app.TypeHolder

class IntroViewModelFactory : TypeHolder<CampaignParams>()
