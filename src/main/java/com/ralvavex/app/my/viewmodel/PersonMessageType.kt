/*
 * Lists five personal message kinds: QQ, Wechat, phone, nickname and avatar.
 */
package com.ralvavex.app.my.viewmodel

enum class PersonMessageType {
    QQ,
    Wechat,
    Phone,
    Nickname,
    Avatar
}
