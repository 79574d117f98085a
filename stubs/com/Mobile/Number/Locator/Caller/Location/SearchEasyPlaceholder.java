// TEMPORARY, issue 7 branch only: a placeholder for the app's own SearchEasy screen (issue 4),
// so that PopupAct's track button compiles while SearchEasy.java is still excluded (the
// compiler's excludes also match this folder, hence the other file name). Delete this file when
// merging issue 4, which brings in the real SearchEasy.
package com.Mobile.Number.Locator.Caller.Location;

import androidx.appcompat.app.AppCompatActivity;

class SearchEasy extends AppCompatActivity {
}
