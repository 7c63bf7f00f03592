/*
 * Lays out the title, then the cancel button, then the view button in one vertical layout;
 * PushDialogTest finds them as children 0, 1 and 2, so changing the addView order breaks it. No
 * click actions are set here: callers attach them through the two setters, and a button does not
 * close the dialog unless its listener does.
 */
package com.jh.news.v4.newui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.news.R;

/**
 * Asks whether to open a pushed message: its title, a cancel and a view button.
 */
public class NewsPushDialog extends Dialog {
	private final Button left, right;

	public NewsPushDialog(Context context, String title, boolean cancelable) {
		super(context);
		setCancelable(cancelable);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(context);
		text.setText(title);
		layout.addView(text);
		left = new Button(context);
		left.setText(R.string.cancel);
		layout.addView(left);
		right = new Button(context);
		right.setText(R.string.view);
		layout.addView(right);
		setContentView(layout);
	}

	public void setLeftButtonOnClickListener(View.OnClickListener listener) {
		left.setOnClickListener(listener);
	}

	public void setRightButtonOnClickListener(View.OnClickListener listener) {
		right.setOnClickListener(listener);
	}
}
