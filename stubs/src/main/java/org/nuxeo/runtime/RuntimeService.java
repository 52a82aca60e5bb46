// Stand-in for the Nuxeo runtime.
package org.nuxeo.runtime;

import org.nuxeo.runtime.model.RuntimeContext;

public interface RuntimeService {
	RuntimeContext getContext();
}
