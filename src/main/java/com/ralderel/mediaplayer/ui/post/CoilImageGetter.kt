/*
 * Html calls getDrawable synchronously while it builds the text, so it gets back a DrawableHolder
 * at once. The Coil request enqueued for the same source fills that holder later.
 */
package com.ralderel.mediaplayer.ui.post

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Loads the images of HTML shown in a TextView (HtmlText) with Coil. Each image starts as an empty
 * placeholder; once loaded it is scaled down to the view's width if wider, and the text is set
 * again so the view lays the image out.
 */
class CoilImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = DrawableHolder()
        // Only a successful load reaches the target block. On failure the holder keeps its empty
        // starting bounds and draws nothing.
        val request = ImageRequest.Builder(textView.context)
            .data(source)
            .target { drawable ->
                val width = drawable.intrinsicWidth.coerceAtLeast(1)
                val height = drawable.intrinsicHeight.coerceAtLeast(1)
                val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                // The image is only ever shrunk. With maxWidth 600, a 1200×800 image gets scale
                // 0.5 and bounds of 600×400. A view not yet laid out gives maxWidth 0 or less, and
                // the image then keeps its own size.
                val scale = if (maxWidth in 1 until width) maxWidth.toFloat() / width else 1f
                drawable.setBounds(0, 0, (width * scale).toInt(), (height * scale).toInt())
                holder.drawable = drawable
                holder.bounds = drawable.bounds
                // Setting the same text again lays the view out anew, so the span measures the
                // holder's new bounds instead of its empty ones.
                textView.text = textView.text
            }
            .build()
        textView.context.imageLoader.enqueue(request)
        return holder
    }

    private class DrawableHolder : Drawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
