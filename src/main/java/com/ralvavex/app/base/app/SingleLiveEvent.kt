/*
 * Wraps a value so only the first getContentIfNotHandled call returns it, while peekContent
 * returns it every time.
 */
package com.ralvavex.app.base.app

/**
 * 单次发送事件
 */
@Suppress("unused")
open class SingleLiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
