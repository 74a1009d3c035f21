package x

/** The store search answer under the name the result list's adapter and collector use. */
typealias SomeSearchDomeResult = SearchResult
