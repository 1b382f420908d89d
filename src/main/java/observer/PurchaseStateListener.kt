package observer

import purchase.PurchaseManager

/** Held by PurchaseManager for its purchase state. */
class PurchaseStateListener(val manager: PurchaseManager)
