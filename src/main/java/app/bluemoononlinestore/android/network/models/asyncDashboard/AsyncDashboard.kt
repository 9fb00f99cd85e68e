package app.bluemoononlinestore.android.network.models.asyncDashboard

import com.appmysite.baselibrary.model.AMSItem

/** The home dashboard: its values, each a product. */
data class AsyncDashboard(val values: List<Value>)

data class Value(val id: Long, val name: String, val price: String, val attributes: List<Attribute>?) : AMSItem {
    override val itemTitle get() = name
    override val itemDetail get() = price
}

/** A variation attribute of a product and its options. */
data class Attribute(val name: String, val options: List<String>)
