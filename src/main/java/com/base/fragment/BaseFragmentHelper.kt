package com.base.fragment

/**
 * Shows one of the provider's fragments at a time in its container, starting with
 * shouldShowPosition: a fragment is added the first time it is shown and only hidden and shown
 * after that. Pushed fragments lie above the shown one until popped. Every change is reported.
 */
open class BaseFragmentHelper<T : BaseFragment<*, *>>(
        private val mOnChangedFragmentListener: OnChangedFragmentListener?,
        private val mFragmentProvider: FragmentProvider<T>,
        shouldShowPosition: Int) {

    private val mFragments: Array<T> = mFragmentProvider.getFragments()

    private val mPushedFragments = ArrayList<T>()

    private var mCurrentPosition = shouldShowPosition

    var currentFragment: T? = null
        private set

    init {
        showFragment(shouldShowPosition)
    }

    fun showFragment(position: Int) {
        val fragment = mFragments[position]
        val transaction = mFragmentProvider.fragmentManager().beginTransaction()
        mPushedFragments.forEach { transaction.remove(it) }
        mPushedFragments.clear()
        currentFragment?.takeIf { it !== fragment }?.let { transaction.hide(it) }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(mFragmentProvider.getContentLayoutId(), fragment)
        }
        transaction.commitNow()
        mCurrentPosition = position
        changeFragment(fragment)
    }

    fun pushFragment(fragment: T) {
        val transaction = mFragmentProvider.fragmentManager().beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        transaction.add(mFragmentProvider.getContentLayoutId(), fragment).commitNow()
        mPushedFragments.add(fragment)
        changeFragment(fragment)
    }

    /**
     * Removes the last pushed fragment and shows the one below; false when nothing was pushed.
     */
    fun popFragment(): Boolean {
        if (mPushedFragments.isEmpty()) {
            return false
        }
        val top = mPushedFragments.removeAt(mPushedFragments.size - 1)
        val below = mPushedFragments.lastOrNull() ?: mFragments[mCurrentPosition]
        mFragmentProvider.fragmentManager().beginTransaction().remove(top).show(below).commitNow()
        changeFragment(below)
        return true
    }

    private fun changeFragment(fragment: T) {
        currentFragment = fragment
        mOnChangedFragmentListener?.onChangedFragment(fragment)
    }

    interface OnChangedFragmentListener {
        fun onChangedFragment(fragment: BaseFragment<*, *>)
    }
}
