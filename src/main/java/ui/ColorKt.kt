@file:JvmName("ColorKt")

package ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Compose's Color.toArgb under the JVM name TextFieldFocusListener calls. */
@JvmName("toArgb_8_81llA")
fun Color.toArgb(): Int = this.toArgb()
