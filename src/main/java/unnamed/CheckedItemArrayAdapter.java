/*
 * Supplies rows for an alert dialog's multi-choice list and, as each row view is produced, marks
 * that row checked in the list view when the dialog's checked-items array says so.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;

public class CheckedItemArrayAdapter extends ArrayAdapter<CharSequence> {
    public final AlertController.AlertParams params;
    public final AlertController.RecycleListView mListView;

    public CheckedItemArrayAdapter(AlertController.AlertParams params, Context context, int resource, int textViewResourceId, CharSequence[] objects, AlertController.RecycleListView listView) {
        super(context, resource, textViewResourceId, objects);
        this.params = params;
        this.mListView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        boolean[] mCheckedItems = this.params.mCheckedItems;
        // This only sets checks and never clears them. A null array means no row is pre-checked,
        // and a non-null array needs an entry for every position or the indexing throws.
        if (mCheckedItems != null && mCheckedItems[position]) {
            this.mListView.setItemChecked(position, true);
        }

        return view;
    }
}
