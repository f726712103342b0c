package com.base.viewmodel;

import android.content.Context;

/**
 * What every screen offers its view model. It is a Java interface so that Kotlin callers can read
 * {@code view.viewContext} while screens override {@code getViewContext()}.
 */
public interface CommonView {
    Context getViewContext();

    void showLoading();

    void hideLoading();

    void showError(Throwable throwable);
}
