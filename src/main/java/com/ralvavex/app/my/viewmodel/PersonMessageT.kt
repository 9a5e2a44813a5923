/*
 * A closed pair of cases, QQ or Wechat, each holding one string value.
 */
package com.ralvavex.app.my.viewmodel

sealed class PersonMessageT {
    class QQ(val value: String) : PersonMessageT()
    class Wechat(val value: String) : PersonMessageT()
}
