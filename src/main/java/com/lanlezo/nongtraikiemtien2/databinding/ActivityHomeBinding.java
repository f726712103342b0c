/*
 * Binds the home screen layout to a User. The constructor pulls the inflated views into fields,
 * and executeBindings writes the user's name plus formatted level, coin, cash and device-id
 * strings into five text views. setUser and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, so the text
 * only changes when a rebind pass runs. No observable fields are registered, so a change made
 * inside an existing User shows only after setUser or invalidateAll.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priroto.data.account.User;
import com.lanlezo.nongtraikiemtien2.R;
import com.lanlezo.nongtraikiemtien2.home.TopBarView;
import com.lanlezo.nongtraikiemtien2.widget.DisabledSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Null, so mapBindings is given no included-layout table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views that are only looked up, not bound, to their slots 6 to 19 in the bindings
   * array. Slots 0 to 5 hold the bound views, whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbv_main, 6);
    sViewsWithIds.put(R.id.cl_top, 7);
    sViewsWithIds.put(R.id.btn_huongdan, 8);
    sViewsWithIds.put(R.id.iv_avatar, 9);
    sViewsWithIds.put(R.id.ln_level, 10);
    sViewsWithIds.put(R.id.sb_exp, 11);
    sViewsWithIds.put(R.id.tv_exp, 12);
    sViewsWithIds.put(R.id.ln_coin, 13);
    sViewsWithIds.put(R.id.ln_cash, 14);
    sViewsWithIds.put(R.id.iv_mail_box, 15);
    sViewsWithIds.put(R.id.btn_withdrawal, 16);
    sViewsWithIds.put(R.id.tl_main, 17);
    sViewsWithIds.put(R.id.fl_main, 18);
    sViewsWithIds.put(R.id.banner_container, 19);
  }

  // views
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final AppCompatButton btnHuongdan;

  @NonNull
  public final AppCompatButton btnWithdrawal;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMailBox;

  @NonNull
  public final LinearLayoutCompat lnCash;

  @NonNull
  public final LinearLayoutCompat lnCoin;

  @NonNull
  public final LinearLayoutCompat lnLevel;

  /**
   * Root at slot 0. It is kept private but still gets its binding tag cleared in the constructor.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Level text view at slot 2, written with the formatted level string on each bound pass.
   */
  @NonNull
  private final AppCompatTextView mboundView2;

  @NonNull
  public final DisabledSeekBar sbExp;

  @NonNull
  public final TopBarView tbvMain;

  /**
   * Receives the native_ads string formatted with the user's device id.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TabLayout tlMain;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvExp;

  @NonNull
  public final AppCompatTextView tvName;
  // variables
  @Nullable
  private User mUser;

  // runtime variables
  private long mDirtyFlags = -1L;

  /**
   * Takes 20 slots out of the view tree and casts each into its field. The 0 passed to super means
   * no observable fields are watched. The tags on the six bound views (slots 0 to 5) are then set
   * to null, and invalidateAll schedules the first full pass.
   */
  public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
    this.bannerContainer = (LinearLayout) bindings[19];
    this.btnHuongdan = (AppCompatButton) bindings[8];
    this.btnWithdrawal = (AppCompatButton) bindings[16];
    this.clTop = (ConstraintLayout) bindings[7];
    this.flMain = (FrameLayout) bindings[18];
    this.ivAvatar = (CircleImageView) bindings[9];
    this.ivMailBox = (AppCompatImageView) bindings[15];
    this.lnCash = (LinearLayoutCompat) bindings[14];
    this.lnCoin = (LinearLayoutCompat) bindings[13];
    this.lnLevel = (LinearLayoutCompat) bindings[10];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.sbExp = (DisabledSeekBar) bindings[11];
    this.tbvMain = (TopBarView) bindings[6];
    this.textView = (TextView) bindings[5];
    this.textView.setTag(null);
    this.tlMain = (TabLayout) bindings[17];
    this.tvCash = (AppCompatTextView) bindings[4];
    this.tvCash.setTag(null);
    this.tvCoin = (AppCompatTextView) bindings[3];
    this.tvCoin.setTag(null);
    this.tvExp = (AppCompatTextView) bindings[12];
    this.tvName = (AppCompatTextView) bindings[1];
    this.tvName.setTag(null);
    // Records this binding on the root view after all fields are assigned.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates activity_home under the given parent and attaches it only when
    // attachToRoot is true.
    return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, com.lanlezo.nongtraikiemtien2.R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, then goes through bind so the root tag is checked.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.lanlezo.nongtraikiemtien2.R.layout.activity_home, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts only a root tagged "layout/activity_home_0". Any other view, including one with no
   * tag, throws RuntimeException before a binding exists.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_home_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityHomeBinding(bindingComponent, view);
  }

  /**
   * Replaces the flags with bit 0x2 rather than OR-ing it in, then schedules a pass.
   * executeBindings tests mask 0x3, so every text view is rewritten. The field starts at -1 with
   * all bits set, so a binding counts as pending from creation.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit waits for executeBindings. It reads under the same lock that
   * executeBindings uses to clear the bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Always false, because no observable field is registered and nothing here triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Dispatches by BR id. Only BR.user is recognised; any other id returns false and changes
   * nothing. A value that is not a User makes the cast throw ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.lanlezo.nongtraikiemtien2.BR.user == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the user, sets bit 0x1 under the lock, notifies listeners of BR.user and schedules a
   * pass. null is accepted; the next pass then skips the User getters.
   */
  public void setUser(@Nullable User user) {
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    // Copies and zeroes the flags in one locked step. A setter that runs during binding then sets
    // bits that wait for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String userName = null;
    java.lang.String userLevel = null;
    java.lang.String userDeviceId = null;
    String textViewResourcesGetStringNativeAds = null;
    String tvCashResourcesGetStringVnd = null;
    java.lang.String userCash = null;
    String tvCoinResourcesGetStringXu = null;
    java.lang.String userXu = null;
    // Reads mUser once into a local so all five values come from one object even if setUser runs
    // meanwhile.
    User user = mUser;
    String mboundView2ResourcesGetStringLevel = null;

    // Mask 0x3 joins the setUser bit 0x1 and the invalidateAll bit 0x2. For example, after setUser
    // alone the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so all values are recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null user the getters are skipped and the five values stay null. null is then
        // passed to each String.format and straight to tvName.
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

        // read textView.getResources().getString(R.string.native_ads)
        textViewResourcesGetStringNativeAds = String.format(textView.getResources().getString(R.string.native_ads), userDeviceId);
        // read mboundView2.getResources().getString(R.string.level)
        mboundView2ResourcesGetStringLevel = String.format(mboundView2.getResources().getString(R.string.level), userLevel);
        // read tvCoin.getResources().getString(R.string.xu)
        tvCoinResourcesGetStringXu = String.format(tvCoin.getResources().getString(R.string.xu), userXu);
        // read tvCash.getResources().getString(R.string.vnd)
        tvCashResourcesGetStringVnd = String.format(tvCash.getResources().getString(R.string.vnd), userCash);
    }
    // Same mask as above, so text views are written only on a pass whose values were just
    // computed.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, mboundView2ResourcesGetStringLevel);
        TextViewBindingAdapter.setText(this.textView, textViewResourcesGetStringNativeAds);
        TextViewBindingAdapter.setText(this.tvCash, tvCashResourcesGetStringVnd);
        TextViewBindingAdapter.setText(this.tvCoin, tvCoinResourcesGetStringXu);
        // The name goes in unformatted, unlike the other four values.
        TextViewBindingAdapter.setText(this.tvName, userName);
    }
  }
}
