/*
 * Checks that a pattern registered on the service reaches FormattingPatternsBean, and that the
 * mock Main starts answers GET and POST alike with the matching restmock JSON file, answers 404
 * with the resolved path as body otherwise, and does not leak file handles.
 */
package fr.ellerix.nuxeo.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.ellerix.nuxeo.formatter.FieldFormatterService;
import fr.ellerix.nuxeo.formatter.web.FormattingPatternsBean;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.nuxeo.runtime.api.Framework;

public class MainTest {

	@Test
	public void beanGivesPatternRegisteredThroughService() throws Exception {
		Framework.getService(FieldFormatterService.class).registerPattern("date", "dd/MM/yyyy");
		assertEquals("dd/MM/yyyy", new FormattingPatternsBean().getPattern("date"));
	}

	@Test
	public void mockAnswersJsonFileOrNotFound() throws Exception {
		// Only the port is given, with no pattern pairs; it must match the port that call() builds
		// its URLs with.
		Main.main(new String[] { "18080" });
		String json = IOUtils.toString(getClass().getResource("/restmock/users/list.json"), "UTF-8");
		assertEquals(json, call("GET", "users/list", 200));
		assertEquals(json, call("POST", "users/list", 200));
		assertEquals("restmock/users/none.json", call("GET", "users/none", 404));
		// URL keeps the ".." segments, and the mock does not resolve them to the existing
		// list.json: it answers 404 and echoes the path unchanged.
		assertEquals("restmock/users/../users/list.json", call("GET", "users/../users/list", 404));
		// Counts the JVM's open descriptors, which works only on Linux; after 100 calls fewer than
		// 50 new ones are allowed, so a handle left open per request fails.
		int handles = new File("/proc/self/fd").list().length;
		for (int i = 0; i < 100; i++) {
			call("GET", "users/list", 200);
		}
		assertTrue(new File("/proc/self/fd").list().length < handles + 50);
	}

	private static String call(String method, String path, int status) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:18080/mock/" + path)
				.openConnection();
		connection.setRequestMethod(method);
		assertEquals(status, connection.getResponseCode());
		// For a non-2xx status getInputStream throws, so the error body comes from getErrorStream.
		return IOUtils.toString(status == 200 ? connection.getInputStream() : connection.getErrorStream(), "UTF-8");
	}

}
