/*
 * Shows a list of Tileinfo records as rows in a RecyclerView, each with a background image, an
 * icon, a title and a disclosure arrow. onCreateViewHolder inflates one row layout, and ViewHolder
 * binds its four views through ButterKnife. onBindViewHolder then fills those views from the
 * record at that position. It loads the background with Glide and the icon with Picasso, and picks
 * fallback drawables by the tile's type id. A tap on the background image schedules a refresh of
 * the whole list and hands the tile and its position to the listener supplied by the fragment.
 * setInfos swaps the list without notifying.
 */
package com.tallatec.rajagiri.Retrofit.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tallatec.rajagiri.Fragment.HomeFragment;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Tileinfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy, so later edits to it appear only after a notify call;
     * a null list counts as empty in getItemCount.
     */
    ArrayList<Tileinfo> infos;
    /**
     * Used only as the scope for the Glide requests in onBindViewHolder.
     */
    Context context;


    /**
     * Public and possibly null; the tap handler checks it before each call, so an adapter built
     * with a null listener still binds rows without crashing.
     */
    public HomeFragment.OnHomeTileItemClickListener listener;
    /**
     * Stores the three arguments as given; nothing is loaded or bound until RecyclerView asks for
     * rows.
     */
    public HomeAdapter(ArrayList<Tileinfo> infos, Context context,HomeFragment.OnHomeTileItemClickListener onHomeTileItemClickListener) {
        this.infos = infos;
        this.listener=onHomeTileItemClickListener;
        this.context=context;

    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means RecyclerView never asks to bind a row, so infos.get in
        // onBindViewHolder is not reached with a null list.
        return infos == null ? 0 : infos.size();
    }



    /**
     * Fills one reused row. It first clears leftovers, then picks the arrow, background and icon
     * sources by the tile's type id, and finally attaches a tap handler that carries this row's
     * tile and position.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // RecyclerView passes a position below getItemCount(), so this get stays in range as long
        // as the list was not changed without a notify.
        Tileinfo info = infos.get(position);

        // A recycled holder is reset first, so nothing from the row it last showed remains.
        Glide.with(context).clear(holder.tile_layout);
        // A Picasso icon request started for the row this view showed before could otherwise
        // finish later and overwrite the new icon; Glide.clear above does the same for the
        // background.
        Picasso.get().cancelRequest(holder.tile_image);
        holder.tile_layout.setImageDrawable(null);
        holder.tile_image.setImageDrawable(null);
        // Set before the switch so the title appears even when the type id matches no case.
        holder.tile_text1.setText(info.getTitle());

        // Known type ids are 1 to 16. Any other id shows only the title on an empty row.
        switch (info.getTilestypeId())
        {

            // Types 1 to 7 share one pattern, each with its own drawables: arrow, background via
            // Glide, icon via Picasso, and a tileN_back or tileN_icon fallback. For type 3, a
            // failed background shows tile3_back and a thrown icon call shows tile3_icon.
            case 1:

                // The arrow gets its drawable inside each known case, since nothing before the
                // switch sets it.
                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {


                    // With a null URL no request is made, so the view stays empty.
                    if(info.getBackgroundImage()!=null) {


                        // The placeholder shows while loading. The error image covers a failed
                        // download, which happens after this call returns and so never reaches the
                        // catch below.
                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile1_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    // Reached only when building or starting the request throws right away, not
                    // when the download later fails.
                    holder.tile_layout.setImageResource(R.drawable.tile1_back);

                }

                try {

                    // A null icon URL skips the load and leaves the icon empty.
                    if(info.getIcon()!=null) {


                        // No error image is set for Picasso, so a failed icon download leaves the
                        // icon view empty; tile1_icon below is used only if this call throws at
                        // once.
                        Picasso.get().load(info.getIcon())
                                .into(holder.tile_image);
                    }
                } catch (Exception e)
                {

                    holder.tile_image.setImageResource(R.drawable.tile1_icon);

                }
                holder.tile_text1.setText(info.getTitle());

                break;
            // Type 2: same steps as type 1, with tile2_back and tile2_icon as the fallbacks.
            case 2:


                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile2_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile2_back);


                }

                try {


                    if(info.getIcon()!=null) {


                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }
                } catch (Exception e)
                {

                    holder.tile_image.setImageResource(R.drawable.tile2_icon);


                }

                holder.tile_text1.setText(info.getTitle());
                break;

            // Type 3: as type 1, using the tile3 background and icon drawables.
            case 3:
                holder.go.setBackgroundResource(R.drawable.diclosure);
                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile3_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile3_back);


                }

                try {


                    if(info.getIcon()!=null) {



                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }
                } catch (Exception e)
                {

                    holder.tile_image.setImageResource(R.drawable.tile3_icon);



                }

                holder.tile_text1.setText(info.getTitle());
                break;

            // Type 4: as type 1, with tile4_back and tile4_icon as the fallbacks.
            case 4:
                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile4_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile4_back);



                }

                try {


                    if(info.getIcon()!=null) {


                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }
                } catch (Exception e)
                {

                    holder.tile_image.setImageResource(R.drawable.tile4_icon);


                }
                holder.tile_text1.setText(info.getTitle());
                break;

            // Type 5: as type 1, with tile5_back and tile5_icon as the fallbacks.
            case 5:

                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile5_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile5_back);


                }

                try {


                    if(info.getIcon()!=null) {


                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }
                } catch (Exception e)
                {

                    holder.tile_image.setImageResource(R.drawable.tile5_icon);

                }

                holder.tile_text1.setText(info.getTitle());

                break;
            // Type 6: as type 1, with the tile6 background and icon drawables.
            case 6:


                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {

                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile6_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile6_back);


                }

                try {

                    if(info.getIcon()!=null) {


                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }
                } catch (Exception e)
                {

                    holder.tile_image.setImageResource(R.drawable.tile6_icon);


                }

                holder.tile_text1.setText(info.getTitle());
                break;
            // Type 7 is the last type with its own background and icon fallbacks.
            case 7:

                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {

                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile7_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile7_back);

                }

                try {

                    if(info.getIcon()!=null) {


                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }
                } catch (Exception e)
                {

                    holder.tile_image.setImageResource(R.drawable.tile7_icon);


                }


                holder.tile_text1.setText(info.getTitle());
                break;


            // Types 8 to 16 share tile9_back as both the Glide error image and the catch fallback,
            // and they set the title before the icon. All but type 9 fall back to default_tileicon
            // for the icon. For type 12, a failed background shows tile9_back and a thrown icon
            // call shows default_tileicon.
            case 8: {

                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile9_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile9_back);



                }

                holder.tile_text1.setText(info.getTitle());

                try
                {

                    if(info.getIcon()!=null) {

                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }
                }

                catch (Exception e)
                {
                    // Shown only when starting the icon load throws; a later download failure
                    // still leaves the icon empty.
                    holder.tile_image.setImageResource(R.drawable.default_tileicon);

                }



                break;

            }

            // Type 9 matches type 8 except that its icon fallback is tile3_icon, not
            // default_tileicon.
            case 9: {

                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile9_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile9_back);




                }

                holder.tile_text1.setText(info.getTitle());

                try
                {
                    if(info.getIcon()!=null) {

                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }

                }

                catch (Exception e)
                {
                    holder.tile_image.setImageResource(R.drawable.tile3_icon);

                }


                break;

            }
            // Types 10 to 16 repeat type 8 step for step, including its tile9_back and
            // default_tileicon fallbacks.
            case 10: {

                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile9_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile9_back);


                }

                holder.tile_text1.setText(info.getTitle());

                try
                {

                    if(info.getIcon()!=null) {


                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }
                }

                catch (Exception e)
                {
                    holder.tile_image.setImageResource(R.drawable.default_tileicon);

                }



                break;





            }
            // Type 11: same steps and fallbacks as type 8.
            case 11: {

                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile9_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile9_back);


                }

                holder.tile_text1.setText(info.getTitle());

                try
                {

                    if(info.getIcon()!=null) {


                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }
                }

                catch (Exception e)
                {
                    holder.tile_image.setImageResource(R.drawable.default_tileicon);

                }



                break;





            }
            // Type 12: same steps and fallbacks as type 8.
            case 12: {

                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile9_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile9_back);


                }

                holder.tile_text1.setText(info.getTitle());

                try
                {

                    if(info.getIcon()!=null) {


                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }
                }

                catch (Exception e)
                {
                    holder.tile_image.setImageResource(R.drawable.default_tileicon);

                }



                break;



            }
            // Type 13: same steps and fallbacks as type 8.
            case 13: {

                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile9_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile9_back);


                }

                holder.tile_text1.setText(info.getTitle());

                try
                {

                    if(info.getIcon()!=null) {

                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }
                }

                catch (Exception e)
                {
                    holder.tile_image.setImageResource(R.drawable.default_tileicon);

                }



                break;



            }

            // Type 14: same steps and fallbacks as type 8.
            case 14: {

                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile9_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile9_back);


                }

                holder.tile_text1.setText(info.getTitle());

                try
                {

                    if(info.getIcon()!=null) {


                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }

                }
                catch (Exception e)
                {
                    holder.tile_image.setImageResource(R.drawable.default_tileicon);

                }



                break;



            }
            // Type 15: same steps and fallbacks as type 8.
            case 15: {

                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile9_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }
                } catch (Exception e)
                {

                    holder.tile_layout.setImageResource(R.drawable.tile9_back);


                }

                holder.tile_text1.setText(info.getTitle());

                try
                {
                    if(info.getIcon()!=null) {


                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }

                }

                catch (Exception e)
                {
                    holder.tile_image.setImageResource(R.drawable.default_tileicon);

                }



                break;






            }
            // Type 16, the highest known id: same steps and fallbacks as type 8.
            case 16: {

                holder.go.setBackgroundResource(R.drawable.diclosure);

                try {

                    if(info.getBackgroundImage()!=null) {


                        Glide.with(context)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.tile9_back))
                                .load(info.getBackgroundImage())
                                .into(holder.tile_layout);
                    }

                } catch (Exception e)
                {

                    // Same drawable as the Glide error image, so a background that fails at once
                    // and one that fails later look alike.
                    holder.tile_layout.setImageResource(R.drawable.tile9_back);
                }

                holder.tile_text1.setText(info.getTitle());

                try
                {
                    if(info.getIcon()!=null) {


                        Picasso.get().load(info.getIcon())

                                .into(holder.tile_image);
                    }
                }

                catch (Exception e)
                {
                    holder.tile_image.setImageResource(R.drawable.default_tileicon);

                }



                break;
            }

        }

            // Set anew on each bind, replacing the listener this view got for its previous row, so
            // a tap reports the tile now shown. Rows with an unknown type id get it too. Only the
            // background image view gets a listener.
            holder.tile_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This only schedules a rebind of all rows; the listener call below runs
                    // first, within the same click.
                    notifyDataSetChanged();

             if (listener != null) {
                        // info and position are the values captured when this row was bound; the
                        // position is not re-read from the holder at tap time.
                        listener.onTileItemClick(info,position);


                    }


                }
            });



    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same row layout serves every view type, since the type id only decides drawables at
        // bind time. attachToRoot is false because RecyclerView adds the view itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_dash_item, parent, false);
        // New holders are made only when RecyclerView has no recycled one to reuse; otherwise it
        // goes straight to onBindViewHolder.
        return new ViewHolder(view);
    }

    /**
     * Swaps the list reference without notifying, so the caller must call a notify method
     * afterwards or the visible rows and getItemCount can disagree.
     */
    public void setInfos(ArrayList<Tileinfo> infos) {
        this.infos = infos;

    }

    /**
     * Holds the four views of one row; the fields are package-private so the binding class in this
     * package can assign and clear them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tile_image)
        ImageView tile_image;
        @BindView(R.id.tile_layout)
        ImageView tile_layout;
        @BindView(R.id.tile_text1)
        TextView tile_text1;

        @BindView(R.id.go)
        ImageView go;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields from itemView by id; a missing view makes this throw, so the
            // row layout must contain all four ids.
            ButterKnife.bind(this, itemView);

        }

    }



}
