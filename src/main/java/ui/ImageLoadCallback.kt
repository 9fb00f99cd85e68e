package ui

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

/** Puts a loaded image into its view and shows the layout that holds it. */
class ImageLoadCallback(private val imageView: ImageView, private val layout: RelativeLayout, val variant: Int) {
    fun onLoaded(bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
        layout.visibility = View.VISIBLE
    }
}
