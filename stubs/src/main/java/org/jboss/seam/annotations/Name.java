// Stand-in for JBoss Seam, for the compiler only.
package org.jboss.seam.annotations;

public @interface Name {
	String value();
}
