package com.jh.market.task;

// Stand-in for the market component's scene download; the server is not here.
public class GetSceneTask {
	public static void getScenes() {
	}
}
