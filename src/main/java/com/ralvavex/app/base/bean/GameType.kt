/*
 * Models a game's availability as reservable, pre-playable or downloadable, each keeping a string
 * value.
 */
package com.ralvavex.app.base.bean

sealed  class GameType{
     data class canAppointment(val value:String,val isReserve:Boolean):GameType() // 可预约
     /**
      * Unlike the other two states, carries no reservation flag.
      */
     data class canPrePlay(val value:String):GameType() // 可预游
     data class canDownload(val value:String,val isReserve:Boolean):GameType() // 可下载

}
