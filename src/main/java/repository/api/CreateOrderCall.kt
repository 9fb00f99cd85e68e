/*
 * Sends the order body map with the token and headers built from storeId and the value 2.
 */
package repository.api

import base.BaseRepository
import java.util.HashMap

suspend fun createOrderCall(
    repository: ProductDetailsRepository, token: String, storeId: String,
    orderBody: HashMap<String, Any>
) =
    repository.api.createOrder(token, BaseRepository.buildHeaders(repository, storeId, 2), orderBody)
