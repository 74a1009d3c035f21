package app.network

/**
 * A page of the buyer store menu tab (building, recommended and my stores). When the tab is
 * selected again, StoreMenuFragment resumes the shown page so it reloads.
 */
interface StoreChildFragment
