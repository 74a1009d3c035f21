/*
 * Declares two fetches, weekly upload and goods list, each exposed as a Flow of ResultWrapper
 * values.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ChoiceDataSource {
    Flow<ResultWrapper<? extends WeeklyUploadResponse>> fetchWeeklyUpload();

    Flow<ResultWrapper<? extends GoodsList>> fetchGoodsList();
}
