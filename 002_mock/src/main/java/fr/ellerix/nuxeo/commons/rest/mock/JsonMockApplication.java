/*
 * Declares JsonMockServer as the only JAX-RS resource class, which Main wraps in Jersey's
 * ApplicationAdapter and serves.
 */
package fr.ellerix.nuxeo.commons.rest.mock;

import java.util.Collections;
import java.util.Set;

import javax.ws.rs.core.Application;

public class JsonMockApplication extends Application {

	@Override
	public Set<Class<?>> getClasses() {
		return Collections.<Class<?>> singleton(JsonMockServer.class);
	}

}
