package repository.api

import base.CoroutineResults
import app.bluemoononlinestore.android.network.ApiInterface

/**
 * The api is public so the top-level call functions can reach it. Extending CoroutineResults lets
 * the factory accept it and buildHeaders use it.
 */
class DefaultErrorRepository(val api: ApiInterface) : CoroutineResults()
