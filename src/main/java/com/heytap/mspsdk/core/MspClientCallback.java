/*
 * Receives a response through the IMspCallback binder interface, copies its code and message into
 * a new MspResult, adds the serializable "result_map" extra when extras are present, and passes
 * the result to the stored listener if one was given.
 */
package com.heytap.mspsdk.core;

import android.os.RemoteException;

import com.heytap.msp.IMspCallback;
import com.heytap.msp.MspResponse;
import com.heytap.mspsdk.listener.MspResult;
import com.heytap.mspsdk.listener.ResultListener;

import java.util.HashMap;

class MspClientCallback extends IMspCallback.Stub {
    final MspClient client;
    final ResultListener listener;

    public MspClientCallback(MspClient client, ResultListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override // com.heytap.msp.IMspCallback
    public void callback(MspResponse response) throws RemoteException {
        MspResult result = new MspResult();
        result.setCode(response.getCode());
        result.setMessage(response.getMessage());
        if (response.getExtras() != null) {
            // A missing "result_map" key makes getSerializable return null, which casts cleanly
            // and is passed on as the map.
            result.setResultMap((HashMap) response.getExtras().getSerializable("result_map"));
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }


}
