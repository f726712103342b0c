/*
 * Binds the fragment_chat layout to a ChatViewModel with two-way text for the message field. On
 * rebind, the model's mMessage observable is written into the message EditText, and each edit is
 * copied back into that observable through an InverseBindingListener. A tap on the submit image
 * calls the model's sendChat. Model swaps and mMessage changes only set bits in mDirtyFlags and
 * request a rebind, and executeBindings later consumes them in one pass. The background image, the
 * chat list and the fabScrollLasted button are exposed as fields but get no bound values.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlezo.nongtraikiemtien2.R;
import com.lanlezo.nongtraikiemtien2.home.fragment.chat.ChatViewModel;

public class FragmentChatBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no bound values, so they take fixed slots 3 to 5. Slots 1 and
        // 2, the edit text and the submit button, are read from their layout tags.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.rv_chat, 4);
        sViewsWithIds.put(R.id.fab_scroll_lasted, 5);
    }

    @NonNull
    public final FloatingActionButton fabScrollLasted;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    public final AppCompatEditText messageEdit;
    @NonNull
    public final RecyclerView rvChat;
    @NonNull
    public final AppCompatImageView submitButton;

    @Nullable
    private final View.OnClickListener mCallback13;

    @Nullable
    private ChatViewModel mViewModel;
    /**
     * Runs when the edit text changes and writes the text into viewModel.mMessage. This is the
     * reverse of the text bind in executeBindings.
     */
    private InverseBindingListener messageEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMessage.get()
            //         is viewModel.mMessage.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(messageEdit);
            // The model is read at event time. With no model, or no mMessage observable, the typed
            // text is simply not stored.
            final ChatViewModel viewModel = mViewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mMessage
            ObservableField<java.lang.String> viewModelMMessage = null;

            if (viewModelJavaLangObjectNull) {

                viewModelMMessage = viewModel.getMMessage();

                if (viewModelMMessage != null) {
                    // read viewModel.mMessage.set((java.lang.String) callbackArg_0)
                    viewModelMMessage.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 means mMessage changed, 0x2 means the model was replaced, and 0x4 means the
     * one-time watcher and click setup is still due. invalidateAll replaces the starting value
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot is reserved, for the mMessage ObservableField as local field 0.
        super(bindingComponent, root, 1);

        // Six slots: 0 is the root, 1 is messageEdit, 2 is submitButton, and 3 to 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        fabScrollLasted = (FloatingActionButton) bindings[5];
        ivBg = (AppCompatImageView) bindings[3];
        mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already read these layout tags, so they are cleared.
        mboundView0.setTag(null);

        messageEdit = (AppCompatEditText) bindings[1];
        messageEdit.setTag(null);

        rvChat = (RecyclerView) bindings[4];

        submitButton = (AppCompatImageView) bindings[2];
        submitButton.setTag(null);

        setRootTag(root);

        // listeners
        mCallback13 = new OnClickListener(this, 1);

        // Schedules the first bind, which installs the watcher and the click listener and fills in
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers every block in executeBindings, since the 0x7 tests include it.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (com.lanlezo.nongtraikiemtien2.BR.viewModel == variableId) {
            setViewModel((ChatViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the pending rebind reads it. A null
        // model clears the text, and taps and edits are then ignored.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 only ever holds the mMessage observable registered in executeBindings,
                // which is why the cast holds.
                return onChangeViewModelMMessage((ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelMMessage(ObservableField<java.lang.String> ViewModelMMessage, int fieldId) {

        // Only a change to the whole field value (fieldId 0) marks the text dirty.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x1L;

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The mask is taken and cleared atomically, so edits that arrive mid-bind set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelMMessageGet = null;

        final ChatViewModel viewModel = mViewModel;

        ObservableField<java.lang.String> viewModelMMessage = null;

        // Any dirty bit re-reads mMessage. With no model, the text value stays null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {

                viewModelMMessage = viewModel.getMMessage();
            }
            // Moves the observation to the current model's observable, or stops it when the
            // observable is null.
            updateRegistration(0, viewModelMMessage);

            if (viewModelMMessage != null) {

                viewModelMMessageGet = viewModelMMessage.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // This also runs after a user edit updates mMessage. TextViewBindingAdapter.setText
            // skips the write when the text is unchanged, so the watcher is not re-fired in a
            // loop.
            TextViewBindingAdapter.setText(this.messageEdit, viewModelMMessageGet);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Installed once, on the 0x4 pass. Only the after-change inverse listener is passed,
            // and the three nulls mean no before, during or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.messageEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, messageEditandroidTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at tap time. With none set, the tap does nothing.
        final ChatViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = viewModel != null;

        if (viewModelJavaLangObjectNull) {

            viewModel.sendChat();
        }
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentChatBinding>inflate(inflater, R.layout.fragment_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root.
        return bind(inflater.inflate(R.layout.fragment_chat, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not name variant 0 of this layout, rather than casting
        // views wrongly.
        if (!"layout/fragment_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChatBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.mMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
