package com.Mobile.Number.Locator.Caller.Location;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The language screen: the app's languages in the order of LanguageListAdapter's codes, by English
 * and by native name; a tap on a row stores that language.
 */
public class LanguageSelect extends AppCompatActivity {
    String[] english_array = {"English", "Arabic", "Bengali", "Persian", "French", "German", "Hindi", "Indonesian", "Italian",
            "Japanese", "Korean", "Marathi", "Portuguese", "Russian", "Spanish", "Urdu", "Vietnamese"};
    String[] language_array = {"English", "العربية", "বাংলা", "فارسی", "Français", "Deutsch", "हिन्दी", "Bahasa Indonesia", "Italiano",
            "日本語", "한국어", "मराठी", "Português", "Русский", "Español", "اردو", "Tiếng Việt"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LanguageListAdapter(this, english_array, language_array));
    }
}
