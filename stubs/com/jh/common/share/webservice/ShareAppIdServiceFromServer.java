// Stand-in for the share component's server call; the server is not here.
package com.jh.common.share.webservice;

import android.content.Context;

public class ShareAppIdServiceFromServer {
	public static void getShareAppId(Context context) {
	}
}
