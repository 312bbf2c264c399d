// Stand-in for the Tencent QQ open SDK, which no public registry serves: its request codes.
package com.tencent.connect.common;

public class Constants {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_APPBAR = 10102;
}
