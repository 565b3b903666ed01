/*
 * Binds an order-detail screen: text views show a ShopOrder's id, payment method, totals and
 * shipping address, a RecyclerView receives a ConcatAdapter, and a progress bar and two views
 * react to the view model's isLoading() flag. Each of the three setters stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind, while changes to the observed isLoading flag set
 * bits through onFieldChange. executeBindings later takes and clears those bits under the lock and
 * re-applies only the view groups whose bits are set, so bits accumulate between passes and
 * several setter calls collapse into one pass.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.mediaplayer.R;

public class FragmentOrderOverviewBindingImpl extends FragmentOrderOverviewBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four resource ids are placed in slots 17–20 of the bindings array; they are found
        // by id rather than by a binding tag, which is why none of them gets a setTag(null) in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shippingDescLabel, 17);
        sViewsWithIds.put(R.id.paymentMethodDescLabel, 18);
        sViewsWithIds.put(R.id.priceTotalDescLabel, 19);
        sViewsWithIds.put(R.id.priceSummarySpacer, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slots 0–16 hold tagged views and slots 17–20 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentOrderOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two updateRegistration slots (0
        // and 1) used for isLoading; the array positions must line up with the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping; the root's tag is then set by setRootTag.
        this.mboundView0.setTag(null);
        this.orderLabel.setTag(null);
        this.orderRecyclerView.setTag(null);
        this.paymentMethodValLabel.setTag(null);
        this.priceTotalValLabel.setTag(null);
        this.progressBar.setTag(null);
        this.shippingAddressAdr1.setTag(null);
        this.shippingAddressAdr2.setTag(null);
        this.shippingAddressCity.setTag(null);
        this.shippingAddressCompany.setTag(null);
        this.shippingAddressCountry.setTag(null);
        this.shippingAddressFn.setTag(null);
        this.shippingAddressLn.setTag(null);
        this.shippingAddressPostcode.setTag(null);
        this.shippingAddressState.setTag(null);
        this.shippingValLabel.setTag(null);
        this.summaryDescriptionContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask tested in executeBindings (0x27, 0x25, 0x26,
                // 0x28, 0x30), so this single bit forces every group to rebind; plain assignment
                // is enough since it already covers all groups.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids route as 29 to setVm, 26 to setShopOrder and 2 to setAdapter; any other id returns
        // false and changes nothing, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel) variable);
        }
        else if (26 == variableId) {
            setShopOrder((com.ralderel.mediaplayer.model.shop.ShopOrder) variable);
        }
        else if (2 == variableId) {
            setAdapter((androidx.recyclerview.widget.ConcatAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in 0x27, 0x25 and 0x26, so a new view model re-reads isLoading and
            // refreshes both listener slots, but not the order text or the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setShopOrder(@Nullable com.ralderel.mediaplayer.model.shop.ShopOrder ShopOrder) {
        this.mShopOrder = ShopOrder;
        synchronized(this) {
            // Bit 0x8 falls only in 0x28, so a new order rewrites just the order and address
            // views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.ConcatAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 falls only in 0x30, so only the RecyclerView adapter is rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsLoading1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // Only change id 0 marks the slot dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading1(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter called while binding runs sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopOrderShippingTotal = null;
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        com.ralderel.mediaplayer.model.shop.ShopOrder shopOrder = mShopOrder;
        com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel vm = mVm;
        androidx.recyclerview.widget.ConcatAdapter adapter = mAdapter;
        java.lang.String shopOrderTotal = null;
        java.lang.String shopOrderPaymentMethod = null;
        int shopOrderId = 0;
        java.lang.String shopShippingAddress1 = null;
        java.lang.String shopShippingAddress2 = null;
        java.lang.String shopShippingCity = null;
        java.lang.String shopShippingCompany = null;
        java.lang.String shopShippingCountry = null;
        java.lang.String shopShippingFirstName = null;
        java.lang.String shopShippingLastName = null;
        java.lang.String shopShippingPostcode = null;
        java.lang.String shopShippingState = null;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        androidx.databinding.ObservableBoolean vmIsLoading1 = null;
        boolean vmIsLoadingGet = false;
        boolean notVmIsLoadingGet = false;
        boolean vmIsLoading1Get = false;
        com.ralderel.mediaplayer.model.shop.ShopAddress shopShipping = null;

        // 0x27 is the union of the two loading masks below, letting the view model reads be
        // skipped entirely when only the order or adapter changed.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.isLoading()
                    vmIsLoading = vm.isLoading();
                }
                // If vm or its isLoading() is null, null is registered, dropping the previous
                // listener; the flag then stays false, so notVmIsLoadingGet becomes true.
                updateRegistration(0, vmIsLoading);

                if (vmIsLoading != null) {
                    // read vm.isLoading().get()
                    vmIsLoadingGet = vmIsLoading.get();
                }

                // read !vm.isLoading().get()
                notVmIsLoadingGet = !vmIsLoadingGet;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (vm != null) {
                    // read vm.isLoading()
                    vmIsLoading1 = vm.isLoading();
                }
                // The same ObservableBoolean is registered a second time in slot 1; slot 0 drives
                // the progress bar through the 0x25 mask and slot 1 drives the label and container
                // through 0x26.
                updateRegistration(1, vmIsLoading1);

                if (vmIsLoading1 != null) {
                    // read vm.isLoading().get()
                    vmIsLoading1Get = vmIsLoading1.get();
                }
            }
        }
        // Example: after only setShopOrder, dirtyFlags is 0x8; 0x8 & 0x27 is 0 so the view model
        // block is skipped, and 0x8 & 0x28 is 0x8 so this block runs.
        if ((dirtyFlags & 0x28L) != 0) {



                // A null order leaves every string null and the id 0, and those defaults are still
                // pushed to the views below.
                if (shopOrder != null) {
                    // read shopOrder.shippingTotal
                    shopOrderShippingTotal = shopOrder.getShippingTotal();
                    // read shopOrder.total
                    shopOrderTotal = shopOrder.getTotal();
                    // read shopOrder.paymentMethod
                    shopOrderPaymentMethod = shopOrder.getPaymentMethod();
                    // read shopOrder.shipping
                    shopShipping = shopOrder.getShipping();
                    // read shopOrder.id
                    shopOrderId = shopOrder.getId();
                }


                // A non-null order with null shipping leaves all address strings null, so only the
                // address views receive nulls.
                if (shopShipping != null) {
                    // read shopOrder.shipping.country
                    shopShippingCountry = shopShipping.getCountry();
                    // read shopOrder.shipping.company
                    shopShippingCompany = shopShipping.getCompany();
                    // read shopOrder.shipping.last_name
                    shopShippingLastName = shopShipping.getLast_name();
                    // read shopOrder.shipping.postcode
                    shopShippingPostcode = shopShipping.getPostcode();
                    // read shopOrder.shipping.city
                    shopShippingCity = shopShipping.getCity();
                    // read shopOrder.shipping.state
                    shopShippingState = shopShipping.getState();
                    // read shopOrder.shipping.address_2
                    shopShippingAddress2 = shopShipping.getAddress_2();
                    // read shopOrder.shipping.address_1
                    shopShippingAddress1 = shopShipping.getAddress_1();
                    // read shopOrder.shipping.first_name
                    shopShippingFirstName = shopShipping.getFirst_name();
                }
        }

        if ((dirtyFlags & 0x26L) != 0) {
            // Both views get the same loading value from slot 1.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.orderLabel, vmIsLoading1Get);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.summaryDescriptionContainer, vmIsLoading1Get);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // orderLabel gets its visibility from the view model (mask 0x26) and its number from
            // the order (mask 0x28), so changing one source never re-runs the other.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setOrderNumberLabel(this.orderLabel, shopOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodValLabel, shopOrderPaymentMethod);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setCurrencyPrefix(this.priceTotalValLabel, shopOrderTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressAdr1, shopShippingAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressAdr2, shopShippingAddress2);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.hideEmptyNullText(this.shippingAddressAdr2, shopShippingAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressCity, shopShippingCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressCompany, shopShippingCompany);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.hideEmptyNullText(this.shippingAddressCompany, shopShippingCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressCountry, shopShippingCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressFn, shopShippingFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressLn, shopShippingLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressPostcode, shopShippingPostcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressState, shopShippingState);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.hideEmptyNullText(this.shippingAddressState, shopShippingState);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setCurrencyPrefix(this.shippingValLabel, shopOrderShippingTotal);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null adapter is passed through unchanged.
            com.ralderel.mediaplayer.binding.RecyclerViewBindingKt.bindAdapter(this.orderRecyclerView, adapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The progress bar receives the negated flag, the opposite of what orderLabel and
            // summaryDescriptionContainer receive.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.progressBar, notVmIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading()
        flag 1 (0x2L): vm.isLoading()
        flag 2 (0x4L): vm
        flag 3 (0x8L): shopOrder
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
