/*
 * Declares the JAX-RS contract for an entity's identity subresource: POST stores an identity and
 * GET reads it. Both take the entity type and id from the path and an optional propertyReference
 * query parameter.
 */
package org.elravex.internal.instances.sickkids;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.elravex.rest.ParentResource;
import org.elravex.rest.Relation;
import org.elravex.rest.RequiredAccess;
import org.elravex.studies.family.rest.FamilyResource;

@Path("/{entity-type}/{entity-id}/identity")
@ParentResource(FamilyResource.class)
@Relation("https://elravex.org/rel/identity")
public interface IdentityResource
{
    /**
     * A request without propertyReference passes null to the implementation and on to the manager.
     */
    @POST
    @RequiredAccess("identify")
    Response setIdentity(@PathParam("entity-id") String entityId, @PathParam("entity-type") String entityType,
        @QueryParam("propertyReference") String propertyReference);

    /**
     * A successful GET returns the stored identity as plain text. When none exists, the response
     * is 404.
     */
    @GET
    @RequiredAccess("view")
    Response getIdentity(@PathParam("entity-id") String entityId, @PathParam("entity-type") String entityType,
        @QueryParam("propertyReference") String propertyReference);
}
