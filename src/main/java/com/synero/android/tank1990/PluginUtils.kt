package com.synero.android.tank1990

import com.ee.PluginManager

var initialized = false

object PluginUtils {

    // Only the first call registers a handler; later calls are ignored.
    @JvmStatic
    fun registerHandler(tag: String, handler: Handler) {
        if (initialized) {
            return
        }
        // Set even when the bridge is null, so no later call ever registers a handler.
        initialized = true
        PluginManager.getInstance().bridge?.let { bridge ->
            bridge.registerHandler(tag) { message ->
                handler.handle(message)
            }
        }
    }
}
