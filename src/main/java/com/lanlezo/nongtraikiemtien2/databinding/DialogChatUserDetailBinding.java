/*
 * Binds the chat user detail dialog layout to a User, writing the name and formatted level, coin,
 * cash and device-id strings into five text views. It also stores a DialogChatUserDetail event
 * object. setUser and invalidateAll set bits in mDirtyFlags (0x2 for the user, 0x4 for a full
 * pass), and executeBindings takes and clears them under the object lock. No binding expression
 * here reads the event, so setting it marks no bit and schedules no pass. bind accepts only a root
 * tagged "layout/dialog_chat_user_detail_0".
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priroto.data.account.User;
import com.lanlezo.nongtraikiemtien2.R;
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogChatUserDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogChatUserDetailBinding extends ViewDataBinding {
  /**
   * Null, so mapBindings is given no included-layout table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of lookup-only views to slots 6 to 13. Slots 0 to 5 are the bound views, which the
   * constructor untags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_top, 6);
    sViewsWithIds.put(R.id.iv_avatar, 7);
    sViewsWithIds.put(R.id.ln_level, 8);
    sViewsWithIds.put(R.id.tv_exp, 9);
    sViewsWithIds.put(R.id.ln_coin, 10);
    sViewsWithIds.put(R.id.ln_cash, 11);
    sViewsWithIds.put(R.id.ln_madinhdanh, 12);
    sViewsWithIds.put(R.id.iv_close, 13);
  }

  // views
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final LinearLayoutCompat lnCash;

  @NonNull
  public final LinearLayoutCompat lnCoin;

  @NonNull
  public final LinearLayoutCompat lnContainer;

  @NonNull
  public final LinearLayoutCompat lnLevel;

  @NonNull
  public final LinearLayoutCompat lnMadinhdanh;

  @NonNull
  private final AppCompatTextView mboundView2;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvExp;

  @NonNull
  public final AppCompatTextView tvMadinhdanh;

  @NonNull
  public final AppCompatTextView tvName;
  // variables
  @Nullable
  private DialogChatUserDetail mEvent;
  /**
   * The only source of text values, read once per pass by executeBindings.
   */
  @Nullable
  private User mUser;

  // runtime variables
  private long mDirtyFlags = -1L;

  /**
   * Takes 14 slots and clears the tags on slots 0 to 5. The root at slot 0 is exposed publicly as
   * lnContainer.
   */
  public DialogChatUserDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.clTop = (ConstraintLayout) bindings[6];
    this.ivAvatar = (CircleImageView) bindings[7];
    this.ivClose = (AppCompatImageButton) bindings[13];
    this.lnCash = (LinearLayoutCompat) bindings[11];
    this.lnCoin = (LinearLayoutCompat) bindings[10];
    this.lnContainer = (LinearLayoutCompat) bindings[0];
    this.lnContainer.setTag(null);
    this.lnLevel = (LinearLayoutCompat) bindings[8];
    this.lnMadinhdanh = (LinearLayoutCompat) bindings[12];
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvCash = (AppCompatTextView) bindings[4];
    this.tvCash.setTag(null);
    this.tvCoin = (AppCompatTextView) bindings[3];
    this.tvCoin.setTag(null);
    this.tvExp = (AppCompatTextView) bindings[9];
    this.tvMadinhdanh = (AppCompatTextView) bindings[5];
    this.tvMadinhdanh.setTag(null);
    this.tvName = (AppCompatTextView) bindings[1];
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static DialogChatUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the dialog layout under the given parent and attaches it only when
    // attachToRoot is true.
    return DataBindingUtil.<DialogChatUserDetailBinding>inflate(inflater, com.lanlezo.nongtraikiemtien2.R.layout.dialog_chat_user_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogChatUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, then goes through bind so the root tag is checked.
    return bind(inflater.inflate(com.lanlezo.nongtraikiemtien2.R.layout.dialog_chat_user_detail, null, false), bindingComponent);
  }

  @NonNull
  public static DialogChatUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatUserDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Any other tag, or none, throws RuntimeException before a binding is created.
    if (!"layout/dialog_chat_user_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogChatUserDetailBinding(bindingComponent, view);
  }

  /**
   * Replaces the flags with bit 0x4. The executeBindings mask 0x6 includes it, so every text view
   * is rewritten. The starting value -1 also marks the binding pending from creation.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable field is registered.
    return false;
  }

  /**
   * Recognises BR.event and BR.user; any other id returns false. A value of the wrong type makes
   * the matching cast throw ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.lanlezo.nongtraikiemtien2.BR.event == variableId) {
      setEvent((DialogChatUserDetail) variable);
    }
    else if (com.lanlezo.nongtraikiemtien2.BR.user == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. No dirty bit is set, no listener is notified and no pass is
   * scheduled.
   */
  public void setEvent(@Nullable DialogChatUserDetail event) {
    this.mEvent = event;
  }

  @Nullable
  public DialogChatUserDetail getEvent() {
    return mEvent;
  }

  /**
   * Sets bit 0x2 under the lock, notifies BR.user and schedules a pass. null is accepted; the
   * getters are then skipped.
   */
  public void setUser(@Nullable User user) {
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.user);
    super.requestRebind();
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step, so bits set by a concurrent setter wait for
    // the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String userDeviceId = null;
    java.lang.String userName = null;
    java.lang.String userLevel = null;
    String tvMadinhdanhResourcesGetStringNativeAds = null;
    String tvCashResourcesGetStringVnd = null;
    java.lang.String userCash = null;
    String tvCoinResourcesGetStringXu = null;
    java.lang.String userXu = null;
    // A single read of mUser keeps all five values from the same object.
    User user = mUser;
    String mboundView2ResourcesGetStringLevel = null;

    // Mask 0x6 joins the user bit 0x2 and the invalidateAll bit 0x4. For example, flags 0x2 & 0x6
    // = 0x2 is nonzero, so the values are recomputed.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null user every value stays null. null then reaches each String.format and
        // tvName.
        if (user != null) {
            // read user.name
            userName = user.getName();
            // read user.deviceId
            userDeviceId = user.getDeviceId();
            // read user.level
            userLevel = user.getLevel();
            // read user.xu
            userXu = user.getXu();
            // read user.cash
            userCash = user.getCash();
        }

        // read tvMadinhdanh.getResources().getString(R.string.native_ads)
        tvMadinhdanhResourcesGetStringNativeAds = String.format(tvMadinhdanh.getResources().getString(R.string.native_ads), userDeviceId);
        // read mboundView2.getResources().getString(R.string.level)
        mboundView2ResourcesGetStringLevel = String.format(mboundView2.getResources().getString(R.string.level), userLevel);
        // read tvCoin.getResources().getString(R.string.xu)
        tvCoinResourcesGetStringXu = String.format(tvCoin.getResources().getString(R.string.xu), userXu);
        // read tvCash.getResources().getString(R.string.vnd)
        tvCashResourcesGetStringVnd = String.format(tvCash.getResources().getString(R.string.vnd), userCash);
    }
    // Same mask as above, so the views are written only when their values were just computed.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, mboundView2ResourcesGetStringLevel);
        TextViewBindingAdapter.setText(this.tvCash, tvCashResourcesGetStringVnd);
        TextViewBindingAdapter.setText(this.tvCoin, tvCoinResourcesGetStringXu);
        // tvMadinhdanh shows the native_ads string formatted with the device id.
        TextViewBindingAdapter.setText(this.tvMadinhdanh, tvMadinhdanhResourcesGetStringNativeAds);
        TextViewBindingAdapter.setText(this.tvName, userName);
    }
  }
}
