/*
 * Marker view contract for the bag screen, adding nothing to CommonView.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag

import com.base.viewmodel.CommonView

interface BagView : CommonView {
}
