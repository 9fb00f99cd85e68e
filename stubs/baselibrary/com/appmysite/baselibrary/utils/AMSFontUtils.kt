// Stand-in for the base UI library's font utilities: holds the fonts the app's screens draw with.
package com.appmysite.baselibrary.utils

import androidx.compose.ui.text.font.FontFamily

object AMSFontUtils {
    /** The store's paragraph font, once loaded; null until then. */
    var currentParagraphFont: FontFamily? = null

    /** The font of the review and form screens. */
    var reviewScreenFont: FontFamily = FontFamily.Default
}
