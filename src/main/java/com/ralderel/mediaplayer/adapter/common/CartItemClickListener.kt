/*
 * Callback for decrement and increment taps on a cart item.
 */
package com.ralderel.mediaplayer.adapter.common

interface CartItemClickListener<CartItem> {
    fun onDecrementClick(cartItem: CartItem)
    fun onIncrementClick(cartItem: CartItem)
}
