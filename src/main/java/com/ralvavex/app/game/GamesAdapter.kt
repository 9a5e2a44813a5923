/*
 * Feeds the game list into a RecyclerView, one item_rl_game_video row per entry. Each bind sets
 * the video player, the cover and logo images, the title, the state label and the count from the
 * bean. Every view is set on every bind, so a recycled row keeps nothing from the game it showed
 * before.
 */
package com.ralvavex.app.game

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.bumptech.glide.Glide
import com.ralvavex.app.base.bean.GameType
import com.ralvavex.app.game.bean.Games

/**
 * One row per game: its video, name, and its download or reservation state with the count.
 */
class GamesAdapter(private val context: Context?, private val beans: MutableList<Games.GamesBean>) :
    RecyclerView.Adapter<GamesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val video: JzvdStd = view.findViewById(R.id.video_game_item)
        val logo: ImageView = view.findViewById(R.id.img_game_video_logo)
        val title: TextView = view.findViewById(R.id.tv_game_video_title)
        val numb: TextView = view.findViewById(R.id.tv_game_video_numb)
        val state: TextView = view.findViewById(R.id.tv_game_video_state)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.item_rl_game_video, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = beans[position]
        holder.video.setUp(bean.video_url, bean.name)
        Glide.with(holder.itemView).load(bean.cover).into(holder.video.posterImageView)
        Glide.with(holder.itemView).load(bean.logo).into(holder.logo)
        holder.title.text = bean.name
        val type = bean.game_type
        // This when has no else branch, so it compiles only while these cases cover every
        // GameType; adding a subtype needs a branch here. A null type shows an empty label.
        holder.state.text = when (type) {
            is GameType.canAppointment -> type.value
            is GameType.canPrePlay -> type.value
            is GameType.canDownload -> type.value
            null -> ""
        }
        val res = holder.itemView.resources
        // Shows the download count only for canDownload. canPrePlay, canAppointment and a null
        // type all show the appointment count.
        holder.numb.text = if (type is GameType.canDownload) {
            res.getString(R.string.game_video_download_num, bean.download_num)
        } else {
            res.getString(R.string.game_video_appointment_num, bean.appointment_num)
        }
    }

    override fun getItemCount() = beans.size
}
