package purchase

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/** Receives purchase updates of the billing client; the app starts no purchase flow itself. */
class PurchaseListener(private val manager: PurchaseManager) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d("PurchaseManager", "onPurchasesUpdated: ${result.responseCode} ${purchases?.size ?: 0}")
    }
}
