/*
 * Robolectric tests call the messaging service directly and check its effects through shadows:
 * message data must become one package-scoped broadcast, a new token must be logged under the
 * service class name, and PluginUtils registrations are checked through the shared bridge.
 */
package com.synero.android.tank1990

import com.ee.PluginManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /**
     * Created per test instance, since JUnit builds a new JobsTest for each test method.
     */
    private val service = Robolectric.setupService(Tank1990FirebaseMessagingService::class.java)

    @Test
    fun messageDataIsBroadcast() {
        service.onMessageReceived(RemoteMessage.Builder("to").addData("a", "1").addData("b", "2").build())
        val intents = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        assertEquals(1, intents.size)
        assertEquals("FIREBASE_MESSAGING", intents[0].action)
        assertEquals(service.packageName, intents[0].`package`)
        // Extras keys must equal the data keys exactly, with no additional entries.
        assertEquals(setOf("a", "b"), intents[0].extras!!.keySet())
        assertEquals("2", intents[0].getStringExtra("b"))
    }

    @Test
    fun newTokenIsLogged() {
        service.onNewToken("t1")
        assertEquals("onTokenRefresh: t1", ShadowLog.getLogsForTag(Tank1990FirebaseMessagingService::class.java.name).last().msg)
    }

    @Test
    fun onlyFirstHandlerIsRegistered() {
        PluginUtils.registerHandler("first") { "re: $it" }
        PluginUtils.registerHandler("second") { it }
        val bridge = PluginManager.getInstance().bridge!!
        assertEquals("re: hi", bridge.call("first", "hi"))
        // A null reply means the bridge has no handler under "second".
        assertEquals(null, bridge.call("second", "hi"))
    }
}
