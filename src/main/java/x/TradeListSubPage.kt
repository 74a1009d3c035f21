package x

/** Marks a trade list page shown inside another trade tab (its list logs under its own screen code). */
interface TradeListSubPage
