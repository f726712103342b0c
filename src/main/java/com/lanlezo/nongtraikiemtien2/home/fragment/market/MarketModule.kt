/*
 * Empty Dagger module for MarketComponent, with no bindings of its own.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market

import dagger.Module

@Module
class MarketModule
