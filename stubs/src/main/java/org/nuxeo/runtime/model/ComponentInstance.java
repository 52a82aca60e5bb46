// Stand-in for the Nuxeo runtime, for the compiler only.
package org.nuxeo.runtime.model;

public interface ComponentInstance {
}
