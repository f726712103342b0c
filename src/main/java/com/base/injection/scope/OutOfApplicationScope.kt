package com.base.injection.scope

import javax.inject.Scope

/**
 * The scope of components that live with one screen rather than with the application.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OutOfApplicationScope
