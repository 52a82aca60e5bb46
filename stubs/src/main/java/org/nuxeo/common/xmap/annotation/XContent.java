// Stand-in for the Nuxeo XMap annotations, for the compiler only.
package org.nuxeo.common.xmap.annotation;

public @interface XContent {
}
