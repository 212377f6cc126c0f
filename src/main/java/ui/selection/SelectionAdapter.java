/*
 * Shows a list of names in a RecyclerView and lets a tap toggle a row between a normal and a
 * selected text size and color. Selection lives in the selected map, keyed by position and shared
 * by reference with the caller. A tap updates the map, restyles the tapped view at once and then
 * notifies the listener, while each bind restyles a possibly recycled row from the map.
 */
package ui.selection;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnelin.couplenamecombiner.R;

import java.util.List;
import java.util.Map;

import util.NameFormatter;
import util.SelectionListener;

public class SelectionAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public List<String> items;
    /**
     * A key marks a position, not a string, so a reordered items list leaves the marks on whatever
     * row now sits at that position.
     */
    public Map<Integer, Boolean> selected;
    public Activity activity;
    public SelectionListener listener;

    public SelectionAdapter(Activity activity, List<String> items, Map<Integer, Boolean> selected, SelectionListener listener) {
        this.activity = activity;
        this.items = items;
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.textView.setText(NameFormatter.format(items.get(position)));
        // The listener is set anew on every bind, so a recycled view toggles the position it now
        // shows, not the one it showed before.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // containsKey is checked first, so an absent key is never unboxed; a stored false
                // counts as unselected, so tapping that row selects it.
                if (selected.containsKey(position) && selected.get(position)) {//deselect
                    // Removing the key instead of storing false keeps only selected positions in
                    // the map.
                    selected.remove(position);
                    ((TextView)v).setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.normalTextSize));
                    ((TextView)v).setTextColor(activity.getResources().getColor(R.color.normalTextColor));
                }
                else {//select
                    ((TextView)v).setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.selectedTextSize));
                    selected.put(position, true);
                    ((TextView)v).setTextColor(activity.getResources().getColor(R.color.selectedTextColor));
                }
                // This runs after the map changes, so the listener sees the new selection.
                listener.onSelectionChanged();
            }
        });
        // The holder may come from a row with the other style, so both branches set both size and
        // color.
        if (selected.containsKey(position) && selected.get(position)) {
            selected.put(position, true);
            // getDimensionPixelSize already gives pixels, so the PX unit keeps the size from being
            // scaled again.
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.selectedTextSize));
            holder.textView.setTextColor(activity.getResources().getColor(R.color.selectedTextColor));
        }
        else {
            // This also drops a stored false, so after binding, the map keeps a key only for
            // selected rows.
            selected.remove(position);
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.normalTextSize));
            holder.textView.setTextColor(activity.getResources().getColor(R.color.normalTextColor));
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent still supplies
        // the layout params.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selection_item, parent, false));
    }
}
