// Stand-in for JBoss Seam, for the compiler only.
package org.jboss.seam;

public enum ScopeType {
	CONVERSATION
}
