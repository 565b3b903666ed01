/*
 * Binds the payment layout to a CheckoutViewModel. Eight text fields show the strings of the
 * ShopAddress held in the view model's billing-address LiveData, and edits typed into them are
 * written back into that address. Three dirty bits in mDirtyFlags record what needs refreshing:
 * the LiveData, the view model, and one-time watcher setup. setVm, invalidateAll and LiveData
 * change callbacks set these bits and request a rebind. executeBindings then takes and clears the
 * bits, re-registers the LiveData as observed field 0 and pushes the address strings into the
 * fields. Each inverse listener follows vm, then the LiveData, then its value, and calls the
 * matching setter only if all three are non-null.
 */
package com.ralderel.mediaplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.ui.store.CheckoutViewModel;

/**
 * Adds the binding logic on top of FragmentPaymentBinding, whose constructor receives the twelve
 * views that carry IDs but no expressions, and which holds the mVm field read here.
 */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each layout ID to its slot in the bindings array, slots 9 to 20. Slots 0 to 8 (the
        // root and the eight bound fields) are found by mapBindings from the views' binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardWidget, 9);
        sViewsWithIds.put(R.id.copy_shipping_address, 10);
        sViewsWithIds.put(R.id.shipping_address_fn, 11);
        sViewsWithIds.put(R.id.shipping_address_ln, 12);
        sViewsWithIds.put(R.id.shipping_address_company, 13);
        sViewsWithIds.put(R.id.shipping_address_adr1, 14);
        sViewsWithIds.put(R.id.shipping_address_adr2, 15);
        sViewsWithIds.put(R.id.shipping_address_state, 16);
        sViewsWithIds.put(R.id.shipping_address_city, 17);
        sViewsWithIds.put(R.id.shipping_address_postcode, 18);
        sViewsWithIds.put(R.id.shipping_address_country, 19);
        sViewsWithIds.put(R.id.country_dropdown, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView8 show, in order, first name, last name, company, address 1,
     * address 2, state, city and postcode, as executeBindings and the listeners below pair them.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the first-name field. It reads the current text and stores
        // it in the billing address through the null-checked chain below.
        @Override
        public void onChange() {
            // Inverse of vm.billingAddress.first_name
            //         is vm.billingAddress.setFirst_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.billingAddress != null
            boolean vmBillingAddressJavaLangObjectNull = false;
            // vm
            CheckoutViewModel vm = mVm;
            // vm.billingAddress
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopAddress> vmBillingAddress = null;
            // vm.billingAddress.getValue()
            com.ralderel.mediaplayer.model.shop.ShopAddress vmBillingAddressValue = null;



            // With no view model set, the typed text is dropped and nothing is created to hold it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBillingAddress = vm.getBillingAddress();
                vmBillingAddressJavaLangObjectNull = (vmBillingAddress) != (null);
                if (vmBillingAddressJavaLangObjectNull) {


                    // getValue returns null until the LiveData has been given an address. In that
                    // case the edit is not stored anywhere.
                    vmBillingAddressValue = vmBillingAddress.getValue();

                    boolean vmBillingAddressValueJavaLangObjectNull = (vmBillingAddressValue) != (null);
                    if (vmBillingAddressValueJavaLangObjectNull) {




                        // Changes the existing ShopAddress object in place; nothing here calls
                        // setValue on the LiveData, so this write does not itself reach
                        // onFieldChange.
                        vmBillingAddressValue.setFirst_name(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the first-name listener, but for the second field, storing through
     * setLast_name.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.billingAddress.last_name
            //         is vm.billingAddress.setLast_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.billingAddress != null
            boolean vmBillingAddressJavaLangObjectNull = false;
            // vm
            CheckoutViewModel vm = mVm;
            // vm.billingAddress
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopAddress> vmBillingAddress = null;
            // vm.billingAddress.getValue()
            com.ralderel.mediaplayer.model.shop.ShopAddress vmBillingAddressValue = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBillingAddress = vm.getBillingAddress();
                vmBillingAddressJavaLangObjectNull = (vmBillingAddress) != (null);
                if (vmBillingAddressJavaLangObjectNull) {


                    vmBillingAddressValue = vmBillingAddress.getValue();

                    boolean vmBillingAddressValueJavaLangObjectNull = (vmBillingAddressValue) != (null);
                    if (vmBillingAddressValueJavaLangObjectNull) {




                        vmBillingAddressValue.setLast_name(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain for the company field; only the local declaration order differs, which has no
     * effect.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.billingAddress.company
            //         is vm.billingAddress.setCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            CheckoutViewModel vm = mVm;
            // vm.billingAddress != null
            boolean vmBillingAddressJavaLangObjectNull = false;
            // vm.billingAddress.getValue()
            com.ralderel.mediaplayer.model.shop.ShopAddress vmBillingAddressValue = null;
            // vm.billingAddress
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopAddress> vmBillingAddress = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBillingAddress = vm.getBillingAddress();
                vmBillingAddressJavaLangObjectNull = (vmBillingAddress) != (null);
                if (vmBillingAddressJavaLangObjectNull) {


                    vmBillingAddressValue = vmBillingAddress.getValue();

                    boolean vmBillingAddressValueJavaLangObjectNull = (vmBillingAddressValue) != (null);
                    if (vmBillingAddressValueJavaLangObjectNull) {




                        vmBillingAddressValue.setCompany(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain for the first address line, storing through setAddress_1.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.billingAddress.address_1
            //         is vm.billingAddress.setAddress_1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm
            CheckoutViewModel vm = mVm;
            // vm.billingAddress
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopAddress> vmBillingAddress = null;
            // vm.billingAddress.getValue()
            com.ralderel.mediaplayer.model.shop.ShopAddress vmBillingAddressValue = null;
            // vm.billingAddress != null
            boolean vmBillingAddressJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBillingAddress = vm.getBillingAddress();
                vmBillingAddressJavaLangObjectNull = (vmBillingAddress) != (null);
                if (vmBillingAddressJavaLangObjectNull) {




                    vmBillingAddressValue = vmBillingAddress.getValue();

                    boolean vmBillingAddressValueJavaLangObjectNull = (vmBillingAddressValue) != (null);
                    if (vmBillingAddressValueJavaLangObjectNull) {




                        vmBillingAddressValue.setAddress_1(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain for the second address line, storing through setAddress_2.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.billingAddress.address_2
            //         is vm.billingAddress.setAddress_2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            CheckoutViewModel vm = mVm;
            // vm.billingAddress
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopAddress> vmBillingAddress = null;
            // vm.billingAddress.getValue()
            com.ralderel.mediaplayer.model.shop.ShopAddress vmBillingAddressValue = null;
            // vm.billingAddress != null
            boolean vmBillingAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBillingAddress = vm.getBillingAddress();
                vmBillingAddressJavaLangObjectNull = (vmBillingAddress) != (null);
                if (vmBillingAddressJavaLangObjectNull) {




                    vmBillingAddressValue = vmBillingAddress.getValue();

                    boolean vmBillingAddressValueJavaLangObjectNull = (vmBillingAddressValue) != (null);
                    if (vmBillingAddressValueJavaLangObjectNull) {




                        vmBillingAddressValue.setAddress_2(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain for the state field, storing through setState.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.billingAddress.state
            //         is vm.billingAddress.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // vm.billingAddress
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopAddress> vmBillingAddress = null;
            // vm.billingAddress.getValue()
            com.ralderel.mediaplayer.model.shop.ShopAddress vmBillingAddressValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            CheckoutViewModel vm = mVm;
            // vm.billingAddress != null
            boolean vmBillingAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBillingAddress = vm.getBillingAddress();
                vmBillingAddressJavaLangObjectNull = (vmBillingAddress) != (null);
                if (vmBillingAddressJavaLangObjectNull) {




                    vmBillingAddressValue = vmBillingAddress.getValue();

                    boolean vmBillingAddressValueJavaLangObjectNull = (vmBillingAddressValue) != (null);
                    if (vmBillingAddressValueJavaLangObjectNull) {




                        vmBillingAddressValue.setState(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain for the city field, storing through setCity.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.billingAddress.city
            //         is vm.billingAddress.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.billingAddress
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopAddress> vmBillingAddress = null;
            // vm.billingAddress.getValue()
            com.ralderel.mediaplayer.model.shop.ShopAddress vmBillingAddressValue = null;
            // vm
            CheckoutViewModel vm = mVm;
            // vm.billingAddress != null
            boolean vmBillingAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBillingAddress = vm.getBillingAddress();
                vmBillingAddressJavaLangObjectNull = (vmBillingAddress) != (null);
                if (vmBillingAddressJavaLangObjectNull) {




                    vmBillingAddressValue = vmBillingAddress.getValue();

                    boolean vmBillingAddressValueJavaLangObjectNull = (vmBillingAddressValue) != (null);
                    if (vmBillingAddressValueJavaLangObjectNull) {




                        vmBillingAddressValue.setCity(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain for the postcode field, storing through setPostcode.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.billingAddress.postcode
            //         is vm.billingAddress.setPostcode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // vm.billingAddress != null
            boolean vmBillingAddressJavaLangObjectNull = false;
            // vm
            CheckoutViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.billingAddress
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopAddress> vmBillingAddress = null;
            // vm.billingAddress.getValue()
            com.ralderel.mediaplayer.model.shop.ShopAddress vmBillingAddressValue = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBillingAddress = vm.getBillingAddress();
                vmBillingAddressJavaLangObjectNull = (vmBillingAddress) != (null);
                if (vmBillingAddressJavaLangObjectNull) {




                    vmBillingAddressValue = vmBillingAddress.getValue();

                    boolean vmBillingAddressValueJavaLangObjectNull = (vmBillingAddressValue) != (null);
                    if (vmBillingAddressValueJavaLangObjectNull) {




                        vmBillingAddressValue.setPostcode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * 21 is the size of the bindings array: the root, eight bound fields and twelve ID-only views,
     * that is slots 0 to 20.
     */
    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the billing-address LiveData is
        // registered, as id 0. The views are passed in the superclass's parameter order, not slot
        // order. For example, slot 20 (country_dropdown) comes third, before slot 14.
        super(bindingComponent, root, 1
            , (com.stripe.android.view.CardInputWidget) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        // Each bound view's tag is reset to null after lookup, so the binding tags used by
        // mapBindings do not stay on the views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the setup bit so the first executeBindings both fills the fields and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced. Nothing is lost,
                // because 0x4 alone passes the 0x7 check in executeBindings. For example, flags
                // 0x2 become 0x4, and the next pass still refreshes the text and also reinstalls
                // the watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; executeBindings clears them all at
        // once.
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
        // 29 is the variable ID this binding uses for vm, the same ID setVm reports. Any other ID
        // returns false so the caller knows the variable was not taken.
        if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.ui.store.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CheckoutViewModel Vm) {
        // Stores the view model, marks bit 0x2 and notifies listeners on property 29. It then
        // schedules executeBindings, which reads the new view model's billing address.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable this binding registers, in executeBindings; any
        // other ID is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBillingAddress((androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopAddress>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBillingAddress(androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopAddress> VmBillingAddress, int fieldId) {
        // For a LiveData, fieldId 0 means its value changed. Setting bit 0x1 and returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving during the rest of
        // this pass sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.billingAddress.first_name
        java.lang.String vmBillingAddressFirstName = null;
        // vm
        CheckoutViewModel vm = mVm;
        // vm.billingAddress.city
        java.lang.String vmBillingAddressCity = null;
        // vm.billingAddress.address_2
        java.lang.String vmBillingAddressAddress2 = null;
        // vm.billingAddress
        androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopAddress> vmBillingAddress = null;
        // vm.billingAddress.company
        java.lang.String vmBillingAddressCompany = null;
        // vm.billingAddress.last_name
        java.lang.String vmBillingAddressLastName = null;
        // vm.billingAddress.getValue()
        com.ralderel.mediaplayer.model.shop.ShopAddress vmBillingAddressValue = null;
        // vm.billingAddress.address_1
        java.lang.String vmBillingAddressAddress1 = null;
        // vm.billingAddress.postcode
        java.lang.String vmBillingAddressPostcode = null;
        // vm.billingAddress.state
        java.lang.String vmBillingAddressState = null;
        // vm.billingAddress.getValue() != null
        boolean vmBillingAddressJavaLangObjectNull = false;

        // Any of the three bits leads to the same full re-read of vm, the LiveData and its value.
        if ((dirtyFlags & 0x7L) != 0) {



                    // vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        // With no view model, vmBillingAddress stays null and every string below
                        // stays null.
                        vmBillingAddress = vm.getBillingAddress();
                    }


                    // Called on every pass, even with null. It moves the observer from any
                    // previously watched LiveData to the current one, or drops it when there is
                    // none.
                    updateLiveDataRegistration(0, vmBillingAddress);


                    if (vmBillingAddress != null) {
                        // read vm.billingAddress.getValue()
                        vmBillingAddressValue = vmBillingAddress.getValue();
                    }


                    // read vm.billingAddress.getValue() != null
                    vmBillingAddressJavaLangObjectNull = (vmBillingAddressValue) != (null);
                    // A missing address leaves all eight strings null, and they are still pushed
                    // to the fields below.
                    if (vmBillingAddressJavaLangObjectNull) {




                        // read vm.billingAddress.postcode
                        vmBillingAddressPostcode = vmBillingAddressValue.getPostcode();
                        // read vm.billingAddress.city
                        vmBillingAddressCity = vmBillingAddressValue.getCity();
                        // read vm.billingAddress.state
                        vmBillingAddressState = vmBillingAddressValue.getState();
                        // read vm.billingAddress.company
                        vmBillingAddressCompany = vmBillingAddressValue.getCompany();
                        // read vm.billingAddress.address_2
                        vmBillingAddressAddress2 = vmBillingAddressValue.getAddress_2();
                        // read vm.billingAddress.address_1
                        vmBillingAddressAddress1 = vmBillingAddressValue.getAddress_1();
                        // read vm.billingAddress.last_name
                        vmBillingAddressLastName = vmBillingAddressValue.getLast_name();
                        // read vm.billingAddress.first_name
                        vmBillingAddressFirstName = vmBillingAddressValue.getFirst_name();
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field already shows.
            // This keeps an edit the user just typed from being re-set through its own inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmBillingAddressFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBillingAddressLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBillingAddressCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBillingAddressAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmBillingAddressAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmBillingAddressState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmBillingAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmBillingAddressPostcode);
        }
        // Watchers are installed only on passes that include bit 0x4, which only invalidateAll
        // sets. For example, a setVm alone gives flags 0x2, so the text is refreshed but the
        // watchers are not touched.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is given; the before, on and after callbacks are null, so
            // each keystroke just runs the matching onChange above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.billingAddress
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
