/*
 * Exposes a REST endpoint that stores or reads a numeric identity for an entity addressed by type
 * and id. Both methods follow the same order: resolve the entity manager for the type, load the
 * entity, check the current user's right on the entity's document, then delegate to
 * IdentityManager. The resulting long is returned as a plain-text body, and a -1 from the manager
 * is turned into an error status.
 */
package org.elravex.internal.instances.sickkids;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.elravex.entities.PrimaryEntity;
import org.elravex.entities.PrimaryEntityManager;
import org.elravex.entities.PrimaryEntityResolver;
import org.elravex.security.authorization.AuthorizationService;
import org.xwiki.component.annotation.Component;
import org.xwiki.rest.XWikiResource;
import org.xwiki.security.authorization.IdentifyRight;
import org.xwiki.security.authorization.Right;
import org.xwiki.users.UserManager;

/**
 * As a singleton, one instance serves every request, so only the injected components are held as
 * fields.
 */
@Component
@Named("org.elravex.internal.instances.sickkids.DefaultIdentityResourceImpl")
@Singleton
public class DefaultIdentityResourceImpl extends XWikiResource implements IdentityResource
{
    @Inject
    private IdentityManager manager;

    @Inject
    private PrimaryEntityResolver entities;

    @Inject
    private AuthorizationService auth;

    @Inject
    private UserManager users;

    @Override
    public Response setIdentity(String entityId, String entityType, String propertyReference)
    {
        PrimaryEntityManager<?> em = this.entities.getEntityManager(entityType);
        // An unknown type and an unknown id both give 404, so callers cannot tell them apart by
        // status.
        if (em == null) {
            throw new WebApplicationException(Response.Status.NOT_FOUND);
        }
        PrimaryEntity entity = em.get(entityId);
        if (entity == null) {
            throw new WebApplicationException(Response.Status.NOT_FOUND);
        }
        // The access check runs only after the entity is found, so a missing entity yields 404
        // even for a user without rights. Writing requires the IDENTIFY right rather than VIEW.
        if (!this.auth.hasAccess(this.users.getCurrentUser(), IdentifyRight.IDENTIFY, entity.getDocumentReference())) {
            throw new WebApplicationException(Response.Status.FORBIDDEN);
        }
        long result = this.manager.setIdentity(entity, propertyReference);
        // -1 signals that the identity could not be stored
        if (result == -1L) {
            // Failure to store is reported as 500. Any other value, for example 42, is sent back
            // as the body "42".
            throw new WebApplicationException(Response.Status.INTERNAL_SERVER_ERROR);
        }
        return Response.ok(String.valueOf(result), MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getIdentity(String entityId, String entityType, String propertyReference)
    {
        PrimaryEntityManager<?> em = this.entities.getEntityManager(entityType);
        if (em == null) {
            throw new WebApplicationException(Response.Status.NOT_FOUND);
        }
        PrimaryEntity entity = em.get(entityId);
        if (entity == null) {
            throw new WebApplicationException(Response.Status.NOT_FOUND);
        }
        // Reading needs only VIEW on the entity's document.
        if (!this.auth.hasAccess(this.users.getCurrentUser(), Right.VIEW, entity.getDocumentReference())) {
            throw new WebApplicationException(Response.Status.FORBIDDEN);
        }
        long result = this.manager.getIdentity(entity, propertyReference);
        // -1 signals that no identity is known for the entity
        if (result == -1L) {
            // Unlike setIdentity, a -1 here means absence and maps to 404 rather than 500.
            throw new WebApplicationException(Response.Status.NOT_FOUND);
        }
        return Response.ok(String.valueOf(result), MediaType.TEXT_PLAIN_TYPE).build();
    }
}
