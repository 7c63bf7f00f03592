// Stand-in for the sign-in service's login screen.
package com.jh.common.login;

import android.app.Activity;

public class LoginActivity extends Activity {
}
