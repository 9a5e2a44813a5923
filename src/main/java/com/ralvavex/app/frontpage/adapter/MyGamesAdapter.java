/*
 * Shows the user's games as a list where each row has a logo, a name, a count label and one action
 * button whose label and click action follow the game's status strings. onBindViewHolder takes an
 * "online" game down a download or launch path and an "appointment" game down a booking, launch or
 * pre-play path. Clicks report through ReportDataUtils and call RemoteData; download clicks also
 * post a GameItemRefresh event on the application's event holder before opening the browser. When
 * RalvavexSP's review status is 1 the button is hidden. setBtnText keeps label, enabled state and
 * background in step, and tapping the logo opens the game's web page through the router.
 */
package com.ralvavex.app.frontpage.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.base.app.RalvavexApplication;
import com.ralvavex.app.base.app.Event;
import com.ralvavex.app.base.app.SingleLiveEvent;
import com.ralvavex.app.base.data.local.RalvavexSP;
import com.ralvavex.app.base.data.remote.RemoteData;
import com.ralvavex.app.base.data.report.ReportDataUtils;
import com.ralvavex.app.base.dialog.LauchGamesDialog;
import com.ralvavex.app.base.net.callback.RequestCallback;
import com.ralvavex.app.base.utils.ApkUtils;
import com.ralvavex.app.base.utils.ContextUtils;
import com.ralvavex.app.base.utils.ResourceUtils;
import com.ralvavex.app.base.utils.StringUtils;
import com.ralvavex.app.frontpage.R;
import com.ralvavex.app.frontpage.bean.Games;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chenenyu.router.Router;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class MyGamesAdapter extends RecyclerView.Adapter<MyGamesAdapter.GamesViewHolder> {

    private static final String TAG = "Ralvavex-MyGamesAdapter";

    /**
     * The caller's list is stored as given, not copied, so getItemCount and binding read it
     * directly and a caller that changes it must notify the adapter.
     */
    private List<Games.GamesBean> games;
    /**
     * Used for inflating rows, Glide loads, install checks, dialogs, toasts and routing, so it
     * must stay valid while rows are bound and clicked.
     */
    Context mContext;

    public MyGamesAdapter(Context mContext, List<Games.GamesBean> games) {
        this.mContext = mContext;
        this.games = games;
    }

    @NonNull
    @Override
    public GamesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies layout params while RecyclerView itself
        // adds the row.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_rl_my_game, parent, false);
        return new GamesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyGamesAdapter.GamesViewHolder holder, int position) {
        final Games.GamesBean gamesBean = games.get(position);
        // The logo is loaded from the game's logo value with corners rounded by a radius of 8
        // pixels.
        Glide.with(mContext).load(gamesBean.getLogo()).transform(new RoundedCorners(8)).into(holder.logo);
        holder.title.setText(gamesBean.getName());

        //0、如果是审核模式，干掉所有下载相关
        if (RalvavexSP.getTishenStatus() == 1){
            holder.button.setVisibility(View.GONE);
        }else{
            holder.button.setVisibility(View.VISIBLE);
        }
        // Rows are recycled, so the count views are made visible again on each bind; otherwise a
        // row hidden by the review-mode branch below would stay hidden for the next game.
        holder.type.setVisibility(View.VISIBLE);
        holder.numb.setVisibility(View.VISIBLE);

        // 1. 下载状态的处理
        if ("online".equals(gamesBean.getGame_status().getStatus())) {
            holder.type.setText("下载");
            holder.numb.setText(StringUtils.processLikes(gamesBean.getDownload_num()) + "" );

            // In review mode an online game also hides its download label and count, leaving only
            // logo and name.
            if (RalvavexSP.getTishenStatus() == 1){
                holder.type.setVisibility(View.GONE);
                holder.numb.setVisibility(View.GONE);
            }

            //1.1 Apk已安装
            if (ApkUtils.isInstallAPK(mContext, gamesBean.getGame_status().getAndroid_package_list())) {
                // An installed game gets an enabled launch button instead of a download button.
                setBtnText(holder.button, "启动", true);
                holder.button.setOnClickListener(v -> {
                    ReportDataUtils.getInstance().pageClick("open_game", "home_mygame");
                    Log.d(TAG, "onBindViewHolder: isInstallAPk true");
                    // The installed subset of the package list is fetched again at click time, so
                    // it reflects what is installed when tapped. Two installed packages a and b
                    // become "a,b" for a LauchGamesDialog; exactly one is launched directly; a
                    // null or empty result does nothing.
                    List<String> packs = ApkUtils.getInstallPackInfo(mContext, gamesBean.getGame_status().getAndroid_package_list());
                    if (packs != null && packs.size() > 0) {
                        if (packs.size() > 1) {
                            String packageNames = String.join(",", packs);
                            LauchGamesDialog dialog = new LauchGamesDialog(mContext, packageNames);
                            dialog.show();
                        } else {
                            ApkUtils.launchApk(mContext, packs.get(0));
                        }
                    }
                });

                //1.2 Apk未安装的时候
            } else {
                // Not installed, so the button downloads instead.
                setBtnText(holder.button, "下载", true);
                holder.button.setOnClickListener(v -> {
                    ReportDataUtils.getInstance().pageClick("game_download", "home_mygame", gamesBean.getGame_id());
                    Log.d(TAG, "onBindViewHolder: lauchBrower" + gamesBean.getGame_status().getAndroid_url());
                    // The outcome of gamesDownload is only logged; posting the refresh event and
                    // opening the browser do not depend on its callback.
                    RemoteData.gamesDownload(gamesBean.getGame_id(), new RequestCallback() {
                        @Override
                        public void onSuccess(String message, Object data) {
                            Log.d(TAG, "onSuccess: " + message);
                        }

                        @Override
                        public void onFail(int code, String message) {
                            Log.d(TAG, "onFail: " + message);
                        }
                    });
                    ((RalvavexApplication) ContextUtils.getApp()).getEvent().setValue(new SingleLiveEvent<Event>(new Event.GameItemRefresh(gamesBean.getGame_id())));
                    // The download page is the game's android_url, opened through ApkUtils.
                    ApkUtils.lauchBrower(mContext, gamesBean.getGame_status().getAndroid_url());
                });
            }
        }

        // 2.预约时的处理
        if ("appointment".equals(gamesBean.getGame_status().getStatus())) {
            // Appointment games show the appointment count rather than the download count.
            holder.type.setText("预约");
            holder.numb.setText(StringUtils.processLikes(gamesBean.getAppointment_num()) + "");
            switch (gamesBean.getGame_status().getAppointment_status()) {

                //2.1 未预约
                case "can_appointment":
                    // Not yet booked: an enabled booking button.
                    setBtnText(holder.button, "预约", true);
                    holder.button.setOnClickListener(v -> {
                        ReportDataUtils.getInstance().pageClick("subscribe", "home_mygame");
                        Log.d(TAG, "onBindViewHolder: can_appointmenthome_mygame");
                        // "home_mygame" is sent as the source of the booking.
                        RemoteData.gamesAppointment(gamesBean.getGame_id(), "home_mygame", new RequestCallback() {
                            @Override
                            public void onSuccess(String message, Object data) {
                                Log.d(TAG, "onSuccess: " + message);
                                try {
                                    //当执行完succes后，更改按钮的状态
                                    JSONObject jsonObject = new JSONObject(data.toString());
                                    // The response data is parsed as JSON text and must hold a
                                    // game_status object; if it is absent getJSONObject throws
                                    // JSONException, which is caught below and leaves the button
                                    // as it was.
                                    jsonObject = jsonObject.getJSONObject("game_status");
                                    // Gson maps the object into a GameStatusBean, of which only
                                    // appointment_status is used.
                                    Games.GamesBean.GameStatusBean gameStatusBean = new Gson().fromJson(jsonObject.toString(), Games.GamesBean.GameStatusBean.class);
                                    if (gameStatusBean != null && gameStatusBean.getAppointment_status() != null) {
                                        // The game keeps the new status and its row is bound again,
                                        // so the button's action follows its new label.
                                        gamesBean.getGame_status().setAppointment_status(gameStatusBean.getAppointment_status());
                                        // Only the two-argument onBindViewHolder is overridden, so
                                        // RecyclerView's default payload version ignores this
                                        // payload and rebinds the row in full from the updated
                                        // model.
                                        notifyItemChanged(position, gameStatusBean);
                                        // The visible holder is also relabelled at once:
                                        // "can_pre_play" gives an enabled pre-play button,
                                        // "already_appointment" a disabled one, and any other
                                        // status leaves the label unchanged.
                                        switch ((gameStatusBean.getAppointment_status())) {
                                            case "can_pre_play":
                                                setBtnText(holder.button, "抢先试玩", true);
                                                break;
                                            case "already_appointment":
                                                setBtnText(holder.button, "已预约", false);
                                                break;
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(int code, String message) {
                                Log.d(TAG, "onFail: " + message);
                                // A failed booking shows the server's message as a long toast and
                                // leaves the button as it was.
                                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                            }
                        });
                    });
                    break;

                //2.2 已预约
                case "already_appointment":
                    holder.type.setText("预约");
                    holder.numb.setText(StringUtils.processLikes(gamesBean.getAppointment_num()) + "");
                    Log.d(TAG, "onBindViewHolder: already_appointment");
                    // Already booked: the button is disabled, so no click listener is set here.
                    setBtnText(holder.button, "已预约", false);
                    break;
                case "can_pre_play":
                    //2.3 预约-提早试玩
                    //2.3.1 先试玩-apk已安装
                    if (ApkUtils.isInstallAPK(mContext, gamesBean.getGame_status().getAndroid_package_list())) {
                        setBtnText(holder.button, "启动", true);
                        holder.button.setOnClickListener(v -> {
                            ReportDataUtils.getInstance().pageClick("open_game", "home_mygame");
                            List<String> packs = ApkUtils.getInstallPackInfo(mContext, gamesBean.getGame_status().getAndroid_package_list());
                            if (packs != null && packs.size() > 0) {
                                if (packs.size() > 1) {
                                    String packageNames = String.join(",", packs);
                                    LauchGamesDialog dialog = new LauchGamesDialog(mContext, packageNames);
                                    dialog.show();
                                } else {
                                    ApkUtils.launchApk(mContext, packs.get(0));
                                }
                            }
                        });
                    } else {

                        // Not installed, so the button offers pre-play, downloading from
                        // pre_play_android_url rather than android_url.
                        setBtnText(holder.button, "抢先试玩", true);
                        holder.button.setOnClickListener(v -> {
                            ReportDataUtils.getInstance().pageClick("game_download", "home_mygame", gamesBean.getGame_id());
                            Log.d("ddd", gamesBean.getGame_status().getPre_play_android_url());
                            // As in the online path, the download result is only logged and the
                            // refresh event and browser step run without waiting on it.
                            RemoteData.gamesDownload(gamesBean.getGame_id(), new RequestCallback() {
                                @Override
                                public void onSuccess(String message, Object data) {
                                    Log.d(TAG, "onSuccess: " + message);
                                }

                                @Override
                                public void onFail(int code, String message) {
                                    Log.d(TAG, "onFail: " + message);
                                }
                            });
                            ((RalvavexApplication) ContextUtils.getApp()).getEvent().setValue(new SingleLiveEvent<Event>(new Event.GameItemRefresh(gamesBean.getGame_id())));
                            ApkUtils.lauchBrower(mContext, gamesBean.getGame_status().getPre_play_android_url());
                        });
                    }
                    break;
            }

        }

        //3. 全部点击到详情页面
        holder.logo.setOnClickListener(v -> {
            // Set for every status, so the logo always leads to the game's detail page.
            Bundle bundle = new Bundle();
            // The detail page address is a fixed web path with the game id appended.
            String url = "https://games.example/static/h5/#/game/" + gamesBean.getGame_id();
            bundle.putString("webUrl", url);
            bundle.putString("eventType", "game");
            bundle.putString("pageName", "game_welfare");
            // The bundle carries the page address, an event type of "game" and a page name, and is
            // passed to the "act_web_no_title" route.
            Router.build("act_web_no_title").with(bundle).go(mContext);

        });
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the shared list.
        return games.size();
    }

    /**
     * Label, enabled state and background change together so that a disabled button also looks
     * disabled.
     */
    final void setBtnText(Button button, String text, boolean enable) {
        button.setText(text);
        if (enable) {
            button.setEnabled(true);
            // The background drawable is resolved by resource name through ResourceUtils on each
            // call.
            button.setBackground(mContext.getResources().getDrawable(ResourceUtils.getDrawableId(mContext,"ralvavex_frontpage_add_btn"),null));
        } else {
            button.setEnabled(false);
            button.setBackground(mContext.getResources().getDrawable(ResourceUtils.getDrawableId(mContext,"ralvavex_btn_unenable_bg"),null));

        }
    }

    /**
     * Holds each row's views so they are looked up once per inflated row rather than on every
     * bind.
     */
    class GamesViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView title;
        TextView type;
        TextView numb;
        TextView desc;
        Button button;


        public GamesViewHolder(View itemView) {
            super(itemView);
            // The ids come from the item_rl_my_game layout inflated in onCreateViewHolder.
            logo = itemView.findViewById(R.id.img_game_item_logo);
            title = itemView.findViewById(R.id.tv_game_item_title);
            type = itemView.findViewById(R.id.tv_articles_item_likes);
            numb = itemView.findViewById(R.id.tv_game_item_numb);
            desc = itemView.findViewById(R.id.tv_game_item_decs);
            button = itemView.findViewById(R.id.btn_game_start);
        }
    }
}
