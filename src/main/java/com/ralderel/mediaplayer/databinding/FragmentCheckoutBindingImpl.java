/*
 * Keeps the checkout views in step with a CheckoutViewModel and a ShopPackageAdapter by recording
 * each changed input as a bit in mDirtyFlags and updating only the views tied to those bits. The
 * constructor maps 27 views into an array, clears their binding tags and calls invalidateAll, so
 * the first pass fills every view. setVm, setAdapter and the five onChange handlers each OR in one
 * bit under the lock and lead to a rebind. executeBindings then takes and clears the bits,
 * re-reads the affected view-model values through chains of null checks, re-registers observers on
 * the current observables and writes the results into the matching views.
 */
package com.ralderel.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.mediaplayer.R;
import com.ralderel.mediaplayer.adapter.ShopPackageAdapter;
import com.ralderel.mediaplayer.ui.store.CheckoutViewModel;

/**
 * Every read or write of mDirtyFlags happens inside synchronized(this), so a bit set from a setter
 * is not lost while a binding pass is taking the flags.
 */
public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding {

    /**
     * No included layouts, so mapBindings gets null here and maps only views that belong to this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 20 to 26 of the bindings array to views found by their id. These views
        // receive no bound values, and the constructor never clears their tags. Slots 0 to 19 hold
        // the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shipping_address_card_view, 20);
        sViewsWithIds.put(R.id.edit_shipping_button, 21);
        sViewsWithIds.put(R.id.payment_card_view, 22);
        sViewsWithIds.put(R.id.edit_payment_button, 23);
        sViewsWithIds.put(R.id.checkout_summary_card_view, 24);
        sViewsWithIds.put(R.id.privacy_policy_button, 25);
        sViewsWithIds.put(R.id.checkout_progress, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields are bound views that the parent class exposes no field for. Slots 2
     * and 12 receive validity states, and slots 18 and 19 receive the negated loading flag.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the length of the bindings array, one slot per mapped view from 0 to 26; the
        // private constructor reads its views by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields tracked, matching local ids 0 to 4 in
        // onFieldChange. Each index must match its parameter position in the parent constructor:
        // index 14 goes to bagSubtotalTextView and index 26 to checkoutProgress.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag of each view in slots 0 to 19 once it has been mapped; the id-mapped
        // slots 20 to 26 keep theirs.
        this.bagSubtotalTextView.setTag(null);
        this.cartItemRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.orderTotalTextView.setTag(null);
        this.paymentLastFour.setTag(null);
        this.placeOrderButton.setTag(null);
        this.shippingAddressAdr1.setTag(null);
        this.shippingAddressAdr2.setTag(null);
        this.shippingAddressCity.setTag(null);
        this.shippingAddressCompany.setTag(null);
        this.shippingAddressCountry.setTag(null);
        this.shippingAddressFn.setTag(null);
        this.shippingAddressLn.setTag(null);
        this.shippingAddressPostcode.setTag(null);
        this.shippingAddressState.setTag(null);
        this.shippingCostTextView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets only the invalidate-all bit, which every section of executeBindings tests, so the
        // first pass writes every view even before vm or adapter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already passes every mask (0x80 &
                // 0xa1 is nonzero, and so is 0x80 & 0xc0). During construction this replaces the
                // all-ones value set by the field initializer.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the moment a setter or change handler sets a bit until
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
        // Routes by numeric variable id: 29 goes to setVm and 2 to setAdapter, the same ids those
        // setters pass to notifyPropertyChanged. Any other id changes nothing and returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (29 == variableId) {
            setVm((CheckoutViewModel) variable);
        }
        else if (2 == variableId) {
            setAdapter((ShopPackageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CheckoutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0) but not in 0xc0.
            // A new view model therefore causes all five of its fields to be re-read and their
            // views rewritten, while the cart adapter is not reattached.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that vm changed, then schedules the binding
        // pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setAdapter(@Nullable ShopPackageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x40 is outside 0xbf, so a change to the adapter alone skips every view-model
            // read; with dirty flags 0x40, only the 0xc0 section runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes, with the local id it was registered under;
        // returning true leads to a rebind. Ids 0 to 4 match the registration calls in
        // executeBindings, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCardParams((androidx.lifecycle.MutableLiveData<com.stripe.android.model.CardParams>) object, fieldId);
            case 1 :
                return onChangeVmCheckoutSummaryLiveData((androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary>) object, fieldId);
            case 2 :
                return onChangeVmPaymentInfoValidationMediator((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCheckoutValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCardParams(androidx.lifecycle.MutableLiveData<com.stripe.android.model.CardParams> VmCardParams, int fieldId) {
        // Only a change with field id 0, a change of the whole value, sets the bit. Any other id
        // returns false and causes no rebind. The four handlers below follow the same rule with
        // bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckoutSummaryLiveData(androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary> VmCheckoutSummaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentInfoValidationMediator(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmPaymentInfoValidationMediator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckoutValid(androidx.databinding.ObservableBoolean VmCheckoutValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in a single locked step. A change that arrives while
        // views are being written sets fresh bits and gets its own pass, so it is not wiped out by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and adapter are each read into a local once, so every section in this pass sees the
        // same objects. Every derived local starts at null or false and keeps that value when any
        // link of its chain is null.
        CheckoutViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.stripe.android.model.CardParams> vmCardParams = null;
        com.stripe.android.model.CardParams vmCardParamsGetValue = null;
        java.lang.String vmCheckoutSummaryLiveDataValueCartTotal = null;
        java.lang.String vmCardParamsNumber = null;
        java.lang.String vmCheckoutSummaryLiveDataValueDestinationCompany = null;
        java.lang.String vmCheckoutSummaryLiveDataValueDestinationFirst_name = null;
        java.lang.String vmCheckoutSummaryLiveDataValueDestinationState = null;
        androidx.lifecycle.MediatorLiveData<com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary> vmCheckoutSummaryLiveData = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmPaymentInfoValidationMediator = null;
        com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary vmCheckoutSummaryLiveDataValue = null;
        java.lang.String vmCheckoutSummaryLiveDataValueDestinationAdress_1 = null;
        java.lang.String vmCheckoutSummaryLiveDataValueDestinationAdress_2 = null;
        androidx.databinding.ObservableBoolean vmCheckoutValid = null;
        boolean vmCheckoutSummaryLiveDataValueDestinationIsValid = false;
        java.lang.String vmCheckoutSummaryLiveDataValueDestinationCountry = null;
        java.lang.String vmCheckoutSummaryLiveDataValueCartShippingTotal = null;
        boolean vmLoadingGet = false;
        java.lang.String vmCheckoutSummaryLiveDataValueDestinationCity = null;
        java.lang.String vmCheckoutSummaryLiveDataValueDestinationLast_name = null;
        java.lang.String vmCheckoutSummaryLiveDataValueCartSubtotal = null;
        com.ralderel.mediaplayer.model.shop.ShopAddress vmCheckoutSummaryLiveDataValueDestination = null;
        java.lang.String vmCheckoutSummaryLiveDataValueDestinationPostcode = null;
        boolean vmPaymentInfoValidationMediatorGetValue = false;
        boolean rbVmLoading = false;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean vmCheckoutValidGet = false;
        ShopPackageAdapter adapter = mAdapter;

        // 0xbf is every bit except the adapter's 0x40, so when only the adapter changed, nothing
        // is read from the view model.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is invalidate-all (0x80), vm (0x20) and cardParams (0x1), so the card number is
            // re-read after a full invalidate, a new view model or a new LiveData value.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.cardParams
                        vmCardParams = vm.getCardParams();
                    }
                    // Points local field 0 at the current LiveData, or at nothing when it is null.
                    // After a view model swap, the old LiveData no longer triggers
                    // onChangeVmCardParams and the new one does.
                    updateLiveDataRegistration(0, vmCardParams);


                    if (vmCardParams != null) {
                        // read vm.cardParams.getValue()
                        vmCardParamsGetValue = vmCardParams.getValue();
                    }


                    // With no card params set, the number stays null and last4 receives null.
                    if (vmCardParamsGetValue != null) {
                        // read vm.cardParams.getValue().number
                        vmCardParamsNumber = vmCardParamsGetValue.getNumber();
                    }
            }
            // 0xa2 covers the summary LiveData; one bit drives every price and address view, so
            // any new summary rewrites all of them together.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.checkoutSummaryLiveData
                        vmCheckoutSummaryLiveData = vm.getCheckoutSummaryLiveData();
                    }
                    // Registers the summary under local field 1, the id onFieldChange routes to
                    // onChangeVmCheckoutSummaryLiveData.
                    updateLiveDataRegistration(1, vmCheckoutSummaryLiveData);


                    if (vmCheckoutSummaryLiveData != null) {
                        // read vm.checkoutSummaryLiveData.getValue()
                        vmCheckoutSummaryLiveDataValue = vmCheckoutSummaryLiveData.getValue();
                    }


                    // A null summary leaves every price and address string null and the validity
                    // flag false, so those views are cleared, not left showing old values.
                    if (vmCheckoutSummaryLiveDataValue != null) {
                        // read vm.checkoutSummaryLiveData.getValue().cartTotal
                        vmCheckoutSummaryLiveDataValueCartTotal = vmCheckoutSummaryLiveDataValue.getCartTotal();
                        // read vm.checkoutSummaryLiveData.getValue().cartShippingTotal
                        vmCheckoutSummaryLiveDataValueCartShippingTotal = vmCheckoutSummaryLiveDataValue.getCartShippingTotal();
                        // read vm.checkoutSummaryLiveData.getValue().destination
                        vmCheckoutSummaryLiveDataValueDestination = vmCheckoutSummaryLiveDataValue.getDestination();
                        // read vm.checkoutSummaryLiveData.getValue().cartSubtotal
                        vmCheckoutSummaryLiveDataValueCartSubtotal = vmCheckoutSummaryLiveDataValue.getCartSubtotal();
                    }


                    // The destination can be null even when a summary exists; the address strings
                    // then stay null and isValid stays false.
                    if (vmCheckoutSummaryLiveDataValueDestination != null) {
                        // read vm.checkoutSummaryLiveData.getValue().destination.company
                        vmCheckoutSummaryLiveDataValueDestinationCompany = vmCheckoutSummaryLiveDataValueDestination.getCompany();
                        // read vm.checkoutSummaryLiveData.getValue().destination.first_name
                        vmCheckoutSummaryLiveDataValueDestinationFirst_name = vmCheckoutSummaryLiveDataValueDestination.getFirst_name();
                        // read vm.checkoutSummaryLiveData.getValue().destination.state
                        vmCheckoutSummaryLiveDataValueDestinationState = vmCheckoutSummaryLiveDataValueDestination.getState();
                        // read vm.checkoutSummaryLiveData.getValue().destination.address_1
                        vmCheckoutSummaryLiveDataValueDestinationAdress_1 = vmCheckoutSummaryLiveDataValueDestination.getAddress_1();
                        // read vm.checkoutSummaryLiveData.getValue().destination.address_2
                        vmCheckoutSummaryLiveDataValueDestinationAdress_2 = vmCheckoutSummaryLiveDataValueDestination.getAddress_2();
                        // read vm.checkoutSummaryLiveData.getValue().destination.isValid()
                        vmCheckoutSummaryLiveDataValueDestinationIsValid = vmCheckoutSummaryLiveDataValueDestination.isValid();
                        // read vm.checkoutSummaryLiveData.getValue().destination.country
                        vmCheckoutSummaryLiveDataValueDestinationCountry = vmCheckoutSummaryLiveDataValueDestination.getCountry();
                        // read vm.checkoutSummaryLiveData.getValue().destination.city
                        vmCheckoutSummaryLiveDataValueDestinationCity = vmCheckoutSummaryLiveDataValueDestination.getCity();
                        // read vm.checkoutSummaryLiveData.getValue().destination.last_name
                        vmCheckoutSummaryLiveDataValueDestinationLast_name = vmCheckoutSummaryLiveDataValueDestination.getLast_name();
                        // read vm.checkoutSummaryLiveData.getValue().destination.postcode
                        vmCheckoutSummaryLiveDataValueDestinationPostcode = vmCheckoutSummaryLiveDataValueDestination.getPostcode();
                    }
            }
            // 0xa4 is invalidate-all, vm and the payment validation mediator (0x4).
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.paymentInfoValidationMediator
                        vmPaymentInfoValidationMediator = vm.getPaymentInfoValidationMediator();
                    }
                    updateLiveDataRegistration(2, vmPaymentInfoValidationMediator);


                    // safeUnbox turns a null Boolean, as from a mediator with no value yet, into
                    // false instead of throwing on unboxing.
                    if (vmPaymentInfoValidationMediator != null) {
                        // read vm.paymentInfoValidationMediator.getValue()
                        vmPaymentInfoValidationMediatorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPaymentInfoValidationMediator.getValue());
                    }
            }
            // 0xa8 is invalidate-all, vm and checkoutValid (0x8).
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.checkoutValid
                        vmCheckoutValid = vm.getCheckoutValid();
                    }
                    // An ObservableBoolean is registered with updateRegistration rather than the
                    // LiveData variant, under the same local-id scheme; id 3 leads to
                    // onChangeVmCheckoutValid.
                    updateRegistration(3, vmCheckoutValid);


                    if (vmCheckoutValid != null) {
                        // read vm.checkoutValid.get()
                        vmCheckoutValidGet = vmCheckoutValid.get();
                    }
            }
            // 0xb0 is invalidate-all, vm and loading (0x10).
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.isLoading();
                    }
                    updateRegistration(4, vmLoading);


                    // With loading.get() true, rbVmLoading becomes false; with a null vm or a null
                    // observable, the value read stays false, so true is passed on.
                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }


                    // read !vm.loading.get()
                    rbVmLoading = !vmLoadingGet;
            }
        }
        // Each write section tests the same mask as the read section that filled its locals, so a
        // view is written only when one of its inputs may have changed.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bagSubtotalTextView, vmCheckoutSummaryLiveDataValueCartSubtotal);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setTextViewValid(this.mboundView2, vmCheckoutSummaryLiveDataValueDestinationIsValid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalTextView, vmCheckoutSummaryLiveDataValueCartTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressAdr1, vmCheckoutSummaryLiveDataValueDestinationAdress_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressAdr2, vmCheckoutSummaryLiveDataValueDestinationAdress_2);
            // For the optional lines (address 2, company, state), hideEmptyNullText gets the same
            // string right after setText.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.hideEmptyNullText(this.shippingAddressAdr2, vmCheckoutSummaryLiveDataValueDestinationAdress_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressCity, vmCheckoutSummaryLiveDataValueDestinationCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressCompany, vmCheckoutSummaryLiveDataValueDestinationCompany);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.hideEmptyNullText(this.shippingAddressCompany, vmCheckoutSummaryLiveDataValueDestinationCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressCountry, vmCheckoutSummaryLiveDataValueDestinationCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressFn, vmCheckoutSummaryLiveDataValueDestinationFirst_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressLn, vmCheckoutSummaryLiveDataValueDestinationLast_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressPostcode, vmCheckoutSummaryLiveDataValueDestinationPostcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressState, vmCheckoutSummaryLiveDataValueDestinationState);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.hideEmptyNullText(this.shippingAddressState, vmCheckoutSummaryLiveDataValueDestinationState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingCostTextView, vmCheckoutSummaryLiveDataValueCartShippingTotal);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs only for invalidate-all or setAdapter (mask 0xc0); a new view model does not
            // reattach the adapter.
            com.ralderel.mediaplayer.binding.RecyclerViewBindingKt.bindAdapter(this.cartItemRecyclerView, adapter);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // mboundView12 receives the payment validation result, false when the mediator is
            // missing or has no value.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.setTextViewValid(this.mboundView12, vmPaymentInfoValidationMediatorGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Both containers receive the negated loading flag computed above.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.mboundView18, rbVmLoading);
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.bindGone(this.mboundView19, rbVmLoading);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // last4 receives the whole card number string, or null when no card params are set.
            com.ralderel.mediaplayer.adapter.common.CustomAttributesKt.last4(this.paymentLastFour, vmCardParamsNumber);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The button is enabled only when checkoutValid reads true; a null vm or a null field
            // leaves it disabled.
            this.placeOrderButton.setEnabled(vmCheckoutValidGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cardParams
        flag 1 (0x2L): vm.checkoutSummaryLiveData
        flag 2 (0x4L): vm.paymentInfoValidationMediator
        flag 3 (0x8L): vm.checkoutValid
        flag 4 (0x10L): vm.loading
        flag 5 (0x20L): vm
        flag 6 (0x40L): adapter
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
