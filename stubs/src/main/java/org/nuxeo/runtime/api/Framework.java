// Stand-in for the Nuxeo runtime: deploys the services that the bundles' component XML provides.
package org.nuxeo.runtime.api;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.nuxeo.runtime.RuntimeService;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Framework {

	private static Map<String, Object> services;

	public static RuntimeService getRuntime() {
		return () -> name -> Thread.currentThread().getContextClassLoader().getResource(name);
	}

	/**
	 * Unlike the Nuxeo runtime, this stub builds its registry once from each manifest's
	 * Nuxeo-Component XML, takes only the implementation class and provide interfaces, and never
	 * activates components or applies extension contributions.
	 */
	public static synchronized <T> T getService(Class<T> serviceClass) {
		if (services == null) {
			Map<String, Object> deployed = new HashMap<>();
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			try {
				for (URL manifest : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
					String component;
					try (InputStream in = manifest.openStream()) {
						component = new Manifest(in).getMainAttributes().getValue("Nuxeo-Component");
					}
					if (component != null) {
						try (InputStream in = new URL(manifest, "../" + component).openStream()) {
							Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
									.getDocumentElement();
							Element implementation = (Element) root.getElementsByTagName("implementation").item(0);
							Object instance = loader.loadClass(implementation.getAttribute("class")).newInstance();
							NodeList provides = root.getElementsByTagName("provide");
							for (int i = 0; i < provides.getLength(); i++) {
								deployed.put(((Element) provides.item(i)).getAttribute("interface"), instance);
							}
						}
					}
				}
				services = deployed;
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return serviceClass.cast(services.get(serviceClass.getName()));
	}

}
