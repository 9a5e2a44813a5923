/*
 * Shows a list of recommended games as rows, each with two cover images, a title, a count and one
 * action button. The button's label and click action depend on the game's status ("online" or
 * "appointment") and on whether one of its Android packages is installed. onCreateViewHolder
 * inflates a row, and GamesViewHolder looks up its views once. onBindViewHolder fills the row from
 * the game at that position and wires click listeners that report the click, call RemoteData, and
 * open a browser, a launcher dialog or a web page. The games list and context are shared by every
 * method, and setBtnText and showDialog are called only from the bind step.
 */
package com.ralvavex.app.frontpage.adapter;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.ralvavex.app.base.dialog.SubscribeDialog;
import com.ralvavex.app.base.net.callback.RequestCallback;
import com.ralvavex.app.base.utils.ApkUtils;
import com.ralvavex.app.base.utils.ContextUtils;
import com.ralvavex.app.base.utils.ResourceUtils;
import com.ralvavex.app.base.utils.StringUtils;
import com.ralvavex.app.base.utils.Utils;
import com.ralvavex.app.frontpage.R;
import com.ralvavex.app.frontpage.bean.BannerData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.Router;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class RecommendGamesAdapter extends RecyclerView.Adapter<RecommendGamesAdapter.GamesViewHolder> {

    private static final String TAG = "Ralvavex-GamesAdapter";
    /**
     * Rows index straight into this list, and getItemCount returns its size.
     */
    private List<BannerData.RecommendGamesBean> games;
    /**
     * Used for inflating rows, Glide loads, resources, toasts, dialogs and launching other apps.
     */
    Context context;

    public RecommendGamesAdapter(Context context, List<BannerData.RecommendGamesBean> games) {
        this.context = context;
        this.games = games;
    }

    @NonNull
    @Override
    public GamesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rl_game_download_new, parent, false);
        return new GamesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GamesViewHolder holder, int position) {
        BannerData.RecommendGamesBean bean = games.get(position);
        // Both images share these options: center-crop first, then corners rounded by 4 dp
        // converted to pixels.
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Utils.INSTANCE.dip2px(context, 4)));
        Glide.with(context).load(bean.getVertical_img())
                .apply(options).into(holder.logo);

        // The second image gets fixed layout params of 170 dp wide on every bind, with its height
        // sized through a different helper.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Utils.INSTANCE.dip2px(context,170), (int) Utils.INSTANCE.dp2px(162));
        Matrix matrix = new Matrix();
        // Shifts the drawn image 20 pixels to the left; an ImageView applies its image matrix only
        // when its scale type is MATRIX.
        matrix.postTranslate(-20, 0);
        holder.secondLogo.setImageMatrix(matrix);
        holder.secondLogo.setLayoutParams(params);
        Glide.with(context).load(bean.getVertical_img_two())
                .apply(options)
                .into(holder.secondLogo);
        holder.title.setText(bean.getName());
        // Visibility is set in both branches because a recycled holder keeps whatever visibility
        // the previous game left.
        if (RalvavexSP.getTishenStatus() == 1){
            holder.button.setVisibility(View.GONE);
        }else {
         holder.button.setVisibility(View.VISIBLE);
        }
        // These two views are reset to visible on each bind because the online branch may hide
        // them.
        holder.type.setVisibility(View.VISIBLE);
        holder.numb.setVisibility(View.VISIBLE);
        // Only the "online" and "appointment" statuses set the label, count and button below.
        if ("online".equals(bean.getGame_status().getStatus())) {
            holder.type.setText("下载");
            holder.numb.setText(StringUtils.processLikes(bean.getDownload_num()));
            if (RalvavexSP.getTishenStatus() == 1){
                holder.type.setVisibility(View.GONE);
                holder.numb.setVisibility(View.GONE);
            }

            // An installed package turns the button into a launcher; otherwise it becomes a
            // download button.
            if (ApkUtils.isInstallAPK(context, bean.getGame_status().getAndroid_package_list())) {
                setBtnText(holder.button, "启动", true);
                holder.button.setOnClickListener(v -> {
                    ReportDataUtils.getInstance().pageClick("open_game","home");
                    Log.d(TAG, "onBindViewHolder: isInstallAPk true");
                    // Installed packages are looked up again at click time. With more than one,
                    // their names are joined with commas for LauchGamesDialog to pick from. With
                    // exactly one, it is launched directly, and a null or empty result does
                    // nothing.
                    List<String> gamesPackageName = ApkUtils.getInstallPackInfo(context, bean.getGame_status().getAndroid_package_list());
                    if (gamesPackageName != null && gamesPackageName.size() > 0) {
                        if (gamesPackageName.size() > 1) {
                            String packageNames = String.join(",", gamesPackageName);
                            LauchGamesDialog gamesDialog = new LauchGamesDialog(context, packageNames);
                            gamesDialog.show();
                        } else
                            ApkUtils.launchApk(context, gamesPackageName.get(0));
                    }
                });
            } else {
                setBtnText(holder.button, "下载", true);
                holder.button.setOnClickListener(v -> {
                    ReportDataUtils.getInstance().pageClick("game_download", "home",bean.getGame_id());
                    Log.d(TAG, "onBindViewHolder: lauchBrower" + bean.getGame_status().getAndroid_url());
                    // The download is reported to the server. On success, a GameItemRefresh event
                    // is posted app-wide for this game id.
                    RemoteData.gamesDownload(bean.getGame_id(), new RequestCallback() {
                        @Override
                        public void onSuccess(String msg, Object data) {
                            Log.d(TAG, "onSuccess: " + msg);
                            ((RalvavexApplication)ContextUtils.getApp()).getEvent().setValue(new SingleLiveEvent<>(new Event.GameItemRefresh(bean.getGame_id())));
                            // The shown count is the bean's download_num plus one in plain digits
                            // without processLikes formatting, e.g. 99 becomes "100", while the
                            // bean still holds 99.
                            int numb =bean.getDownload_num() + 1;
                            holder.numb.setText(numb + "");
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            Log.d(TAG, "onFail: " + msg);
                        }
                    });
                    // The browser opens as soon as the request starts, without waiting for its
                    // result.
                    ApkUtils.lauchBrower(context, bean.getGame_status().getAndroid_url());

                });
            }
        }
        //预约
        if ("appointment".equals(bean.getGame_status().getStatus())) {
            holder.type.setText("预约");
            holder.numb.setText(StringUtils.processLikes(bean.getAppointment_num()));
            // Selects the button by appointment_status; a value matching no case leaves the button
            // as set before.
            switch (bean.getGame_status().getAppointment_status()) {
                //未预约
                case "can_appointment":
                    setBtnText(holder.button, "预约", true);
                    holder.button.setOnClickListener(v -> {
                        Log.d(TAG, "onBindViewHolder: can_appointment page_name home");
                        ReportDataUtils.getInstance().pageClick("subscribe","home");
                        // Books the appointment with page name "home".
                        RemoteData.gamesAppointment(bean.getGame_id(), "home", new RequestCallback() {
                            @Override
                            public void onSuccess(String message, Object data) {
                                Log.d(TAG, "onSuccess: " + message);
                                Log.d(TAG, "onSuccess data : " + data.toString());
                                // The subscribe dialog is shown before the response is parsed, so
                                // it still appears if parsing fails.
                                showDialog(position);
                                try {
                                    // The response body is read as JSON, and the new status is
                                    // taken from game_status.appointment_status.
                                    JSONObject js = new JSONObject(data.toString());
                                    String apply_status = js.getJSONObject("game_status").getString("appointment_status");
                                    // The game keeps the new status and its row is bound again, so
                                    // the button's action follows its new label.
                                    bean.getGame_status().setAppointment_status(apply_status);
                                    notifyItemChanged(position, apply_status);
                                    // The label is also set directly on this holder so the change
                                    // shows before the rebind.
                                    if ("can_pre_play".equals(apply_status)) {
                                       setBtnText(holder.button, "抢先试玩", true);
                                    }

                                    if ("already_appointment".equals(apply_status)) {
                                        setBtnText(holder.button, "已预约", false);
                                    }

                                } catch (JSONException e) {
                                    // A malformed response is only printed; the bean and button
                                    // stay unchanged.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                Log.d(TAG, "onFail: " + msg);
                                // On failure, the server's message is shown to the user as a long
                                // toast.
                                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                            }
                        });
                    });
                    break;
                //已预约
                case "already_appointment":
                    holder.type.setText("预约");
                    holder.numb.setText(StringUtils.processLikes(bean.getAppointment_num()));
                    Log.d(TAG, "onBindViewHolder: already_appointment");
                    // The disabled button ignores clicks, so no listener is attached here.
                    setBtnText(holder.button, "已预约", false);
                    break;
                //可抢先试玩
                case "can_pre_play":
                    holder.type.setText("预约");
                    holder.numb.setText(StringUtils.processLikes(bean.getAppointment_num()));
                    // Pre-play works like "online": launch when installed, otherwise download from
                    // the pre-play URL.
                    if (ApkUtils.isInstallAPK(context, bean.getGame_status().getAndroid_package_list())) {
                        setBtnText(holder.button, "启动", true);
                        holder.button.setOnClickListener(v -> {
                            ReportDataUtils.getInstance().pageClick("open_game","home");
                            List<String> gamesPackageName = ApkUtils.getInstallPackInfo(context, bean.getGame_status().getAndroid_package_list());
                            if (gamesPackageName != null && gamesPackageName.size() > 0) {
                                if (gamesPackageName.size() > 1) {
                                    String packageNames = String.join(",", gamesPackageName);
                                    LauchGamesDialog gamesDialog = new LauchGamesDialog(context, packageNames);
                                    gamesDialog.show();
                                } else ApkUtils.launchApk(context, gamesPackageName.get(0));
                            }
                        });
                    } else {
                        setBtnText(holder.button, "抢先试玩", true);
                        holder.button.setOnClickListener(v -> {
                            ReportDataUtils.getInstance().pageClick("game_download", "home",bean.getGame_id());
                            Log.d("ddd", bean.getGame_status().getPre_play_android_url());
                            // The result of this request is only logged. The refresh event and the
                            // browser below run right away, without waiting for it.
                            RemoteData.gamesDownload(bean.getGame_id(), new RequestCallback() {
                                @Override
                                public void onSuccess(String msg, Object data) {
                                    Log.d(TAG, "onSuccess: " + msg);
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    Log.d(TAG, "onFail: " + msg);
                                }
                            });
                            ((RalvavexApplication)ContextUtils.getApp()).getEvent().setValue(new SingleLiveEvent<>(new Event.GameItemRefresh(bean.getGame_id())));
                            // Uses the pre-play URL, not the regular Android URL used by "online"
                            // games.
                            ApkUtils.lauchBrower(context,bean.getGame_status().getPre_play_android_url());
                        });
                    }
                    break;

            }
        }
        //设置点击item查看游戏详情事件
        holder.logo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The detail page URL ends with the game id, e.g. id 42 gives ".../#/game/42", and is
            // opened through the "act_web_no_title" route.
            bundle.putString("webUrl", "https://app.example/static/h5/#/game/"+bean.getGame_id());
            bundle.putString("eventType", "game");
            bundle.putString("pageName", "game_welfare");
            Router.build("act_web_no_title").with(bundle).go(context);
        });
    }
    //dialog
    final void showDialog(int p) {
        // Shows the vertical image of the game at position p, which is read from the list at call
        // time.
        SubscribeDialog subscribeDialog = new SubscribeDialog(context,games.get(p).getVertical_img());
        // The dialog can't be dismissed with back or by touching outside it, so only its own
        // controls close it.
        subscribeDialog.setCancelable(false);
        subscribeDialog.setCanceledOnTouchOutside(false);
        subscribeDialog.show();
    }
    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Looks up each row's views once at inflation so binding doesn't search the layout again.
     */
    class GamesViewHolder extends RecyclerView.ViewHolder {
        public GamesViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.img_game_download_item_logo);
            secondLogo = itemView.findViewById(R.id.img_game_download_item_second_logo);
            title = itemView.findViewById(R.id.tv_game_download_item_title);
            numb = itemView.findViewById(R.id.tv_game_download_item_numb);
            type = itemView.findViewById(R.id.tv_game_download_item);
            button = itemView.findViewById(R.id.btn_game_download);
        }

        ImageView logo,secondLogo;
        TextView title;
        TextView numb;
        TextView type;
        Button button;
    }

    /**
     * Enabled buttons get the "ralvavex_frontpage_add_btn" background and disabled ones get
     * "ralvavex_btn_unenable_bg", both resolved by name through ResourceUtils. A disabled button
     * doesn't deliver clicks, so any listener left on it stays inert.
     */
    final void setBtnText(Button button, String text,boolean enable) {
        button.setText(text);
        if (enable){
            button.setEnabled(true);
            button.setBackground(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "ralvavex_frontpage_add_btn"), null));
        }else {
            button.setEnabled(false);
            button.setBackground(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "ralvavex_btn_unenable_bg"), null));
        }

    }
}
