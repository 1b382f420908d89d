/*
 * Connection callbacks for the billing client that only write debug logs under the tag
 * PurchaseManager, the setup result as its numeric response code; neither callback changes any
 * state.
 */
package purchase

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** Reports the connection progress of PurchaseManager's billing client. */
class BillingStateListener(private val manager: PurchaseManager, private val context: Context) :
    BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        Log.d("PurchaseManager", "onBillingSetupFinished: ${result.responseCode}")
    }

    override fun onBillingServiceDisconnected() {
        Log.d("PurchaseManager", "onBillingServiceDisconnected")
    }
}
