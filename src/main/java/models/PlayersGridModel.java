/*
 * RecyclerView adapter for the players grid. setPlayers replaces the list and the cell size
 * together and redraws every cell, and onCreateViewHolder inflates a cell sized by that layout.
 * onBindViewHolder fills in the name and decodes the image from assets. A tap sends
 * PlayersDetailActivity the ids of every player currently in the list plus the tapped position, so
 * the detail screen can page through the same set.
 */
package models;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.activity.PlayersDetailActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import model.PlayerData;
import resources.LayoutIds;
import resources.ViewIds;

/**
 * The players grid's adapter: one cell a player, its image from assets/dbimages/ above its name;
 * a tap opens the player's details among the players shown.
 */
public class PlayersGridModel extends RecyclerView.Adapter<PlayersGridModel.PlayerCell> {

    /**
     * Starts empty, so getItemCount is 0 before setPlayers runs. The list passed to setPlayers is
     * kept as is, so changing it from outside changes what the grid reads.
     */
    private List<PlayerData> players = new ArrayList<>();
    private ViewGroup.LayoutParams rowLayout;

    public void setPlayers(List<PlayerData> players, ViewGroup.LayoutParams rowLayout) {
        this.players = players;
        this.rowLayout = rowLayout;
        notifyDataSetChanged();
    }

    @Override
    public PlayerCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.playersGridItem, parent, false);
        // Without a layout from setPlayers, the cell keeps the params from its XML. With one, each
        // new cell gets a copy wrapped as RecyclerView params.
        if (rowLayout != null) {
            cell.setLayoutParams(new RecyclerView.LayoutParams(rowLayout));
        }
        return new PlayerCell(cell);
    }

    @Override
    public void onBindViewHolder(PlayerCell holder, int position) {
        PlayerData player = players.get(position);
        holder.name.setText(player.getTitle());
        // Try-with-resources closes the asset stream even if decoding fails. A missing file clears
        // the image, so a recycled cell does not keep the previous player's picture.
        try (InputStream stream = holder.itemView.getContext().getAssets().open("dbimages/" + player.getImage())) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            // The ids are collected at tap time, so they reflect the list as filtered at that
            // moment, in grid order.
            ArrayList<Integer> ids = new ArrayList<>();
            for (PlayerData shown : players) {
                ids.add(shown.getId());
            }
            Intent intent = new Intent(v.getContext(), PlayersDetailActivity.class);
            intent.putIntegerArrayListExtra("allPlayersId", ids);
            // The position is read at tap time through getAdapterPosition, not taken from the
            // bound position, which can be stale after the list changes. While a layout is pending
            // it is NO_POSITION (-1).
            intent.putExtra("pos", holder.getAdapterPosition());
            intent.putExtra("fromPage", "Players Grid");
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Holds the cell's image and name views, looked up once per inflated cell instead of on every
     * bind.
     */
    static class PlayerCell extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        PlayerCell(View cell) {
            super(cell);
            image = cell.findViewById(ViewIds.playerCellImage);
            name = cell.findViewById(ViewIds.playerCellName);
        }
    }
}
