// Stand-in for the base UI library's item model: what its list views show of an app's item.
package com.appmysite.baselibrary.model

interface AMSItem {
    val itemTitle: String
    val itemDetail: String? get() = null
}
