// Stand-in for the base UI library's title bar: a title and the right buttons the app asks for.
package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class AMSTitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    enum class RightButtonType(val label: String) { WISH("Wishlist"), PROFILE_ICON("Profile") }

    private val title = TextView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    var rightButtons: List<RightButtonType> = emptyList()
        private set

    fun setTitle(text: String) {
        title.text = text
    }

    fun setRightButton(buttons: List<RightButtonType>) {
        rightButtons = buttons
        removeViews(1, childCount - 1)
        buttons.forEach { addView(Button(context).apply { text = it.label }) }
    }
}
