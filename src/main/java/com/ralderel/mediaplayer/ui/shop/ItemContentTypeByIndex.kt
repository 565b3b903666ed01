/*
 * Returns contentType of items[index]; an index outside the list throws IndexOutOfBoundsException.
 */
package com.ralderel.mediaplayer.ui.shop

class ItemContentTypeByIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
