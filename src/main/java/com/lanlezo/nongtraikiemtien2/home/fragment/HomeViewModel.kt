/*
 * Declares no members, so it behaves exactly as ActivityViewModel.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment

import com.base.viewmodel.ActivityViewModel

class HomeViewModel : ActivityViewModel() {
}
