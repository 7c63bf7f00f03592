// Stand-in for the market component's scene download; the server is not here.
package com.jh.market.task;

public class GetSceneTask {
	public static void getScenes() {
	}
}
