package app.bluemoononlinestore.android.network

import android.content.Context
import app.bluemoononlinestore.android.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** One Retrofit client for the app; its base URL is the store_base_url setting. */
object ApiClient {
    private var api: ApiInterface? = null

    fun api(context: Context): ApiInterface = api ?: Retrofit.Builder()
        .baseUrl(context.getString(R.string.store_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(ApiInterface::class.java).also { api = it }
}
