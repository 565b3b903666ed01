/*
 * Keeps the address form's eight text fields in two-way sync with the destination address of the
 * checkout summary held in the view model's MediatorLiveData. Setting the view model, or an
 * emission from that LiveData, sets a dirty bit and requests a rebind. executeBindings then walks
 * vm, LiveData, value and destination, copies each address string into its field and, on the first
 * pass only, installs text watchers. Each watcher's listener walks the same chain and writes the
 * edited string back through the matching setter on the destination object. mDirtyFlags, always
 * touched inside synchronized(this), is the state shared by setVm, the LiveData callback and
 * executeBindings.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.mediaplayer.R;

/**
 * The country layout and its dropdown are mapped and exposed but carry no bound expressions, so
 * nothing in this class reads or writes their contents; only the eight TextInputEditText fields
 * take part in the two-way binding.
 */
public class FragmentAddressEditBindingImpl extends FragmentAddressEditBinding {

    /**
     * A null value tells mapBindings that this layout has no included sub-layouts to resolve into
     * nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are located by resource id rather than by tag; 9 and
        // 10 are their slots in the 11-entry array filled by mapBindings, which the private
        // constructor reads back as bindings[9] and bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shipping_address_country, 9);
        sViewsWithIds.put(R.id.country_dropdown, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener shippingAddressAdr1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the first address line's text changes, through the watcher installed in
        // executeBindings, and copies the new text into address_1 of the current destination.
        // Every link in the chain is null-checked and a null anywhere ends the call without
        // writing, so edits made before a view model, a summary value or a destination exists are
        // dropped. The write goes straight into the ShopAddress object; the LiveData is not given
        // a new value, so this does not set bit 0x1 or start another executeBindings pass by
        // itself.
        @Override
        public void onChange() {
            // Inverse of vm.checkoutSummaryLiveData.destination.address_1
            //         is vm.checkoutSummaryLiveData.destination.setAddress_1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingAddressAdr1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralderel.mediaplayer.ui.store.CheckoutViewModel vm = mVm;
            // vm.checkoutSummaryLiveData
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary> vmCheckoutSummaryLiveData = null;
            // vm.checkoutSummaryLiveData.value
            com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary vmCheckoutSummaryLiveDataValue = null;
            // vm.checkoutSummaryLiveData.destination
            com.ralderel.mediaplayer.model.shop.ShopAddress vmCheckoutSummaryLiveDataDestination = null;
            // vm.checkoutSummaryLiveData.destination != null
            boolean vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData != null
            boolean vmCheckoutSummaryLiveDataJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData.value != null
            boolean vmCheckoutSummaryLiveDataValueJavaLangObjectNull = false;



            // Because mVm was copied into the local vm above, a setVm on another thread cannot
            // swap the object between this check and the getter call below.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCheckoutSummaryLiveData = vm.getCheckoutSummaryLiveData();

                vmCheckoutSummaryLiveDataJavaLangObjectNull = (vmCheckoutSummaryLiveData) != (null);
                if (vmCheckoutSummaryLiveDataJavaLangObjectNull) {


                    // getValue yields whatever summary the MediatorLiveData currently holds, which
                    // is null until it has been given a value; in that case the edit is discarded.
                    vmCheckoutSummaryLiveDataValue = vmCheckoutSummaryLiveData.getValue();

                    vmCheckoutSummaryLiveDataValueJavaLangObjectNull = (vmCheckoutSummaryLiveDataValue) != (null);
                    if (vmCheckoutSummaryLiveDataValueJavaLangObjectNull) {


                        // A summary can exist without a destination; the check below then leaves
                        // the model untouched even though the field shows new text.
                        vmCheckoutSummaryLiveDataDestination = vmCheckoutSummaryLiveDataValue.getDestination();

                        vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = (vmCheckoutSummaryLiveDataDestination) != (null);
                        if (vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull) {




                            // The whole current text is stored, not a difference, so after each
                            // keystroke address_1 mirrors the field exactly, including an empty
                            // string when the field is cleared.
                            vmCheckoutSummaryLiveDataDestination.setAddress_1(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk as the address_1 listener, but reads shippingAddressAdr2 and writes address_2; a
     * null view model, LiveData, summary value or destination drops the edit silently.
     */
    private androidx.databinding.InverseBindingListener shippingAddressAdr2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkoutSummaryLiveData.destination.address_2
            //         is vm.checkoutSummaryLiveData.destination.setAddress_2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingAddressAdr2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralderel.mediaplayer.ui.store.CheckoutViewModel vm = mVm;
            // vm.checkoutSummaryLiveData
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary> vmCheckoutSummaryLiveData = null;
            // vm.checkoutSummaryLiveData.value
            com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary vmCheckoutSummaryLiveDataValue = null;
            // vm.checkoutSummaryLiveData.destination
            com.ralderel.mediaplayer.model.shop.ShopAddress vmCheckoutSummaryLiveDataDestination = null;
            // vm.checkoutSummaryLiveData.destination != null
            boolean vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData != null
            boolean vmCheckoutSummaryLiveDataJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData.value != null
            boolean vmCheckoutSummaryLiveDataValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCheckoutSummaryLiveData = vm.getCheckoutSummaryLiveData();

                vmCheckoutSummaryLiveDataJavaLangObjectNull = (vmCheckoutSummaryLiveData) != (null);
                if (vmCheckoutSummaryLiveDataJavaLangObjectNull) {


                    vmCheckoutSummaryLiveDataValue = vmCheckoutSummaryLiveData.getValue();

                    vmCheckoutSummaryLiveDataValueJavaLangObjectNull = (vmCheckoutSummaryLiveDataValue) != (null);
                    if (vmCheckoutSummaryLiveDataValueJavaLangObjectNull) {


                        vmCheckoutSummaryLiveDataDestination = vmCheckoutSummaryLiveDataValue.getDestination();

                        vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = (vmCheckoutSummaryLiveDataDestination) != (null);
                        if (vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull) {




                            // As with address_1, the destination object is mutated in place and no
                            // new value is posted to the LiveData, so other observers of the
                            // summary learn of the change only if they read the object again.
                            vmCheckoutSummaryLiveDataDestination.setAddress_2(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirrors the address_1 listener for shippingAddressCity, writing the full text into city of
     * the current destination once all four links of the chain are non-null.
     */
    private androidx.databinding.InverseBindingListener shippingAddressCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkoutSummaryLiveData.destination.city
            //         is vm.checkoutSummaryLiveData.destination.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingAddressCity);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralderel.mediaplayer.ui.store.CheckoutViewModel vm = mVm;
            // vm.checkoutSummaryLiveData
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary> vmCheckoutSummaryLiveData = null;
            // vm.checkoutSummaryLiveData.value
            com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary vmCheckoutSummaryLiveDataValue = null;
            // vm.checkoutSummaryLiveData.destination
            com.ralderel.mediaplayer.model.shop.ShopAddress vmCheckoutSummaryLiveDataDestination = null;
            // vm.checkoutSummaryLiveData.destination != null
            boolean vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData != null
            boolean vmCheckoutSummaryLiveDataJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData.value != null
            boolean vmCheckoutSummaryLiveDataValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCheckoutSummaryLiveData = vm.getCheckoutSummaryLiveData();

                vmCheckoutSummaryLiveDataJavaLangObjectNull = (vmCheckoutSummaryLiveData) != (null);
                if (vmCheckoutSummaryLiveDataJavaLangObjectNull) {


                    vmCheckoutSummaryLiveDataValue = vmCheckoutSummaryLiveData.getValue();

                    vmCheckoutSummaryLiveDataValueJavaLangObjectNull = (vmCheckoutSummaryLiveDataValue) != (null);
                    if (vmCheckoutSummaryLiveDataValueJavaLangObjectNull) {


                        vmCheckoutSummaryLiveDataDestination = vmCheckoutSummaryLiveDataValue.getDestination();

                        vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = (vmCheckoutSummaryLiveDataDestination) != (null);
                        if (vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull) {




                            vmCheckoutSummaryLiveDataDestination.setCity(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirrors the address_1 listener for shippingAddressCompany, writing into company; an empty
     * field becomes an empty company string rather than null.
     */
    private androidx.databinding.InverseBindingListener shippingAddressCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkoutSummaryLiveData.destination.company
            //         is vm.checkoutSummaryLiveData.destination.setCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingAddressCompany);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralderel.mediaplayer.ui.store.CheckoutViewModel vm = mVm;
            // vm.checkoutSummaryLiveData
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary> vmCheckoutSummaryLiveData = null;
            // vm.checkoutSummaryLiveData.value
            com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary vmCheckoutSummaryLiveDataValue = null;
            // vm.checkoutSummaryLiveData.destination
            com.ralderel.mediaplayer.model.shop.ShopAddress vmCheckoutSummaryLiveDataDestination = null;
            // vm.checkoutSummaryLiveData.destination != null
            boolean vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData != null
            boolean vmCheckoutSummaryLiveDataJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData.value != null
            boolean vmCheckoutSummaryLiveDataValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCheckoutSummaryLiveData = vm.getCheckoutSummaryLiveData();

                vmCheckoutSummaryLiveDataJavaLangObjectNull = (vmCheckoutSummaryLiveData) != (null);
                if (vmCheckoutSummaryLiveDataJavaLangObjectNull) {


                    vmCheckoutSummaryLiveDataValue = vmCheckoutSummaryLiveData.getValue();

                    vmCheckoutSummaryLiveDataValueJavaLangObjectNull = (vmCheckoutSummaryLiveDataValue) != (null);
                    if (vmCheckoutSummaryLiveDataValueJavaLangObjectNull) {


                        vmCheckoutSummaryLiveDataDestination = vmCheckoutSummaryLiveDataValue.getDestination();

                        vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = (vmCheckoutSummaryLiveDataDestination) != (null);
                        if (vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull) {




                            vmCheckoutSummaryLiveDataDestination.setCompany(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirrors the address_1 listener for shippingAddressFn, writing the text into first_name of
     * the destination held by the current summary value.
     */
    private androidx.databinding.InverseBindingListener shippingAddressFnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkoutSummaryLiveData.destination.first_name
            //         is vm.checkoutSummaryLiveData.destination.setFirst_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingAddressFn);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralderel.mediaplayer.ui.store.CheckoutViewModel vm = mVm;
            // vm.checkoutSummaryLiveData
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary> vmCheckoutSummaryLiveData = null;
            // vm.checkoutSummaryLiveData.value
            com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary vmCheckoutSummaryLiveDataValue = null;
            // vm.checkoutSummaryLiveData.destination
            com.ralderel.mediaplayer.model.shop.ShopAddress vmCheckoutSummaryLiveDataDestination = null;
            // vm.checkoutSummaryLiveData.destination != null
            boolean vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData != null
            boolean vmCheckoutSummaryLiveDataJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData.value != null
            boolean vmCheckoutSummaryLiveDataValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCheckoutSummaryLiveData = vm.getCheckoutSummaryLiveData();

                vmCheckoutSummaryLiveDataJavaLangObjectNull = (vmCheckoutSummaryLiveData) != (null);
                if (vmCheckoutSummaryLiveDataJavaLangObjectNull) {


                    vmCheckoutSummaryLiveDataValue = vmCheckoutSummaryLiveData.getValue();

                    vmCheckoutSummaryLiveDataValueJavaLangObjectNull = (vmCheckoutSummaryLiveDataValue) != (null);
                    if (vmCheckoutSummaryLiveDataValueJavaLangObjectNull) {


                        vmCheckoutSummaryLiveDataDestination = vmCheckoutSummaryLiveDataValue.getDestination();

                        vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = (vmCheckoutSummaryLiveDataDestination) != (null);
                        if (vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull) {




                            vmCheckoutSummaryLiveDataDestination.setFirst_name(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirrors the address_1 listener for shippingAddressLn, writing into last_name; as elsewhere,
     * no null link may exist between vm and destination for the write to happen.
     */
    private androidx.databinding.InverseBindingListener shippingAddressLnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkoutSummaryLiveData.destination.last_name
            //         is vm.checkoutSummaryLiveData.destination.setLast_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingAddressLn);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralderel.mediaplayer.ui.store.CheckoutViewModel vm = mVm;
            // vm.checkoutSummaryLiveData
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary> vmCheckoutSummaryLiveData = null;
            // vm.checkoutSummaryLiveData.value
            com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary vmCheckoutSummaryLiveDataValue = null;
            // vm.checkoutSummaryLiveData.destination
            com.ralderel.mediaplayer.model.shop.ShopAddress vmCheckoutSummaryLiveDataDestination = null;
            // vm.checkoutSummaryLiveData.destination != null
            boolean vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData != null
            boolean vmCheckoutSummaryLiveDataJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData.value != null
            boolean vmCheckoutSummaryLiveDataValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCheckoutSummaryLiveData = vm.getCheckoutSummaryLiveData();

                vmCheckoutSummaryLiveDataJavaLangObjectNull = (vmCheckoutSummaryLiveData) != (null);
                if (vmCheckoutSummaryLiveDataJavaLangObjectNull) {


                    vmCheckoutSummaryLiveDataValue = vmCheckoutSummaryLiveData.getValue();

                    vmCheckoutSummaryLiveDataValueJavaLangObjectNull = (vmCheckoutSummaryLiveDataValue) != (null);
                    if (vmCheckoutSummaryLiveDataValueJavaLangObjectNull) {


                        vmCheckoutSummaryLiveDataDestination = vmCheckoutSummaryLiveDataValue.getDestination();

                        vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = (vmCheckoutSummaryLiveDataDestination) != (null);
                        if (vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull) {




                            vmCheckoutSummaryLiveDataDestination.setLast_name(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirrors the address_1 listener for shippingAddressPostcode; the value is kept as a plain
     * string exactly as typed, with no parsing or trimming here.
     */
    private androidx.databinding.InverseBindingListener shippingAddressPostcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkoutSummaryLiveData.destination.postcode
            //         is vm.checkoutSummaryLiveData.destination.setPostcode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingAddressPostcode);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralderel.mediaplayer.ui.store.CheckoutViewModel vm = mVm;
            // vm.checkoutSummaryLiveData
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary> vmCheckoutSummaryLiveData = null;
            // vm.checkoutSummaryLiveData.value
            com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary vmCheckoutSummaryLiveDataValue = null;
            // vm.checkoutSummaryLiveData.destination
            com.ralderel.mediaplayer.model.shop.ShopAddress vmCheckoutSummaryLiveDataDestination = null;
            // vm.checkoutSummaryLiveData.destination != null
            boolean vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData != null
            boolean vmCheckoutSummaryLiveDataJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData.value != null
            boolean vmCheckoutSummaryLiveDataValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCheckoutSummaryLiveData = vm.getCheckoutSummaryLiveData();

                vmCheckoutSummaryLiveDataJavaLangObjectNull = (vmCheckoutSummaryLiveData) != (null);
                if (vmCheckoutSummaryLiveDataJavaLangObjectNull) {


                    vmCheckoutSummaryLiveDataValue = vmCheckoutSummaryLiveData.getValue();

                    vmCheckoutSummaryLiveDataValueJavaLangObjectNull = (vmCheckoutSummaryLiveDataValue) != (null);
                    if (vmCheckoutSummaryLiveDataValueJavaLangObjectNull) {


                        vmCheckoutSummaryLiveDataDestination = vmCheckoutSummaryLiveDataValue.getDestination();

                        vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = (vmCheckoutSummaryLiveDataDestination) != (null);
                        if (vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull) {




                            vmCheckoutSummaryLiveDataDestination.setPostcode(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirrors the address_1 listener for shippingAddressState, writing into state of the
     * destination; this is the last of the eight inverse listeners, one per bound text field.
     */
    private androidx.databinding.InverseBindingListener shippingAddressStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkoutSummaryLiveData.destination.state
            //         is vm.checkoutSummaryLiveData.destination.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingAddressState);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralderel.mediaplayer.ui.store.CheckoutViewModel vm = mVm;
            // vm.checkoutSummaryLiveData
            androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary> vmCheckoutSummaryLiveData = null;
            // vm.checkoutSummaryLiveData.value
            com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary vmCheckoutSummaryLiveDataValue = null;
            // vm.checkoutSummaryLiveData.destination
            com.ralderel.mediaplayer.model.shop.ShopAddress vmCheckoutSummaryLiveDataDestination = null;
            // vm.checkoutSummaryLiveData.destination != null
            boolean vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData != null
            boolean vmCheckoutSummaryLiveDataJavaLangObjectNull = false;
            // vm.checkoutSummaryLiveData.value != null
            boolean vmCheckoutSummaryLiveDataValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCheckoutSummaryLiveData = vm.getCheckoutSummaryLiveData();

                vmCheckoutSummaryLiveDataJavaLangObjectNull = (vmCheckoutSummaryLiveData) != (null);
                if (vmCheckoutSummaryLiveDataJavaLangObjectNull) {


                    vmCheckoutSummaryLiveDataValue = vmCheckoutSummaryLiveData.getValue();

                    vmCheckoutSummaryLiveDataValueJavaLangObjectNull = (vmCheckoutSummaryLiveDataValue) != (null);
                    if (vmCheckoutSummaryLiveDataValueJavaLangObjectNull) {


                        vmCheckoutSummaryLiveDataDestination = vmCheckoutSummaryLiveDataValue.getDestination();

                        vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = (vmCheckoutSummaryLiveDataDestination) != (null);
                        if (vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull) {




                            vmCheckoutSummaryLiveDataDestination.setState(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings scans the root for 11 slots, namely slot 0 for the ConstraintLayout, slots 1 to
     * 8 for the tagged text fields and slots 9 and 10 for the views listed in sViewsWithIds, and
     * hands the filled array to the private constructor.
     */
    public FragmentAddressEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only one observable, the checkout summary LiveData, is
        // tracked, as slot 0 in updateLiveDataRegistration and onFieldChange. Array to field: [1]
        // first name, [2] last name, [3] company, [4] address 1, [5] address 2, [6] state, [7]
        // city, [8] postcode, [9] country layout, [10] dropdown.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that let mapBindings find these views are cleared once they have been mapped;
        // the country layout and dropdown are skipped because they were located by id, not by tag.
        this.mboundView0.setTag(null);
        this.shippingAddressAdr1.setTag(null);
        this.shippingAddressAdr2.setTag(null);
        this.shippingAddressCity.setTag(null);
        this.shippingAddressCompany.setTag(null);
        this.shippingAddressFn.setTag(null);
        this.shippingAddressLn.setTag(null);
        this.shippingAddressPostcode.setTag(null);
        this.shippingAddressState.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping the hierarchy again.
        setRootTag(root);
        // Sets the 0x4 bit, so the first executeBindings pass both fills the fields and installs
        // the text watchers; no other path in this class sets that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value of mDirtyFlags
                // and any pending bits; nothing is lost, because executeBindings treats any bit
                // under mask 0x7 as a full text refresh and 0x4 also covers the watcher setup.
                mDirtyFlags = 0x4L;
        }
        // requestRebind queues executeBindings for a later pass rather than running it here, so
        // several changes in a row collapse into one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so a binding stays pending from construction until its first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted, the same id setVm passes to notifyPropertyChanged; any
        // other id returns false so the caller can see the variable does not belong here. A
        // non-null object of another class under id 29 fails the cast with a ClassCastException.
        if (29 == variableId) {
            setVm((com.ralderel.mediaplayer.ui.store.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralderel.mediaplayer.ui.store.CheckoutViewModel Vm) {
        // mVm is written outside the lock; only the flag update is synchronized, and the listeners
        // and executeBindings copy mVm into a local before using it.
        this.mVm = Vm;
        synchronized(this) {
            // Worked case: flags 0x2 reach executeBindings, 0x2 & 0x7 = 2 is nonzero, so the chain
            // is re-read, the LiveData registration moves to the new vm and all texts are reset;
            // 0x2 & 0x4 = 0, so the watchers are not installed again.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that the vm property changed, before the
        // rebind is queued.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot given to updateLiveDataRegistration in executeBindings; the
        // library calls this method when that LiveData emits, and a true result makes it request a
        // rebind. Any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckoutSummaryLiveData((androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheckoutSummaryLiveData(androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary> VmCheckoutSummaryLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id leaves the flags as
        // they are and returns false, so no rebind follows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change that arrives while
            // this pass runs sets fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.checkoutSummaryLiveData.destination.address_1
        java.lang.String vmCheckoutSummaryLiveDataDestinationAddress1 = null;
        // vm.checkoutSummaryLiveData.destination.city
        java.lang.String vmCheckoutSummaryLiveDataDestinationCity = null;
        // vm.checkoutSummaryLiveData.destination
        com.ralderel.mediaplayer.model.shop.ShopAddress vmCheckoutSummaryLiveDataDestination = null;
        // vm.checkoutSummaryLiveData.destination.state
        java.lang.String vmCheckoutSummaryLiveDataDestinationState = null;
        // vm.checkoutSummaryLiveData.destination.first_name
        java.lang.String vmCheckoutSummaryLiveDataDestinationFirstName = null;
        // vm.checkoutSummaryLiveData.destination.address_2
        java.lang.String vmCheckoutSummaryLiveDataDestinationAddress2 = null;
        // vm.checkoutSummaryLiveData.destination.company
        java.lang.String vmCheckoutSummaryLiveDataDestinationCompany = null;
        // vm.checkoutSummaryLiveData.destination.postcode
        java.lang.String vmCheckoutSummaryLiveDataDestinationPostcode = null;
        // vm.checkoutSummaryLiveData
        androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary> vmCheckoutSummaryLiveData = null;
        // vm.checkoutSummaryLiveData.destination.last_name
        java.lang.String vmCheckoutSummaryLiveDataDestinationLastName = null;
        // vm.checkoutSummaryLiveData.value
        com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary vmCheckoutSummaryLiveDataValue = null;
        // vm.checkoutSummaryLiveData != null
        boolean vmCheckoutSummaryLiveDataJavaLangObjectNull = false;
        // vm.checkoutSummaryLiveData.destination != null
        boolean vmCheckoutSummaryLiveDataDestinationJavaLangObjectNull = false;
        // vm
        com.ralderel.mediaplayer.ui.store.CheckoutViewModel vm = mVm;
        // vm.checkoutSummaryLiveData.value != null
        boolean vmCheckoutSummaryLiveDataValueJavaLangObjectNull = false;



        // Any of the three bits leads to a full read of the chain; since every local starts as
        // null, a missing link leaves all later values null, and the eight fields are then
        // cleared.
        if ((dirtyFlags & 0x7L) != 0) {



                // With vm null, the LiveData local stays null and the registration below drops any
                // LiveData observed for an earlier view model.
                if (vm != null) {
                    // read vm.checkoutSummaryLiveData
                    vmCheckoutSummaryLiveData = vm.getCheckoutSummaryLiveData();
                }
                // Must run on every pass, before the reads below, so that replacing the view model
                // moves the slot-0 observer from the old LiveData to the new one; later emissions
                // then arrive through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, vmCheckoutSummaryLiveData);


                if (vmCheckoutSummaryLiveData != null) {
                    // read vm.checkoutSummaryLiveData.value
                    vmCheckoutSummaryLiveDataValue = vmCheckoutSummaryLiveData.getValue();
                }


                if (vmCheckoutSummaryLiveDataValue != null) {
                    // read vm.checkoutSummaryLiveData.destination
                    vmCheckoutSummaryLiveDataDestination = vmCheckoutSummaryLiveDataValue.getDestination();
                }


                // All eight getters read from this one destination object during the same pass, so
                // the fields always show a single address rather than a mix of two.
                if (vmCheckoutSummaryLiveDataDestination != null) {
                    // read vm.checkoutSummaryLiveData.destination.address_1
                    vmCheckoutSummaryLiveDataDestinationAddress1 = vmCheckoutSummaryLiveDataDestination.getAddress_1();
                    // read vm.checkoutSummaryLiveData.destination.address_2
                    vmCheckoutSummaryLiveDataDestinationAddress2 = vmCheckoutSummaryLiveDataDestination.getAddress_2();
                    // read vm.checkoutSummaryLiveData.destination.last_name
                    vmCheckoutSummaryLiveDataDestinationLastName = vmCheckoutSummaryLiveDataDestination.getLast_name();
                    // read vm.checkoutSummaryLiveData.destination.company
                    vmCheckoutSummaryLiveDataDestinationCompany = vmCheckoutSummaryLiveDataDestination.getCompany();
                    // read vm.checkoutSummaryLiveData.destination.first_name
                    vmCheckoutSummaryLiveDataDestinationFirstName = vmCheckoutSummaryLiveDataDestination.getFirst_name();
                    // read vm.checkoutSummaryLiveData.destination.city
                    vmCheckoutSummaryLiveDataDestinationCity = vmCheckoutSummaryLiveDataDestination.getCity();
                    // read vm.checkoutSummaryLiveData.destination.postcode
                    vmCheckoutSummaryLiveDataDestinationPostcode = vmCheckoutSummaryLiveDataDestination.getPostcode();
                    // read vm.checkoutSummaryLiveData.destination.state
                    vmCheckoutSummaryLiveDataDestinationState = vmCheckoutSummaryLiveDataDestination.getState();
                }
        }
        // Uses the same mask as the read above, so the texts are pushed every time the chain was
        // read, whether the cause was a new vm, a LiveData emission or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the view when the new text equals what it
            // already shows, which keeps the cursor in place and stops the watcher from writing
            // the same value straight back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressAdr1, vmCheckoutSummaryLiveDataDestinationAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressAdr2, vmCheckoutSummaryLiveDataDestinationAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressCity, vmCheckoutSummaryLiveDataDestinationCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressCompany, vmCheckoutSummaryLiveDataDestinationCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressFn, vmCheckoutSummaryLiveDataDestinationFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressLn, vmCheckoutSummaryLiveDataDestinationLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressPostcode, vmCheckoutSummaryLiveDataDestinationPostcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressState, vmCheckoutSummaryLiveDataDestinationState);
        }
        // Only the 0x4 bit, set by invalidateAll, reaches this branch, so watchers are installed
        // on the first pass and after any later invalidateAll, never after a plain setVm or
        // LiveData emission.
        if ((dirtyFlags & 0x4L) != 0) {

            // setTextWatcher keeps track of the watcher it added to each view and removes the old
            // one when it installs a new one, so repeated invalidateAll calls do not stack several
            // listeners on the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingAddressAdr1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shippingAddressAdr1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingAddressAdr2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shippingAddressAdr2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingAddressCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shippingAddressCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingAddressCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shippingAddressCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingAddressFn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shippingAddressFnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingAddressLn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shippingAddressLnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingAddressPostcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shippingAddressPostcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingAddressState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shippingAddressStateandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.checkoutSummaryLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
