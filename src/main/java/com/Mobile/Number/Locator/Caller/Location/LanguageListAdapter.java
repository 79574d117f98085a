/*
 * Backs a RecyclerView list of languages; each row shows an English name and a native name taken
 * from two parallel arrays at the same index. Tapping a row passes the code at that index in
 * language_code to LocaleHelper.setLocale, rereads the current language and rebinds every row.
 * Only the row whose code matches sel_lang gets the selected background.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ViewHolder> {
    String[] english_array;
    String[] language_array;
    Context context;
    /**
     * Must follow the same order as the two arrays passed in. The row count comes from
     * english_array, so the other arrays need at least that many entries.
     */
    String[] language_code = {"en", "ar", "bn", "fa", "fr", "de", "hi", "in", "it", "ja", "ko", "mr", "pt", "ru", "es", "ur", "vi"};
    String sel_lang = "en";

    public LanguageListAdapter(Context context, String[] english_array, String[] language_array) {
        this.context = context;
        this.english_array = english_array;
        this.language_array = language_array;
        // The initial highlight comes from the language LocaleHelper reports for the given
        // context.
        this.sel_lang = LocaleHelper.get_Language(context);
    }

    @Override
    public int getItemCount() {
        return english_array.length;
    }

    @Override
    public void onBindViewHolder(LanguageListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.eng_text.setText(english_array[position]);
        holder.lang_text.setText(language_array[position]);

        holder.cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context returned by setLocale replaces the stored one, and sel_lang is
                // reread from it rather than set to the tapped code. notifyDataSetChanged then
                // rebinds all rows, which clears the previous highlight.
                context = LocaleHelper.setLocale(context, language_code[position]);
                sel_lang = LocaleHelper.get_Language(context);
                notifyDataSetChanged();
            }
        });

        // The comparison ignores case, so a stored code such as EN still highlights the en row.
        if(sel_lang.equalsIgnoreCase(language_code[position])){
            holder.cell.setBackgroundResource(R.drawable.lang_sele_bg);
        }else{
            holder.cell.setBackgroundResource(R.drawable.item_bg_new);
        }
    }

    @Override
    public LanguageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lang_list_item,parent,false);
        LanguageListAdapter.ViewHolder viewHolder = new LanguageListAdapter.ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView eng_text, lang_text;
        public RelativeLayout cell;

        public ViewHolder(View itemView) {
            super(itemView);
            eng_text = (TextView) itemView.findViewById(R.id.eng_text);
            lang_text = (TextView) itemView.findViewById(R.id.lang_text);
            cell = (RelativeLayout) itemView.findViewById(R.id.cell);
        }
    }
}
