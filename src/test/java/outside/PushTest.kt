/*
 * Feeds RemoteMessages built from plain string bundles straight into
 * MyFirebaseMessagingService.onMessageReceived, then inspects what the shadow NotificationManager
 * recorded. A message with notification title and body keys must post exactly one notification
 * whose tap opens MainActivity. A message holding only a data key must post none.
 */
package outside

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.example.iconpacks.view.activity.MainActivity
import com.example.iconpacks.view.service.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages handed to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * JUnit creates a fresh test instance for each test method, so each test gets its own created
     * service and its own notification shadow to count from.
     */
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    private val notifications = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Each pair becomes one string extra in the Bundle that the RemoteMessage wraps, so keys are
     * passed exactly as written.
     */
    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test fun notificationPartIsShownAndOpensMain() {
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "New icons", "gcm.n.body" to "50 more"))
        val posted = notifications.allNotifications.single()
        assertEquals("New icons", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("50 more", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The content intent is a PendingIntent; its shadow exposes whether it starts an activity
        // and the wrapped Intent, whose component names the target class.
        val open = shadowOf(posted.contentIntent)
        assertTrue(open.isActivityIntent)
        assertEquals(MainActivity::class.java.name, open.savedIntent.component!!.className)
    }

    @Test fun dataOnlyMessagePostsNothing() {
        service.onMessageReceived(message("key" to "value"))
        assertEquals(0, notifications.allNotifications.size)
    }
}
