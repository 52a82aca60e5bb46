// Stand-in for the Nuxeo runtime.
package org.nuxeo.runtime.model;

import java.net.URL;

public interface RuntimeContext {
	URL getResource(String name);
}
