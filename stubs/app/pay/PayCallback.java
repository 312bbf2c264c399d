// Stand-in for the Alipay SDK wrapper's result callback (app.pay), which no public registry
// serves: how AlipayPayHelper.payAsync reports back.
package app.pay;

public interface PayCallback {
    void onSuccess(String payResult);

    void onFailed(Throwable throwable);
}
