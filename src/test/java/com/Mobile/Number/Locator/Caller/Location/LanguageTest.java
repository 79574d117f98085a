/*
 * Checks language choice: the language screen opened from FirstPage lists 17 rows, and tapping one
 * stores its code through LocaleHelper. Resources built for the stored code then give translated
 * labels, and each listed code is checked to have its own home labels.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    // Words that no listed language writes as English does (others, like "Contacts" in French, may).
    private static final int[] HOME_LABELS = {R.string.seach_f, R.string.number_f, R.string.settings_s};

    @Test
    public void choosingALanguageStoresItAndHomeLabelsFollow() {
        FirstPage first = Robolectric.setupActivity(FirstPage.class);
        first.findViewById(R.id.language_f).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LanguageSelect.class.getName(), intent.getComponent().getClassName());
        LanguageSelect screen = Robolectric.buildActivity(LanguageSelect.class, intent).setup().get();

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // All 17 rows are bound at once, so the Hindi row can be read directly as child 6.
        assertEquals(17, list.getChildCount());
        ViewGroup hindi = (ViewGroup) list.getChildAt(6);
        assertEquals("Hindi", ((TextView) hindi.findViewById(R.id.eng_text)).getText().toString());
        assertEquals("हिन्दी", ((TextView) hindi.findViewById(R.id.lang_text)).getText().toString());
        // Tapping the row's cell saves "hi", which get_Language reads back.
        hindi.findViewById(R.id.cell).performClick();

        Context app = RuntimeEnvironment.getApplication();
        assertEquals("hi", LocaleHelper.get_Language(app));
        // setLocale returns a context whose resources use the given language.
        Resources labels = LocaleHelper.setLocale(app, LocaleHelper.get_Language(app)).getResources();
        assertEquals("क्षेत्र", labels.getString(R.string.area_s));
        assertEquals("सेटिंग्स", labels.getString(R.string.settings_s));
    }

    @Test
    public void everyListedLanguageHasHomeLabels() {
        Context app = RuntimeEnvironment.getApplication();
        Resources english = LocaleHelper.setLocale(app, "en").getResources();
        // The adapter is built with empty arrays only to read its language_code list, the codes
        // the screen offers.
        for (String code : new LanguageListAdapter(app, new String[0], new String[0]).language_code) {
            Resources resources = LocaleHelper.setLocale(app, code).getResources();
            for (int label : HOME_LABELS) {
                // The failure message names the code and the label, for example "hi settings_s".
                String name = code + " " + english.getResourceEntryName(label);
                // English must match itself, and every other code must differ from English for
                // each label in HOME_LABELS.
                if (code.equals("en")) {
                    assertEquals(name, english.getString(label), resources.getString(label));
                } else {
                    assertNotEquals(name, english.getString(label), resources.getString(label));
                }
            }
        }
    }
}
