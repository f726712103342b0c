/*
 * Integer ids for bindable variables. Binding classes compare them in setVariable and pass them to
 * notifyPropertyChanged. Each name has its own value, starting from 0 for _all.
 */
package com.lanlezo.nongtraikiemtien2;

public class BR {
  public static final int _all = 0;

  public static final int amount = 1;

  public static final int crop = 2;

  public static final int event = 3;

  public static final int farm = 4;

  public static final int item = 5;

  public static final int limit = 6;

  public static final int name = 7;

  public static final int price = 8;

  public static final int total = 9;

  public static final int user = 10;

  public static final int userMarket = 11;

  public static final int viewHandler = 12;

  public static final int viewModel = 13;
}
