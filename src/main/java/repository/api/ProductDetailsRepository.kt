package repository.api

import app.bluemoononlinestore.android.network.ApiInterface
import base.CoroutineResults

/** The repository of the product calls (wishlist, orders, products, details, reviews). */
class ProductDetailsRepository(val api: ApiInterface) : CoroutineResults()
