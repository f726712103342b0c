/*
 * Empty FragmentViewModel for the bag screen; it holds no state.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag

import com.base.viewmodel.FragmentViewModel

class BagViewModel : FragmentViewModel() {


}
