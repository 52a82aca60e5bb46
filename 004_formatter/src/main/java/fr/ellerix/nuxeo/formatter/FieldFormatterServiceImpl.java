/*
 * Keeps named formatting patterns in one in-memory map, filled by Nuxeo contributions or by direct
 * registerPattern calls, and read back one name at a time or as the set of names.
 */
package fr.ellerix.nuxeo.formatter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.nuxeo.runtime.model.ComponentInstance;
import org.nuxeo.runtime.model.DefaultComponent;

public class FieldFormatterServiceImpl extends DefaultComponent implements FieldFormatterService {

	private final Map<String, String> patterns = new HashMap<>();

	@Override
	public void registerContribution(Object contribution, String extensionPoint, ComponentInstance contributor) {
		// The extension point is ignored, so any contribution that is not a PatternDescriptor
		// fails here with ClassCastException.
		PatternDescriptor descriptor = (PatternDescriptor) contribution;
		registerPattern(descriptor.getName(), descriptor.getPattern());
	}

	@Override
	public String getPattern(String patternName) {
		// A name never registered gives null.
		return patterns.get(patternName);
	}

	@Override
	public void registerPattern(String patternName, String pattern) {
		// Registering a name again replaces its earlier pattern.
		patterns.put(patternName, pattern);
	}

	@Override
	public Set<String> getPatternNames() {
		// This is the map's live key view, so later registrations show through it.
		return patterns.keySet();
	}

}
