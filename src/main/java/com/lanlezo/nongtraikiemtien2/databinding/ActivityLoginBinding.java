/*
 * Binds the login layout to a LoginViewModel; the only effect is routing the button's click to
 * onFbButtonLoginClick. The constructor creates one click callback, and invalidateAll schedules
 * the pass that attaches it to the button. The callback reads the view model when the click
 * happens, so a later setViewModel takes effect without rebinding. A click while no view model is
 * set does nothing.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.widgets.AnimButton;
import com.lanlezo.nongtraikiemtien2.login.LoginViewModel;

public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null, so no lookup-only views are mapped. Both slots are bound views found by their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final AnimButton btnLogin;

  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  @Nullable
  private LoginViewModel mViewModel;

  // runtime variables
  private long mDirtyFlags = -1L;

  /**
   * Takes 2 slots, root at 0 and button at 1, and clears their tags. mCallback14 has to exist
   * before invalidateAll, because the pass it schedules hands the callback to the button.
   */
  public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.btnLogin = (AnimButton) bindings[1];
    this.btnLogin.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates activity_login under the given parent and attaches it only when
    // attachToRoot is true.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.lanlezo.nongtraikiemtien2.R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, then goes through bind so the root tag is checked.
    return bind(inflater.inflate(com.lanlezo.nongtraikiemtien2.R.layout.activity_login, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects any root not tagged "layout/activity_login_0" by throwing RuntimeException.
    if (!"layout/activity_login_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityLoginBinding(bindingComponent, view);
  }

  /**
   * Sets bit 0x2, the only bit executeBindings tests, so this is what attaches the click listener.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
   * Only BR.viewModel is recognised; other ids return false. A value of the wrong type makes the
   * cast throw ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.lanlezo.nongtraikiemtien2.BR.viewModel == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1 and schedules a pass, but executeBindings ignores that bit. The callback sees the
   * new value by reading mViewModel itself.
   */
  public void setViewModel(@Nullable LoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only the invalidateAll bit matters here. For example, flags 0x1 after setViewModel give 0x1
    // & 0x2 = 0, and the pass does nothing.
    if ((dirtyFlags & 0x2L) != 0) {
        this.btnLogin.setOnClickListener(mCallback14);
    }
  }

  /**
   * Invoked through mCallback14 with source id 1. sourceId goes unchecked because this binding
   * creates a single callback.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // localize variables for thread safety
    LoginViewModel viewModel = mViewModel;

    boolean viewModelJavaLangObjectNull = false;

    // The local copy is tested, so the reference checked for null is the one invoked. With no view
    // model the click is dropped.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.onFbButtonLoginClick();
    }
  }
  /**
   * Built once in the constructor with source id 1 and this binding as listener, and handed to
   * btnLogin in executeBindings.
   */
  @Nullable
  private final View.OnClickListener mCallback14;
}
