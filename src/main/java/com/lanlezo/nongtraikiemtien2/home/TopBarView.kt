/*
 * A top bar that inflates its data-binding layout into itself and exposes observable visibility
 * flags that the layout reads. handleViewStatus takes the fragment now shown and recomputes every
 * flag inside one delayed transition on the parent container, so the visible changes animate
 * together. The bag, chat, farm and market fragments get the search container, the centre title
 * and the expandable state. Any other fragment gets the back button instead. Like, wallet, katcha,
 * left title and search edit text are switched off on every call. A listener for back and search
 * events is held until the view detaches.
 */
package com.lanlezo.nongtraikiemtien2.home

import android.content.Context
import android.databinding.ObservableField
import android.support.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.base.fragment.BaseFragment
import com.lanlezo.nongtraikiemtien2.databinding.ViewTopBarBinding
import com.lanlezo.nongtraikiemtien2.home.fragment.bag.BagFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.chat.ChatFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.farm.FarmFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.market.MarketFragment

class TopBarView : FrameLayout {

    /**
     * Set in init from every constructor, and each method dereferences it with !!, so no method
     * may run before construction finishes.
     */
    private var mViewTopBarBinding: ViewTopBarBinding? = null

    /**
     * Cleared in onDetachedFromWindow, so a reattached view needs setOnTopBarListener again.
     */
    private var mOnTopBarListener: OnTopBarListener? = null

    /**
     * The layout reads these flags through viewHandler, and set() on an ObservableField updates
     * the bound views without a full rebind.
     */
    val showBack: ObservableField<Boolean> = ObservableField(false)

    val showSearchContainer: ObservableField<Boolean> = ObservableField(false)

    /**
     * Starts true, but handleViewStatus sets it to false on every call.
     */
    val showSearchEditText: ObservableField<Boolean> = ObservableField(true)

    val showKatCha: ObservableField<Boolean> = ObservableField(false)

    val showCenterTitle: ObservableField<Boolean> = ObservableField(false)

    val showLeftTitle: ObservableField<Boolean> = ObservableField(false)

    val showWallet: ObservableField<Boolean> = ObservableField(false)

    val showLike: ObservableField<Boolean> = ObservableField(false)

    val shouldExpandable: ObservableField<Boolean> = ObservableField(false)

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        mOnTopBarListener = null
        super.onDetachedFromWindow()
    }

    private fun init(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        mViewTopBarBinding = ViewTopBarBinding.inflate(LayoutInflater.from(context), this, true)
        // Gives the binding a reference to this view, so its expressions can read the observable
        // flags.
        mViewTopBarBinding!!.viewHandler = this
    }

    /**
     * internal, so only code in the same module can register a listener.
     */
    internal fun setOnTopBarListener(onTopBarListener: OnTopBarListener) {
        mOnTopBarListener = onTopBarListener
    }

    fun setCenterTitle(text: String) {
        mViewTopBarBinding!!.tvCenterTitle.text = text
    }

    fun setLeftTitle(text: String) {
        mViewTopBarBinding!!.tvLeftTitle.text = text
    }

    fun handleViewStatus(fragment: BaseFragment<*, *>) {

        // This must run before the flags change, so the view updates they cause are captured by
        // one transition.
        TransitionManager.beginDelayedTransition(mViewTopBarBinding!!.clParent)

        setBackButtonStatus(fragment)
        setLikeButtonStatus()
        setWalletButtonStatus()
        setKatchaTextViewStatus()
        setCenterTitleTextViewStatus(fragment)
        setLeftTitleTextViewStatus()
        setSearchContainerStatus(fragment)
        setSearchEditTextStatus()
        setShouldExpandable(fragment)
    }

    // The back button is shown only for fragments other than the main tab fragments.
    private fun setBackButtonStatus(fragment: BaseFragment<*, *>) {

        // For example, a FarmFragment gives false, and any other BaseFragment subclass gives true.
        val shouldShowBack = !(fragment is BagFragment || fragment is ChatFragment
                || fragment is FarmFragment || fragment is MarketFragment)

        // The flag is written only when it changes. When the back button is being hidden,
        // transitions on the container are ended first, so the hide is not animated.
        if (showBack.get() != shouldShowBack) {
            if (!shouldShowBack) {
                TransitionManager.endTransitions(mViewTopBarBinding!!.clParent)
            }
            showBack.set(shouldShowBack)
        }
    }

    private fun setSearchContainerStatus(fragment: BaseFragment<*, *>) {
        // This is the same tab-fragment test as the back button, but inverted, so the search
        // container and the back button are never shown together.
        val shouldShowSearchContainer = fragment is BagFragment || fragment is ChatFragment
                || fragment is FarmFragment || fragment is MarketFragment
        showSearchContainer.set(shouldShowSearchContainer)
    }

    private fun setSearchEditTextStatus() {
        showSearchEditText.set(false)
    }

    private fun setKatchaTextViewStatus() {
        // A null value also fails the comparison with false, so it is reset to false as well.
        if (showKatCha.get() != false) {
            showKatCha.set(false)
        }
    }

    private fun setCenterTitleTextViewStatus(fragment: BaseFragment<*, *>) {
        val shouldShowCenterTitle = fragment is BagFragment || fragment is ChatFragment
                || fragment is FarmFragment || fragment is MarketFragment
        // For a tab fragment this gives true; any other fragment clears it.
        if (showCenterTitle.get() != shouldShowCenterTitle) {
            showCenterTitle.set(shouldShowCenterTitle)
        }
    }

    private fun setLeftTitleTextViewStatus() {
        if (showLeftTitle.get() != false) {
            showLeftTitle.set(false)
        }
    }

    private fun setShouldExpandable(fragment: BaseFragment<*, *>) {
        val shouldExpandable = fragment is BagFragment || fragment is ChatFragment
                || fragment is FarmFragment || fragment is MarketFragment
        if (this.shouldExpandable.get() != shouldExpandable) {
            this.shouldExpandable.set(shouldExpandable)
        }
    }

    private fun setLikeButtonStatus() {
        if (showLike.get() != false) {
            // As with the back button, hiding ends running transitions on the container before the
            // flag drops.
            TransitionManager.endTransitions(mViewTopBarBinding!!.clParent)
            showLike.set(false)
        }
    }

    private fun setWalletButtonStatus() {
        if (showWallet.get() != false) {
            // Follows the same hide rule as the like button.
            TransitionManager.endTransitions(mViewTopBarBinding!!.clParent)
            showWallet.set(false)
        }
    }

    /**
     * HomeView extends this interface, so the home screen's implementation receives these events.
     */
    interface OnTopBarListener {

        fun onBackButtonClicked()

        fun onSearch(text: String)
    }
}
