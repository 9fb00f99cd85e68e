package repository.api

import base.BaseRepository
import app.bluemoononlinestore.android.network.ApiInterface

/**
 * The api is public so the top-level call functions can reach it. Extending BaseRepository lets
 * the factory accept it and buildHeaders use it.
 */
class DefaultErrorRepository(val api: ApiInterface) : BaseRepository()
