/*
 * Gives a ViewPager one page per shop image. instantiateItem inflates the page, passes the image's
 * full-size link to setGlideImage, adds the page to the container and returns the page view itself
 * as the key. isViewFromObject relies on that identity, and destroyItem removes the same view.
 */
package com.ralderel.mediaplayer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.ralderel.mediaplayer.adapter.common.setGlideImage
import com.ralderel.mediaplayer.databinding.ImageViewPageItemBinding
import com.ralderel.mediaplayer.model.shop.ShopImage

/**
 * Pages of a product's images for the gallery: one page an image, showing its full-size picture.
 */
class ProductImageViewAdapter(private val context: Context, private val images: List<ShopImage>) : PagerAdapter() {

    /**
     * An empty image list gives zero pages.
     */
    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the page is added by hand below, once its image is set.
        val binding = ImageViewPageItemBinding.inflate(LayoutInflater.from(context), container, false)
        setGlideImage(binding.imageViewMain, images[position].full)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
