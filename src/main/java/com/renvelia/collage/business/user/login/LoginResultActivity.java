/*
 * Declares a class with no members or behaviour.
 */
package com.renvelia.collage.business.user.login;

public class LoginResultActivity {
}
