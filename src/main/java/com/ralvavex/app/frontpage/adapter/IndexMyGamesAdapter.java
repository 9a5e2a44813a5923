/*
 * Shows a row of game logos, each of which opens that game's web page through the router. An item
 * whose end flag is set is shown as a fixed more-games icon that opens the my-games screen
 * instead. One layout and one holder serve both kinds of item, and onBindViewHolder picks the
 * image and click target from the item's end flag.
 */
package com.ralvavex.app.frontpage.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.frontpage.R;
import com.ralvavex.app.frontpage.bean.MyGame;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chenenyu.router.Router;

import java.util.List;

public class IndexMyGamesAdapter extends RecyclerView.Adapter<IndexMyGamesAdapter.GamesViewHolder> {
    private static final String TAG = "Ralvavex-IndexMyGames";
    private Context context;
    /**
     * Kept by reference from the caller; binding and counting index straight into it.
     */
    private List<MyGame> games;

    public IndexMyGamesAdapter(Context context, List<MyGame> games) {
        this.context = context;
        this.games = games;

    }

    @NonNull
    @Override
    public GamesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rl_index_game,parent,false);
        return new GamesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GamesViewHolder holder, int position) {
        MyGame item = games.get(position);
        // An end item shows the bundled icon and routes without any bundle, so its logo and game
        // id are not read.
        if (item.isEnd()){
            Glide.with(context).load(R.drawable.ic_index_more_game).into(holder.logo);
            holder.logo.setOnClickListener(view -> {
                Log.d(TAG, "initGameView: imgMore");
                Router.build("act_mygames").go(context);
            });
        }else{
            // Glide's RoundedCorners takes its radius in pixels, so 8 here is not scaled for
            // screen density.
            Glide.with(context)
                    .load(item.getLogo())
                    .transform(new RoundedCorners(8))
                    .into(holder.logo);
            // Reassigned on every bind, so a recycled view that last showed the more-games icon
            // stops routing to my-games.
            holder.logo.setOnClickListener(view -> {
                //传递的游戏id不固定
                Bundle bundle = new Bundle();
                bundle.putString("webUrl","https://h5.example/static/h5/#/game/"+item.getGame_id());
            bundle.putString("eventType","game");
            bundle.putString("pageName","game_welfare");
                Router.build("act_web_no_title").with(bundle).go(context);
            });
        }


    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    class GamesViewHolder extends RecyclerView.ViewHolder{
        ImageView logo;
        public GamesViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.img_game_more);
        }
    }
}
