/*
 * Checks with Play Billing whether the user has removed ads, either through a one-time purchase or
 * an active subscription, and stores the answer in PremiumPrefs. isRemovedAds builds the
 * BillingClient on its first call that has a context, starts the connection and then runs both
 * queries. isPurchased and isSubscribed each ask the client for owned purchases of one product
 * type. One shared instance is reached through getInstance.
 */
package purchase

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import observer.PurchaseStateListener
import prefs.PremiumPrefs

class PurchaseManager {

    private var subscriptions: List<Any> = arrayListOf()
    private var purchases: List<Any> = arrayListOf()
    private val stateListener = PurchaseStateListener(this)
    private val purchasesListener = PurchaseListener(this)
    private var billingClient: BillingClient? = null

    private val pendingPurchases = arrayListOf<Any>()

    suspend fun isRemovedAds(context: Context?): Boolean {
        // The client is built once; a null context before that returns false without building it,
        // and a later call can still build it.
        if (billingClient == null) {
            if (context == null) return false
                billingClient = BillingClient.newBuilder(context)
                    .setListener(purchasesListener)
                    .enablePendingPurchases()
                    .build()
            // startConnection returns before the connection is set up, and the queries below do
            // not wait for it.
            billingClient?.startConnection(BillingStateListener(this, context))
           }
          // check and update subcribed state
        PremiumPrefs.setPremium(isPurchased() || isSubscribed())
          Log.d("nb.c","isRemovedAds: ${PremiumPrefs.isPremium()}")
          // Both queries run again after setPremium, so one call makes up to four billing queries.
          if (isPurchased()) return true
          if (isSubscribed()) return true

          return false
    }

    suspend fun isSubscribed(): Boolean {

        val params: QueryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType("subs").build()
        // With no client the result is null and the method returns false.
        val item_ = billingClient?.queryPurchasesAsync(params)
        if(item_ == null) return false
        if(item_.purchasesList.isEmpty())  {
                return false
        }

        // Any purchase in the PURCHASED state counts, whatever its product id; pending purchases
        // and purchases with an empty products list never return true.
        for (purchse in item_.purchasesList) {
            purchse.products.forEach{id->
                if (purchse.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            return true
                }
            }
        }
        return false
    }

    suspend fun isPurchased(): Boolean {

        val params: QueryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType("inapp")
            .build()
        val item_ = billingClient?.queryPurchasesAsync(params)
        if (item_?.purchasesList?.isEmpty() == true){
                return false
        }
        if (item_ != null) {
            for (purchse in item_.purchasesList) {
                // Only a purchased item whose products include this exact id counts as removing
                // ads.
                if (purchse.purchaseState == Purchase.PurchaseState.PURCHASED && purchse.products.contains("com.example.watch.faces.premium")) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        /**
         * Created once when the companion is first loaded and shared by every caller.
         */
        @SuppressLint("StaticFieldLeak")
        private val instance: PurchaseManager = PurchaseManager()

        @JvmStatic
        fun getInstance(): PurchaseManager = instance
    }
}
