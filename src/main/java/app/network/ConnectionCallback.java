/*
 * Declares the operations of a client connection: connect() and disconnect() plus request methods.
 * Each request method takes a request value object, most also take PlacesClientOptions, and each
 * returns a Task that completes asynchronously.
 */
package app.network;

import com.google.android.gms.tasks.Task;

public interface ConnectionCallback {
    void connect();

    @Deprecated
    Task fetchPlaceTypes(PlaceTypeList placeTypeList, PlacesClientOptions placesClientOptions);

    /**
     * The typed overloads of fetchPlace and fetchPhotos omit the options argument; the overloads
     * that take PlacesClientOptions return a raw Task instead.
     */
    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest fetchPlaceRequest);
    Task<PhotoList> fetchPhotos(PlaceFilter placeFilter);
    Task fetchPlace(FetchPlaceRequest fetchPlaceRequest, PlacesClientOptions placesClientOptions);
    Task fetchPlaceDetails(PlaceSearchRequest placeSearchRequest, PlacesClientOptions placesClientOptions);

    @Deprecated
    Task fetchPlaceMetadata(PlaceMetadata placeMetadata, PlacesClientOptions placesClientOptions);

    Task fetchPhotos(PlaceFilter placeFilter, PlacesClientOptions placesClientOptions);
    Task rankPlaces(PlaceRanking from, PlacesClientOptions placesClientOptions);

    void disconnect();

    Task sendPlaceResult(PlaceResult placeResult, PlacesClientOptions placesClientOptions);

    Task searchNearby(SearchNearbyRequestBase searchStart, PlacesClientOptions placesClientOptions);
}
