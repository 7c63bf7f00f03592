// Stand-in for the gold component's receiver; the gold service is not here.
package com.jinher.gold.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ClearGoldNotifcationReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
