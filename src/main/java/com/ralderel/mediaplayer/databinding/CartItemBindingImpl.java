/*
 * Concrete data binding for a cart item row. It resolves nine views from the inflated tree, stores
 * a CartItem, and writes the item's product title, total price, quantity and selected variation
 * name into labels. Setting the item marks dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings later copies and clears the flags under the object's lock, reads
 * the item once, and pushes the values through the custom binding adapters and
 * TextViewBindingAdapter. No observable fields are tracked, so only setCartItem or invalidateAll
 * causes an update.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.mediaplayer.R;

public class CartItemBindingImpl extends CartItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps the views that have no binding expressions to fixed slots 5 through 8 of the
        // bindings array; the constructor reads slot 0 as the root and slots 1 to 4 as the four
        // labels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cartItemImageView, 5);
        sViewsWithIds.put(R.id.increaseButton, 6);
        sViewsWithIds.put(R.id.decreaseButton, 7);
        sViewsWithIds.put(R.id.horizontalSpacer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers slots 0 through 8: the root, four labels and the four views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            );
        // Tags on the labels and the root are reset to null after mapBindings has matched them.
        this.cartItemNameLabel.setTag(null);
        this.cartItemPriceLabel.setTag(null);
        this.cartItemQuantityLabel.setTag(null);
        this.cartItemVariationLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind so the labels get default values even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 5 is the only variable this layout accepts; any other id leaves the binding
            // unchanged and returns false.
            if (5 == variableId) {
                setCartItem((com.ralderel.mediaplayer.model.shop.CartItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCartItem(@Nullable com.ralderel.mediaplayer.model.shop.CartItem CartItem) {
        this.mCartItem = CartItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 5 is announced to listeners, and requestRebind then schedules the update rather
        // than running it here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a set that arrives during binding
            // marks a new bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String cartItemVariationLabelAnd = null;
        com.ralderel.mediaplayer.model.shop.CartItem cartItem = mCartItem;
        java.lang.String cartItemProductTitle = null;
        double cartItemPriceTotalMPriceTotal = 0;
        int cartItemCount = 0;
        com.ralderel.mediaplayer.model.shop.ShopProduct cartItemProduct = null;
        java.lang.String cartItemSelectedVariationItemOrNull = null;
        boolean cartItemSelectedVariationItemNull110 = false;
        com.ralderel.mediaplayer.model.shop.ShopProductVariation cartItemSelectedVariationItem = null;
        boolean cartItemSelectedVariationItemNull = false;

        // Mask 0x3 covers both the item bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: price 0.0, count 0, title and
                // variation name null, and the variation counts as absent.
                if (cartItem != null) {
                    // read cartItem.product
                    cartItemProduct = cartItem.getProduct();
                    // read cartItem.selectedVariationItem
                    cartItemSelectedVariationItem = cartItem.getSelectedVariationItem();
                    // read cartItem.count
                    cartItemCount = cartItem.getCount();
                    // read cartItem.priceTotal
                    cartItemPriceTotalMPriceTotal = cartItem.getPriceTotal();
                }


                if (cartItemProduct != null) {
                    // read cartItem.product.title
                    cartItemProductTitle = cartItemProduct.getTitle();
                }


                // read cartItem.selectedVariationItem != null
                cartItemSelectedVariationItemNull = (cartItemSelectedVariationItem) != (null);
                // read cartItem.selectedVariationItem == null
                cartItemSelectedVariationItemNull110 = (cartItemSelectedVariationItem) == (null);


                // read cartItem.selectedVariationItem != null ? cartItem.selectedVariationItem.name : null
                cartItemSelectedVariationItemOrNull = ((cartItemSelectedVariationItemNull) ? (cartItemSelectedVariationItem.getName()) : (cartItemVariationLabelAnd));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setPriceDoubleLabel(this.cartItemPriceLabel, cartItemPriceTotalMPriceTotal);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setQuantityLabel(this.cartItemQuantityLabel, cartItemCount);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.cartItemVariationLabel, cartItemSelectedVariationItemNull110);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemNameLabel, cartItemProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemVariationLabel, cartItemSelectedVariationItemOrNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
