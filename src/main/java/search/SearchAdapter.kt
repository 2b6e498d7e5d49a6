package search

/** The search results list of the new menu: the same list as the menu home's. */
typealias SearchAdapter = SearchResultsAdapter
