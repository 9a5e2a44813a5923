package com.ralvavex.app.game.bean

import com.ralvavex.app.base.bean.GameType

/**
 * The `games` list of the games tab.
 */
class Games {
    var games: MutableList<GamesBean> = mutableListOf()

    class GamesBean {
        /** The game id (the backend sends it as both `id` and `game_id`). */
        var id: Int = 0
        var name: String? = null
        var logo: String? = null
        var cover: String? = null
        var video_url: String? = null
        var download_num: Int = 0
        var appointment_num: Int = 0
        var game_status: GameStatus? = null

        /** Set on the app side (never sent): from game_status, then by reservation events. */
        var game_type: GameType? = null
    }

    class GameStatus {
        var status: String? = null
        var appointment_status: String? = null
    }
}
