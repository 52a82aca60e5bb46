package fr.ellerix.nuxeo.example;

import fr.ellerix.nuxeo.formatter.FieldFormatterService;
import fr.ellerix.nuxeo.formatter.web.FormattingPatternsBean;

import org.nuxeo.runtime.api.Framework;

/**
 * The Nuxeo server's part: args are the port, then name=pattern pairs to register.
 */
public class Main {

	public static void main(String[] args) throws Exception {
		FieldFormatterService service = Framework.getService(FieldFormatterService.class);
		for (int i = 1; i < args.length; i++) {
			String[] pair = args[i].split("=", 2);
			service.registerPattern(pair[0], pair[1]);
		}
		for (String name : service.getPatternNames()) {
			System.out.println(name + ": " + new FormattingPatternsBean().getPattern(name));
		}
	}

}
