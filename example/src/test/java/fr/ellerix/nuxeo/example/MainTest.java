package fr.ellerix.nuxeo.example;

import static org.junit.Assert.assertEquals;

import fr.ellerix.nuxeo.formatter.FieldFormatterService;
import fr.ellerix.nuxeo.formatter.web.FormattingPatternsBean;

import org.junit.Test;
import org.nuxeo.runtime.api.Framework;

public class MainTest {

	@Test
	public void beanGivesPatternRegisteredThroughService() throws Exception {
		Framework.getService(FieldFormatterService.class).registerPattern("date", "dd/MM/yyyy");
		assertEquals("dd/MM/yyyy", new FormattingPatternsBean().getPattern("date"));
	}

}
