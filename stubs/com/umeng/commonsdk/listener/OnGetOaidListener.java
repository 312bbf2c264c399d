// Stand-in for the Umeng analytics SDK, which no public registry serves: receives the device OAID.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
