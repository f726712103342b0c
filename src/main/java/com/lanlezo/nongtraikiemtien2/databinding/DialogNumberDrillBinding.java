/*
 * Binds the dialog_number_drill layout to a DialogNumberDrill handler and an Integer limit.
 * etAmountDrill is two-way with the handler's obserAmount field: typing writes into the field, and
 * changes to the field redraw the box. tvNote shows a string resource formatted with the limit.
 * Pressing btnDrill calls onNumberCropClick when an event is set. As in the other bindings,
 * setters and field callbacks set bits in mDirtyFlags, and executeBindings takes and clears them
 * to refresh only the affected views.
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
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogNumberDrill;

public class DialogNumberDrillBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the views that have no binding expression to slots 4 to 6 of the bindings array. Slots
     * 0 to 3 are the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.tv_amount_drill, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    @NonNull
    public final AppCompatButton btnDrill;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final AppCompatEditText etAmountDrill;
    @NonNull
    public final AppCompatImageButton ivClose;
    @NonNull
    public final LinearLayoutCompat lnContainer;
    @NonNull
    public final AppCompatTextView tvAmountDrill;
    @NonNull
    public final AppCompatTextView tvNote;
    /**
     * Copies etAmountDrill's text into event.obserAmount on each change. It writes nothing when
     * the event or its amount field is null.
     */
    private InverseBindingListener etAmountDrillandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of event.obserAmount.get()
            //         is event.obserAmount.set(text)
            String etAmountDrillAndroidTextGetEventObserAmount = null;
            // localize variables for thread safety
            // event != null
            boolean eventJavaLangObjectNull = false;
            // event.obserAmount
            android.databinding.ObservableField<java.lang.String> eventObserAmount = null;
            // event
            DialogNumberDrill event = mEvent;
            // event.obserAmount != null
            boolean eventObserAmountJavaLangObjectNull = false;



            // text currently shown in etAmountDrill
            etAmountDrillAndroidTextGetEventObserAmount = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAmountDrill);

            eventJavaLangObjectNull = (event) != (null);
            if (eventJavaLangObjectNull) {




                eventObserAmount = event.getObserAmount();

                eventObserAmountJavaLangObjectNull = (eventObserAmount) != (null);
                if (eventObserAmountJavaLangObjectNull) {




                    // event.obserAmount.set(text)
                    eventObserAmount.set(((java.lang.String) (etAmountDrillAndroidTextGetEventObserAmount)));
                }
            }
        }
    };
    @Nullable
    private DialogNumberDrill mEvent;
    @Nullable
    private Integer mLimit;
    @Nullable
    private String mAmount;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public DialogNumberDrillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: slot 0, for event.obserAmount.
        super(bindingComponent, root, 1);
        // Looks up 7 views. Tags are cleared on the views found by their binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnDrill = (AppCompatButton) bindings[3];
        this.btnDrill.setTag(null);
        this.clTop = (ConstraintLayout) bindings[4];
        this.etAmountDrill = (AppCompatEditText) bindings[1];
        this.etAmountDrill.setTag(null);
        this.ivClose = (AppCompatImageButton) bindings[6];
        this.lnContainer = (LinearLayoutCompat) bindings[0];
        this.lnContainer.setTag(null);
        this.tvAmountDrill = (AppCompatTextView) bindings[5];
        this.tvNote = (AppCompatTextView) bindings[2];
        this.tvNote.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Needed so the first executeBindings attaches the click listener and the text watcher,
        // which happens only under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is in every mask used by executeBindings (0x15, 0x18, 0x10), so all
                // views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout doesn't use.
        if (com.lanlezo.nongtraikiemtien2.BR.amount == variableId) {
            setAmount((String) variable);
        }
        else if (com.lanlezo.nongtraikiemtien2.BR.event == variableId) {
            setEvent((DialogNumberDrill) variable);
        }
        else if (com.lanlezo.nongtraikiemtien2.BR.limit == variableId) {
            setLimit((Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
    }
    @Nullable
    public String getAmount() {
        return mAmount;
    }
    public void setEvent(@Nullable DialogNumberDrill Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 is in the 0x15 mask only. A new event moves the observer to its amount field
            // and redraws the box, while tvNote is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.event);
        super.requestRebind();
    }
    @Nullable
    public DialogNumberDrill getEvent() {
        return mEvent;
    }
    public void setLimit(@Nullable Integer Limit) {
        this.mLimit = Limit;
        synchronized(this) {
            // Bit 0x8 is in the 0x18 mask only. A new limit reformats tvNote and leaves the amount
            // box alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.limit);
        super.requestRebind();
    }
    @Nullable
    public Integer getLimit() {
        return mLimit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEventObserAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventObserAmount(android.databinding.ObservableField<java.lang.String> EventObserAmount, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set sends. It maps to dirty
        // bit 0x1.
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
            // Taking and clearing the bits under the lock means a change made while views update
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogNumberDrill event = mEvent;
        java.lang.Integer limit = mLimit;

        // 0x15 is 0x1, 0x4 and 0x10 together. For example, after setLimit the flags are 0x8; 0x8 &
        // 0x15 is 0, so the amount is not read again, and 0x8 & 0x18 reformats tvNote.
        long eventDirtyFlags = 0x15L;
        java.lang.String eventObserAmountGet = null;
        android.databinding.ObservableField<java.lang.String> eventObserAmount = null;
        if ((dirtyFlags & eventDirtyFlags) != 0) {
            if (event != null) {
                // read event.obserAmount
                eventObserAmount = event.getObserAmount();
            }
            // Called even with null, which drops the observer on a previous event's field.
            updateRegistration(0, eventObserAmount);

            if (eventObserAmount != null) {
                // read event.obserAmount.get()
                eventObserAmountGet = eventObserAmount.get();
            }
        }
        java.lang.String tvNoteJavaLangStringFormatTvNoteGetResourcesGetStringRBanChiGieoToiDaLimit = null;

        // 0x18 is the limit bit plus invalidate-all.
        if ((dirtyFlags & 0x18L) != 0) {

                // read tvNote.getResources().getString(R.string.ban_chi_gieo_toi_da)
                tvNoteJavaLangStringFormatTvNoteGetResourcesGetStringRBanChiGieoToiDaLimit = java.lang.String.format(tvNote.getResources().getString(R.string.ban_chi_gieo_toi_da), limit);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDrill.setOnClickListener(mCallback19);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmountDrill, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountDrillandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null event or field leaves eventObserAmountGet null, which clears the box.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAmountDrill, eventObserAmountGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, tvNoteJavaLangStringFormatTvNoteGetResourcesGetStringRBanChiGieoToiDaLimit);
        }
    }
    /**
     * Only btnDrill has a callback, so sourceId is ignored. The handler is called with no
     * arguments, and a null event makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogNumberDrill event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {



            event.onNumberCropClick();
        }
    }

    @NonNull
    public static DialogNumberDrillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNumberDrillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_number_drill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogNumberDrillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNumberDrillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the root.
        return bind(inflater.inflate(R.layout.dialog_number_drill, null, false), bindingComponent);
    }
    @NonNull
    public static DialogNumberDrillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNumberDrillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the root's tag does not belong to this layout, so the constructor's casts only
        // run on the matching view tree.
        if (!"layout/dialog_number_drill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogNumberDrillBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event.obserAmount
        flag 2 (0x4L): event
        flag 3 (0x8L): limit
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
