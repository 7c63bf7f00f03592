// Stand-in for the market component's main screen.
package com.jh.market.activity;

import android.app.Activity;

public class MarketMainActivity extends Activity {
}
