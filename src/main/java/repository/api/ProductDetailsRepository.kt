package repository.api

import app.bluemoononlinestore.android.network.ApiInterface
import base.BaseRepository

/** The repository of the product calls (wishlist, orders, products, details, reviews). */
class ProductDetailsRepository(val api: ApiInterface) : BaseRepository()
