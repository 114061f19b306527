/*
 * Shows language names as rows and forwards each tap to a SelectLanguageClickListener. The adapter
 * keeps the caller's list reference, so the activity can change that list in place and call
 * notifyDataSetChanged instead of building a new adapter.
 */
package app.lanvalor.com.selectLanguage.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.selectLanguage.Adapter.Listener.SelectLanguageClickListener;

import java.util.ArrayList;

public class SelectLanguageAdapter extends RecyclerView.Adapter<SelectLanguageAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> arrayList;
    private SelectLanguageClickListener listener;

    public SelectLanguageAdapter(Context context, ArrayList<String> arrayList, SelectLanguageClickListener listener) {
        this.context = context;
        // The list is stored by reference, so changes the activity makes to it are what
        // getItemCount and onBindViewHolder read.
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.select_language_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tv_language.setText(arrayList.get(position));
        // A new listener is set on every bind, so a recycled row reports the text it currently
        // shows, together with the position from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.selectLanguage(holder.tv_language.getText().toString(), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_language;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_language = itemView.findViewById(R.id.tv_language);
        }
    }
}
