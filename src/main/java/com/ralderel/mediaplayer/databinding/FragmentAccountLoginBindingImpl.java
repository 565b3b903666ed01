/*
 * Keeps the login form in two-way step with an AccountViewModel: the login and password LiveData
 * fill the two edit texts, and text typed into them is written back to the same LiveData. Setters
 * and observers set bits in mDirtyFlags and request a rebind; executeBindings takes the bits and
 * refreshes only the affected views. Bit 0x1 tracks the login LiveData, 0x2 the password LiveData,
 * 0x4 the loading flag, 0x8 the view model and 0x10 a full invalidation. Typing fires a text
 * watcher, whose InverseBindingListener stores the text, and the observer on that LiveData then
 * marks the field dirty for the next pass.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;

public class FragmentAccountLoginBindingImpl extends FragmentAccountLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 follow slots 0 to 4, which the constructor also casts to views.
        sViewsWithIds.put(R.id.username_text_field, 5);
        sViewsWithIds.put(R.id.password_text_field, 6);
    }

    /**
     * Every bit is set at the start; the constructor's invalidateAll narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentAccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the login LiveData, 1 for the password LiveData and 2 for
        // the loading flag, matching onFieldChange. The root ConstraintLayout at index 0 also
        // serves as accountConstraintLayout.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.accountConstraintLayout.setTag(null);
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        this.logInButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which fills the fields and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, and the watcher branch tests it
                // alone, so the watchers are installed only after this call.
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
        // Only id 29 is accepted, and it is routed to setVm; every other id returns false.
        if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.ui.account.AccountViewModel) variable);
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
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 is in all three read masks, so a new view model rereads the login, password and
        // loading values together.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMLoginLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMLoginLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmMLoginLiveData, int fieldId) {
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
    private boolean onChangeVmMPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmMPasswordLiveData, int fieldId) {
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
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMLoginLiveData = null;
        java.lang.String vmMLoginLiveDataGetValue = null;
        com.ralderel.mediaplayer.ui.account.AccountViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMPasswordLiveData = null;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        java.lang.String vmMPasswordLiveDataGetValue = null;
        boolean vmIsLoadingNot = false;

        // 0x1f covers every bit from 0x1 to 0x10, so any dirty bit enters this read block.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.mLoginLiveData
                        vmMLoginLiveData = vm.getMLoginLiveData();
                    }
                    // Moves the slot 0 observer to the current vm's login LiveData, or passes null
                    // when there is no vm.
                    updateLiveDataRegistration(0, vmMLoginLiveData);

                    if (vmMLoginLiveData != null) {
                        // read vm.mLoginLiveData.getValue()
                        vmMLoginLiveDataGetValue = vmMLoginLiveData.getValue();
                    }
            }
            // Example: typing a password marks 0x2. 0x2 & 0x1a is nonzero, so the password is
            // reread, while 0x2 & 0x19 and 0x2 & 0x1c are zero, so the login and loading reads are
            // skipped.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.mPasswordLiveData
                        vmMPasswordLiveData = vm.getMPasswordLiveData();
                    }
                    updateLiveDataRegistration(1, vmMPasswordLiveData);

                    if (vmMPasswordLiveData != null) {
                        // read vm.mPasswordLiveData.getValue()
                        vmMPasswordLiveDataGetValue = vmMPasswordLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    updateRegistration(2, vmIsLoading);

                    // read !vm.isLoading.get()
                    vmIsLoadingNot = !(vmIsLoading != null ? vmIsLoading.get() : false);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Puts the password LiveData's value into the field; the value is null when the vm or
            // its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmMPasswordLiveDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, so each edit text gets its inverse listener once
            // per invalidateAll rather than on every pass. The three null callbacks leave only the
            // inverse listener wired.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, vmMLoginLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The login button is enabled only while not loading, and the same value is passed to
            // bindGone for the progress bar.
            this.logInButton.setEnabled(vmIsLoadingNot);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.progressBar, vmIsLoadingNot);
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener exists by the time the
     * first pass installs it. On each change it reads the password field as a string and stores it
     * in the vm's password LiveData; with no vm or no LiveData the text is dropped.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mPasswordLiveData.setValue(((String) callbackArg_0))
            //         is vm.mPasswordLiveData.setValue(((String) callbackArg_0))
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mPasswordLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMPasswordLiveData = null;
            // vm.mPasswordLiveData != null
            boolean vmMPasswordLiveDataJavaLangObjectNull = false;
            // vm
            com.ralderel.mediaplayer.ui.account.AccountViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMPasswordLiveData = vm.getMPasswordLiveData();

                vmMPasswordLiveDataJavaLangObjectNull = (vmMPasswordLiveData) != (null);
                if (vmMPasswordLiveDataJavaLangObjectNull) {




                    // When the slot 1 observer sees this value, onChangeVmMPasswordLiveData sets
                    // bit 0x2, and the password branch of executeBindings runs again.
                    vmMPasswordLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Works like the password listener, but for the username field and the login LiveData, which
     * is observed on slot 0 and sets bit 0x1.
     */
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mLoginLiveData.setValue(((String) callbackArg_0))
            //         is vm.mLoginLiveData.setValue(((String) callbackArg_0))
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // vm.mLoginLiveData != null
            boolean vmMLoginLiveDataJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mLoginLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMLoginLiveData = null;
            // vm
            com.ralderel.mediaplayer.ui.account.AccountViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMLoginLiveData = vm.getMLoginLiveData();

                vmMLoginLiveDataJavaLangObjectNull = (vmMLoginLiveData) != (null);
                if (vmMLoginLiveDataJavaLangObjectNull) {




                    vmMLoginLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

}
