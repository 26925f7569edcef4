/*
 * Integer request codes for permission requests, kept distinct so their results can be told apart.
 */
package com.example.win.koo.util.Permission;

public class PermissionRequestCode {

    public static final int CAMRA = 1002;
    public static final int READ_EXTERNAL_STORAGE = 1003;
    public static final int WRITE_EXTERNAL_STORAGE = 1004;
    public static final int DETAIL_CALL = 3001;

}
