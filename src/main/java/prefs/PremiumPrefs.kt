package prefs

/** The last premium state PurchaseManager found, for this process. */
object PremiumPrefs {
    private var premium = false

    fun setPremium(value: Boolean) {
        premium = value
    }

    fun isPremium(): Boolean = premium
}
