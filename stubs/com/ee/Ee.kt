// Stand-in for ee-x, which no registry serves: its bridge and logger, as this project calls them.
package com.ee

import android.util.Log

class Logger(private val tag: String) {
    fun debug(message: String) {
        Log.d(tag, message)
    }
}

class MessageBridge {
    private val handlers = HashMap<String, (String) -> String>()

    fun registerHandler(tag: String, handler: (String) -> String) {
        handlers[tag] = handler
    }

    fun call(tag: String, message: String): String? = handlers[tag]?.invoke(message)
}

object PluginManager {
    val bridge: MessageBridge? = MessageBridge()

    @JvmStatic
    fun getInstance() = this
}
