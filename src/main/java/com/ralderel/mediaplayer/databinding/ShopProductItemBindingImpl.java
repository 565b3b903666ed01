/*
 * Binds one ShopProduct to a card layout that holds an image, an in-stock label, a price and a
 * title. Setting the product or invalidating sets bits in a dirty-flag word and requests a rebind.
 * executeBindings later takes and clears those flags, reads the product's fields and pushes them
 * into the four views. Every read and write of the flag word is guarded by the lock on this.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.model.shop.ShopProduct;

public class ShopProductItemBindingImpl extends ShopProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ShopProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 5 views: the root card at index 0 and the four child views at
        // indexes 1 to 4, with no includes and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; the index order here is image 1, in-stock
        // 4, price 3, title 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tags only served to locate views during mapBindings, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.productImageView.setTag(null);
        this.productInStock.setTag(null);
        this.productPrice.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        // The first pass runs even if no product is ever set, leaving empty text, no image and a
        // false stock flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it replaces earlier bits, but any nonzero value
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only id accepted, the same id announced by setShopProduct; any other id
        // returns false and sets nothing.
        if (27 == variableId) {
            setShopProduct((ShopProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopProduct(@Nullable ShopProduct ShopProduct) {
        // Only the flag update below is locked, not this field write.
        this.mShopProduct = ShopProduct;
        synchronized(this) {
            // OR keeps a pending 0x2 bit instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the same ShopProduct never refresh the views;
        // a product must be set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleProduct = null;
        java.lang.String priceProduct = null;
        com.ralderel.mediaplayer.model.shop.ShopImage imgProduct = null;
        com.ralderel.mediaplayer.model.shop.ShopProduct shopProduct = mShopProduct;
        boolean isInStock = false;

        // After setShopProduct alone the flags are 0x1, and 0x1 & 0x3 = 1, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null product leaves the nulls and false, so the views are cleared rather than
                // left with stale data.
                if (shopProduct != null) {
                    // read shopProduct.inStock
                    isInStock = shopProduct.isInStock();
                    // read shopProduct.image
                    imgProduct = shopProduct.getImage();
                    // read shopProduct.price
                    priceProduct = shopProduct.getPrice();
                    // read shopProduct.title
                    titleProduct = shopProduct.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setShopImage(this.productImageView, imgProduct);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setInStockLabel(this.productInStock, isInStock);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setPriceLabel(this.productPrice, priceProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, titleProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
