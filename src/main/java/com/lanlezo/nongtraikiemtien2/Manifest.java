/*
 * Exposes the declared C2D_MESSAGE permission name as a string constant.
 */
package com.lanlezo.nongtraikiemtien2;

public final class Manifest {
  public static final class permission {

    public static final String C2D_MESSAGE = 
        "com.lanlezo.nongtraikiemtien2.permission.C2D_MESSAGE";

  }

}
