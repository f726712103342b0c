/*
 * Supplies the market pager's two pages: a user market page at position 0 and an admin market page
 * at position 1, each with its tab title. Every page it creates is also appended to a list, and
 * MarketFragment reads that list through frags.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.base.fragment.BaseFragment
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.home.fragment.market.admin.AdminMarketFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.market.user.UserMarketFragment

class MarketPagerAdapter(private val mContext: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * This list is filled in creation order, not by position, so index 0 holds whichever page
     * getItem built first.
     */
    private val mFragments: ArrayList<BaseFragment<*, *>> = ArrayList()
    /**
     * FragmentPagerAdapter calls this only when its manager has no fragment stored for the
     * position. Each call builds a new page and appends it to mFragments.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                val userMarketFragment = UserMarketFragment.newInstance(mContext)
                mFragments.add(userMarketFragment)
                userMarketFragment
            }
            else -> {
                val adminMarketFragment = AdminMarketFragment.newInstance(mContext)
                mFragments.add(adminMarketFragment)
                adminMarketFragment
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> mContext.getString(R.string.nong_san)
            else -> mContext.getString(R.string.vat_pham)
        }
    }

    /**
     * Fixed at two, so positions are only 0 and 1, and each else branch serves position 1 alone.
     */
    override fun getCount(): Int {
        return 2
    }

    /**
     * Returns the live list itself, so callers see pages created after they read it.
     */
    val frags: ArrayList<BaseFragment<*, *>>
        get() = mFragments

}
