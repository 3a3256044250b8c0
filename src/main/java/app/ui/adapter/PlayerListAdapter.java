/*
 * Feeds a list view from a list of PlayerItem objects. Each row is inflated from one layout, its
 * child views are cached in a ViewHolder stored as the row's tag, and getView fills the thumbnail
 * through Picasso and three text fields from the item at that position. The list is held by
 * reference, so the adapter reads whatever it contains at call time.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsanex.Pregnancy_and_Health.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Custom list adapter for player items.
 */
public class PlayerListAdapter extends BaseAdapter {

    /**
     * Used only to obtain the layout inflater service when a row is first built.
     */
    private final Context context;
    /**
     * Backing list, kept by reference and not copied; getCount, getItem and getView all read it
     * directly.
     */
    private final ArrayList<PlayerItem> items;

    /**
     * Caches the four child views of a row so findViewById runs once per inflated row, not on
     * every rebind.
     */
    private static class ViewHolder {
        protected TextView titleMal; // title
        protected TextView titleEng; // English title
        protected TextView description; // description
        protected ImageView image; // thumbnail image
    }

    public PlayerListAdapter(final Context context,
                             final ArrayList<PlayerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException when position is outside 0 to size minus one, as
        // ArrayList.get does.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // one view type per row, so rows are never recycled across positions
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Matches getItemViewType, which returns the position itself, so the types run from 0 to
        // count minus one; the floor of 1 keeps an empty list valid, e.g. 0 items give 1 type and
        // 5 items give 5.
        return Math.max(getCount(), 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView; // re-use an existing view, if one is
        // supplied
        ViewHolder viewHolder = null;

        // A null convertView means no recycled row exists for this type, so a row is inflated with
        // attachToRoot false and the list view attaches it itself.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // for set layout
            rowView = inflater.inflate(R.layout.lv_player, parent, false);
            // setting views
            viewHolder.image = rowView.findViewById(R.id.iv);
            viewHolder.titleMal = rowView.findViewById(R.id.titlemal);
            viewHolder.titleEng = rowView.findViewById(R.id.titleeng);
            viewHolder.description = rowView.findViewById(R.id.discri);

            // assign viewholder to row
            rowView.setTag(viewHolder);

        } else {
            // A recycled row always carries a ViewHolder, because every inflated row gets its tag
            // before it is returned.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Image url
        Picasso.get().load(items.get(position).getImageUrl())
                .into(viewHolder.image);

        // All three texts are set on every call, including on recycled rows, so a row never keeps
        // values from an earlier bind.
        viewHolder.titleMal.setText(items.get(position).getTitleMal());
        viewHolder.titleEng.setText(items.get(position).getTitleEng());
        viewHolder.description.setText(items.get(position).getDescription());
        return rowView;
    }

}
