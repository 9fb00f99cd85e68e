/*
 * Posts the AddWishList body with the token and headers built from storeId and the value 2.
 */
package repository.api

import base.BaseRepository
import app.bluemoononlinestore.android.network.models.wishlist.AddWishList

suspend fun addWishListCall(repository: ProductDetailsRepository, token: String, storeId: String, addWishList: AddWishList) =
    repository.api.addWishList(token, BaseRepository.buildHeaders(repository, storeId, 2), addWishList)
