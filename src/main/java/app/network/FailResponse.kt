package app.network

/**
 * One SS-delivery order's detail (GET api/v1/ssd_orders/{id}, [OrderService2.fetchFailOrder]).
 */
class FailResponse : ApiResponse2()
