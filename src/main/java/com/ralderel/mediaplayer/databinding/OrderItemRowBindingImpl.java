/*
 * Concrete order row binding that fills the name label from the item's product title and the
 * variation label from its quantity. mapBindings collects the views: the bound ones by tag, and
 * the rest by id through sViewsWithIds. Changes are tracked in a dirty-flag mask: setOrderItem
 * adds 0x1 and invalidateAll sets the mask to 0x2. executeBindings takes and clears the mask under
 * the lock, and writes both labels when either bit is set.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;

public class OrderItemRowBindingImpl extends OrderItemRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The image, the price label and the spacer carry no binding expression. They are found by id
    // and placed in slots 3 to 5, after the root and the two bound labels.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cartItemImageView, 3);
    sViewsWithIds.put(R.id.cartItemPriceLabel, 4);
    sViewsWithIds.put(R.id.horizontalSpacer, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OrderItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The binding array has 6 slots: the root at 0, the name label at 1, the variation label at 2,
    // the image at 3, the price label at 4 and the spacer at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OrderItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        );
    // Only the views that were mapped by tag have their tags cleared; the views mapped by id keep
    // theirs.
    this.cartItemNameLabel.setTag(null);
    this.cartItemVariationLabel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits; 0x2 alone still passes the 0x3 mask, so a full refresh
        // follows.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the generated id of the "orderItem" variable
    if (14 == variableId) {
      setOrderItem((com.ralderel.mediaplayer.model.shop.OrderItem) variable);
    }
    else {
      // Any other variable id is reported back as not set, because orderItem is the only variable
      // here.
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrderItem(@Nullable com.ralderel.mediaplayer.model.shop.OrderItem OrderItem) {
    this.mOrderItem = OrderItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no fields are observed, so the labels refresh only after setOrderItem or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock lets a setOrderItem made during this pass set a new bit and
      // schedule another rebind.
      mDirtyFlags = 0;
    }
    com.ralderel.mediaplayer.model.shop.OrderItem orderItem = mOrderItem;
    int orderItemQuantity = 0;
    java.lang.String orderItemProductTitle = null;
    com.ralderel.mediaplayer.model.shop.ShopProduct orderItemProduct = null;

    if ((dirtyFlags & 0x3L) != 0) {



          // A null item leaves the quantity at 0 and the title null, so the name label gets null
          // text and setQuantityLabel receives 0.
          if (orderItem != null) {
            // read orderItem.product
            orderItemProduct = orderItem.getProduct();
            // read orderItem.quantity
            orderItemQuantity = orderItem.getQuantity();
          }


          // The title is read only when the product is non-null. An item without a product shows
          // null text for its name but still shows its quantity.
          if (orderItemProduct != null) {
            // read orderItem.product.title
            orderItemProductTitle = orderItemProduct.getTitle();
          }

    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The image and price views are never written here; this binding leaves their content
      // untouched.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemNameLabel, orderItemProductTitle);
      com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setQuantityLabel(this.cartItemVariationLabel, orderItemQuantity);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
