// Stand-in for androidx.appcompat.widget.ShareActionProvider: a platform ActionProvider (built by
// the menu inflater from android:actionProviderClass) whose view opens the system chooser for the
// share intent it was given.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.view.ActionProvider;
import android.view.View;
import android.widget.ImageButton;

public class ShareActionProvider extends ActionProvider {
    private final Context context;
    private Intent shareIntent;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    public void setShareIntent(Intent shareIntent) {
        this.shareIntent = shareIntent;
    }

    @Override
    public View onCreateActionView() {
        ImageButton button = new ImageButton(context);
        button.setImageResource(android.R.drawable.ic_menu_share);
        button.setContentDescription("Share");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareIntent != null) {
                    context.startActivity(Intent.createChooser(shareIntent, null));
                }
            }
        });
        return button;
    }
}
