package app.network

/** The body of AdvertisementApi.chooseGoodsUp; no caller builds one yet, so it carries no fields. */
class ChooseGoodsUpRequest
