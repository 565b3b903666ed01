/*
 * Same index lookup as ItemContentTypeByIndex, but applies key to items[index].
 */
package com.ralderel.mediaplayer.ui.shop

class ItemKeyByIndex(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
