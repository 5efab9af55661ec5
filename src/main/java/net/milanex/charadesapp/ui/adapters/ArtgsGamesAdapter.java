/*
 * Lists PromotedGame entries as rows with an icon, a title, a category label and a download
 * button. Each bind stores the row position as the container's tag. Tapping either the row or its
 * button reads that tag and passes the game's packageName to LinkOpener. The adapter is typed to
 * its holder class, so binding needs no cast.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.model.PromotedGame;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.LinkOpener;

public class ArtgsGamesAdapter extends RecyclerView.Adapter<ArtgsGamesAdapter.ArtgsGamesHolder> {

    private Context context;
    private List<PromotedGame> games;

    public ArtgsGamesAdapter(Context context, List<PromotedGame> games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public void onBindViewHolder(@NonNull ArtgsGamesHolder holder, int position) {
        try {
            PromotedGame game = games.get(position);

            // iconResId must be a drawable resource id. An unknown id makes getDrawable throw, and
            // the catch below logs it.
            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, game.iconResId));
            holder.tvGameName.setText(game.title);
            holder.tvGameCategories.setText(game.categoryName);
            // This tag is the only link between a row and its game, and onClick reads it for both
            // the container and the download button.
            holder.container.setTag(position);

        } catch (Exception ex) {
            ExceptionLogger.logException(ex);
        }
    }

    @NonNull
    @Override
    public ArtgsGamesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_artgs_games, parent, false);
        return new ArtgsGamesHolder(view);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }


    public class ArtgsGamesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        View container;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvGameCategories)
        TextView tvGameCategories;
        @BindView(R.id.btDownload)
        Button btDownload;

        public ArtgsGamesHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.container, R.id.btDownload})
        public void onClick(View v) {
            try {
                // If the tag is missing or the position is no longer in games, the failure is
                // logged and the tap does nothing.
                int position = (int) container.getTag();
                LinkOpener.open(context, games.get(position).packageName);
            } catch (Exception ex) {
                ExceptionLogger.logException(ex);
            }
        }

    }

}
