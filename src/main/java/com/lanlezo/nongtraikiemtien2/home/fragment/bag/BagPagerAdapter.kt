/*
 * Supplies the bag screen's two pages. Position 0 is a BagCropFragment titled with the nong_san
 * string, and any other position is a BagItemFragment titled with vat_pham. Each fragment it
 * creates is also recorded, so callers can reach it through getFrags.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.base.fragment.BaseFragment
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop.BagCropFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.bag.item.BagItemFragment

import java.util.ArrayList

class BagPagerAdapter(private val mContext: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Filled only as getItem creates pages, so it holds just the pages built so far.
     */
    private val mFragments = ArrayList<BaseFragment<*, *>>()

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                BagCropFragment.newInstance(mContext).also {
                    mFragments.add(it)
                }
            }
            else -> {
                BagItemFragment.newInstance(mContext).also {
                    mFragments.add(it)
                }


            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> mContext.getString(R.string.nong_san)
            else -> mContext.getString(R.string.vat_pham)

        }
    }

    override fun getCount(): Int {
        // Fixed at two pages, so getItem and getPageTitle only see positions 0 and 1.
        return 2
    }

    fun getFrags(): ArrayList<BaseFragment<*, *>> {
        return mFragments
    }

}
