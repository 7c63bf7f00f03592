package com.jh.common.login;

import android.app.Activity;

// Stand-in for the sign-in service's login screen.
public class LoginActivity extends Activity {
}
