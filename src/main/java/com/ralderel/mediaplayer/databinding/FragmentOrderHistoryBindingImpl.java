/*
 * Drives an order history screen from an OrderHistoryViewModel and an OrderHistoryAdapter. It
 * writes into a footer label, a RecyclerView, a placeholder image, a progress bar, a
 * pull-to-refresh layout and a title label. Two observables are watched. Slot 0 is the view
 * model's LiveData list of ShopOrder (bit 0x1), and slot 1 is its isLoading ObservableBoolean (bit
 * 0x2). The vm bit 0x4 feeds both the list and loading groups, and the adapter bit 0x8 feeds only
 * the list view. executeBindings clears the flags under the lock and reapplies only the matching
 * groups. invalidateAll sets 0x10, which is in every mask.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views. Index 0 is the root layout, and indices 1 to 6 are passed to the
        // superclass in constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two registration calls for the list and for
        // isLoading.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.footerLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderRecyclerView.setTag(null);
        this.placeholderImageView.setTag(null);
        this.progressBar.setTag(null);
        this.pullToRefresh.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10 alone triggers every group in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only ids 29 (vm) and 2 (adapter) are accepted; any other id returns false.
        if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.ralderel.mediaplayer.adapter.OrderHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 appears in both masks 0x15 and 0x16, so a new vm re-reads its list and its
            // loading state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.ralderel.mediaplayer.adapter.OrderHistoryAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot: 0 is the LiveData list and 1 is isLoading. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderHistoryLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralderel.mediaplayer.model.shop.ShopOrder>>) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderHistoryLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralderel.mediaplayer.model.shop.ShopOrder>> VmOrderHistoryLiveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the loading state dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so bits set during this pass wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<com.ralderel.mediaplayer.model.shop.ShopOrder>> vmOrderHistoryLiveData = null;
        boolean vmIsLoadingGetLoading = false;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmOrderHistoryLiveDataGetOrderHistoryIsEmpty = false;
        java.util.List<com.ralderel.mediaplayer.model.shop.ShopOrder> vmOrderHistoryLiveDataGetOrderHistory = null;
        com.ralderel.mediaplayer.adapter.OrderHistoryAdapter adapter = mAdapter;
        boolean vmIsLoadingGet = false;
        boolean vmOrderHistoryLiveDataGetOrderHistoryIsNotEmpty = false;

        // Mask 0x15 covers the list, vm and a full pass. A null vm, LiveData or value leaves
        // isEmpty false, so it is treated like a non-empty list.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.orderHistoryLiveData
                    vmOrderHistoryLiveData = vm.getOrderHistoryLiveData();
                }
                // Moves the LiveData observer to the current vm's LiveData. The binding receives
                // LiveData updates only once a lifecycle owner has been set on it.
                updateLiveDataRegistration(0, vmOrderHistoryLiveData);


                if (vmOrderHistoryLiveData != null) {
                    // read vm.orderHistoryLiveData.getValue()
                    vmOrderHistoryLiveDataGetOrderHistory = vmOrderHistoryLiveData.getValue();
                }


                if (vmOrderHistoryLiveDataGetOrderHistory != null) {
                    // read vm.orderHistoryLiveData.getValue().isEmpty()
                    vmOrderHistoryLiveDataGetOrderHistoryIsEmpty = vmOrderHistoryLiveDataGetOrderHistory.isEmpty();
                }


                // read !vm.orderHistoryLiveData.getValue().isEmpty()
                vmOrderHistoryLiveDataGetOrderHistoryIsNotEmpty = !vmOrderHistoryLiveDataGetOrderHistoryIsEmpty;
        }
        // Mask 0x16 covers isLoading, vm and a full pass.
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Slot 1 follows the current vm's isLoading observable.
                updateRegistration(1, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }

            // read !vm.isLoading.get()
            vmIsLoadingGetLoading = !vmIsLoadingGet;
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The footer receives isEmpty, while the placeholder and title receive its negation.
            // Each view is therefore paired opposite the other two.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.footerLabel, vmOrderHistoryLiveDataGetOrderHistoryIsEmpty);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.placeholderImageView, vmOrderHistoryLiveDataGetOrderHistoryIsNotEmpty);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.titleLabel, vmOrderHistoryLiveDataGetOrderHistoryIsNotEmpty);
        }
        // Mask 0x18 covers the adapter and a full pass.
        if ((dirtyFlags & 0x18L) != 0) {

            com.ralderel.mediaplayer.binding.RecyclerViewBindingKt.bindAdapter(this.orderRecyclerView, adapter);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.progressBar, vmIsLoadingGetLoading);
        }
        // Runs only on passes begun by invalidateAll. Setter and observer changes never stop the
        // refresh indicator here.
        if ((dirtyFlags & 0x10L) != 0) {

            this.pullToRefresh.setRefreshing(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderHistoryLiveData
        flag 1 (0x2L): vm.isLoading
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
