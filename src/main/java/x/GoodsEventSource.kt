package x

/** The seller goods detail's event source, which DomeGoodsDetailViewModel delegates to; it calls no member of it. */
interface GoodsEventSource
