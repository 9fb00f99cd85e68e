@file:JvmName("IconKt")

package ui

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Compose's material Icon under the JVM name the Java content lambdas call. */
@Composable
@JvmName("Icon_ww6aTOc")
fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint)
