/*
 * Checks that the manifest's application is NewsApplication's instance, that the default newspaper
 * values are fixed, and that the message center reaches parts listeners only until onTerminate.
 */
package com.jh.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jh.contact.util.MessageHandlerUtil;
import com.jh.news.com.utils.NewsApplication;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class StartTest extends AppTestBase {

	@Test
	public void startsFromManifestAndRegistersWithMessageCenter() throws Exception {
		assertEquals(app, NewsApplication.getInstance());
		assertEquals("1a2b3c4d-0000-4000-8000-000000000001", NewsApplication.getDefaultNewsId());
		assertTrue(NewsApplication.existDefaultNewsId());
		assertEquals("News", NewsApplication.getDefaultNewspaperName());
		assertFalse(app.hasWifi());
		// The message center reaches the app once its background start has run.
		List<String> parts = new ArrayList<String>();
		app.setPartArrive(parts::add);
		// Up to 100 tries, 20 ms apart, give about two seconds before parts.get(0) fails.
		for (int i = 0; i < 100 && parts.isEmpty(); i++) {
			MessageHandlerUtil.getInstance().deliver(packet("{\"appType\":2}"));
			Thread.sleep(20);
		}
		assertEquals("{\"appType\":2}", parts.get(0));
		app.onTerminate();
		// After onTerminate, delivery reaches no listener, so the size stays 1.
		MessageHandlerUtil.getInstance().deliver(packet("{\"appType\":2}"));
		assertEquals(1, parts.size());
	}
}
