// Stand-in for the Alipay SDK wrapper (app.pay.AlipayPayHelper), which no public registry serves.
// There is no Alipay cashier here, so no payment is ever made: payAsync reads the order string
// the backend signed and answers on the main thread with onFailed, resultStatus 6001 (the cashier
// was left unpaid), naming the order. An empty order string answers 4000 (order data wrong).
package app.pay;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class AlipayPayHelper {
    private AlipayPayHelper() {
    }

    public static void payAsync(Activity activity, String orderInfo, PayCallback callback) {
        String tradeNo = orderInfo == null ? null : Uri.parse("pay://order?" + orderInfo).getQueryParameter("out_trade_no");
        String result = tradeNo == null || tradeNo.isEmpty()
                ? "resultStatus={4000};memo={订单参数错误};result={}"
                : "resultStatus={6001};memo={用户中途取消};result={out_trade_no=" + tradeNo + "}";
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(new Throwable(result)));
    }
}
