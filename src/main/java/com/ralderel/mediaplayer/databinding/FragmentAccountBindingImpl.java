/*
 * Keeps the account screen's views in step with an AccountViewModel and a MembershipAdapter.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits and rereads only the values whose bits are set. Bit 0x1
 * follows the account LiveData, 0x2 the loading ObservableBoolean, 0x4 the view model, 0x10 the
 * adapter and 0x20 a full invalidation. The account value fills the name and ID labels and the
 * membership list, and decides which of the two fragment containers is shown. The loading flag
 * drives the log-out button and the progress indicator.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the array that mapBindings fills; they follow slots 0 to 7,
        // which the constructor casts to the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image_view, 8);
        sViewsWithIds.put(R.id.horizontalSpacer, 9);
        sViewsWithIds.put(R.id.versionLabel, 10);
    }

    /**
     * Starts with every bit set, so a binding is pending from the start; the constructor's
     * invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, indices 0 to 10, which matches the highest index 10 that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for the account LiveData and slot 1
        // for the loading flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.logOutButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.membershipRecyclerView.setTag(null);
        this.premiumMembershipFragment.setTag(null);
        this.progressIndicator.setTag(null);
        this.settingsFragment.setTag(null);
        this.userIdLabel.setTag(null);
        this.usernameLabel.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, but 0x20 is inside every mask that
                // executeBindings tests (0x27, 0x25, 0x26, 0x30), so every group reruns.
                mDirtyFlags = 0x20L;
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
        if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.ui.account.AccountViewModel) variable);
        }
        else if (15 == variableId) {
            setPremiumSubscription((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.ralderel.mediaplayer.adapter.MembershipAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralderel.mediaplayer.ui.account.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        // Bit 0x4 is in both read masks, so a new view model makes the next pass reread both the
        // account and the loading values.
        super.requestRebind();
    }
    @Override
    public void setPremiumSubscription(boolean PremiumSubscription) {
        this.mPremiumSubscription = PremiumSubscription;
    }
    @Override
    public void setAdapter(@Nullable com.ralderel.mediaplayer.adapter.MembershipAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccountLiveData((androidx.lifecycle.LiveData<com.ralderel.mediaplayer.model.Account>) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccountLiveData(androidx.lifecycle.LiveData<com.ralderel.mediaplayer.model.Account> VmAccountLiveData, int fieldId) {
        // Only fieldId 0 marks the account dirty; any other id returns false and causes no rebind.
        switch (fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAccountUserIdLabel = null;
        androidx.lifecycle.LiveData<com.ralderel.mediaplayer.model.Account> vmAccountLiveData = null;
        com.ralderel.mediaplayer.ui.account.AccountViewModel vm = mVm;
        com.ralderel.mediaplayer.adapter.MembershipAdapter adapter = mAdapter;
        java.lang.String vmAccountDisplayname = null;
        boolean vmIsLoadingNot = false;
        int vmAccountId = 0;
        java.util.List<com.ralderel.mediaplayer.model.Membership> vmAccountMemberships = null;
        boolean vmAccountBackstageSubscriber = false;
        boolean vmAccountBackstageSubscriberNot = false;
        com.ralderel.mediaplayer.model.Account vmAccountGetValue = null;
        androidx.databinding.ObservableBoolean vmIsLoading = null;

        // 0x27 joins every bit that affects the view-model reads (0x1, 0x2, 0x4, 0x20). For an
        // adapter-only change the flags are 0x10, and 0x10 & 0x27 is 0, so only the 0x30 branch
        // below runs.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                    if (vm != null) {
                        // read vm.accountLiveData
                        vmAccountLiveData = vm.getAccountLiveData();
                    }
                    // Re-registers slot 0 on each pass, so the observer moves to the new LiveData
                    // when vm changes, and it is given null when there is no vm.
                    updateLiveDataRegistration(0, vmAccountLiveData);

                    if (vmAccountLiveData != null) {
                        // read vm.accountLiveData.getValue()
                        vmAccountGetValue = vmAccountLiveData.getValue();
                    }

                    // With no account value the defaults stay: id 0 gives the label "ID: 0", the
                    // name and the membership list stay null, and the subscriber flag is false, so
                    // its negation is true.
                    if (vmAccountGetValue != null) {
                        // read vm.accountLiveData.getValue().id
                        vmAccountId = vmAccountGetValue.getId();
                        // read vm.accountLiveData.getValue().backstageSubscriber
                        vmAccountBackstageSubscriber = vmAccountGetValue.isBackstageSubscriber();
                        // read vm.accountLiveData.getValue().displayname
                        vmAccountDisplayname = vmAccountGetValue.getDisplayname();
                        // read vm.accountLiveData.getValue().memberships
                        vmAccountMemberships = vmAccountGetValue.getMemberships();
                    }

                    // read !vm.accountLiveData.getValue().backstageSubscriber
                    vmAccountBackstageSubscriberNot = !vmAccountBackstageSubscriber;
                    // read ("ID: ") + (vm.accountLiveData.getValue().id)
                    vmAccountUserIdLabel = "ID: " + java.lang.String.valueOf(vmAccountId);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    updateRegistration(1, vmIsLoading);

                    // read !vm.isLoading.get()
                    vmIsLoadingNot = !(vmIsLoading != null ? vmIsLoading.get() : false);
            }
        }

        // Example: only the loading flag changed, so the flags are 0x2. 0x2 & 0x26 is nonzero, so
        // this branch runs, while 0x2 & 0x25 is zero, so the account views are left untouched.
        if ((dirtyFlags & 0x26L) != 0) {
            this.logOutButton.setEnabled(vmIsLoadingNot);
            // The button is enabled exactly when loading is false or missing, and the same value
            // is passed to bindGone for the indicator.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.progressIndicator, vmIsLoadingNot);
        }
        // Runs on a new adapter (0x10) or on a full invalidation (0x20), whether or not the view
        // model changed.
        if ((dirtyFlags & 0x30L) != 0) {
            com.ralderel.mediaplayer.binding.RecyclerViewBindingKt.bindAdapter(this.membershipRecyclerView, adapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.ralderel.mediaplayer.binding.RecyclerViewBindingKt.bindAdapterMembershipList(this.membershipRecyclerView, vmAccountMemberships);
            // The two containers get opposite values: premiumMembershipFragment receives the
            // subscriber flag and settingsFragment receives its negation.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.premiumMembershipFragment, vmAccountBackstageSubscriber);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.settingsFragment, vmAccountBackstageSubscriberNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdLabel, vmAccountUserIdLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameLabel, vmAccountDisplayname);
        }
    }

}
