package org.xwiki.users;

import javax.inject.Singleton;

import org.xwiki.component.annotation.Component;

/** Sign-in stand-in: the current user is the one named by property user, else XWikiGuest. */
@Component(roles = UserManager.class)
@Singleton
public class UserManager
{
    public String getCurrentUser()
    {
        return System.getProperty("user", "XWikiGuest");
    }
}
