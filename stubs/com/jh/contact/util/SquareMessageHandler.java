// Stand-in for the contact component's square-message handler; the square server is not here.
package com.jh.contact.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SquareMessageHandler {
	private static final SquareMessageHandler instance = new SquareMessageHandler();
	private final List<DefaultSquareMsgObserver> observers = new ArrayList<DefaultSquareMsgObserver>();

	public static SquareMessageHandler getInstance(Context context) {
		return instance;
	}

	public void registerSquareMessage() {
	}

	public void unregeditSquareMessage() {
	}

	public void addObserver(DefaultSquareMsgObserver observer) {
		observers.add(observer);
	}

	public void clearAllObserver() {
		observers.clear();
	}
}
