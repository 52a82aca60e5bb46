/*
 * Registers patterns from the command line through the service Framework finds, prints each back
 * through FormattingPatternsBean, then starts Jersey's JDK HTTP server with the JSON mock
 * application.
 */
package fr.ellerix.nuxeo.example;

import fr.ellerix.nuxeo.commons.rest.mock.JsonMockApplication;
import fr.ellerix.nuxeo.formatter.FieldFormatterService;
import fr.ellerix.nuxeo.formatter.web.FormattingPatternsBean;

import com.sun.jersey.api.container.httpserver.HttpServerFactory;
import com.sun.jersey.api.core.ApplicationAdapter;

import org.nuxeo.runtime.api.Framework;

/**
 * The Nuxeo server's part: args are the port to serve the JSON mock at, then name=pattern pairs
 * to register.
 */
public class Main {

	public static void main(String[] args) throws Exception {
		FieldFormatterService service = Framework.getService(FieldFormatterService.class);
		for (int i = 1; i < args.length; i++) {
			// The limit of 2 keeps later '=' in the pattern, so "d=a=b" gives name "d" and pattern
			// "a=b"; an argument without '=' gives one element and fails on pair[1].
			String[] pair = args[i].split("=", 2);
			service.registerPattern(pair[0], pair[1]);
		}
		for (String name : service.getPatternNames()) {
			System.out.println(name + ": " + new FormattingPatternsBean().getPattern(name));
		}
		ApplicationAdapter application = new ApplicationAdapter(new JsonMockApplication());
		// With WADL disabled, the server exposes no generated application.wadl resource next to
		// the mock.
		application.getFeatures().put(ApplicationAdapter.FEATURE_DISABLE_WADL, true);
		// start() returns once the server runs, so main ends while the server keeps serving.
		HttpServerFactory.create("http://localhost:" + args[0] + "/", application).start();
	}

}
