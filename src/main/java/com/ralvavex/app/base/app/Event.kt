/*
 * Defines the closed set of app-wide event kinds, each a small class carrying its own payload such
 * as an id, a like flag, a tab index or version update data.
 */
package com.ralvavex.app.base.app

import com.ralvavex.app.base.bean.GameType
import com.ralvavex.app.base.bean.VersionUpdateData

/**
 * Being sealed, a when over Event can cover every subclass without an else branch; the subclasses
 * are plain classes, so two instances never compare equal.
 */
sealed class Event {
    // 发起刷新页面
    class RefreshEvent : Event()

    //首次初始化网页授权自动登录
    class WebResultCallBack(val result: Boolean) : Event()

    //刷新文章点赞
    class ArticleItemRefresh(val like: Boolean, val id: String) : Event()

    //刷新游戏条目
    class GameItemRefresh(var id: Int) : Event()

    //刷新游戏预约状态
    class GameItemReserveRefresh(var id: Int,val gameType: GameType) : Event()

    //登录返回
    class LoginCallback(val cancel_logout:Int) : Event()

    //切换Tab
    class TabSelect(val index: Int) : Event()

    //版本更新
    class VersionUpdate(val versionData: VersionUpdateData) : Event()

    //下载状态
    class DownloadStatus(val downloadStatus: String) : Event()
}
