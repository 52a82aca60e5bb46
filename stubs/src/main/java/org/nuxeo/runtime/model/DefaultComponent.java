// Stand-in for the Nuxeo runtime: contributions are the real host's.
package org.nuxeo.runtime.model;

public class DefaultComponent {

	public void registerContribution(Object contribution, String extensionPoint, ComponentInstance contributor) {
	}

}
