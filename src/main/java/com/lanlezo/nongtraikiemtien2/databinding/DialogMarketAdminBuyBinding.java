/*
 * Binds the dialog_market_admin_buy layout to a DialogMarketAdminBuy handler and a price string.
 * The amount and total edit boxes are two-way: typing writes the text into the handler's
 * obserAmount or obserTotal field, and a change to either field sets a dirty bit so the matching
 * box is redrawn. The price only flows one way, into etPriceCrop. Setters and field callbacks set
 * bits in mDirtyFlags under the lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views they cover. Pressing btnSell reads both fields and the
 * price and passes them to onBuyItemClick.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlezo.nongtraikiemtien2.R;
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMarketAdminBuy;

public class DialogMarketAdminBuyBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array. Slots 5
     * to 10 come from here, while slots 0 to 4 are the tagged views that get values or listeners.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.tv_amount_sell, 6);
        sViewsWithIds.put(R.id.tv_price_crop, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
    }

    @NonNull
    public final AppCompatButton btnSell;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final AppCompatEditText etAmountSell;
    @NonNull
    public final AppCompatEditText etPriceCrop;
    @NonNull
    public final AppCompatEditText etTotal;
    @NonNull
    public final AppCompatImageButton ivClose;
    @NonNull
    public final LinearLayoutCompat lnContainer;
    @NonNull
    public final AppCompatTextView tvAmountSell;
    @NonNull
    public final AppCompatTextView tvPriceCrop;
    @NonNull
    public final AppCompatTextView tvTotal;
    @NonNull
    public final View viewDivider;
    /**
     * Runs when the user edits etAmountSell. It copies the box's current text into
     * event.obserAmount. Nothing is written when no event is set or the event has no amount field,
     * so the typed text then stays only in the view.
     */
    private InverseBindingListener etAmountSellandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of event.obserAmount.get()
            //         is event.obserAmount.set(text)
            String etAmountSellAndroidTextGetEventObserAmount = null;
            // localize variables for thread safety
            // event != null
            boolean eventJavaLangObjectNull = false;
            // event.obserAmount != null
            boolean eventObserAmountJavaLangObjectNull = false;
            // event
            DialogMarketAdminBuy event = mEvent;
            // event.obserAmount
            android.databinding.ObservableField<java.lang.String> eventObserAmount = null;



            // text currently shown in etAmountSell
            etAmountSellAndroidTextGetEventObserAmount = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAmountSell);

            eventJavaLangObjectNull = (event) != (null);
            if (eventJavaLangObjectNull) {




                // The field is looked up on the current event at each keystroke. After setEvent,
                // edits therefore go to the new handler's field.
                eventObserAmount = event.getObserAmount();

                eventObserAmountJavaLangObjectNull = (eventObserAmount) != (null);
                if (eventObserAmountJavaLangObjectNull) {




                    // event.obserAmount.set(text)
                    eventObserAmount.set(((java.lang.String) (etAmountSellAndroidTextGetEventObserAmount)));
                }
            }
        }
    };
    /**
     * The same write-back as for the amount, but from etTotal into event.obserTotal, with the same
     * checks for a null event and a null field.
     */
    private InverseBindingListener etTotalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of event.obserTotal.get()
            //         is event.obserTotal.set(text)
            String etTotalAndroidTextGetEventObserTotal = null;
            // localize variables for thread safety
            // event.obserTotal
            android.databinding.ObservableField<java.lang.String> eventObserTotal = null;
            // event.obserTotal != null
            boolean eventObserTotalJavaLangObjectNull = false;
            // event != null
            boolean eventJavaLangObjectNull = false;
            // event
            DialogMarketAdminBuy event = mEvent;



            // text currently shown in etTotal
            etTotalAndroidTextGetEventObserTotal = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTotal);

            eventJavaLangObjectNull = (event) != (null);
            if (eventJavaLangObjectNull) {




                eventObserTotal = event.getObserTotal();

                eventObserTotalJavaLangObjectNull = (eventObserTotal) != (null);
                if (eventObserTotalJavaLangObjectNull) {




                    // event.obserTotal.set(text)
                    eventObserTotal.set(((java.lang.String) (etTotalAndroidTextGetEventObserTotal)));
                }
            }
        }
    };
    @Nullable
    private String mPrice;
    @Nullable
    private DialogMarketAdminBuy mEvent;
    /**
     * The one click listener, with callback id 1. It routes btnSell clicks to
     * _internalCallbackOnClick through OnClickListener.Listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public DialogMarketAdminBuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots. Slot 0 holds obserAmount and slot 1 holds
        // obserTotal, and updateRegistration and onFieldChange use the same numbering.
        super(bindingComponent, root, 2);
        // Looks up the 11 views once. The views that get setTag(null) are the ones found by their
        // binding tag, and clearing the tag afterwards frees it for other use.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnSell = (AppCompatButton) bindings[4];
        this.btnSell.setTag(null);
        this.clTop = (ConstraintLayout) bindings[5];
        this.etAmountSell = (AppCompatEditText) bindings[1];
        this.etAmountSell.setTag(null);
        this.etPriceCrop = (AppCompatEditText) bindings[2];
        this.etPriceCrop.setTag(null);
        this.etTotal = (AppCompatEditText) bindings[3];
        this.etTotal.setTag(null);
        this.ivClose = (AppCompatImageButton) bindings[10];
        this.lnContainer = (LinearLayoutCompat) bindings[0];
        this.lnContainer.setTag(null);
        this.tvAmountSell = (AppCompatTextView) bindings[6];
        this.tvPriceCrop = (AppCompatTextView) bindings[7];
        this.tvTotal = (AppCompatTextView) bindings[9];
        this.viewDivider = (View) bindings[8];
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Without this first invalidation, the click listener and the text watchers would never be
        // attached, because only the 0x10 bit enables that block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. The 0x10 bit is part of every mask in executeBindings
                // (0x1b, 0x19, 0x14, 0x1a), so one bit forces every view to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left over, including the initial all-ones value, counts as a pending binding
        // until executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't use, so the caller can tell the variable was
        // not taken.
        boolean variableSet = true;
        if (com.lanlezo.nongtraikiemtien2.BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (com.lanlezo.nongtraikiemtien2.BR.event == variableId) {
            setEvent((DialogMarketAdminBuy) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x4 is covered only by the 0x14 mask. A new price therefore redraws etPriceCrop
            // and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.price);
        super.requestRebind();
    }
    @Nullable
    public String getPrice() {
        return mPrice;
    }
    public void setEvent(@Nullable DialogMarketAdminBuy Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks. A new event makes both fields be read
            // again and moves the observers onto the new handler's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.event);
        super.requestRebind();
    }
    @Nullable
    public DialogMarketAdminBuy getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true marks the change
        // as relevant so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEventObserAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEventObserTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventObserAmount(android.databinding.ObservableField<java.lang.String> EventObserAmount, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed. Other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventObserTotal(android.databinding.ObservableField<java.lang.String> EventObserTotal, int fieldId) {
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
            // Reads and clears the bits in one locked step. A change that arrives while views are
            // updating sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String price = mPrice;
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMarketAdminBuy event = mEvent;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together, so it covers everything that reads the event.
        // For example, when only the price changed the flags are 0x4; 0x4 & 0x1b is 0, so this
        // block is skipped, and 0x4 & 0x14 redraws only etPriceCrop.
        long eventDirtyFlags = 0x1bL;
        java.lang.String eventObserAmountGet = null;
        android.databinding.ObservableField<java.lang.String> eventObserAmount = null;
        java.lang.String eventObserTotalGet = null;
        android.databinding.ObservableField<java.lang.String> eventObserTotal = null;
        if ((dirtyFlags & eventDirtyFlags) != 0) {
            // 0x19 covers the amount bit, the event bit and invalidate-all.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (event != null) {
                        // read event.obserAmount
                        eventObserAmount = event.getObserAmount();
                    }
                    // This runs even when eventObserAmount is null. Passing null drops the
                    // observer from the previous field, so an old handler's changes no longer
                    // reach this binding.
                    updateRegistration(0, eventObserAmount);

                    if (eventObserAmount != null) {
                        // read event.obserAmount.get()
                        eventObserAmountGet = eventObserAmount.get();
                    }
            }
            // 0x1a covers the total bit, the event bit and invalidate-all. It works the same way
            // as the amount branch, using slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (event != null) {
                        // read event.obserTotal
                        eventObserTotal = event.getObserTotal();
                    }
                    updateRegistration(1, eventObserTotal);

                    if (eventObserTotal != null) {
                        // read event.obserTotal.get()
                        eventObserTotalGet = eventObserTotal.get();
                    }
            }
        }
        // Only invalidateAll sets this bit, so the listener and the text watchers are attached on
        // the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSell.setOnClickListener(mCallback7);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmountSell, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountSellandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotal, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTotalandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // If there is no event or no field, eventObserAmountGet stays null and the box is
            // cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAmountSell, eventObserAmountGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPriceCrop, price);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTotal, eventObserTotalGet);
        }
    }
    /**
     * sourceId is not checked, because btnSell is the only callback. The values come from the
     * observable fields, not from the views. The handler is called only when the event and both of
     * its fields are non-null. Otherwise the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMarketAdminBuy event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // price
        java.lang.String price = mPrice;
        // event.obserAmount.get()
        java.lang.String eventObserAmountGet = null;
        // event.obserAmount
        android.databinding.ObservableField<java.lang.String> eventObserAmount = null;
        // event.obserAmount != null
        boolean eventObserAmountJavaLangObjectNull = false;
        // event.obserTotal.get()
        java.lang.String eventObserTotalGet = null;
        // event.obserTotal
        android.databinding.ObservableField<java.lang.String> eventObserTotal = null;
        // event.obserTotal != null
        boolean eventObserTotalJavaLangObjectNull = false;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            eventObserAmount = event.getObserAmount();

            eventObserAmountJavaLangObjectNull = (eventObserAmount) != (null);
            if (eventObserAmountJavaLangObjectNull) {




                // event.obserAmount.get()
                eventObserAmountGet = eventObserAmount.get();
                // obserTotal is read only inside the branch where obserAmount is non-null. A
                // missing amount field therefore stops the call before the total is looked at.
                eventObserTotal = event.getObserTotal();

                eventObserTotalJavaLangObjectNull = (eventObserTotal) != (null);
                if (eventObserTotalJavaLangObjectNull) {




                    // event.obserTotal.get()
                    eventObserTotalGet = eventObserTotal.get();

                    // price may be null here because no check is made on it. Amount and total are
                    // the fields' current values, which may also be null.
                    event.onBuyItemClick(eventObserAmountGet, price, eventObserTotalGet);
                }
            }
        }
    }

    @NonNull
    public static DialogMarketAdminBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMarketAdminBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil create the binding, with the same root and attach arguments as a
        // normal inflate.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_market_admin_buy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogMarketAdminBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMarketAdminBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.dialog_market_admin_buy, null, false), bindingComponent);
    }
    @NonNull
    public static DialogMarketAdminBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMarketAdminBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not belong to this layout, so the casts in the
        // constructor never run on the wrong view tree.
        if (!"layout/dialog_market_admin_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMarketAdminBuyBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event.obserAmount
        flag 1 (0x2L): event.obserTotal
        flag 2 (0x4L): price
        flag 3 (0x8L): event
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
