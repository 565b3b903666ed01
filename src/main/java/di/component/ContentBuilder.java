/*
 * Mutable holder bound to an AddressElementComponent. ComponentProvider creates it for any id
 * other than 0 and 1. Its database, fields, repository, session and label fields start null until
 * a caller sets them.
 */
package di.component;

import db.DatabaseRef;

import java.util.Map;

import repository.RepositoryRef;

import session.SessionRef;

public final class ContentBuilder {
    public DatabaseRef database;
    public Map fields;
    public RepositoryRef repositoryRef;
    public SessionRef sessionRef;
    public String label;
    public final AddressElementComponent component;

    public ContentBuilder(AddressElementComponent component) {
        this.component = component;
    }
}
