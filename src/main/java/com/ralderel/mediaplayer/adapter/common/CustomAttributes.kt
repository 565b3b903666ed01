/*
 * Data binding adapters that map custom layout attributes onto view state: visibility, formatted
 * text for prices, order numbers, file sizes, dates and HTML, colours for stock and order status,
 * and Glide image loads. The data binding library calls each adapter by its attribute name
 * whenever a bound expression changes. The functions share no state, and each price adapter builds
 * its own GBP NumberFormat on every call. Many adapters do nothing on null or unparseable input,
 * so the view keeps its earlier text or colour. ImageView.load is a plain extension for code that
 * loads images directly.
 */
package com.ralderel.mediaplayer.adapter.common

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.EntryAdapter
import com.ralderel.mediaplayer.adapter.SectionAdapterStyle
import com.ralderel.mediaplayer.base.formatAsFileSize
import com.ralderel.mediaplayer.extensions.gone
import com.ralderel.mediaplayer.model.LayoutStyle
import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.InboxEntry
import com.ralderel.mediaplayer.model.VideoDownload
import com.ralderel.mediaplayer.model.shop.CartItem
import com.ralderel.mediaplayer.model.shop.ShopImage
import com.ralderel.mediaplayer.model.shop.ShopOrderStatus
import com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel
import com.ralderel.mediaplayer.ui.main.MainActivity
import com.ralderel.mediaplayer.ui.video.isValidGlideContext

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.TimeZone
import kotlin.math.min

@BindingAdapter("gone")
fun bindGone(view: View, shouldBeGone: Boolean) {
    view.gone(shouldBeGone)
}

@BindingAdapter("hideEmptyNullText")
fun hideEmptyNullText(view: View, text: String?) {
    // Null and empty text both hide the view, and any other text shows it again, so a recycled
    // view never stays hidden by stale data.
    if (!text.isNullOrEmpty()) {
        view.gone(false)
    } else {
        view.gone(true)
    }
}

/**
 * Runs only when every listed attribute is bound, and builds a new EntryAdapter on each call
 * rather than updating the existing one.
 */
@BindingAdapter("setPosts", "setPostListener", "setSectionName", "setStyle", "setViewModel", "setActivity")
fun RecyclerView.setPosts(
    posts: List<Entry>?,
    listener: ItemClickListener<Entry, ViewDataBinding, String>?,
    sectionName: String,
    style: SectionAdapterStyle,
    viewModel: EntryDetailViewModel,
    activity: MainActivity
) {
    // A null list or listener leaves the RecyclerView's current adapter in place.
    if (posts != null && listener != null) {
        val adapter = EntryAdapter(listener, sectionName, style, activity, viewModel)
        adapter.submitList(posts)
        // This must come before the adapter is attached, because RecyclerView throws if stable IDs
        // are toggled once observers are registered.
        adapter.setHasStableIds(true)
        this.adapter = adapter
    }
}

@BindingAdapter("last4")
fun last4(view: TextView, string: String?) {
    // Null or empty input leaves the previous text unchanged.
    if (!string.isNullOrEmpty()) {
        val length = string.length
        if (length <= 4) {
            view.text = string
            return
        }
        // Masks all but the last four characters, e.g. "1234567890" becomes "•••7890".
        view.text = "•••" + string.subSequence(length - 4, length).toString()
    }
}

@BindingAdapter("horizontalPadding")
fun seetHorizontalPadding(view: TextView, on: Boolean) {
    // Only the left padding changes, and the 20 is passed to setPadding as pixels; the other sides
    // keep their current values.
    view.setPadding(if (on) 20 else 0, view.paddingTop, view.paddingRight, view.paddingBottom)
}

@BindingAdapter("inboxEntry", "reply")
fun setInboxReplyTitle(view: TextView, inboxEntry: InboxEntry, reply: Comment) {
    val ssb = SpannableStringBuilder()
    val boldStyle = StyleSpan(Typeface.BOLD)
    // Capturing the start before appending the author makes the bold span cover exactly the
    // author's name.
    var start = ssb.length
    ssb.apply {
        append(reply.author)
        // The EXCLUSIVE_EXCLUSIVE flag keeps the bold from spreading onto text appended after it.
        setSpan(boldStyle, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(" replied to your comment \"${inboxEntry.comment.content}\"")
    }
    view.apply {
        text = ssb
    }
}

@BindingAdapter("imageURLs")
fun setImageURLs(view: ImageView, urls: Map<String, String>?) {
    // Only the "medium" entry is used; a null map or a missing key hands Glide a null model.
    val url = urls?.get("medium")
    Glide.with(view)
        .load(url)
        .placeholder(R.drawable.poster_placeholder)
        .into(view)
}

@BindingAdapter("fileSize")
fun setFileSize(view: TextView, file: VideoDownload) {
    // Only progress of exactly 100 counts as finished; every other value, including over 100,
    // shows "Downloading...".
    when(file.progress) {
        100 -> {
            val size = file.size
            // A finished download with size 0 or below is labelled "Empty File".
            view.text = if (size > 0) {
                size.formatAsFileSize
            } else {
                "Empty File"
            }
        }
        else -> view.text = "Downloading..."
    }
}

@BindingAdapter("inStock")
fun setInStockLabel(view: TextView, inStock: Boolean) {
    val red = ContextCompat.getColor(view.context, R.color.colorAccent)
    val green = ContextCompat.getColor(view.context, R.color.systemGreen)
    view.text = if (inStock) "In Stock" else "Out of stock"
    view.setTextColor(if (inStock) green else red)
}

@BindingAdapter("price")
fun setPriceLabel(view: TextView, price: String) {
    // Text that does not parse gives null, and the let below then leaves the label unchanged.
    val priceNum = price.toDoubleOrNull()
    val nf = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 2
        currency = Currency.getInstance("GBP")
    }
    priceNum?.let {
        view.text = nf.format(priceNum)
    }
}

@BindingAdapter("currencyPrefix")
fun setCurrencyPrefix(view: TextView, string: String?) {
    string?.let {
        // No number formatting is applied, so "9.5" is shown as "£9.5".
        view.text = "£$string"
    }
}

@BindingAdapter("orderLabel")
fun setOrderNumberLabel(view: TextView, orderNumber: Int?) {
    orderNumber?.let {
        // Null and 0 both leave the text untouched; 42 gives "Order #42".
        if (it != 0) view.text = "Order #$orderNumber"
    }
}

@BindingAdapter("shopStatusTextColor")
fun setShopStatusTextColor(view: TextView, status: ShopOrderStatus) {
    when(status) {
        ShopOrderStatus.Processing -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.systemGreen))
        }
        ShopOrderStatus.Failed -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.colorAccent))
        }
        ShopOrderStatus.OnHold -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.systemYellow))
        }
        else -> {}
    }
}

@BindingAdapter("priceNum")
fun setPriceDoubleLabel(view: TextView, priceNum: Double) {
    val nf = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 2
        currency = Currency.getInstance("GBP")
    }
    view.text = nf.format(priceNum)
}

@BindingAdapter("cartTotal")
fun setCartTotalLabel(view: TextView, items: List<CartItem>?) {
    var total = 0.0
    // A null list skips the sum, so the label shows zero; an empty list also sums to 0.0.
    items?.map {
        it.priceTotal
    }?.let {
        total = it.sum()
    }
    val nf = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 2
        currency = Currency.getInstance("GBP")
    }
    view.text = nf.format(total)
}

@BindingAdapter("quantity")
fun setQuantityLabel(view: TextView, quantity: Int) {
    view.text = "Quantity: $quantity"
}

@BindingAdapter("textValid")
fun setTextViewValid(view: TextView, valid: Boolean) {
    val red = ContextCompat.getColor(view.context, R.color.colorAccent)
    val dynamicText = ContextCompat.getColor(view.context, R.color.systemText)
    view.setTextColor(if (valid) dynamicText else red)
}

@BindingAdapter("glideImage")
fun setGlideImage(view: ImageView, url: String?) {
    Glide.with(view)
        .load(url)
        .placeholder(R.drawable.poster_placeholder)
        .into(view)
}

@BindingAdapter("drawableImage")
fun setImageURLs(view: ImageView, id: Int) {
    Glide.with(view)
        .load(id)
        .into(view)
}

@BindingAdapter("entryHeaderIcon")
fun setEntryHeaderIcon(view: MaterialButton, entry: Entry) {
    when(entry.type) {
        LayoutStyle.ARTICLES -> view.setIconResource(R.drawable.ic_baseline_menu_book_24)
        LayoutStyle.SHOWS -> view.setIconResource(R.drawable.ic_baseline_play_arrow_24)
        else -> {}
    }
}

@BindingAdapter("wpDate")
fun setWordpressDate(view: TextView, date: String?) {
    if (date != null) {
        // With no time zone set, the parser reads the string in the device's default zone and the
        // output shows day, short month and year.
        val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = parser.parse(date)
        val formatter = SimpleDateFormat("d MMM y")
        view.text = formatter.format(date)
    }
}

@BindingAdapter("timeAgo")
fun setTimeAgoString(view: TextView, date: String?) {
    if (date != null) {
        val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Treating the stored string as GMT makes the timestamp an absolute instant, so it
        // compares correctly with now.
        parser.timeZone = TimeZone.getTimeZone("GMT")
        val date = parser.parse(date)
        val timeStamp: Long = date.time
        // timeInMillis counts from the epoch whatever the calendar's zone, so the GMT zone here
        // does not change the value.
        val now = TimeZone.getTimeZone("GMT").let {
            Calendar.getInstance(it).timeInMillis
        }
        // MINUTE_IN_MILLIS sets minutes as the smallest unit, so spans under a minute are not
        // reported in seconds.
        view.text = DateUtils.getRelativeTimeSpanString(timeStamp, now, DateUtils.MINUTE_IN_MILLIS)
    }
}

@BindingAdapter("htmlString")
fun renderHTMLToString(view: TextView, html: String?) {
    if (html != null) {
        // API 24 and above use HtmlCompat in legacy mode, and older releases fall back to the
        // one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            view.text = Html.fromHtml(html)
        }
    }
}

@BindingAdapter("htmlStringTruncated")
fun renderHTMLToStringTruncated(view: TextView, html: String?) {
    if (html != null) {
        // Keeps at most the first 200 characters and always appends "...", even when the HTML was
        // shorter than that.
        val snippet = html.substring(0, min(html.length, 200))
        renderHTMLToString(view, "$snippet...")
    }
}

@BindingAdapter("shopImage")
fun setShopImage(imageView: ImageView, shopImage: ShopImage) {
    // Only the shop_single field of the image is loaded.
    val url = shopImage.shop_single
    Glide.with(imageView)
        .load(url)
        .apply(RequestOptions.placeholderOf(R.drawable.poster_placeholder))
        .into(imageView)
}

@BindingAdapter("shopButtonStyle")
fun setShopButtonStyle(view: MaterialButton, inStock: Boolean) {
    view.text = if (inStock) "Add to bag" else "Out of stock"
    view.setIconResource(if (inStock) R.drawable.ic_baseline_shopping_bag_24 else R.drawable.ic_baseline_clear_24)
}

fun ImageView.load(urls: Map<String, String>?, context: Context?) {
    // An explicit context takes precedence over the view's own context.
    val viewContext = context ?: this.context
    val url = urls?.get("medium")
    // The load is skipped when isValidGlideContext() returns false for the chosen context.
    if (viewContext.isValidGlideContext()) {
        Glide.with(viewContext)
            .load(url)
            .apply(RequestOptions.placeholderOf(R.drawable.poster_placeholder))
            .into(this)
    }
}
