/*
 * Robolectric tests that reflect over every public field of the generated drawable and raw classes
 * and check that each id resolves back to a resource with the field's own name and type. The
 * shared idNamed helper does that check and returns the id, which each test then loads. The
 * drawable test also checks that the application's icon and banner point at specific drawables.
 */
package com.n2017.guide.deadrising4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    private int idNamed(Field field, String type) throws Exception {
        // A null receiver works because the fields read here are static int ids.
        int id = field.getInt(null);
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        assertEquals(type, resources.getResourceTypeName(id));
        return id;
    }

    @Test
    public void everyDrawableIdLoadsItsDrawable() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // Passing a null theme loads the drawable without theme attributes applied.
            assertNotNull(resources.getDrawable(idNamed(field, "drawable"), null));
        }
        ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.drawable.icon, app.icon);
        assertEquals(R.drawable.banner, app.banner);
    }

    @Test
    public void everyRawIdOpensItsFile() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = resources.openRawResource(idNamed(field, "raw"))) {
                // read() returns -1 at end of stream, so an empty raw file fails this assertion.
                assertTrue(in.read() >= 0);
            }
        }
    }
}
