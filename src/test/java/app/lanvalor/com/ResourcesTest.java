/*
 * Checks that R.string.app_name keeps its fixed id and that the app's resources resolve that id to
 * the entry app_name with the text Lanvalor.
 */
package app.lanvalor.com;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource package that android-prep.py links keeps the ids of the committed R.java. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void committedIdsNameTheLinkedResources() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(2132017185, R.string.app_name);
        // Looking up the literal id fails if the linked table gave app_name a different id from
        // the one R holds.
        assertEquals("app_name", context.getResources().getResourceEntryName(2132017185));
        assertEquals("Lanvalor", context.getString(R.string.app_name));
    }
}
