package org.elravex.security.authorization;

import java.util.Arrays;

import javax.inject.Singleton;

import org.xwiki.component.annotation.Component;
import org.xwiki.security.authorization.Right;

/** Stand-in for the platform's rights: a user holds the rights listed in property rights.USER, on every document. */
@Component(roles = AuthorizationService.class)
@Singleton
public class AuthorizationService
{
    public boolean hasAccess(String user, Right right, String document)
    {
        return Arrays.asList(System.getProperty("rights." + user, "").split(",")).contains(right.name());
    }
}
