// Stand-in for androidx.fragment.app.Fragment: a plain platform Fragment; the app calls no
// AndroidX-only member.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
