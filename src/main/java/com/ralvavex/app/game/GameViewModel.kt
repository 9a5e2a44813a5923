/*
 * Requests the games list as soon as the view model is created and publishes it through games. The
 * raw response is turned to text and parsed with Gson. Each game's game_type is then derived from
 * its game_status before the list is posted, so observers receive it already filled.
 */
package com.ralvavex.app.game

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvavex.app.base.bean.GameType
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.game.bean.Games
import com.google.gson.Gson

/**
 * Loads the games list once; each game gets its download / reservation state from game_status.
 */
class GameViewModel : ViewModel() {

    val games = MutableLiveData<Games>()

    init {
        RemoteData.games(object : RequestCallback<Any> {
            override fun onSuccess(msg: String?, data: Any?) {
                // Gson gives null for empty or "null" text, and in that case games is left without
                // a value.
                val list = Gson().fromJson(data.toString(), Games::class.java) ?: return
                list.games.forEach { it.game_type = gameType(it.game_status) }
                games.value = list
            }

            override fun onFail(code: Int, msg: String?) {
                Log.e(TAG, "games: $code $msg")
            }
        })
    }

    /**
     * Checks run in order, so an online status wins over any appointment_status. For example, a
     * non-online status with appointment_status already_appointment gives canAppointment with
     * true, and a null status object falls through to the last branch.
     */
    private fun gameType(status: Games.GameStatus?): GameType = when {
        status?.status == "online" -> GameType.canDownload("下载", false)
        status?.appointment_status == "can_pre_play" -> GameType.canPrePlay("抢先试玩")
        status?.appointment_status == "already_appointment" -> GameType.canAppointment("已预约", true)
        else -> GameType.canAppointment("预约", false)
    }

    companion object {
        private const val TAG = "Ralvavex-GameViewModel"
    }
}
