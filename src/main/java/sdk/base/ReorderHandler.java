/*
 * Declares a single operation that takes a Context and a ReorderRequest and returns a
 * ReorderResult.
 */
package sdk.base;

import android.content.Context;

import com.heytap.msp.opos.sv.interapi.bean.csc.reorder.ReorderRequest;
import com.heytap.msp.opos.sv.interapi.bean.csc.reorder.ReorderResult;

public interface ReorderHandler {
    ReorderResult reorder(Context context, ReorderRequest request);
}
