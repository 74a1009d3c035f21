package app.network

/** The subscription state the membership answers carry (subscriptionStatus): the same states as MembershipStatus. */
typealias SubscriptionStatus3 = MembershipStatus
