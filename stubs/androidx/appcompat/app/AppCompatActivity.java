// Stand-in for androidx.appcompat.app.AppCompatActivity: a plain platform Activity; the app calls
// no AppCompat-only member.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
