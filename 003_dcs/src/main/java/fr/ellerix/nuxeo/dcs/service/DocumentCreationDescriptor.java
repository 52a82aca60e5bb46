package fr.ellerix.nuxeo.dcs.service;

/**
 * Empty: the document creation scripts are not written yet.
 */
public class DocumentCreationDescriptor {
}
