package app.network

import kotlinx.coroutines.flow.Flow

/** An API call as the data sources hand it out: a cold flow of its results (see RetailRepository). */
typealias ApiCall<T> = Flow<T>
