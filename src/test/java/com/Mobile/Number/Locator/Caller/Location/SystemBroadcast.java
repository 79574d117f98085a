package com.Mobile.Number.Locator.Caller.Location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers a broadcast as the system delivers it to manifest receivers (Robolectric registers
 * none from this build's manifest): each receiver the manifest declares for the intent is made
 * anew and its onReceive called. Returns the receivers in manifest order.
 */
public class SystemBroadcast {
    static List<BroadcastReceiver> send(Context context, Intent intent) throws Exception {
        List<BroadcastReceiver> receivers = new ArrayList<>();
        for (ResolveInfo r : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(r.activityInfo.name).newInstance();
            receiver.onReceive(context, new Intent(intent));
            receivers.add(receiver);
        }
        return receivers;
    }
}
