/*
 * Binds the sell dialog's layout to a DialogSell object, with two-way text binding on three edit
 * fields and one click callback. The constructor finds views by slot and calls invalidateAll,
 * which sets flag 0x80 and asks for a rebind. executeBindings then reads the event's amount, price
 * and total ObservableFields into the edit texts and watches those fields. Edits flow back into
 * the fields through three inverse listeners. Field changes arrive in onFieldChange, which sets a
 * per-field dirty bit so the next pass touches only that edit text. All dirty bits live in one
 * mDirtyFlags long, read and written under the binding's own lock.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlezo.nongtraikiemtien2.R;
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSell;

/**
 * Implements the click Listener so btnSell's mCallback1 routes taps into _internalCallbackOnClick,
 * which gathers the three field values and passes them to the event.
 */
public class DialogSellBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.tv_amount_sell, 6);
        sViewsWithIds.put(R.id.tv_price_crop, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.tv_note, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton btnSell;
    @NonNull
    public final android.support.constraint.ConstraintLayout clTop;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText etAmountSell;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText etPriceCrop;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText etTotal;
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton ivClose;
    @NonNull
    public final android.support.v7.widget.LinearLayoutCompat lnContainer;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvAmountSell;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNote;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvPriceCrop;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTotal;
    @NonNull
    public final View viewDivider;
    // variables
    @Nullable
    private String mPrice;
    @Nullable
    private String mTotal;
    @Nullable
    private String mAmount;
    @Nullable
    private DialogSell mEvent;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener etAmountSellandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse listener for amount: on every edit it copies the current text into
        // event.getObserAmount(); it does nothing while mEvent or that field is null.
        @Override
        public void onChange() {
            // Inverse of event.getObserAmount().get()
            //         is event.getObserAmount().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAmountSell);
            // event != null
            boolean eventJavaLangObjectNull = false;
            // event
            com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSell event = mEvent;
            // event != null
            eventJavaLangObjectNull = (event) != (null);
            if (eventJavaLangObjectNull) {




                // event.getObserAmount()
                android.databinding.ObservableField<java.lang.String> eventObserAmount = event.getObserAmount();
                // event.getObserAmount() != null
                boolean eventObserAmountJavaLangObjectNull = false;

                eventObserAmountJavaLangObjectNull = (eventObserAmount) != (null);
                if (eventObserAmountJavaLangObjectNull) {




                    // This set fires the field's change callback, which lands in
                    // onChangeEventObserAmount, sets bit 0x1 and leads to a rebind that writes the
                    // same text back; the library's setText adapter leaves the view alone when the
                    // text is unchanged.
                    eventObserAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the amount listener, but from etPriceCrop into event.getObserPrice(), whose
     * change sets bit 0x2.
     */
    private android.databinding.InverseBindingListener etPriceCropandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of event.getObserPrice().get()
            //         is event.getObserPrice().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPriceCrop);
            // event != null
            boolean eventJavaLangObjectNull = false;
            // event
            com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSell event = mEvent;
            // event != null
            eventJavaLangObjectNull = (event) != (null);
            if (eventJavaLangObjectNull) {




                // event.getObserPrice()
                android.databinding.ObservableField<java.lang.String> eventObserPrice = event.getObserPrice();
                // event.getObserPrice() != null
                boolean eventObserPriceJavaLangObjectNull = false;

                eventObserPriceJavaLangObjectNull = (eventObserPrice) != (null);
                if (eventObserPriceJavaLangObjectNull) {




                    eventObserPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path again, from etTotal into event.getObserTotal(), whose change sets bit 0x4.
     */
    private android.databinding.InverseBindingListener etTotalandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of event.getObserTotal().get()
            //         is event.getObserTotal().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTotal);
            // event != null
            boolean eventJavaLangObjectNull = false;
            // event
            com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSell event = mEvent;
            // event != null
            eventJavaLangObjectNull = (event) != (null);
            if (eventJavaLangObjectNull) {




                // event.getObserTotal()
                android.databinding.ObservableField<java.lang.String> eventObserTotal = event.getObserTotal();
                // event.getObserTotal() != null
                boolean eventObserTotalJavaLangObjectNull = false;

                eventObserTotalJavaLangObjectNull = (eventObserTotal) != (null);
                if (eventObserTotalJavaLangObjectNull) {




                    eventObserTotal.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callback Listeners
    private final android.view.View.OnClickListener mCallback1;

    public DialogSellBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding can watch; they are local ids 0, 1
        // and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // 12 is the total slot count, so every index read below must stay under 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSell = (android.support.v7.widget.AppCompatButton) bindings[4];
        // Clearing the tag removes the marker the layout used to locate this view, so the view's
        // tag is free for app use.
        this.btnSell.setTag(null);
        this.clTop = (android.support.constraint.ConstraintLayout) bindings[5];
        this.etAmountSell = (android.support.v7.widget.AppCompatEditText) bindings[1];
        this.etAmountSell.setTag(null);
        this.etPriceCrop = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.etPriceCrop.setTag(null);
        this.etTotal = (android.support.v7.widget.AppCompatEditText) bindings[3];
        this.etTotal.setTag(null);
        this.ivClose = (android.support.v7.widget.AppCompatImageButton) bindings[11];
        this.lnContainer = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.lnContainer.setTag(null);
        this.tvAmountSell = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.tvNote = (android.support.v7.widget.AppCompatTextView) bindings[10];
        this.tvPriceCrop = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.tvTotal = (android.support.v7.widget.AppCompatTextView) bindings[9];
        this.viewDivider = (View) bindings[8];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run last, after mCallback1 exists, because the first executeBindings hands that
        // callback to btnSell.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the single
                // full-refresh bit; in executeBindings 0x80 passes every mask below, so the first
                // pass installs listeners and reads all three fields.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these four ids are recognised and anything else returns false; a value of the wrong
        // type for a known id throws ClassCastException from the cast.
        if (com.lanlezo.nongtraikiemtien2.BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (com.lanlezo.nongtraikiemtien2.BR.total == variableId) {
            setTotal((String) variable);
        }
        else if (com.lanlezo.nongtraikiemtien2.BR.amount == variableId) {
            setAmount((String) variable);
        }
        else if (com.lanlezo.nongtraikiemtien2.BR.event == variableId) {
            setEvent((DialogSell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, so nothing on screen
     * changes from this call alone; setTotal and setAmount behave the same.
     */
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
    }
    @Nullable
    public String getPrice() {
        return mPrice;
    }

    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
    }
    @Nullable
    public String getTotal() {
        return mTotal;
    }

    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
    }
    @Nullable
    public String getAmount() {
        return mAmount;
    }

    /**
     * Flag 0x40 makes every field block in executeBindings run. The property id, BR.event, is
     * the event's id in setVariable.
     */
    public void setEvent(@Nullable DialogSell Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its event changed, then schedules executeBindings.
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.event);
        super.requestRebind();
    }
    @Nullable
    public DialogSell getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 amount, 1 price, 2
        // total. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEventObserAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEventObserPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEventObserTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventObserAmount(android.databinding.ObservableField<java.lang.String> EventObserAmount, int fieldId) {
        // A plain ObservableField reports its changes with field id 0, so only that id marks the
        // field dirty; returning true lets the base class request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventObserPrice(android.databinding.ObservableField<java.lang.String> EventObserPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventObserTotal(android.databinding.ObservableField<java.lang.String> EventObserTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any bit set by a listener during this pass
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventObserAmountGet = null;
        java.lang.String eventObserPriceGet = null;
        java.lang.String eventObserTotalGet = null;
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSell event = mEvent;
        android.databinding.ObservableField<java.lang.String> eventObserAmount = null;
        android.databinding.ObservableField<java.lang.String> eventObserPrice = null;

        // 0xc7 covers bits 0x1, 0x2, 0x4, 0x40 and 0x80, so the field reads happen only when a
        // field, the event or a full refresh is pending.
        if ((dirtyFlags & 0xc7L) != 0) {






                // 0xc1 is amount, event or full refresh. Example: a total edit alone gives dirty
                // 0x4, which fails this test and the price test but passes 0xc4, so only etTotal
                // is rewritten.
                if ((dirtyFlags & 0xc1L) != 0) {


                        if (event != null) {
                            // read event.getObserAmount()
                            eventObserAmount = event.getObserAmount();
                        }
                        // Re-registering slot 0 moves the change listener to the current field, or
                        // drops it when the field is null, so a replaced event stops feeding this
                        // binding from its old field.
                        updateRegistration(0, eventObserAmount);


                        // With no event or no field the text stays null, which clears the edit
                        // text.
                        if (eventObserAmount != null) {
                            // read event.getObserAmount().get()
                            eventObserAmountGet = eventObserAmount.get();
                        }
                }
                // 0xc2 is price, event or full refresh.
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (event != null) {
                            // read event.getObserPrice()
                            eventObserPrice = event.getObserPrice();
                        }
                        updateRegistration(1, eventObserPrice);


                        if (eventObserPrice != null) {
                            // read event.getObserPrice().get()
                            eventObserPriceGet = eventObserPrice.get();
                        }
                }
                // 0xc4 is total, event or full refresh.
                if ((dirtyFlags & 0xc4L) != 0) {

                    android.databinding.ObservableField<java.lang.String> eventObserTotal = null;

                        if (event != null) {
                            // read event.getObserTotal()
                            eventObserTotal = event.getObserTotal();
                        }
                        // Slot 2 follows the same re-registration rule as slots 0 and 1.
                        updateRegistration(2, eventObserTotal);


                        if (eventObserTotal != null) {
                            // read event.getObserTotal().get()
                            eventObserTotalGet = eventObserTotal.get();
                        }
                }
        }
        // Listeners are installed only on a full refresh; setEvent's 0x40 skips this block because
        // the listeners read mEvent at call time anyway.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSell.setOnClickListener(mCallback1);
            // The last argument is the inverse listener, so every text change in etAmountSell runs
            // its onChange and updates the amount field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmountSell, null, null, null, etAmountSellandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPriceCrop, null, null, null, etPriceCropandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotal, null, null, null, etTotalandroidTextAttrChanged);
        }
        // These masks repeat the read masks above, so a view is written in exactly the passes
        // where its value was just read.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAmountSell, eventObserAmountGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPriceCrop, eventObserPriceGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTotal, eventObserTotalGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSell event = mEvent;
        // event.getObserAmount().get()
        java.lang.String eventObserAmountGet = null;
        // event.getObserAmount()
        android.databinding.ObservableField<java.lang.String> eventObserAmount = null;
        // event.getObserAmount() != null
        boolean eventObserAmountJavaLangObjectNull = false;
        // event.getObserPrice().get()
        java.lang.String eventObserPriceGet = null;
        // event.getObserPrice()
        android.databinding.ObservableField<java.lang.String> eventObserPrice = null;
        // event.getObserPrice() != null
        boolean eventObserPriceJavaLangObjectNull = false;
        // event.getObserTotal()
        android.databinding.ObservableField<java.lang.String> eventObserTotal = null;
        // event.getObserTotal() != null
        boolean eventObserTotalJavaLangObjectNull = false;
        // event.onSellClick(eventObserAmountGet, eventObserPriceGet, eventObserTotalGet)


        eventJavaLangObjectNull = (event) != (null);
        // On a sell tap the event's onSellClick gets the three current field values only when the
        // event and all three ObservableFields exist. If any is null nothing is called, though the
        // values read from them may themselves be null. sourceId is not checked because mCallback1
        // is the only callback.
        if (eventJavaLangObjectNull) {







            eventObserAmount = event.getObserAmount();

            eventObserAmountJavaLangObjectNull = (eventObserAmount) != (null);
            if (eventObserAmountJavaLangObjectNull) {




                eventObserAmountGet = eventObserAmount.get();


                eventObserPrice = event.getObserPrice();

                eventObserPriceJavaLangObjectNull = (eventObserPrice) != (null);
                if (eventObserPriceJavaLangObjectNull) {




                    eventObserPriceGet = eventObserPrice.get();


                    eventObserTotal = event.getObserTotal();

                    eventObserTotalJavaLangObjectNull = (eventObserTotal) != (null);
                    if (eventObserTotalJavaLangObjectNull) {




                        java.lang.String eventObserTotalGet = eventObserTotal.get();


                        // Example: with amount "5", price "2000" and an empty total field, the
                        // call is onSellClick("5", "2000", null).
                        event.onSellClick(eventObserAmountGet, eventObserPriceGet, eventObserTotalGet);
                    }
                }
            }
        }
    }
    @NonNull
    public static DialogSellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the four-argument form lets the caller
        // pass a different one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step and honours attachToRoot.
        return android.databinding.DataBindingUtil.<DialogSellBinding>inflate(inflater, R.layout.dialog_sell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the root's layout params come from the layout
        // file alone, then binds it.
        return bind(inflater.inflate(R.layout.dialog_sell, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSellBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSellBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of dialog_sell carries this tag; any other view is rejected here before a
        // binding is built on the wrong view tree.
        if (!"layout/dialog_sell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSellBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event.obserAmount
        flag 1 (0x2L): event.obserPrice
        flag 2 (0x4L): event.obserTotal
        flag 6 (0x40L): event
        flag 7 (0x80L): null
    flag mapping end*/
}
