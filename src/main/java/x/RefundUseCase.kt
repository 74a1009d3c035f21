package x

import javax.inject.Inject

/**
 * The address summary lookup that the buyer's Japanese address form is made with
 * (SomeJapanDeliveryAddViewModel); the form calls none of its members, so it holds none.
 */
class RefundUseCase @Inject constructor()
