/*
 * Binds one chat entry to the item_chat layout. setItem stores a Chat, marks it dirty and
 * schedules a pass, and executeBindings then writes the chat's message and its user's name into
 * two text views. The avatar and time views are only exposed as fields for callers to fill.
 * mDirtyFlags uses 0x1 for a new item and 0x2 for invalidate-all, and either bit makes
 * executeBindings refresh both texts. The static inflate and bind methods all end in the
 * constructor, which maps five view slots.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lanlezo.nongtraikiemtien2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemChatBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the avatar and time views are looked up by id, at slots 3 and 4. The name and
        // message views take slots 1 and 2 from their binding tags, and slot 0 is the root, giving
        // the size 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final CircleImageView ivAvatar;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    public final AppCompatTextView tvMessage;
    @android.support.annotation.NonNull
    public final AppCompatTextView tvName;
    @android.support.annotation.NonNull
    public final AppCompatTextView tvTime;
    // variables
    @Nullable
    private com.priroto.data.chat.Chat mItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemChatBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivAvatar = (CircleImageView) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage = (AppCompatTextView) bindings[2];
        // Views filled by expressions, and the root, have their tags cleared once held. ivAvatar
        // and tvTime are left as they are.
        this.tvMessage.setTag(null);
        this.tvName = (AppCompatTextView) bindings[1];
        this.tvName.setTag(null);
        this.tvTime = (AppCompatTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the invalidate-all bit. Because executeBindings tests 0x3, and 0x2 & 0x3
                // = 2, both texts are set from the current item even if none was ever given.
                mDirtyFlags = 0x2L;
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
        // The id that setItem passes to notifyPropertyChanged. A value that is
        // not a Chat fails the cast with a ClassCastException.
        if (com.lanlezo.nongtraikiemtien2.BR.item == variableId) {
            setItem((com.priroto.data.chat.Chat) variable);
        }
        else {
            // Any other id is refused with false, so a caller setting variables by id can tell the
            // value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priroto.data.chat.Chat Item) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // Chat. A null item is allowed and later sets both texts to null.
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that is still pending, so 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding as an Observable that the item variable
        // changed.
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.item);
        // The pass is only scheduled, so several setItem calls before the next frame end in one
        // executeBindings that reads the last Chat.
        super.requestRebind();
    }
    @Nullable
    public com.priroto.data.chat.Chat getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setItem arriving during this pass
            // sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works from this one local reference to the item.
        com.priroto.data.chat.Chat item = mItem;
        java.lang.String itemUserName = null;
        com.priroto.data.account.User itemUser = null;
        java.lang.String itemMessage = null;

        // 0x3 covers both bits, so a flag of 0x1 (new item), 0x2 (invalidate-all) or -1 (initial)
        // leads to the reads below, and only 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of item.user.name is null-checked. A null item leaves all three values
                // null, and a Chat with no user still yields its message while the name stays
                // null.
                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                    // read item.message
                    itemMessage = item.getMessage();
                }


                if (itemUser != null) {
                    // read item.user.name
                    itemUserName = itemUser.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null text shows as empty. TextViewBindingAdapter leaves the view alone when the
            // new text matches what it already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, itemMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemUserName);
        }
    }
    @android.support.annotation.NonNull
    public static ItemChatBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemChatBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_chat under root and attaches it only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ItemChatBinding>inflate(inflater, R.layout.item_chat, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemChatBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemChatBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflated without a parent, then routed through bind so the layout tag is verified.
    return bind(inflater.inflate(R.layout.item_chat, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemChatBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemChatBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for layout tags. That is, "layout/item_chat_0".
        if (!"layout/item_chat_0".equals(view.getTag())) {
            // Thrown for a view of another layout, or for one already bound, whose root tag the
            // constructor cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatBinding(bindingComponent, view);
    }

}
