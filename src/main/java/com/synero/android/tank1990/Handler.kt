/*
 * Single-method contract turning an incoming message string into a reply string.
 */
package com.synero.android.tank1990

fun interface Handler {
    fun handle(message: String): String
}
