// Stand-in for the Nuxeo core API, for the compiler only.
package org.nuxeo.ecm.core.api;

public interface CoreSession {
}
