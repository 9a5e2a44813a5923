/*
 * Exposes the personal-center endpoints as top-level functions. Each function posts a parameter
 * map to one fixed URL through the shared NetRequest instance, with the bearer header built from
 * the stored token. The response goes only to the caller's RequestCallback. Read calls send an
 * empty map, while write calls forward the caller's map. Apart from the token read on each call,
 * nothing here keeps state, so the functions can be called in any order.
 */
package com.ralvavex.app.my.data.network

import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.net.NetRequest
import com.ralvavex.app.base.net.callback.RequestCallback

/**
 * Shared by every request in this file. It is rebuilt from RalvavexSP on each read, so every
 * request sends the token stored now.
 */
private val header: String
    get() = "Bearer ${RalvavexSP.getTokenId()}"

/**
 * 个人中心--我的
 */
fun getMyMainInfo(requestCallback: RequestCallback<*>) {
    // The map stays empty, so the only per-user data in this request is the bearer header.
    val map = HashMap<String, Any>()
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/main",
        header,
        map,
        requestCallback
    )
}

/**
 * 个人中心--个人信息
 */
fun getMyInfo(requestCallback: RequestCallback<*>) {
    // As in getMyMainInfo, no parameters are sent and the URL alone selects what is returned.
    val map = HashMap<String, Any>()
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/info",
        header,
        map,
        requestCallback
    )
}

/**
 * 个人中心--收货地址
 */
fun getAddress(requestCallback: RequestCallback<*>) {
    // An empty map again; the address list is chosen by the URL and header alone.
    val map = HashMap<String, Any>()
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/info/address_list",
        header,
        map,
        requestCallback
    )
}

/**
 * 个人中心--消息中心
 */
fun getNotificationInfo(requestCallback: RequestCallback<*>) {
    // An empty body here too, so every read call in this file shares the same shape.
    val map = HashMap<String, Any>()
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/email",
        header,
        map,
        requestCallback
    )
}

/**
 * 个人中心--删除地址
 */
fun deleteAddress(map: Map<String, Any>,requestCallback: RequestCallback<*>){
    // The caller's map is forwarded unchanged, so its keys must already match what the endpoint
    // expects. Nothing is checked here.
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/info/address_delete",
        header,
        map,
        requestCallback
    )
}
/**
 * 个人中心--添加性别
 */
fun addSex(map: HashMap<String, Any>,requestCallback: RequestCallback<*>){
    // Unlike most write calls here, this one takes a HashMap, so callers must build that type.
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/info/update_sex",
        header,
        map,
        requestCallback
    )
}
/**
 * 个人中心--添加实名认证
 */
fun addAuth(map: Map<String, Any>,requestCallback: RequestCallback<*>){
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/info/auth",
        header,
        map,
        requestCallback
    )
}
/**
 * 个人中心--添加地址
 */
fun addAddress(map: Map<String, Any>,requestCallback: RequestCallback<*>){
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/info/address_add",
        header,
        map,
        requestCallback
    )
}
/**
 * 个人中心--修改地址
 */
fun updateAddress(map: Map<String, Any>,requestCallback: RequestCallback<*>){
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/info/address_update",
        header,
        map,
        requestCallback
    )
}
/**
 * 个人中心--修改QQ和微信
 */
fun updateQQAndWechat(map: HashMap<String, Any>,requestCallback: RequestCallback<*>){
    // The map is posted as is; both values travel in the single request.
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/info/update_qq_wechat",
        header,
        map,
        requestCallback
    )
}
/**
 * 个人中心--修改头像
 */
fun updateIcon(map:HashMap<String, Any>, requestCallback: RequestCallback<*>){
    // updateIcon and addAvatar post to the same URL and differ only in name, so either one can be
    // used.
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/info/update_icon",
        header,
        map,
        requestCallback
    )
}

/**
 * 个人中心--反馈意见
 */
fun addFeedback(map:HashMap<String, Any>, requestCallback: RequestCallback<*>){
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/feedback",
        header,
        map,
        requestCallback
    )
}

/**
 * 个人中心--修改生日
 */
fun addBirthday(map: HashMap<String, Any>,requestCallback: RequestCallback<*>){
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/info/update_birthday",
        header,
        map,
        requestCallback
    )
}

/**
 * 个人中心--修改头像
 */
fun addAvatar(map: HashMap<String, Any>,requestCallback: RequestCallback<*>){
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/info/update_icon",
        header,
        map,
        requestCallback
    )
}

/**
 * 个人中心--优惠券列表
 * */
fun getCoupon(map:HashMap<String, Any>,requestCallback: RequestCallback<*>){
    // Unlike the other list reads, this one forwards a caller map, which can carry filter or
    // paging keys.
    return NetRequest.getNetRequest().post(
        "https://api.example/myinfo/coupon/list",
        header,
        map,
        requestCallback
    )
}
