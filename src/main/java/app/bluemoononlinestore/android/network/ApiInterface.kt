/*
 * Declares the store server's REST calls for Retrofit; ApiClient builds the implementation,
 * resolving each relative path against store_base_url and converting bodies and replies with Gson.
 * Every call is a suspend function, so it runs from a coroutine and throws on an HTTP error or a
 * network failure instead of returning a status. Most calls carry the token under TOKEN, the
 * product-review list sends only its header map, and the font download sends no header.
 */
package app.bluemoononlinestore.android.network

import app.bluemoononlinestore.android.network.models.appSettings.AppSettings
import app.bluemoononlinestore.android.network.models.asyncDashboard.AsyncDashboard
import app.bluemoononlinestore.android.network.models.asyncDashboard.Value
import app.bluemoononlinestore.android.network.models.defaultData.DefaultData
import app.bluemoononlinestore.android.network.models.myApps.MyApp
import app.bluemoononlinestore.android.network.models.orders.Order
import app.bluemoononlinestore.android.network.models.pages.Page
import app.bluemoononlinestore.android.network.models.postsData.PostsDataItem
import app.bluemoononlinestore.android.network.models.productDetails.ProductDetailsData
import app.bluemoononlinestore.android.network.models.reviewRating.Review
import app.bluemoononlinestore.android.network.models.reviewRating.ReviewRatingData
import app.bluemoononlinestore.android.network.models.wishlist.AddWishList
import app.bluemoononlinestore.android.network.models.wishlist.WishList
import app.bluemoononlinestore.android.utils.User
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The store server's endpoints. The token goes in its own header, beside the built headers. */
interface ApiInterface {
    /**
     * Gson writes the body as a JSON object holding productId; the reply lists every product id in
     * the wishlist after the add.
     */
    @POST("wishlist")
    suspend fun addWishList(@Header(TOKEN) token: String, @HeaderMap headers: Map<String, String>, @Body addWishList: AddWishList): WishList

    @GET("app-settings")
    suspend fun getAppSettings(@Header(TOKEN) token: String, @HeaderMap headers: Map<String, String>): AppSettings

    @GET("dashboard")
    suspend fun getAsyncDashboard(@Header(TOKEN) token: String, @HeaderMap headers: Map<String, String>): AsyncDashboard

    /**
     * Gson serializes orderBody as given, so its keys and nested values become the JSON fields
     * unchanged; nothing is checked here.
     */
    @POST("orders")
    suspend fun createOrder(@Header(TOKEN) token: String, @HeaderMap headers: Map<String, String>, @Body orderBody: HashMap<String, Any>): Order

    @GET("default-data")
    suspend fun getDefaultData(@Header(TOKEN) token: String, @HeaderMap headers: Map<String, String>): DefaultData

    /**
     * Though it fetches products, this is a POST: the filter goes in the JSON body, and the reply
     * is a bare JSON array of products.
     */
    @POST("products")
    suspend fun getNewProduct(@Header(TOKEN) token: String, @HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any>): List<Value>

    @GET("product-details")
    suspend fun getProductDetails(@Header(TOKEN) token: String, @HeaderMap headers: Map<String, String>): ProductDetailsData

    /**
     * Sends headers but no token header; each filters entry becomes a query parameter through its
     * string form, a null value makes Retrofit throw before sending, and productId is encoded into
     * the path.
     */
    @GET("products/{productId}/reviews")
    suspend fun getProductReviews(@Path("productId") productId: String, @QueryMap filters: HashMap<String, Any>, @HeaderMap headers: Map<String, String>): ReviewRatingData

    @GET("posts")
    suspend fun getPosts(@Header(TOKEN) token: String, @QueryMap query: Map<String, String>): List<PostsDataItem>

    /**
     * The paged lists take the page number as a query parameter; for example getCustomPosts(token,
     * 2) requests custom-posts?page=2 relative to the base URL.
     */
    @GET("custom-posts")
    suspend fun getCustomPosts(@Header(TOKEN) token: String, @Query("page") page: Int): List<PostsDataItem>

    @GET("my-apps")
    suspend fun getMyApps(@Header(TOKEN) token: String, @Query("page") page: Int): List<MyApp>

    @GET("pages")
    suspend fun getPages(@Header(TOKEN) token: String, @Query("page") page: Int): List<Page>

    @GET("wishlist")
    suspend fun getWishList(@Header(TOKEN) token: String, @Query("page") page: Int): List<Value>

    @GET("custom-pages")
    suspend fun getCustomPages(@Header(TOKEN) token: String, @Query("page") page: Int): List<Page>

    /**
     * With no return type, the reply body is dropped; success means the call returns without
     * throwing.
     */
    @DELETE("account")
    suspend fun deleteAccount(@Header(TOKEN) token: String)

    @GET("orders")
    suspend fun getOrders(@Header(TOKEN) token: String): List<Order>

    @POST("products/{productId}/reviews")
    suspend fun addReview(@Header(TOKEN) token: String, @Path("productId") productId: String, @Body review: HashMap<String, Any>): Review

    /**
     * ResponseBody returns the raw bytes unconverted, and the caller must read and close it.
     */
    @GET("images/{id}")
    suspend fun getImage(@Header(TOKEN) token: String, @Path("id") id: String): ResponseBody

    @PUT("profile")
    suspend fun updateProfile(@Header(TOKEN) token: String, @Body profile: HashMap<String, Any>): User

    @GET("products/{id}")
    suspend fun getProduct(@Header(TOKEN) token: String, @Path("id") id: String): Value

    /**
     * The only call without the token header; name is a file name such as those in StoreFonts,
     * placed in the path.
     */
    @GET("fonts/{name}")
    suspend fun getFont(@Path("name") name: String): ResponseBody

    companion object {
        const val TOKEN = "Authorization"
    }
}
