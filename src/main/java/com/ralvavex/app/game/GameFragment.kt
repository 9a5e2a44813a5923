/*
 * Shows the list of games held by the activity-wide GameViewModel, keeps each game's download and
 * reservation counts in step with app-wide events, and plays the inline video of the first fully
 * visible row once scrolling stops. onCreateView inflates the binding, builds the list and adapter
 * in initView, and then observes model.games. Each emission copies the games into the same beans
 * list the adapter reads, and registers observers for the application's refresh events, which
 * change single beans in place. AutoPlayScrollListener picks the video to start. The child-detach
 * listener stops playback when the playing row scrolls away, and onResume and onPause resume and
 * pause the player.
 */
package com.ralvavex.app.game

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.EventObserver
import com.ralvavex.app.base.bean.GameType
import com.ralvavex.app.base.data.report.ReportDataUtils
import com.ralvavex.app.game.bean.Games
import com.ralvavex.app.game.databinding.FragmentGameBinding

class GameFragment : Fragment() {

    private val TAG = "Ralvavex-GameFragment"


    private lateinit var binding: FragmentGameBinding
    private lateinit var model: GameViewModel
    /**
     * The adapter and the fragment share one list object, so every change is made in place on
     * beans and then announced to gamesAdapter; assigning a new list here would leave the adapter
     * showing the old one.
     */
    lateinit var gamesAdapter: GamesAdapter
    lateinit var beans: MutableList<Games.GamesBean>

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?, savedInstanceState: Bundle?,
    ):
            View? {
        binding = FragmentGameBinding.inflate(inflater)
        // Scoping the ViewModel to requireActivity() lets every fragment of the same activity get
        // the same GameViewModel and therefore the same games data.
        model = ViewModelProvider(requireActivity()).get(GameViewModel::class.java)
        binding.data = model
        // Must run before the observer below is registered, because the observer uses the lateinit
        // beans and gamesAdapter that initView creates.
        initView()
        model.games.observe(viewLifecycleOwner, Observer { game ->

            beans.clear()
            // Clearing and refilling keeps the list object the adapter holds, instead of replacing
            // it.
            beans.addAll(game.games)
            gamesAdapter.notifyDataSetChanged()
            val application = requireActivity().application
            // The count-refresh observers are only attached when the application is a
            // RalvavexApplication; otherwise the counts stay as loaded.
            if (application is RalvavexApplication) {
                application.event.observe(viewLifecycleOwner, EventObserver {
                    when (it) {
                        is Event.GameItemRefresh -> {
                            Log.d(TAG, "ddd")
                            // Each bean whose id equals the event id gets one more download; for
                            // ids [3, 7] and an event for 7, only index 1 goes up.
                            for (i in 0 until beans.size) {
                                //找到被下载的游戏，下载数加一
                                if (beans[i].id == it.id) {
                                    beans[i].download_num = beans[i].download_num + 1
                                }
                                gamesAdapter.notifyItemRangeChanged(i, beans.size)
                            }
                        }
                        else -> {}
                    }
                })
                // A reservation event sets the game's type to the event's type and raises the
                // counter that type selects: canAppointment raises appointment_num, canDownload
                // raises download_num, and any other type only changes game_type.
                application.gameItemReserveEvent.observe(viewLifecycleOwner, EventObserver {
                    when (it) {
                        is Event.GameItemReserveRefresh -> {
                            for (i in 0 until beans.size) {
                                //找到被下载和被预约的游戏，更换为已下载/已预约
                                if (beans[i].id == it.id) {
                                    beans[i].game_type = it.gameType
                                    when (it.gameType) {
                                        is GameType.canAppointment -> {
                                            beans[i].appointment_num =
                                                beans[i].appointment_num + 1
                                        }
                                        is GameType.canDownload ->
                                            beans[i].download_num =
                                                beans[i].download_num + 1
                                        else -> {}
                                    }
                                    beans[i].game_type = it.gameType
                                }
                            }
                            // One full refresh after the loop covers every bean the loop changed.
                            gamesAdapter.notifyDataSetChanged()
                        }
                        else -> {}
                    }
                })
            }
        })
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart: ")
    }

    private fun initView() {
        beans = mutableListOf()
        gamesAdapter = GamesAdapter(context, beans)
        binding.rlGamesList.adapter = gamesAdapter
        binding.rlGamesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Detach events are used to stop a video whose row leaves the screen while it is the
        // current player.
        binding.rlGamesList.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val jzvd: Jzvd? = view.findViewById(R.id.video_game_item)
                Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT)
                // Release only happens when the detached row's player holds the URL now playing
                // and that player is not in fullscreen, so a fullscreen video keeps playing while
                // the list scrolls behind it.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos()
                    }
                }
            }
        })
        // activity may be null here; the listener stores it but does not need it to pick a video.
        binding.rlGamesList.addOnScrollListener(AutoPlayScrollListener(activity))
    }

    private class AutoPlayScrollListener(context: Context?) :
        RecyclerView.OnScrollListener() {

        private var firstVisibleItem = 0
        private var lastVisibleItem = 0
        /**
         * visibleCount is one less than the number of visible rows: with first 2 and last 5 it is
         * 3, and autoPlayVideo's loop 0..3 checks four children. With an empty list both positions
         * are RecyclerView.NO_POSITION (-1), so the count is 0.
         */
        private var visibleCount = 0
        private var context: Context? = null

        init {
            Log.d("Ralvavex-GameFragment", "AutoPlayScrollListener: ")
            this.context = context
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            //判断是当前layoutManager是否为LinearLayoutManager
            // 只有LinearLayoutManager才有查找第一个和最后一个可见view位置的方法
            if (recyclerView.layoutManager is LinearLayoutManager) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                visibleCount = lastVisibleItem - firstVisibleItem
                Log.d("Ralvavex-GameFragment", "onScrolled firstVisibleItem: $firstVisibleItem")
                Log.d("Ralvavex-GameFragment", "onScrolled lastVisibleItem: $lastVisibleItem")
                Log.d("Ralvavex-GameFragment", "onScrolled visibleCount: $visibleCount")
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            Log.d("Ralvavex-GameFragment", "onScrollStateChanged: $newState")
            if (recyclerView.layoutManager is LinearLayoutManager) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The positions are read again here so they are current even if onScrolled did not
                // run since the last layout.
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                visibleCount = lastVisibleItem - firstVisibleItem
                Log.d("Ralvavex-GameFragment", "onScrollStateChanged firstVisibleItem: $firstVisibleItem")
                Log.d("Ralvavex-GameFragment", "onScrollStateChanged lastVisibleItem: $lastVisibleItem")
                Log.d("Ralvavex-GameFragment", "onScrollStateChanged visibleCount: $visibleCount")
            }


            // Playback is only tried once the list has stopped moving.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Log.d("Ralvavex-GameFragment", "onScrollStateChanged: 0 autoPlayVideo")
                autoPlayVideo(recyclerView, VideoTagEnum.TAG_AUTO_PLAY_VIDEO)
            }
        }

        // 播放第一个完整显示在列表中的视频
        private fun autoPlayVideo(recyclerView: RecyclerView, vte: VideoTagEnum) {
            Log.d("Ralvavex-GameFragment", "autoPlayVideo visibleCount: $visibleCount")
            Log.d("Ralvavex-GameFragment", "autoPlayVideo handleVideoTag: $vte")
            // i indexes attached child views, not adapter positions; getChildAt returns null past
            // the last child, and that case is skipped.
            for (i in 0..visibleCount) {
                if (recyclerView != null && recyclerView.getChildAt(i) != null) {

                    if (recyclerView.getChildAt(i).findViewById<Jzvd>(R.id.video_game_item) != null) {
                        val jzvd =
                            recyclerView.getChildAt(i)
                                .findViewById<Jzvd>(R.id.video_game_item)

                        val rect = Rect()
                        // getLocalVisibleRect gives the visible part in the view's own
                        // coordinates, so top 0 and bottom equal to the height mean no part is cut
                        // off; a 400px player with its top 80px hidden gives top 80 and is
                        // skipped.
                        jzvd.getLocalVisibleRect(rect)
                        val videoHeight = jzvd.height
                        if (rect.top == 0 && rect.bottom == videoHeight) {
                            handleVideo(vte, jzvd)
                            // Returning here means at most one video is handled per idle state,
                            // the first fully visible one.
                            return
                        }
                    }
                }
            }
        }



        /**
         * Auto play starts only a player in STATE_NORMAL, so one that is already playing or paused
         * is not restarted; the pause tag presses the start button unless the player is already
         * paused. Any exception is printed and dropped.
         */
        private fun handleVideo(vte: VideoTagEnum, jzvd: Jzvd) {
            try {
                Log.d("Ralvavex-GameFragment", "handleVideo: $jzvd")
                when (vte) {
                    VideoTagEnum.TAG_AUTO_PLAY_VIDEO -> if (jzvd.state == Jzvd.STATE_NORMAL) {
                        jzvd.startVideo()
                    }
                    VideoTagEnum.TAG_PAUSE_VIDEO -> if (jzvd.state != Jzvd.STATE_PAUSE) {
                        jzvd.startButton.performClick()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        enum class VideoTagEnum {
            TAG_AUTO_PLAY_VIDEO, TAG_PAUSE_VIDEO
        }
    }


    override fun onResume() {
        super.onResume()

        // Resumes playback that onPause suspended with goOnPlayOnPause.
        JzvdStd.goOnPlayOnResume()
        // Reports a page view on every resume, not only the first time the page is shown.
        ReportDataUtils.getInstance().pageView("game_view","game")

    }

    override fun onPause() {
        super.onPause()
        JzvdStd.goOnPlayOnPause()
    }

}
