package com.ralvavex.app.frontpage.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.EventObserver
import com.ralvavex.app.base.data.report.ReportDataUtils
import com.ralvavex.app.base.utils.SimpleDividerItemDecoration
import com.ralvavex.app.frontpage.R
import com.ralvavex.app.frontpage.adapter.MyGamesAdapter
import com.ralvavex.app.frontpage.bean.Games
import com.ralvavex.app.frontpage.databinding.ActMyGameBinding

/**
 * A screen listing the user's games, fed by MyGamesViewModel through data binding. The games
 * observer appends each response to gamesBeans, the list the adapter was built on. It then shows
 * either the list or the empty background. Once a non-empty response arrives, it also listens to
 * the application's event stream: each GameItemRefresh increments download_num for matching game
 * ids. The observer is registered before init() runs, and it relies on gamesBeans and adapter
 * being assigned by the time a response is delivered.
 */
open class MyGamesActivity : BaseActivity() {

    private lateinit var binding: ActMyGameBinding
    private lateinit var model: MyGamesViewModel
    lateinit var gamesBeans : MutableList<Games.GamesBean>
    lateinit var adapter: MyGamesAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.act_my_game)
        model = ViewModelProvider(this).get(MyGamesViewModel::class.java)
        binding.data = model
        //获取游戏信息
        model.games.observe(this) { response ->
            Log.d("Ralvavex-MyGamesActivity", "getGames: $response")
            // Appends rather than replaces, so the shown list grows with every emission.
            gamesBeans.addAll(response.games)
            // Checked after appending, so the background shows only when nothing has been
            // collected at all.
            if(gamesBeans.size <= 0){
                binding.defaultBg.visibility = View.VISIBLE
                binding.rlGamesList.visibility = View.GONE
            } else {
                binding.defaultBg.visibility = View.GONE
                binding.rlGamesList.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()

                // This subscription is made on each non-empty emission of games.
                if(application is RalvavexApplication) {
                        (application as RalvavexApplication).event.observe(this, EventObserver { event ->
                            if (event is Event.GameItemRefresh) {
                                Log.d("Ralvavex-MyGamesActivity","ddd")
                                // Every entry whose game_id matches is incremented, not just the
                                // first one.
                                for (i in gamesBeans.indices) {
                                    if (gamesBeans[i].game_id == event.id) {
                                        gamesBeans[i].download_num += 1
                                    }
                                }
                                // Items are changed in place in the shared list, so a full refresh
                                // is enough to show the new counts.
                                adapter.notifyDataSetChanged()
                            }
                        })
                    }
            }
        }
        init()
    }

    override fun onResume() {
        super.onResume()
        ReportDataUtils.getInstance().pageView("home_mygame_view", "home_mygame")
    }

    private fun init(){
        // Must be assigned before the adapter is built, because the adapter holds this same list
        // instance.
        gamesBeans = ArrayList()
        adapter = MyGamesAdapter(this, gamesBeans)
        binding.rlGamesList.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.rlGamesList.adapter = adapter
        binding.rlGamesList.addItemDecoration(SimpleDividerItemDecoration(this, 50, 3))
        binding.imbtnGamesBack.setOnClickListener {
            finish()
        }
    }
}
