/*
 * Empty Dagger module listed by SplashComponent that contributes no bindings.
 */
package com.lanlezo.nongtraikiemtien2.splash

import dagger.Module

@Module
class SplashModule
