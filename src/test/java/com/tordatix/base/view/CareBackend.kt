package com.tordatix.base.view

import android.os.Looper
import android.provider.Settings
import backend.BackendServer
import com.tordatix.base.config.HttpConfig
import com.tordatix.base.plugin.HttpPlugin
import com.tordatix.base.utils.LoginUtil
import com.tordatix.utils.Utils
import com.hjq.toast.Toaster
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in, the app's HTTP set-up and a signed-in device user, for the care tests. */
fun startCareBackend(): BackendServer {
    // The server must run before HttpPlugin takes its URL, and login comes last because it needs
    // the HTTP set-up.
    val app = RuntimeEnvironment.getApplication()
    val server = BackendServer().start()
    Utils.init(app)
    Toaster.init(app)
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "care-device")
    HttpPlugin(server.baseUrl, HttpConfig()).afterPrivacy(app)
    // A login error is rethrown and fails the calling test's set-up.
    runBlocking { LoginUtil.active(onError = { throw it }) }
    return server
}

/** Runs the main looper until the condition holds (10 s at most). */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idle()
        // Throws IllegalStateException("timed out") once 10 s have passed without the condition
        // holding.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
