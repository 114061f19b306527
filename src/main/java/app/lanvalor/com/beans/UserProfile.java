package app.lanvalor.com.beans;

import java.io.Serializable;

/**
 * The payload of UserProfileData: the signed-in user's profile, handed whole to the profile screen.
 */
@SuppressWarnings("serial")
public class UserProfile implements Serializable {

	private static final long serialVersionUID = 1L;
}
