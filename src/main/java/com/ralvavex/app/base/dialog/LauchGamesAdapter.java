/*
 * Shows one row per LauchGameBean, with a rounded logo loaded by Glide, the game name, and a
 * button that starts the app by its package name through ApkUtils. Rows come from the list passed
 * to the constructor, so the count and contents follow that list.
 */
package com.ralvavex.app.base.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.base.bean.LauchGameBean;
import com.ralvavex.app.base.res.R;
import com.ralvavex.app.base.utils.ApkUtils;
import com.ralvavex.app.base.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LauchGamesAdapter extends RecyclerView.Adapter<LauchGamesAdapter.GamesViewHolder> {

    private Context context;
    private List<LauchGameBean> games;

    public  LauchGamesAdapter(Context context, List<LauchGameBean> games) {
        this.context = context;
        this.games = games;
    }

    @NonNull
    @Override
    public GamesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false applies its layout params without attaching the view;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_games, parent, false);

        return new GamesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GamesViewHolder holder, int position) {


        LauchGameBean gamesBean = games.get(position);


        // The 4 dp corner radius is converted to pixels by dip2px, so the rounding keeps the same
        // visual size at any screen density.
        Glide.with(context)
                .load(gamesBean.getLogo())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Utils.INSTANCE.dip2px(context, 4))))
                .into(holder.logo);

        holder.title.setText(gamesBean.getName());

        // The listener is set on every bind and captures this position's bean, so a recycled
        // holder launches the game it is showing now.
        holder.button.setOnClickListener((view) -> {
            ApkUtils.launchApk(context, gamesBean.getPackageName());
        });

    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; a null list passed to the constructor fails here.
        return games.size();
    }

    /**
     * Looks up its three views once, when the holder is created, so binding only sets their
     * content.
     */
    class GamesViewHolder extends RecyclerView.ViewHolder{
        ImageView logo;
        TextView title;
        Button button;

        public GamesViewHolder(@NonNull View itemView) {
            super(itemView);

            logo = itemView.findViewById(R.id.img_lauch_game_logo);
            title = itemView.findViewById(R.id.tv_lauch_game_title);
            button  = itemView.findViewById(R.id.btn_luach_game_action);
        }

    }
}
