/*
 * Builds the home screen from several LiveData streams of the activity-scoped FrontViewModel: app
 * init data, banners with recommended games and activities, articles, the notification count and
 * mall goods. onCreateView starts each loader with refresh=false after initView has created the
 * lists and adapters. Each loader writes into bindings or mutates a list in place and then
 * notifies its adapter. Pull-to-refresh reruns all five loaders with refresh=true, and load-more
 * fetches the next article page straight from RemoteData. Shared-preference flags drive the
 * notification badge, and the application's event stream updates like and download counts and
 * switches tabs.
 */
package com.ralvavex.app.frontpage

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Outline
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.EventObserver
import com.ralvavex.app.base.app.SingleLiveEvent
import com.ralvavex.app.base.bean.SupriseActivitiesData
import com.ralvavex.app.base.constant.RalvavexConst
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.data.local.SharedPreferenceUtil
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.data.report.ReportDataUtils
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.base.utils.ContextUtils
import com.ralvavex.app.frontpage.activity.ActivitiesActivity
import com.ralvavex.app.frontpage.adapter.ActivitiesAdapter
import com.ralvavex.app.frontpage.adapter.ArticlesAdapter
import com.ralvavex.app.frontpage.adapter.IndexMyGamesAdapter
import com.ralvavex.app.frontpage.adapter.IntegralAdapter
import com.ralvavex.app.frontpage.adapter.RecommendGamesAdapter
import com.ralvavex.app.frontpage.bean.AppInitData
import com.ralvavex.app.frontpage.bean.Articles
import com.ralvavex.app.frontpage.bean.BannerData
import com.ralvavex.app.frontpage.bean.GoodsData
import com.ralvavex.app.frontpage.bean.Integral
import com.ralvavex.app.frontpage.bean.MyGame
import com.ralvavex.app.frontpage.databinding.FragmentIndexTestBinding
import com.bumptech.glide.Glide
import com.chenenyu.router.Router
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader

import java.util.ArrayList

class FrontPageFragment : Fragment() {

    private lateinit var binding: FragmentIndexTestBinding
    /**
     * Obtained through the activity's ViewModelProvider, so the view model and its LiveData
     * outlive this fragment's view and can emit again when a new view subscribes.
     */
    private lateinit var model: FrontViewModel
    /**
     * Last article page received; its total and current_page decide whether load-more stops or
     * which page it requests next.
     */
    var articles: Articles? = null
    lateinit var articlesAdapter: ArticlesAdapter
    /**
     * The same list instance is handed to ArticlesAdapter, so it is cleared and refilled in place
     * and never reassigned after initView.
     */
    lateinit var beanList: MutableList<Articles.ArticlesBean>
    lateinit var bannerData: BannerData
    lateinit var recommendGamesAdapter: RecommendGamesAdapter
    /**
     * Shared with RecommendGamesAdapter in the same way as beanList.
     */
    lateinit var recommendGamesBeans: MutableList<BannerData.RecommendGamesBean>
    private var myGames: MutableList<MyGame>? = null
    private val TAG = "Ralvavex-FrontPageFragment"
    /**
     * Holds at most two goods: index 0 feeds the left mall card and its click targets, index 1 the
     * right card and its click targets.
     */
    private var mGoodsDataList: MutableList<GoodsData.PropsProduct> = mutableListOf()
    /**
     * The badge is visible when this flag or isNoticeSizeUpdate is true.
     */
    private var isShowBadge = true//小红点
    private var isNoticeSizeUpdate = false//消息数量更新，小红点显示

    private var indexMyGamesAdapter: IndexMyGamesAdapter? = null
    private lateinit var integralList: MutableList<Integral>
    private lateinit var integralAdapter: IntegralAdapter
    private lateinit var activitiesAdapter: ActivitiesAdapter
    private lateinit var activitiesBeans: MutableList<SupriseActivitiesData.ActivitiesBean>
    private var appInitData: AppInitData? = null
    private var banner: Banner? = null
    /**
     * Created once per view inside the layout listener of loadNotification; the preference
     * listener only toggles its visibility.
     */
    private var badge: BadgeDrawable? = null


    /**
     * Passed to ActivitiesActivity as an extra; replaced by bannerData.activities on each banner
     * emission.
     */
    private var surpriseActivitiesBeans: ArrayList<SupriseActivitiesData.ActivitiesBean>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIndexTestBinding.inflate(inflater)
        model = ViewModelProvider(requireActivity()).get(FrontViewModel::class.java)
        binding.data = model
        // This loader touches no adapter, so it can run before initView; every loader after
        // initView fills lists that initView creates.
        loadAppInitData(false)
        initView()
        loadBannerData(false)
        loadArticleData(false)
        loadNotification(false)
        loadGoodsList(false)


        // Reads both flags before any badge exists, so the badge gets the right visibility when it
        // is first attached.
        isShowBadge = RalvavexSP.getNoticeUpdateSign()
        isNoticeSizeUpdate = RalvavexSP.getNoticeSizeUpdateSign()
        // Paired with the unregister call in onDestroyView.
        SharedPreferenceUtil.getSp(RalvavexConst.RALVAVEX_SP)
            .registerOnSharedPreferenceChangeListener(listener)

        return binding.root
    }


    /**
     * For each count emission, raises the size-update flag when the count differs from the stored
     * one and then stores the new count, e.g. stored 3 and emitted 5 saves the flag and then 5. On
     * the first emission for this view it also schedules badge creation on the notify icon.
     */
    private fun loadNotification(refresh: Boolean) {
        model.getNotificationBadgeCount(refresh).observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(size: Int) {
                // compare with the stored count before overwriting it
                if (size != RalvavexSP.getNoticeSize()) {
                    RalvavexSP.saveNoticeSizeUpdateSign(true);
                }
                RalvavexSP.saveNoticeSize(size)
                // The null check keeps badge creation to one per view; onDestroyView resets the
                // field so the next view schedules its own.
                if (layoutListener == null) {
                    layoutListener =
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                //设置右上角标
                                badge = BadgeDrawable.create(requireContext())
                                badge?.badgeGravity = BadgeDrawable.TOP_END
                                badge?.verticalOffset = 10
                                badge?.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        com.ralvavex.app.base.R.color.notice_bg
                                    )
                                )
                                badge?.isVisible = isNoticeSizeUpdate || isShowBadge
                                Log.d(
                                    TAG,
                                    "isNoticeSizeUpdat：$isNoticeSizeUpdate isShowBadge$isShowBadge"
                                )
                                BadgeUtils.attachBadgeDrawable(badge!!, binding.imgIndexNotify)
                                // Removing the listener makes it fire once; otherwise every layout
                                // pass would create and attach another badge.
                                binding.imgIndexNotify.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                            }
                        }
                        binding.imgIndexNotify.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                }
                // On a pull-to-refresh, the refresh header closes when this count arrives.
                if (refresh) {
                    binding.srlRefreshInfo.finishRefresh()
                }

            }

        })
    }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null


    /**
     * Copies at most the first two goods into mGoodsDataList and fills the left card from item 0
     * and the right card from item 1. For example, 3 items add items 0 and 1 and fill both cards,
     * 1 item adds only item 0 and fills only the left card, and 0 items add nothing.
     */
    private fun loadGoodsList(refresh: Boolean) {
        if (refresh) {
            // Without this clear, a refresh would append the new goods after the old ones, and the
            // click handlers would still read the old entries at index 0 and 1.
            mGoodsDataList.clear()
        }
        model.getGoodsData(refresh).observe(viewLifecycleOwner) {
            if (it.props_product_items.size > 0) {
                if (it.props_product_items.size >= 2) {
                    for (i in 0..1) {
                        mGoodsDataList.add(it.props_product_items[i])
                        Glide.with(requireContext())
                            .load(it.props_product_items[0].main_image_url)
                            .into(binding.imgRightsMallItemLogoLeft)
                        binding.tvRightsMallIntegralLeft.text = it.props_product_items[0].integral
                        binding.tvRightsMallItemTitleLeft.text = it.props_product_items[0].name
                        binding.tvRightsMallItemDescLeft.text =
                            it.props_product_items[0].restriction_description
                        Glide.with(requireContext())
                            .load(it.props_product_items[1].main_image_url)
                            .into(binding.imgRightsMallItemLogo)
                        binding.tvRightsMallIntegral.text = it.props_product_items[1].integral
                        binding.tvRightsMallItemTitle.text = it.props_product_items[1].name
                        binding.tvRightsMallItemDesc.text =
                            it.props_product_items[1].restriction_description
                    }
                } else {
                    for (i in 0 until it.props_product_items.size) {
                        mGoodsDataList.add(it.props_product_items[i])
                        Glide.with(requireContext())
                            .load(it.props_product_items[0].main_image_url)
                            .into(binding.imgRightsMallItemLogoLeft)
                        binding.tvRightsMallIntegralLeft.text = it.props_product_items[0].integral
                        binding.tvRightsMallItemTitleLeft.text = it.props_product_items[0].name
                        binding.tvRightsMallItemDescLeft.text =
                            it.props_product_items[0].restriction_description
                    }
                }
            }
            // Visibility follows the number of kept goods: none hides the mall section, one shows
            // only the left card, two show both.
            if (mGoodsDataList.size <= 0) {
                binding.rlIndexIntegralMall.visibility = View.GONE
                binding.llGoodsMall.visibility = View.GONE
            } else if (mGoodsDataList.size == 1) {
                binding.llGoodsMall.visibility = View.VISIBLE
                binding.rlIndexIntegralMall.visibility = View.VISIBLE
                // INVISIBLE, unlike GONE, keeps the right card's space in the layout while hiding
                // it.
                binding.llArticles.visibility = View.INVISIBLE
                binding.llArticlesLeft.visibility = View.VISIBLE
            } else {
                binding.llGoodsMall.visibility = View.VISIBLE
                binding.rlIndexIntegralMall.visibility = View.VISIBLE
                binding.llArticlesLeft.visibility = View.VISIBLE
                binding.llArticles.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces the article list with each emitted page, shows or hides the article section by the
     * stored tishen status, and subscribes to app events that raise an article's like count.
     */
    private fun loadArticleData(refresh: Boolean) {
        Log.d(TAG, model.toString())
        if (refresh) {
            beanList.clear()
        }
        model.getArticles(refresh).observe(viewLifecycleOwner) {
            Log.d(TAG, "articles onSuccess: ${it.articles.size}")
            // A status of 1 hides both the article header and the list; the value read is whatever
            // loadAppInitData last saved.
            if (RalvavexSP.getTishenStatus() == 1) {
                binding.rlIndexArticles.visibility = View.GONE
                binding.rlIndexInfo.visibility = View.GONE
            } else {
                binding.rlIndexArticles.visibility = View.VISIBLE
                binding.rlIndexInfo.visibility = View.VISIBLE
            }
            articles = null
            // Clearing here as well makes each emission replace the list rather than append to it.
            beanList.clear()
            articles = it
            beanList.addAll(it.articles)
            articlesAdapter.notifyDataSetChanged()
            // The type check guards the cast to RalvavexApplication, whose event stream is needed.
            if (requireActivity().application is RalvavexApplication) {
                (requireActivity().application as RalvavexApplication).event.observe(
                    viewLifecycleOwner,
                    EventObserver<Event> { event ->
                        if (event is Event.ArticleItemRefresh) {
                            Log.d(TAG, "ddd")
                            // For a like event, the article with the matching id gets one more
                            // like, e.g. 7 becomes 8, and the adapter redraws.
                            if (event.like) {
                                for (i in 0 until beanList.size) {
                                    // event.id is a string parsed with Integer.parseInt, so a
                                    // non-numeric id throws NumberFormatException.
                                    if (beanList[i].id == Integer.parseInt(
                                            event.id
                                        )
                                    ) {
                                        beanList[i].likes =
                                            if (event.like) beanList[i].likes + 1 else beanList[i].likes - 1
                                    }
                                }
                                articlesAdapter.notifyDataSetChanged()
                            }
                        }
                    })
            }

        }

        // This runs as soon as the observer is attached, not when the articles arrive.
        if (refresh)
            binding.srlRefreshInfo.finishRefresh()
    }

    /**
     * tishen_status is persisted so loadArticleData can read it from RalvavexSP on each emission.
     */
    private fun loadAppInitData(refresh: Boolean) {
        model.getAppInitData(refresh).observe(viewLifecycleOwner) {
            appInitData = it
            RalvavexSP.saveTishenStatus(it.tishen_status)
        }
    }

    /**
     * On refresh, empties the game and activity lists and stops the running banner. Each emission
     * then stores bannerData, appends activities and recommended games, subscribes to download
     * events and rebuilds the banner.
     */
    private fun loadBannerData(refresh: Boolean) {
        if (refresh) {
            recommendGamesBeans?.clear()
            myGames?.clear()
            activitiesBeans?.clear()
            // Stops the current carousel before initBanner sets new images and starts it again.
            banner?.releaseBanner()
        }
        model.getBannerData(refresh).observe(viewLifecycleOwner) {
            bannerData = it
            Log.d(TAG, "BannerData onSuccess: ${it.banners.size}")
            // initActivities reads bannerData, so it must follow the assignment above.
            initActivities()
            // addAll copies references, so recommendGamesBeans holds the same bean objects as
            // bannerData.recommend_games.
            recommendGamesBeans.addAll(bannerData.recommend_games)
            // Like the other observers, this one ends with the fragment's view.
            if (requireActivity().application is RalvavexApplication) {
                (requireActivity().application as RalvavexApplication).event.observe(
                    viewLifecycleOwner,
                    EventObserver<Event> { event ->
                        Log.d("xxx", "xxxFrontPageFragment" + event)
                        // Because both lists share bean objects, raising download_num on
                        // bannerData's game with the matching game_id changes what the adapter
                        // shows, e.g. 120 becomes 121.
                        if (event is Event.GameItemRefresh) {
                            for (i in 0 until bannerData.recommend_games.size) {
                                if (bannerData.recommend_games[i].game_id == event.id) {
                                    bannerData.recommend_games[i].download_num++
                                }
                                recommendGamesAdapter.notifyDataSetChanged()
                            }
                        }
                    })
            }

            // The banner is rebuilt on every emission, so it always shows the latest banners.
            initBanner(bannerData.banners)
            recommendGamesAdapter.notifyDataSetChanged()
        }

        if (refresh)
            binding.srlRefreshInfo.finishRefresh()
    }

    /**
     * Creates every list and adapter the loaders fill and binds them to their RecyclerViews. It
     * also wires the refresh, load-more and click handlers. It must run before any loader touches
     * a lateinit list, or that access throws UninitializedPropertyAccessException.
     */
    private fun initView() {
        // REFRESH_FOOTER_NOTHING is accessed on the class rather than an instance, so this sets
        // the no-more-data text for every ClassicsFooter, not only this one.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.footer_nothing)
        recommendGamesBeans = ArrayList()
        recommendGamesAdapter = RecommendGamesAdapter(activity, recommendGamesBeans)
        binding.rlGamesDownload.adapter = recommendGamesAdapter
        binding.rlGamesDownload.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        // The points list gets two fixed entries built here rather than server data.
        integralList = ArrayList()

        integralList.add(
            Integral(
                true,
                "23333",
                "火柴人联盟2周边：精美充电宝",
                "VIP-0以上每日可领一次"
            )
        )
        integralList.add(
            Integral(
                false,
                "39999",
                "火柴人联盟2周边：精美充电宝",
                "VIP-0以上每日可领一次"
            )
        )
        integralAdapter = IntegralAdapter(activity, integralList)
        binding.rlIntegralInfo.adapter = integralAdapter;
        // Two columns put the two points entries side by side.
        binding.rlIntegralInfo.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        beanList = ArrayList()
        articlesAdapter = ArticlesAdapter(activity, beanList)
        binding.rlIndexInfo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rlIndexInfo.adapter = articlesAdapter

        mGoodsDataList = mutableListOf()
        activitiesBeans = ArrayList()
        activitiesAdapter = ActivitiesAdapter(requireActivity())

        surpriseActivitiesBeans = ArrayList()

        // The web entries each pass a title and webUrl in a Bundle to the "act_web_title" route;
        // this one also asks for a share button and report fields.
        binding.ivActive.setOnClickListener {
            val data = Bundle()
            data.putString("title", "新人活动")
            data.putString(
                "webUrl",
                "https://h5.app.example/static/h5/#/activity/noob"
            )
            data.putBoolean("hasShare", true)
            data.putString("eventType", "activity")
            data.putString("pageName", "activity_005")

            Router.build("act_web_title")
                .with(data)
                .go(context)
        }

        //跳转积分商城

        binding.rlIndexIntegralMall.setOnClickListener {
            val dataMall = Bundle()
            dataMall.putString("title", "积分商城")
            dataMall.putString(
                "webUrl",
                "https://h5.app.example/static/h5/#/mall/index"
            )
            Router.build("act_web_title")
                .with(dataMall)
                .go(context)
        }


        binding.srlRefreshInfo.setEnableFooterFollowWhenNoMoreData(true)
        binding.srlRefreshInfo.setEnableRefresh(true)
        // Reruns all five loaders with refresh=true, which clears their lists before new data
        // arrives.
        binding.srlRefreshInfo.setOnRefreshListener {
            Log.d(TAG, "onRefresh: ")
            loadAppInitData(true)
            loadBannerData(true)
            loadArticleData(true)
            loadNotification(true)
            loadGoodsList(true)
        }
        // Article paging goes through RemoteData directly rather than the view model, appending
        // each new page to beanList.
        binding.srlRefreshInfo.setOnLoadMoreListener {
            Log.d(TAG, "onLoadMore: ")
            // Nothing to page from yet: no page has arrived, the server reports no articles, or
            // the list is empty.
            if (articles == null || articles!!.total <= 0 || beanList.size <= 0) {
                return@setOnLoadMoreListener
            }
            Log.d(TAG, "onLoadMore: ${articles!!.total}")
            Log.d(TAG, "onLoadMore: ${beanList.size}")
            // For example, a total of 25 with 25 loaded ends paging; with 20 loaded and
            // current_page 1, page 2 is requested.
            if (beanList.size >= articles!!.total) {
                // The no-more-data footer lingers 500 ms; a successful page finishes with 0 ms.
                binding.footer.setFinishDuration(500)
                binding.srlRefreshInfo.finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }

            val params: MutableMap<String, Any> = mutableMapOf()
            params["page"] = (articles!!.current_page + 1)
            RemoteData.indexArticles(params, object : RequestCallback<Any> {
                override fun onSuccess(url: String?, result: Any?) {
                    Log.d(TAG, "getArticles onSuccess: ")
                    binding.footer.setFinishDuration(0)
                    binding.srlRefreshInfo.finishLoadMore()
                    // The result is turned into a string and parsed with Gson. Storing it in
                    // articles advances current_page for the next request.
                    val data = Gson().fromJson(result.toString(), Articles::class.java)
                    articles = data
                    beanList.addAll(data.articles)
                    articlesAdapter.notifyDataSetChanged()
                }

                override fun onFail(errorCode: Int, message: String?) {
                    Log.d(TAG, "getArticles onFail: $message")
                    // articles is left unchanged on failure, so the next pull requests the same
                    // page again.
                    binding.srlRefreshInfo.finishLoadMore(false)
                }

            })
        }
        binding.rlIndexRecommendGames.setOnClickListener {
            Log.d(TAG, "initView: rlIndexRecommendGames")
            // Switches the main screen's tab through the app event stream instead of starting a
            // new screen.
            gotoMainGames()
        }
        binding.imgIndexNotify.setOnClickListener {
            Log.d(TAG, "initView: imgIndexNotify");
            // The route is started from this fragment rather than from a context.
            Router.build("act_notice").go(this)
        }
        binding.llMyGame.setOnClickListener {
            Router.build("act_mygames").go(this)
        }
        binding.llSupriseActivities.setOnClickListener {
            gotoSurpriseActivities()
        }
        binding.llGamesGift.setOnClickListener {
            val data = Bundle()
            data.putString("title", "游戏礼包")
            data.putString(
                "webUrl",
                "https://h5.app.example/static/h5/#/mall/game"
            )
            Router.build("act_web_title")
                .with(data)
                .go(context)
        }
        binding.llRightsMall.setOnClickListener {
            val data = Bundle()
            data.putString("title", "积分商城")
            data.putString(
                "webUrl",
                "https://h5.app.example/static/h5/#/mall/index"
            )
            Router.build("act_web_title")
                .with(data)
                .go(context)
        }
        // The right card's targets need a second goods entry and open its detail page by id.
        binding.btnRightsMallItem.setOnClickListener {
            if (mGoodsDataList.size >= 2) {
                val data = Bundle()
                data.putString("title", "商品详情")
                data.putString(
                    "webUrl",
                    "https://h5.app.example/static/h5/#/mall/detail/" + mGoodsDataList[1].id
                )
                Router.build("act_web_title")
                    .with(data)
                    .go(context)
            }
        }
        binding.llArticles.setOnClickListener {
            if (mGoodsDataList.size >= 2) {
                val data = Bundle()
                data.putString("title", "商品详情")
                data.putString(
                    "webUrl",
                    "https://h5.app.example/static/h5/#/mall/detail/" + mGoodsDataList[1].id
                )
                Router.build("act_web_title")
                    .with(data)
                    .go(context)
            }
        }

        // The left card's targets need only one goods entry and use index 0.
        binding.btnRightsMallItemLeft.setOnClickListener {
            if (mGoodsDataList.size > 0) {
                Log.d(
                    TAG,
                    "H5URl = https://h5.app.example/static/h5/#/mall/detail/" + mGoodsDataList[0].id
                )
                val data = Bundle()
                data.putString("title", "商品详情")
                data.putString(
                    "webUrl",
                    "https://h5.app.example/static/h5/#/mall/detail/" + mGoodsDataList[0].id
                )
                Router.build("act_web_title")
                    .with(data)
                    .go(context)
            }
        }
        binding.llArticlesLeft.setOnClickListener {
            if (mGoodsDataList.size > 0) {
                val data = Bundle()
                data.putString("title", "商品详情")
                data.putString(
                    "webUrl",
                    "https://h5.app.example/static/h5/#/mall/detail/" + mGoodsDataList[0].id
                )
                Router.build("act_web_title")
                    .with(data)
                    .go(context)
            }
        }
    }

    /**
     * Opens ActivitiesActivity with the activities from the last banner emission under the "test"
     * extra; with no list, no extra is added.
     */
    private fun gotoSurpriseActivities() {
        Log.d(TAG, "gotoSurpriseActivities: $activity")
        val intent = Intent(activity, ActivitiesActivity::class.java)
        if (surpriseActivitiesBeans != null) {
            // An ArrayList resolves to the Serializable overload of putExtra, so the beans are
            // serialized into the intent.
            intent.putExtra("test", surpriseActivitiesBeans)
        }
        startActivity(intent)
    }

    /**
     * This asks the app-wide event stream to select tab index 1. getApp must return an
     * RalvavexApplication, or the cast throws ClassCastException.
     */
    private fun gotoMainGames() {
        (ContextUtils.getApp() as RalvavexApplication).event.setValue(
            SingleLiveEvent(Event.TabSelect(1))
        )
    }

    /**
     * A change to either key rereads that flag from the preferences, defaulting to true when the
     * key is absent. Either then shows the badge on the notification icon when either flag is set
     * and hides it otherwise.
     */
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if ("KEY_NOTICE_UPDATE".equals(key)) {
                // Only the changed flag is reread; the other keeps its current value.
                isShowBadge = sharedPreferences.getBoolean("KEY_NOTICE_UPDATE", true)
                Log.d(TAG, "显示$isShowBadge")
                badge?.isVisible = isNoticeSizeUpdate || isShowBadge
            } else if ("KEY_NOTICE_SIZE_UPDATE".equals(key)) {
                isNoticeSizeUpdate = sharedPreferences.getBoolean("KEY_NOTICE_SIZE_UPDATE", true)
                badge?.isVisible = isNoticeSizeUpdate || isShowBadge
            }
        }

    /**
     * 初始化轮播图
     */
    fun initBanner(banners: List<BannerData.BannersBean>) {
        val images: MutableList<Any> = ArrayList()
        // images keeps the order of banners, so the click index maps straight back into
        // bannerData.banners.
        for (i in banners.indices) {
            images.add(banners[i].image)
        }
        //设置内置样式，共有六种可以点入方法内逐一体验使用。
        banner = binding.frontBannerFirt
        // Reuses the banner view from the binding, so each rebuild reconfigures the same widget.
        banner!!.setBannerStyle(1)
        //设置图片加载器
        banner!!.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any, imageView: ImageView) {
                Log.i(TAG, "displayImage: $path")
                // Paths are the banner image values added above and are cast to String, so any
                // other type throws ClassCastException here.
                Glide.with(context!!).load(path as String).into(imageView)
            }
        })
        //设置图片网址或地址的集合
        banner!!.setImages(images)
        //设置轮播的动画效果，内含多种特效，可点入方法内查找后内逐一体验
        banner!!.setBannerAnimation(Transformer.Default)

        //设置轮播间隔时间
        banner!!.setDelayTime(3000)
        //设置是否为自动轮播，默认是“是”。
        banner!!.isAutoPlay(true)
        banner!!.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // With clipToOutline below, the banner and its images are clipped to a rectangle
                // with 10-pixel rounded corners.
                outline.setRoundRect(0, 0, view.width, view.height, 10f)
            }
        }

        banner!!.clipToOutline = true
        //设置指示器的位置，小点点，左中右。
        banner!!
            .setIndicatorGravity(7)
            .setOnBannerListener {
                // The callback gets the clicked position, which matches bannerData.banners because
                // images kept its order. Only URLs containing "http" navigate, and the share
                // button is offered when the URL contains "game".
                if (bannerData != null) {
                    val url = bannerData.banners[it].goto_url
                    if (url.contains("http")) {
                        ReportDataUtils.getInstance().pageClick("banner", "home")
                        Log.i(TAG, "轮播图跳转：$url")
                        val data = Bundle()
                        data.putString("webUrl", url)
                        data.putString("title", "详情")
                        data.putBoolean("hasShare", url.contains("game"))
                        Router.build("act_web_no_title")
                            .with(data)
                            .go(context)
                    }
                }
            }
            .start()
    }

    /**
     * Stores the activities for ActivitiesActivity, appends them to the adapter's list and shows
     * the cdvActive card when any entry has type 4. Nothing here hides the card again.
     */
    private fun initActivities() {
        surpriseActivitiesBeans = bannerData.activities
        activitiesBeans.addAll(bannerData.activities)
        activitiesAdapter.setList(activitiesBeans)
        for (i in activitiesBeans.indices) {
            if (activitiesBeans[i].type == 4) {
                binding.cdvActive.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Unregistering pairs with onCreateView, so later preference changes no longer reach a badge
     * on a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SharedPreferenceUtil.getSp(RalvavexConst.RALVAVEX_SP)
            .unregisterOnSharedPreferenceChangeListener(listener)
        // The next view gets its own badge.
        layoutListener = null
    }

    /**
     * A home page view is reported on every resume, including returns from screens opened here.
     */
    override fun onResume() {
        super.onResume()
        Log.d("xxx", "resume")
        ReportDataUtils.getInstance().pageView("home_view", "home")
    }


}
