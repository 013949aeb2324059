// Stand-in for in.galaxyofandroid.spinerdialog (not served by any registry here): a searchable
// list dialog, a filter field above a list in an AlertDialog, that reports the picked item and its
// position in the original list.
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpinnerDialog {

    private final Activity context;
    private final List<String> items;
    private final String title;
    private OnSpinerItemClick onSpinerItemClick;
    private AlertDialog alertDialog;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String dialogTitle) {
        this.context = activity;
        this.items = items == null ? new ArrayList<String>() : items;
        this.title = dialogTitle;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void showSpinerDialog() {
        final List<String> shown = new ArrayList<>(items);
        // Where each shown item sits in the original list, so a filtered pick reports that.
        final List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            positions.add(i);
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1, shown);

        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);
        EditText search = new EditText(context);
        search.setSingleLine(true);
        search.setHint("Cari");
        content.addView(search, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        content.addView(list, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps items that hold the query anywhere, ignoring case by the default locale;
                // the library instead passes the text to the ArrayAdapter's own filter, which
                // keeps only items, or words in them, that start with it.
                String query = s.toString().toLowerCase(Locale.getDefault());
                shown.clear();
                positions.clear();
                for (int i = 0; i < items.size(); i++) {
                    String item = items.get(i);
                    if (item != null && item.toLowerCase(Locale.getDefault()).contains(query)) {
                        shown.add(item);
                        positions.add(i);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = shown.get(position);
                int original = positions.get(position);
                alertDialog.dismiss();
                if (onSpinerItemClick != null) {
                    onSpinerItemClick.onClick(item, original);
                }
            }
        });

        alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setNegativeButton("Tutup", null)
                .create();
        alertDialog.show();
    }
}
